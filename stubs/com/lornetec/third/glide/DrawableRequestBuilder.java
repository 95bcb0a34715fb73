// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.lornetec.third.glide.load.engine.DiskCacheStrategy;
import com.lornetec.third.glide.load.resource.drawable.GlideDrawable;
import com.lornetec.third.glide.request.RequestListener;
import com.lornetec.third.glide.request.target.Target;

/**
 * Collects the Glide 3 request options and hands the load to Glide 4.
 */
public class DrawableRequestBuilder<ModelType> {

    private final Activity activity;
    private final ModelType model;
    private RequestOptions options = new RequestOptions();
    private RequestListener<? super ModelType, GlideDrawable> listener;

    DrawableRequestBuilder(Activity activity, ModelType model) {
        this.activity = activity;
        this.model = model;
    }

    public DrawableRequestBuilder<ModelType> diskCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy.glide4());
        return this;
    }

    public DrawableRequestBuilder<ModelType> placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    public DrawableRequestBuilder<ModelType> error(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    public DrawableRequestBuilder<ModelType> listener(RequestListener<? super ModelType, GlideDrawable> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Glide 3 returns the Target that the load goes into, but this stub returns nothing.
     */
    public void into(ImageView view) {
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(activity).load(model).apply(options);
        if (listener != null) {
            // The listener gets this empty Target, not the ImageView target that Glide 3 passes to
            // onException and onResourceReady, so it cannot reach the view through it.
            final Target<GlideDrawable> target = new Target<GlideDrawable>() {
            };
            request = request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object loaded, com.bumptech.glide.request.target.Target<Drawable> t, boolean isFirstResource) {
                    return listener.onException(e, model, target, isFirstResource);
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object loaded, com.bumptech.glide.request.target.Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                    return listener.onResourceReady(new GlideDrawable(resource), model, target, dataSource == DataSource.MEMORY_CACHE, isFirstResource);
                }
            });
        }
        request.into(view);
    }
}
