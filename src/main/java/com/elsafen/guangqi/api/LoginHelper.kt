package com.elsafen.guangqi.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.elsafen.guangqi.event.LoginSuccessEvent
import com.elsafen.guangqi.event.WechatAuthCallBackEvent
import com.elsafen.guangqi.ui.activity.BindingPhoneActivity
import com.elsafen.guangqi.utils.ConstantsK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Signs in with a WeChat authorization (thirdparty.WechatShare). The server answers whether the
 * WeChat account has a phone bound: if so the member is signed in (LoginSuccessEvent, handled by
 * LoginActivity); if not, BindingPhoneActivity asks for the phone (extra "bundle" with member_id and
 * openid). With boundMobilePhoneState the member is signed in already and the server only links the
 * WeChat account to it. A failed request posts WechatAuthCallBackEvent.
 */
object LoginHelper {

    @SuppressLint("CheckResult")
    fun wechatLogin(
        activity: Activity,
        type: String,
        boundMobilePhoneState: Boolean,
        token: String,
        openid: String,
        url: String?,
        profileImgUrl: String?,
        source: String,
        itemId: String,
        itemName: String
    ) {
        val apiService = ServiceFactory.build(activity, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.wechatLogin(openid, token, Hawk.get<String>(ConstantsK.UNIONID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result = it.string()
                Logger.d(result)
                val data = JSON.parseObject(result).getJSONObject("data")
                if (data == null) {
                    EventBus.getDefault().post(WechatAuthCallBackEvent())
                } else if (!data.getBooleanValue("is_mobile")) {
                    val bundle = Bundle()
                    bundle.putString("member_id", data.getString("member_id"))
                    bundle.putString("openid", openid)
                    activity.startActivity(Intent(activity, BindingPhoneActivity::class.java).putExtra("bundle", bundle))
                } else if (!boundMobilePhoneState) {
                    Hawk.put("isLogin", true)
                    EventBus.getDefault().post(LoginSuccessEvent(data.getBooleanValue("first_login")))
                }
            }, {
                EventBus.getDefault().post(WechatAuthCallBackEvent())
            })
    }
}
