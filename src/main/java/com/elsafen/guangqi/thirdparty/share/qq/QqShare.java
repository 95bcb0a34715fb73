/*
 * Shares a web-page link to QQ through ShareSDK. share() fills ShareParams from the title, text,
 * image URL and target URL. It then attaches a listener that shows a toast on cancel and on
 * completion and does nothing on error, and calls Platform.share. The constructor runs an install
 * check before any share happens.
 */
package com.elsafen.guangqi.thirdparty.share.qq;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.elsafen.guangqi.thirdparty.share.ShareUtils;

import java.util.HashMap;

/**
 * 功能描述：QQ分享
 */
public class QqShare {

    public QqShare() {
        ShareUtils.checkAnyInstalled(new String[]{});
    }

    /**
     * The parameters are title then text, the reverse of the WeChat share classes, which take text
     * first; callers must follow each class's own order.
     */
    public void share(Context context, String title, String text, String imgFileUrl, String targetUrl) {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle(title);
        // QQ takes the link through setTitleUrl, whereas the WeChat classes use setUrl.
        sp.setTitleUrl(targetUrl);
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

            // A failed share ends here with no toast and no log.
            public void onError(Platform platform, int action, Throwable t) {
            }
        });
        // The outcome arrives through the listener set above, not through a return value.
        plat.share(sp);
    }
}
