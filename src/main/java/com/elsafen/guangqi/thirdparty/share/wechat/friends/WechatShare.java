/*
 * Shares a web-page link to a WeChat chat through ShareSDK. The constructor checks that the WeChat
 * package is installed. share() fills ShareParams from the text, title, link and image URL,
 * registers a listener that shows a toast on cancel and on completion and ignores errors, and then
 * starts the share.
 */
package com.elsafen.guangqi.thirdparty.share.wechat.friends;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.elsafen.guangqi.thirdparty.share.ShareUtils;

import java.util.HashMap;

/**
 * 功能描述：微信朋友
 */
public class WechatShare {

    public WechatShare() {
        ShareUtils.checkInstalled("com.tencent.mm");
    }

    /**
     * Text comes before title here, unlike QqShare, which takes the title first.
     */
    public void share(Context context, String text, String title, String imgFileUrl,
                      String targetUrl) {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle(title);
        // For WeChat the link goes through setUrl.
        sp.setUrl(targetUrl);
        sp.setImageUrl(imgFileUrl);
        // SHARE_WEBPAGE sends a link share, with the title, text and image shown alongside the
        // link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> hashMap) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            // Errors are received but produce no message or log.
            public void onError(Platform platform, int action, Throwable t) {

            }
        });
        // The result is delivered later through the listener rather than returned from here.
        plat.share(sp);
    }
}
