package com.elsafen.guangqi.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsafen.guangqi.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Glide loads used across the app. Urls may be null or empty: Glide then clears the view.
 * Radii are in pixels.
 */
object ImageLoader {

    /** The same loader, for callers that go through an instance. */
    val instance: ImageLoader = this

    fun loadImage(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loadImageUrl(context: Context, url: String?, view: ImageView) {
        loadImage(context, url, view)
    }

    fun display(context: Context, url: String?, view: ImageView) {
        loadImage(context, url, view)
    }

    fun load(context: Context, imageURL: String?, view: ImageView) {
        loadImage(context, imageURL, view)
    }

    /** Centre-cropped with corners rounded by radius px. */
    fun load(context: Context, imageURL: String?, view: ImageView, radius: Int) {
        Glide.with(context)
            .load(imageURL)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            .into(view)
    }

    fun loadRoundImage(context: Context, url: String?, view: ImageView, radius: Int) {
        load(context, url, view, radius)
    }

    fun loadRoundedImage(context: Context, url: String?, view: ImageView, radius: Int) {
        load(context, url, view, radius)
    }

    fun loadImageWithRadius(context: Context, url: String?, view: ImageView, radius: Int) {
        load(context, url, view, radius)
    }

    /** Circle-cropped, with the default avatar while loading and when the url fails. */
    fun loadAvatar(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.ic_mine_default_avatar)
                    .error(R.mipmap.ic_mine_default_avatar)
            )
            .into(view)
    }

    fun loadResource(context: Context, resourceId: Int, view: ImageView) {
        Glide.with(context).load(resourceId).into(view)
    }

    /** Fresco view: the url goes to the view's own pipeline, with context as the caller context. */
    fun displayImage(context: Context, url: String?, view: SimpleDraweeView) {
        view.setImageURI(url, context)
    }
}
