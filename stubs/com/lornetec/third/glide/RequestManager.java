// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide;

import android.app.Activity;

public class RequestManager {

    private final Activity activity;

    RequestManager(Activity activity) {
        this.activity = activity;
    }

    public DrawableRequestBuilder<String> load(String url) {
        return new DrawableRequestBuilder<>(activity, url);
    }
}
