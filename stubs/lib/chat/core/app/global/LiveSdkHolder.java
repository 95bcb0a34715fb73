// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package lib.chat.core.app.global;

import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;

/**
 * The chat SDK's global state: the look of the chat and the loader of avatars.
 */
public final class LiveSdkHolder {

    private static final LiveSdkHolder INSTANCE = new LiveSdkHolder();

    private final ChatUIConfig theme = new ChatUIConfig();
    private final AvatarLoader imageLoader = new AvatarLoader();

    private LiveSdkHolder() {
    }

    public static LiveSdkHolder getInstance() {
        return INSTANCE;
    }

    public ChatUIConfig getTheme() {
        return theme;
    }

    public AvatarLoader getImageLoader() {
        return imageLoader;
    }
}
