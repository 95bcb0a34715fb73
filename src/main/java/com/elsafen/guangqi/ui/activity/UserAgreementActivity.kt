/*
 * Loads the web page named by the "url" extra. When "isShow" is true, which is the default, it
 * also shows a commit button. Tapping commit stores true under AGREEMENT_ACCEPTED in Hawk and
 * closes the screen with animation. The back button closes it the same way without storing
 * anything. startActivity builds an intent with the same two extras.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.finishWithAnim

import kotlinx.android.synthetic.main.act_useragreement.*

class UserAgreementActivity : BaseActivity(), ANSAutoPageTracker {

    // This copies the isShow extra and decides whether the commit button is visible.
    var flag = false

    companion object {

        const val RESULT_CODE = 100

    }

    override fun initListener() {

        toolbar_back.setOnClickListener {
            finishWithAnim(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (t: Throwable) {
            }
        }

        commitBtn.setOnClickListener {
            // The flag is stored before finishing, so a later read of AGREEMENT_ACCEPTED sees
            // true.
            Hawk.put(AppConstants.AppKeys.AGREEMENT_ACCEPTED, true)
            finishWithAnim(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (t: Throwable) {
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        val url = intent.getStringExtra("url") ?: ""

        // The default of true shows the button unless the caller passes false.
        flag = intent.getBooleanExtra("isShow", true)

        if (flag) {
            commitBtn.visibility = View.VISIBLE
        } else {
            commitBtn.visibility = View.GONE
        }

        webView.loadUrl(url)

    }

    override fun layoutId(): Int = R.layout.act_useragreement
    override fun registerPageUrl(): String  = "UserAgreementPage"
    override fun initData() {

    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val map: MutableMap<String, Any> = HashMap()
        map["\$title"] = "隐私政策"
        return map
    }

    // This writes the same extra keys that initView reads back.
    fun startActivity(context: Context, isShow: Boolean ,url: String) {
        val intent = Intent()
        intent.putExtra("isShow", isShow)
        intent.putExtra("url", url)
        intent.setClass(context, UserAgreementActivity::class.java)
        context.startActivity(intent)
    }
}
