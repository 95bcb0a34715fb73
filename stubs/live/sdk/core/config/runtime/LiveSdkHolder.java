// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package live.sdk.core.config.runtime;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean hasResources() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
