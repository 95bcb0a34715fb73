// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package core.sdk.internal.util;

public final class ResourceLookup {

    private ResourceLookup() {
    }

    public static int getIdentifier(String type, String name) {
        return com.lornetec.lib.util.ResourceLookup.getResourceId(type, name);
    }
}
