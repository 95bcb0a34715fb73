package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.base.BaseActivity

/**
 * These suppressions cover every member of the class.
 */
@SuppressLint("CheckResult", "SetTextI18n")
class CircleActiveTopicActivity : BaseActivity(), ANSAutoPageTracker {

    override fun registerPageUrl(): String {
        TODO("Not yet implemented")
    }

    override fun registerPageProperties(): Map<String, Any>? {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun initView(bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun layoutId(): Int {
        TODO("Not yet implemented")
    }




}
