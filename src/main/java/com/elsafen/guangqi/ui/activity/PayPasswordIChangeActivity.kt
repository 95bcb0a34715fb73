/*
 * Collects a six-character service security password from a CodeInputView and, if it passes the
 * checks, forwards it to PayPasswordIChangeActivity2. The code field follows every change in the
 * input. On submit, anything other than exactly six characters is rejected first; then anything
 * isSequentialDigits accepts is rejected; otherwise the next screen starts with the code.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.ActivityUtils
import com.galenleo.widgets.CodeInputView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.isSequentialDigits

/**
 * 修改密码页面2
 * */
class PayPasswordIChangeActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Latest text from codeEditView, checked and forwarded when submit is clicked.
     */
    private var code = ""


    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, PayPasswordIChangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["\$title"] = "设置服务安全密码"
        return map
    }

    override fun layoutId(): Int {
        return 2131492974
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<CodeInputView>(R.id.codeEditView).setListener(object : CodeInputView.Listener {
            override fun afterTextChanged(statement: String?) {
                code = statement!!   //此是实时接收用户输入
            }
        })
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { view ->
            ActivityUtils.finishActivity(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { view ->

            when {
                // A length of exactly 6 is required, so an empty code is also caught here; for
                // example, "12345" shows the incomplete-password toast.
                code.isEmpty() || code.length != 6   //需要输入6位字符
                -> {

                    val toast = Toast.makeText(
                        this@PayPasswordIChangeActivity,
                        "请输入完整安全密码",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                // Runs only for six-character codes and rejects those that isSequentialDigits
                // accepts.
                isSequentialDigits(code)
                -> {
                    val toast = Toast.makeText(
                        this@PayPasswordIChangeActivity,
                        "服务安全密码不能是连续、重复的数字!",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                else -> {
                    // The validated code goes to the next screen as its argument.
                    PayPasswordIChangeActivity2.start(this, code)
                }
            }
            // Every click is tracked, whichever branch ran, and any exception from the tracker is
            // swallowed.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }

    }

    override fun registerPageUrl(): String {
        return "PayPasswordChange2Page"
    }

}
