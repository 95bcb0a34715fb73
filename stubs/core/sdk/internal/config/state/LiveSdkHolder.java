// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package core.sdk.internal.config.state;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean isLoaded() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
