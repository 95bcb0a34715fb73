// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package client.sdk.core.chat.drawable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableFactory {

    private DrawableFactory() {
    }

    /** A fresh, empty background. */
    public static Drawable create() {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
