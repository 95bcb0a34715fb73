// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package sdk.live.core.engine.config;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean useBundledResources() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
