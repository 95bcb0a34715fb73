/*
 * Reusable progress dialog whose layout is built by showDialog on every call rather than at
 * construction, so it has to be shown through showDialog.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.elsafen.guangqi.R

class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    fun dismissDialog() {
        if (isShowing)
            dismiss()
    }

    fun showDialog(message: String?, cancelable: Boolean) {
        setContentView(R.layout.dialog_loading)
        // The layout is re-inflated on each call, so a message view hidden here for an empty or
        // null message shows again on the next call that has text.
        if (!TextUtils.isEmpty(message)) {
            findViewById<TextView>(R.id.tv_message).text = message
        } else {
            findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        }
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        window!!.attributes.gravity = Gravity.CENTER
        val lp = window!!.attributes
        lp.dimAmount = 0.2f
        window!!.attributes = lp
        show()
    }
}
