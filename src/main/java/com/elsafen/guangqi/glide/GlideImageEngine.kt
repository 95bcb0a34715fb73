/*
 * Loads images for PictureSelector with Glide, always through the single instance held by the
 * companion. Grid and folder thumbnails are decoded at a fixed small size and centre-cropped. The
 * preview loads a bitmap, and setResource then shows either the plain ImageView or the subsampling
 * view and hides the other. The optional callback is told to show loading when the request starts
 * and to hide it when a bitmap arrives or the load fails.
 */
package com.elsafen.guangqi.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image engine backed by Glide: grid and folder thumbnails, and the preview,
 * where a long image goes to the subsampling view so it can be scrolled at full width.
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Both views are passed in because the choice between them can only be made once the bitmap's
     * size is known.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed so that the size test and the subsampling view receive a Bitmap; for
        // a GIF url this gives only its first frame.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    // super has to run first: ImageViewTarget clears the view through
                    // setResource(null), which calls onHideLoading, so the loading indicator must
                    // be shown after that.
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                override fun setResource(resource: Bitmap?) {
                    callback?.onHideLoading()
                    // Glide passes null here when it clears the view on start, on failure or on
                    // cancellation; in those cases only the loading state changes.
                    if (resource == null) {
                        return
                    }
                    val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                    // After each non-null bitmap, exactly one of the two views is visible.
                    longImageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
                    imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                    if (isLongImage) {
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        // Starts at the top of the image.
                        longImageView.setImage(
                            ImageSource.cachedBitmap(resource),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } else {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView) {
        loadImage(context, url, imageView, longImageView, null)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    /**
     * Decoding at 180 by 180 px keeps folder covers small; grid cells get 200 by 200 below.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(180, 180)
            .centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    companion object {
        /**
         * The instance is created lazily and the constructor is private, so all three factory
         * methods return the same instance.
         */
        private val engine by lazy { GlideImageEngine() }

        fun createEngine(): GlideImageEngine = engine

        fun createGlideEngine(): GlideImageEngine = engine

        fun engine(): GlideImageEngine = engine
    }
}
