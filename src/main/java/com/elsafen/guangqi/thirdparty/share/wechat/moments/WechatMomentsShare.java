/*
 * Shares a web-page link to the WeChat Moments timeline through ShareSDK. The constructor checks
 * that the WeChat package is installed. share() builds the same parameters as the chat share,
 * attaches a listener that shows a toast on cancel and on completion and ignores errors, and then
 * starts the share.
 */
package com.elsafen.guangqi.thirdparty.share.wechat.moments;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elsafen.guangqi.thirdparty.share.ShareUtils;

import java.util.HashMap;

/**
 * 功能描述：微信朋友圈
 */
public class WechatMomentsShare {

    public WechatMomentsShare() {
        ShareUtils.checkInstalled("com.tencent.mm");
    }

    /**
     * The parameter order is text, title, image URL, link, the same as WechatShare and different
     * from QqShare.
     */
    public void share(Context context, String text, String title, String imgFileUrl,
                      String targetUrl) {
        // WechatMoments.NAME sends the share to the timeline instead of a chat; everything else
        // matches WechatShare.
        Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(targetUrl);
        sp.setImageUrl(imgFileUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // 设置分享事件回调
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> hashMap) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }

            // A failure ends here silently.
            public void onError(Platform platform, int action, Throwable t) {
            }
        });
        // The outcome arrives through the listener set above.
        plat.share(sp);
    }
}
