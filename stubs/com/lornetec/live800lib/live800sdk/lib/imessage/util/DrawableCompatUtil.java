// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lornetec.lib.util.ResourceLookup;

public final class DrawableCompatUtil {

    private DrawableCompatUtil() {
    }

    /** A tinted copy of the drawable. */
    public static Drawable tintColor(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** The drawable resource of the app, tinted. */
    public static Drawable tintColor(int drawableResId, int color) {
        return tintColor(ContextCompat.getDrawable(ResourceLookup.appContext(), drawableResId), color);
    }
}
