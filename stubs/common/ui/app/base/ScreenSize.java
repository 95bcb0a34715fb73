// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package common.ui.app.base;

import android.content.res.Resources;

/**
 * Sizes of the device screen, in pixels.
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
