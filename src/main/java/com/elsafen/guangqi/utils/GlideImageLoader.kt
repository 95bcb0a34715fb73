/*
 * Adapts Glide to the preview library's IZoomMediaLoader so it can show still images and GIFs in
 * an ImageView, with requests tied to the given fragment's lifecycle. Each load carries a listener
 * that forwards success or failure to the library's MySimpleTarget, while onStop and clearMemory
 * pass straight through to Glide.
 */
package com.elsafen.guangqi.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bun.miitmdid.core.JLibrary
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget

class GlideImageLoader : IZoomMediaLoader {

    /**
     * fragment      上下文
     * path          资源
     * simpleTarget  加载的监听
     */
    override fun displayImage(fragment: Fragment, path: String, imageView: ImageView?, simpleTarget: MySimpleTarget) {
        // A null imageView throws at the !! and nothing is loaded.
        Glide.with(fragment)
            .asBitmap()
            .listener(BitmapRequestListener(simpleTarget))
            .load(path)
            .into(imageView!!)
    }

    /**
     * fragment      上下文
     * path          资源
     * simpleTarget  加载的监听
     */
    override fun displayGifImage(fragment: Fragment, path: String, imageView: ImageView?, simpleTarget: MySimpleTarget) {
        // Transition animation is off, and only the decoded resource is cached on disk.
        val options = RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(fragment)
            .asGif()
            .apply(options)
            .listener(GifRequestListener(simpleTarget))
            .load(path)
            .into(imageView!!)
    }

    override fun onStop(fragment: Fragment) {
        // Pauses the requests that belong to this fragment.
        Glide.with(fragment).onStop()
    }

    /**
     * 清除内存缓存
     */
    override fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }

    private class GifRequestListener(private val simpleTarget: MySimpleTarget) : RequestListener<GifDrawable> {
        override fun onLoadFailed(@Nullable e: GlideException?, model: Any?,
                                  target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
            // The Glide exception is not passed on; the target gets null.
            simpleTarget.onLoadFailed(null)
            // Returning false lets Glide still apply its normal failure handling to the ImageView.
            return false
        }

        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            simpleTarget.onResourceReady()
            // Returning false lets Glide still put the GIF into the ImageView.
            return false
        }

    }

    /**
     * Same forwarding as GifRequestListener, for bitmap loads.
     */
    private class BitmapRequestListener(private val simpleTarget: MySimpleTarget) : RequestListener<Bitmap> {
        override fun onLoadFailed(@Nullable e: GlideException?, model: Any?,
                                  target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            simpleTarget.onLoadFailed(null)
            return false
        }

        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            simpleTarget.onResourceReady()
            return false
        }
    }
}
