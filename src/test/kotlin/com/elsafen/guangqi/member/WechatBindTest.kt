package com.elsafen.guangqi.member

import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.LoginHelper
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.event.LoginSuccessEvent
import com.elsafen.guangqi.ui.activity.BindingPhoneActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WechatBindTest : MemberScreens() {

    class SignIns {
        var count = 0
        @Subscribe
        fun on(event: LoginSuccessEvent) {
            count++
        }
    }

    /** J2: a new WeChat account is sent to bind a phone; once bound, its next WeChat sign-in signs in directly. */
    @Test
    fun wechatSignInBindsAPhoneThenSignsIn() {
        // a WeChat sign-in starts signed out: the stand-in links a new WeChat account to a member still signed in
        ServiceFactory.getRetrofit(null, ApiService.getBaseUrl()).create(ApiService::class.java).logout().blockingFirst()
        val login = open(LoginActivity::class.java)
        Hawk.put("unionid", "u123")
        Hawk.put("is_vehicle", false)
        LoginHelper.wechatLogin(login, "", false, "token", "o-openid-1", null, "", "", "", "")
        val bind = started(login)
        assertEquals(BindingPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals("o-openid-1", bind.getBundleExtra("bundle")!!.getString("openid"))
        val binding = open<BindingPhoneActivity>(bind)
        type(binding, R.id.phoneNumberEditT, "13800000000")
        type(binding, R.id.tvNickEdit, newSmsCode("13800000000") { click(binding, R.id.sendVerificationBtn) })
        click(binding, R.id.commitBtn)
        started(binding)

        val signIns = SignIns()
        EventBus.getDefault().register(signIns)
        try {
            LoginHelper.wechatLogin(login, "", false, "token", "o-openid-1", null, "", "", "", "")
            waitUntil("the WeChat sign-in") { signIns.count > 0 }
        } finally {
            EventBus.getDefault().unregister(signIns)
        }
    }
}
