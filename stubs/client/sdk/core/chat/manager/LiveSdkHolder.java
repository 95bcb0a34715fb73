// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package client.sdk.core.chat.manager;

import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;
import lib.chat.core.app.global.AvatarLoader;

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

    public ChatUIConfig getThemeColors() {
        return lib.chat.core.app.global.LiveSdkHolder.getInstance().getTheme();
    }

    public AvatarLoader getRobotAvatarLoader() {
        return lib.chat.core.app.global.LiveSdkHolder.getInstance().getImageLoader();
    }
}
