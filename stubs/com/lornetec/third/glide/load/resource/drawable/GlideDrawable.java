// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * The loaded image, as handed to RequestListener.onResourceReady.
 */
public class GlideDrawable extends LayerDrawable {

    public GlideDrawable(Drawable drawable) {
        super(new Drawable[]{drawable});
    }
}
