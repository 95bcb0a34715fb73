package com.elsafen.guangqi.tim.conversation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.orhanobut.logger.Logger
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.elsafen.guangqi.R

/**
 * The message list (ConversationFragment). Started from the member page with the IM account in
 * the extras "userid" and "usersig"; it logs in with them, then shows the conversations.
 */
class ConversationActivity : AppCompatActivity() {

    private var fragment: ConversationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation_activity)
        findViewById<TitleBarLayout>(R.id.conversation_title).middleTitle.text = "消息"
        TUIKit.login(intent.getStringExtra("userid"), intent.getStringExtra("usersig"), object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                if (isFinishing) {
                    return
                }
                fragment = ConversationFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.conversation_container, fragment!!)
                    .commitAllowingStateLoss()
            }

            override fun onError(module: String, errCode: Int, desc: String) {
                Logger.d("IM登录失败 errorCode = $errCode, errorInfo = $desc")
                ToastUtil.toastShortMessage("登录失败")
                finish()
            }
        })
    }

    /** Coming back from a chat: the list may have a new conversation, so the empty view is re-checked. */
    override fun onResume() {
        super.onResume()
        if (fragment?.view != null) {
            fragment!!.updateEmptyState()
        }
    }
}
