package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context
import cn.sharesdk.wechat.friends.Wechat
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.AnalyticsTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.AutherCarBean
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.thirdparty.WechatShare
import com.elsafen.guangqi.ui.activity.CertifyActivity
import org.greenrobot.eventbus.EventBus

object UnionLoginHelper {

    @SuppressLint("CheckResult")
    fun login(
        context: Context, unionId: String,
        memberId: String,
        type: String,
        source: String,
        item_id: String,
        item_name: String
    ) {
        c.k.b.b_2.b("")
        val apiService = ServiceFactory
            .build(context, ApiService.baseUrl())
            .create(ApiService::class.java)!!
        apiService
            .unionLogin().p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(d.a.m.d_2<g.i0> { resBody ->
                val result = resBody.U()
                c.k.b.b_2.b(result)
                val autherCarBean = c.h.b.f_2().k(result, AutherCarBean::class.java)
                // 根据返回码分别处理
                when (autherCarBean.code) {
                    "200" -> {
                        apiService
                            .bindCar().p(d.a.p.a_2.b())
                            .f(d.a.j.b.a_2.a())
                            .k(NoopConsumer)
                        AnalyticsTracker.trackAuthCarOwner(
                            context,
                            true,
                            "code = 200 ", source, item_id, item_name
                        )
                        i.c.a.b.a_2.c(context, MainActivity::class.java, arrayOf())
                        EventBus.getDefault().post(SwitchFragmentEvent(R.id.rb_my, 3))

                    }
                    "201" -> {
                        c.k.a.g_2.f(AppConstants.AUTH_STATE, "2")

                        WechatShare.shareToWechat(
                            context,
                            type = "",
                            isLogin = true,
                            channel = Wechat.NAME,
                            unionId = memberId,
                            shareUrl = ApiService.shareUrl(),
                            requestCode = null,
                            source = source,
                            item_id = item_id,
                            item_name = item_name
                        )
                    }
                    "202" -> {
                        CertifyActivity().startActivity(

                            context,
                            source,
                            item_id,
                            item_name
                        )
                    }


                }

            }, LoginErrorConsumer)
    }

    object NoopConsumer : d.a.m.d_2<g.i0> {
        override fun accept(it: g.i0?) {

        }
    }

    object LoginErrorConsumer : d.a.m.d_2<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

}
