/*
 * Static page explaining how to report a circle. Its one action is the back button, which finishes
 * it, and ANSAutoPageTracker reads the page name and title from the two register methods.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import kotlinx.android.synthetic.main.activity_circle_report_introduce.*

class CircleReportIntroduceActivity: BaseActivity(), ANSAutoPageTracker {
    companion object {
        private val TAG: String = "CircleReportIntroduceActivity"
        fun start(context: Context){
            val intent = Intent()
            intent.setClass(context, CircleReportIntroduceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        back.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
    }

    override fun layoutId(): Int = R.layout.activity_circle_report_introduce

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun registerPageUrl(): String {
        return "CircleReportIntroducePage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        // The escaped dollar sign makes the key the literal text $title.
        map.put("\$title", "举报圈子说明")
        return map
    }
}
