/*
 * Confirmation page shown after a topic is created. The back button and crate_topic_tv both just
 * finish it; these listeners are set in initView, and initListener stays empty. ANSAutoPageTracker
 * reads its page name and title.
 */
package com.elsafen.guangqi.ui.activity

import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import kotlinx.android.synthetic.main.activity_create_topic_success.*

class CreateTopicSuccessAct : BaseActivity(), ANSAutoPageTracker {
    override fun initView(savedInstanceState: Bundle?) {
        back.setOnClickListener {
            finish()
        }
        crate_topic_tv.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_create_topic_success

    override fun registerPageUrl(): String {
        return "CreateTopicSuccessAct"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map.put("\$title", "话题列表")
        return map
    }

    override fun initListener() {
    }
}
