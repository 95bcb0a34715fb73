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
        .p(d.a.p.a_2.b())
        .f(d.a.j.b.a_2.a())
        .l(d.a.m.d_2<g.i0> { resBody ->
            val result = resBody.U()
            val floatBean = c.h.b.f_2().k(result, FloatBean::class.java)
            if (floatBean.list != null) {
                view.visibility = View.VISIBLE
                val listBean = floatBean.list[0]

                if (listBean.image.contains(".gif")) {
                    Glide.with(context).asGif().load(listBean.image).into(imgView)
                } else {
                    Glide.with(context).asBitmap().load(listBean.image).into(imgView)
                }

                configureFloatView(view)

                view.setOnClickListener { v ->
                    if (listBean.params != null) {
                        context as Activity
                        listBean.apply {
                            openJumpTarget(
                                context,
                                params.type,
                                params.url ?: "",
                                params.detail_id ?: "",
                                is_header()
                            )
                        }
                    }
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

private object FloatErrorConsumer : d.a.m.d_2<Throwable> {
    override fun accept(it: Throwable) {
    }
}
