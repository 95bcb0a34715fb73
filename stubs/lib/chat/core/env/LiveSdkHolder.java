// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package lib.chat.core.env;

/**
 * Kotlin-style singleton: callers go through INSTANCE.
 */
public final class LiveSdkHolder {

    public static final LiveSdkHolder INSTANCE = new LiveSdkHolder();

    private LiveSdkHolder() {
    }

    public boolean hasResources() {
        return com.lornetec.lib.core.sdk.LiveSdkHolder.useCompiledResources();
    }
}
