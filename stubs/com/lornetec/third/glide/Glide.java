// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide;

import android.app.Activity;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
