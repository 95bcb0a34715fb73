// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package lib.chat.core.env.state;

public final class LiveSdkHolder {

    private LiveSdkHolder() {
    }

    public static boolean isRClassAvailable() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
