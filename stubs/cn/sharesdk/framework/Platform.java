// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * A share target. No other app or server is reached: share() keeps what it was given and
 * authorize() signs in the phone's user of the platform, made up at its first authorization (a new
 * token each call); both then report onComplete on the main thread.
 */
public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final PlatformDb db = new PlatformDb(getName());
    private final List<ShareParams> shares = new ArrayList<>();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        synchronized (shares) {
            shares.add(params);
        }
        Log.d("ShareSDK", getName() + " share " + params);
        complete(ACTION_SHARE);
    }

    public void authorize() {
        db.put("token", UUID.randomUUID().toString().replace("-", ""));
        if (db.getUserId() == null) {
            String userId = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
            db.put("userID", userId);
            db.put("openid", userId);
            db.put("unionid", "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 27));
            db.put("nickname", getName() + " user " + userId.substring(1, 7));
            db.put("icon", "");
        }
        complete(ACTION_AUTHORIZING);
    }

    /** What share() received so far, oldest first. */
    public List<ShareParams> getShares() {
        synchronized (shares) {
            return Collections.unmodifiableList(new ArrayList<>(shares));
        }
    }

    private void complete(final int action) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onComplete(Platform.this, action, new HashMap<String, Object>());
            }
        });
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public String toString() {
            return "ShareParams{title=" + title + ", titleUrl=" + titleUrl + ", text=" + text + ", url=" + url
                    + ", imageUrl=" + imageUrl + ", imagePath=" + imagePath + ", shareType=" + shareType + "}";
        }
    }
}
