// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package common.lib.core.util;

import android.text.TextUtils;

public final class VideoUtils {

    private VideoUtils() {
    }

    /**
     * Reads a video address; a valid one (http or https) also serves as the address of its
     * preview, from which the image loader takes a frame.
     */
    public static final class VideoUrlParser {

        private final String url;

        private VideoUrlParser(String url) {
            this.url = url;
        }

        public static VideoUrlParser of(String videoUrl) {
            return new VideoUrlParser(videoUrl);
        }

        public boolean isValid() {
            return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
        }

        public String getUrl() {
            return url;
        }
    }
}
