/*
 * Leads to PayPasswordChangeActivity with the phone number stored in Hawk. The page loads no data
 * and only wires the back button and the change-password row.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.finishWithAnim
import kotlinx.android.synthetic.main.activity_message_password.*

/**
 * 管理密码: the entry to changing the service password, which starts with an SMS code sent to the
 * stored phone number (PayPasswordChangeActivity).
 */
class MessagePasswordActivity : BaseActivity(), ANSAutoPageTracker {
    override fun layoutId(): Int {
        return R.layout.activity_message_password
    }

    // Nothing to load; the stored phone number is read at tap time instead.
    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initListener() {
        llBack.setOnClickListener { finishWithAnim(this) }
        rl_change_pay_password.setOnClickListener {
            // Reads the number under phoneKey() at each tap, so a number stored after the page
            // opened is still used. An empty string is passed when none is stored.
            PayPasswordChangeActivity.start(this, Hawk.get(AppConstants.AppKeys.phoneKey(), ""))
        }
    }

    override fun registerPageUrl(): String {
        return "MessagePasswordPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "管理密码"))
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, MessagePasswordActivity::class.java)
        context.startActivity(intent)
    }
}
