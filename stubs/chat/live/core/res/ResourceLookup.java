// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package chat.live.core.res;

public final class ResourceLookup {

    private ResourceLookup() {
    }

    public static int getResourceId(String type, String name) {
        return com.lornetec.lib.util.ResourceLookup.getResourceId(type, name);
    }
}
