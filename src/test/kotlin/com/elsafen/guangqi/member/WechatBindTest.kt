package com.elsafen.guangqi.member

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.newSmsCode
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.BindingPhoneActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WechatBindTest : MemberScreens() {

    /** The WeChat icon sends a new WeChat account to bind a phone; once bound, the icon signs it in directly. */
    @Test
    fun wechatSignInBindsAPhoneThenSignsIn() {
        // a WeChat sign-in starts signed out: the stand-in links a new WeChat account to a member still signed in
        ServiceFactory.getRetrofit(null, ApiService.getBaseUrl()).create(ApiService::class.java).logout().blockingFirst()
        // what the splash stores for a signed-out member
        Hawk.put("is_vehicle", false)
        Backend.installWechat()
        val login = open(LoginActivity::class.java)
        click(login, R.id.rl_left)
        click(login, R.id.imageWechat)
        val bind = started(login)
        assertEquals(BindingPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).db.get("openid"), bind.getBundleExtra("bundle")!!.getString("openid"))
        val binding = open<BindingPhoneActivity>(bind)
        type(binding, R.id.phoneNumberEditT, "13800000000")
        type(binding, R.id.tvNickEdit, newSmsCode("13800000000", binding))
        click(binding, R.id.commitBtn)
        started(binding)

        click(login, R.id.imageWechat)
        assertEquals(MainActivity::class.java.name, started(login).component!!.className)
    }
}
