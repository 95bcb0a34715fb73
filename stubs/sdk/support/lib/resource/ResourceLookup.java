// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package sdk.support.lib.resource;

public final class ResourceLookup {

    private ResourceLookup() {
    }

    public static int getId(String type, String name) {
        return com.lornetec.lib.util.ResourceLookup.getResourceId(type, name);
    }

    public static int[] getIdArray(String type, String name) {
        return com.lornetec.lib.util.ResourceLookup.getResourceIdArray(type, name);
    }
}
