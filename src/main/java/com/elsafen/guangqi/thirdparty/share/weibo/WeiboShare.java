/*
 * Posts plain text to Sina Weibo through ShareSDK. The title and link are joined into a single
 * text body, and an image URL is attached. The constructor checks that the Weibo package is
 * installed. The listener shows a toast on cancel and on completion and ignores errors.
 */
package com.elsafen.guangqi.thirdparty.share.weibo;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.elsafen.guangqi.thirdparty.share.ShareUtils;

import java.util.HashMap;

/**
 * 功能描述：微博分享
 */
public class WeiboShare {

    public WeiboShare() {
        ShareUtils.checkInstalled("com.sina.weibo");
    }

    /**
     * There is no separate text parameter; the title and the link form the whole post.
     */
    public void share(Context context, String title, String imgFileUrl, String shareUrl) {
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        // The two strings are joined with no separator. For example, a title of "News" and a
        // shareUrl of "abc" give "Newsabc", so any spacing must already be in the title.
        sp.setText(title + shareUrl);
        sp.setImageUrl(imgFileUrl);
        // SHARE_TEXT sends a text post, so the link travels inside the text rather than in a URL
        // field.
        sp.setShareType(Platform.SHARE_TEXT);
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> hashMap) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            public void onError(Platform platform, int action, Throwable t) {
            }
        });
        // The share result comes back through the listener, not as a return value.
        plat.share(sp);
        OnekeyShare oks1 = new OnekeyShare();
        oks1.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
          public void onShare(Platform platform, Platform.ShareParams shareParam) {

          }
        });

    }
}
