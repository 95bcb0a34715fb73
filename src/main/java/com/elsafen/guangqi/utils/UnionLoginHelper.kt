/*
 * Sends the union login request and routes the user by response code. 200 binds the car, records
 * an analytics event and returns to MainActivity. 201 stores an auth state and starts a WeChat
 * share flow. 202 opens certification. Requests run on the IO scheduler with results on the main
 * thread, and login failures go to LoginErrorConsumer, which ignores them.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context
import cn.sharesdk.wechat.friends.Wechat
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker as AnalyticsTracker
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
        com.orhanobut.logger.Logger.d("")
        val apiService = ServiceFactory
            .build(context, ApiService.baseUrl())
            .create(ApiService::class.java)!!
        apiService
            .unionLogin().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<okhttp3.ResponseBody> { resBody ->
                val result = resBody.string()
                com.orhanobut.logger.Logger.d(result)
                // Codes are compared as strings; any code other than "200", "201" or "202" matches
                // no branch and nothing happens.
                val autherCarBean = com.google.gson.Gson().fromJson(result, AutherCarBean::class.java)
                // 根据返回码分别处理
                when (autherCarBean.code) {
                    "200" -> {
                        // bindCar is fired without waiting. NoopConsumer discards its body, and
                        // the analytics call and navigation below run right after subscribing.
                        apiService
                            .bindCar().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(NoopConsumer)
                        AnalyticsTracker.trackAuthCarOwner(
                            context,
                            true,
                            "code = 200 ", source, item_id, item_name
                        )
                        // Starts MainActivity with no extras; the EventBus post then asks
                        // subscribers to switch to rb_my with index 3.
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, MainActivity::class.java, arrayOf())
                        EventBus.getDefault().post(SwitchFragmentEvent(R.id.rb_my, 3))

                    }
                    "201" -> {
                        // Auth state "2" is stored before the share flow begins, whatever that
                        // flow later does.
                        com.orhanobut.hawk.Hawk.put(AppConstants.AUTH_STATE, "2")

                        // memberId is passed as profileImgUrl and the link comes from
                        // ApiService.shareUrl; source and item fields are forwarded unchanged.
                        WechatShare.shareToWechat(
                            context,
                            type = "",
                            BoundMobilePhoneState = true,
                            name = Wechat.NAME,
                            profileImgUrl = memberId,
                            url = ApiService.shareUrl(),
                            callback = null,
                            source = source,
                            item_id = item_id,
                            item_name = item_name
                        )
                    }
                    "202" -> {
                        // A CertifyActivity instance is constructed only to call its startActivity
                        // helper with the tracking fields.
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

    /**
     * Consumer that ignores the bindCar response body.
     */
    object NoopConsumer : io.reactivex.functions.Consumer<okhttp3.ResponseBody> {
        override fun accept(it: okhttp3.ResponseBody?) {

        }
    }

    /**
     * Swallows every login request error, so a failed login produces no navigation and no message.
     */
    object LoginErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

}
