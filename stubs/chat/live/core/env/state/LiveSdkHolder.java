// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package chat.live.core.env.state;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean isAvailable() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
