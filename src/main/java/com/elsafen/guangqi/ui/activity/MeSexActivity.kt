/*
 * A screen for changing gender that supplies only its layout and the page name and title for
 * ANSAutoPageTracker. Its companion and init hooks are empty, so it loads no data and wires no
 * views or listeners of its own.
 */
package com.elsafen.guangqi.ui.activity

import android.os.Bundle
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity

class MeSexActivity : BaseActivity(), ANSAutoPageTracker {
    override fun registerPageUrl(): String {
        return "MeSexPage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        var map = HashMap<String,Any>()
        map.put("\$title","个人信息-修改性别")
        return map
    }


    override fun layoutId(): Int {
        return R.layout.activity_me_sex
    }

    companion object {
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }


}
