/*
 * Fetches a floating advertisement and shows it in a floating view. The request runs on the IO
 * scheduler and the response is handled on the main thread. The JSON body is parsed into
 * FloatBean; when its list is present, the first entry's image fills the image view and a click
 * opens that entry's jump target. Failures go to FloatErrorConsumer, whose accept is empty, so the
 * view stays as it was.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.bumptech.glide.Glide
import com.lzf.easyfloat.widget.activityfloat.FloatingView
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.FloatBean

@SuppressLint("CheckResult")
fun loadFloatAd(context: Context, view: FloatingView, imgView: ImageView) {
    ServiceFactory.build(context, ApiService.baseUrl())
        .create(ApiService::class.java)!!
        .getFloatAd()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(io.reactivex.functions.Consumer<okhttp3.ResponseBody> { resBody ->
            val result = resBody.string()
            val floatBean = com.google.gson.Gson().fromJson(result, FloatBean::class.java)
            // A null list hides the view; otherwise the view is shown and only element 0 is used.
            if (floatBean.list != null) {
                view.visibility = View.VISIBLE
                val listBean = floatBean.list[0]

                // Any image URL containing ".gif" loads as an animated GIF; every other URL loads
                // as a static bitmap.
                if (listBean.image.contains(".gif")) {
                    Glide.with(context).asGif().load(listBean.image).into(imgView)
                } else {
                    Glide.with(context).asBitmap().load(listBean.image).into(imgView)
                }

                configureFloatView(view)

                view.setOnClickListener { v ->
                    if (listBean.params != null) {
                        // When params is set, the context must be an Activity or this cast throws.
                        context as Activity
                        listBean.apply {
                            // A null url or detail_id is replaced by an empty string; type and
                            // is_header pass through unchanged.
                            openJumpTarget(
                                context,
                                params!!.type,
                                params!!.url ?: "",
                                params!!.detail_id ?: "",
                                is_header
                            )
                        }
                    }
                    // Tracking errors are caught so the click handler still finishes.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                    } catch (thr: Throwable) {
                    }
                }

            } else {
                view.visibility = View.GONE

            }
        }, FloatErrorConsumer)
}

private object FloatErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
