// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package core.support.base.util;

import android.content.res.Resources;

/**
 * Sizes of the device screen, in pixels.
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
