// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package common.lib.core.chat.manager;

import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;

/**
 * Same state as lib.chat.core.app.global.LiveSdkHolder, under this package's getter names.
 */
public final class LiveSdkHolder {

    private static final LiveSdkHolder INSTANCE = new LiveSdkHolder();

    private LiveSdkHolder() {
    }

    public static LiveSdkHolder getInstance() {
        return INSTANCE;
    }

    public ChatUIConfig getUiConfig() {
        return lib.chat.core.app.global.LiveSdkHolder.getInstance().getTheme();
    }
}
