// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package lib.chat.core.app.global;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetec.live800lib.live800sdk.sdk.LIVManager;

/**
 * Shows the avatars of the chat rows: the visitor's from LIVManager's avatar settings, the
 * others as their placeholders (the operators' pictures come from the chat server).
 */
public class AvatarLoader {

    public void showVisitorAvatar(ImageView imageView, int placeholderResId) {
        String url = LIVManager.getAvatarConfig().getVisitorAvatar();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderResId).error(placeholderResId))
                .into(imageView);
    }

    public void showOperatorAvatar(String operatorId, ImageView imageView, int placeholderResId) {
        imageView.setImageResource(placeholderResId);
    }

    public void showRobotAvatar(ImageView imageView, int placeholderResId) {
        imageView.setImageResource(placeholderResId);
    }
}
