// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package sdk.chat.common.resources;

public final class ResourceLookup {

    private ResourceLookup() {
    }

    public static int lookup(String type, String name) {
        return com.lornetec.lib.util.ResourceLookup.getResourceId(type, name);
    }
}
