// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package com.lornetec.lib.core.sdk;

/**
 * Says whether the SDK's compiled R class (com.lornetec.live800sdk.R) is on the class path. When it
 * is, resource ids are read from it; otherwise they are looked up by name at run time.
 */
public final class LiveSdkHolder {

    private static Boolean compiled;

    private LiveSdkHolder() {
    }

    public static boolean useCompiledResources() {
        if (compiled == null) {
            boolean found;
            try {
                Class.forName("com.lornetec.live800sdk.R", false, LiveSdkHolder.class.getClassLoader());
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            compiled = found;
        }
        return compiled;
    }
}
