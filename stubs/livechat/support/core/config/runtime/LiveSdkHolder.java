// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package livechat.support.core.config.runtime;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean usesBundledResources() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
