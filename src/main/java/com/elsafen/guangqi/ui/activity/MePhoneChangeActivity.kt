/*
 * Shows the stored phone number in masked form and leads on to the phone-release screen. initView
 * reads the number from Hawk under the app's phone key, falls back to an empty string, and passes
 * it to maskPhoneNumber. Tapping the change button finishes this screen before starting
 * MeRelievePhoneActivity, so going back from there does not return here.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.maskPhoneNumber
import kotlinx.android.synthetic.main.activity_me_phone_change.*

class MePhoneChangeActivity : BaseActivity(), ANSAutoPageTracker {
    override fun layoutId(): Int {
        return R.layout.activity_me_phone_change
    }

    override fun initData() {}


    override fun initListener() {
        llBack.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        tv_change_phone.setOnClickListener {
            ActivityUtils.finishActivity(this)
            MeRelievePhoneActivity.Companion.start(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val phone: String =
            Hawk.get(AppConstants.AppKeys.getPhoneKey(), "")
        tv_phone.text = maskPhoneNumber( phone)
    }

    override fun registerPageUrl(): String {
        return  "MePhoneChangePage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties: HashMap<String, Any> = HashMap()
        properties["\$title"] = "个人信息-修改手机号"
        return properties
    }

    companion object {
        /**
         * Needs only a context. No extras are passed, because the number is read from Hawk.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MePhoneChangeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
