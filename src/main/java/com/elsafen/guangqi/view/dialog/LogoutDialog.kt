/*
 * Confirmation dialog for logging out: OK runs the listener's callBack and then dismisses, while
 * cancel and the close area only dismiss; touches outside are ignored.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.elsafen.guangqi.R

class LogoutDialog(context: Context, listener: logoutListener, themeResId: Int) : Dialog(context, themeResId) {
    init {
        setContentView(R.layout.dialog_logout)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // The callback runs before dismiss, so the listener sees the dialog still showing.
            listener.callBack()
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            dismiss()
        }
    }

    interface logoutListener {
        fun callBack()
    }
}
