// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.sdk;

import android.app.Activity;
import android.content.Intent;

import com.lornetec.live800lib.live800sdk.request.LIVUserInfo;
import com.lornetec.live800lib.live800sdk.ui.activity.LIVChatActivity;

/**
 * Entry point of the chat: keeps the avatar settings and opens the chat screen for a visitor.
 */
public class LIVManager {

    private static LIVAvatarConfig avatarConfig = new LIVAvatarConfig();

    private LIVManager() {
    }

    public static void setAvatarConfig(LIVAvatarConfig config) {
        avatarConfig = config;
    }

    public static LIVAvatarConfig getAvatarConfig() {
        return avatarConfig;
    }

    public static void startService(Activity activity, LIVUserInfo userInfo) {
        Intent intent = new Intent(activity, LIVChatActivity.class);
        intent.putExtra(LIVChatActivity.EXTRA_USER_INFO, userInfo);
        activity.startActivity(intent);
    }
}
