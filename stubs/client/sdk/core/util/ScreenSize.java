// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package client.sdk.core.util;

import android.content.res.Resources;

/**
 * Sizes of the device screen, in pixels.
 */
public final class ScreenSize {

    private ScreenSize() {
    }

    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
