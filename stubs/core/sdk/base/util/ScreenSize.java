// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package core.sdk.base.util;

import android.content.res.Resources;

/**
 * Sizes of the device screen, in pixels.
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
