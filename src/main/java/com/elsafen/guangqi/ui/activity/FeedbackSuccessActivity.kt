/*
 * Shows a confirmation screen after feedback is sent; its back button closes it through
 * finishWithAnim, it loads no data, and it reports its title and page name to the page tracker.
 * startActivity opens it with an explicit intent carrying no extras, which FeedbackActivity does
 * once a reply has a "success" field.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.finishWithAnim

/**
 * 反馈成功
 */
class FeedbackSuccessActivity : BaseActivity(), ANSAutoPageTracker {
    override fun layoutId(): Int {
        return R.layout.activity_feedback_success
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finishWithAnim(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "意见反馈成功"))
    }

    override fun registerPageUrl(): String {
        return "FeedbackSuccessPage"
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, FeedbackSuccessActivity::class.java)
        context.startActivity(intent)
    }
}
