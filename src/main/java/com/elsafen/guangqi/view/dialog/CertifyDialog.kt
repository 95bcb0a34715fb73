/*
 * Shows an HTML-formatted message with two action buttons and a close icon, and forwards the
 * chosen action to a listener registered after construction. Both action buttons call the listener
 * first and then dismiss; the close icon only dismisses.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.elsafen.guangqi.R

class CertifyDialog(
    context: Context,
    themeResId: Int,
    contents: String
) : Dialog(context, themeResId) {
    /**
     * Stays null until setOnCertifyListener runs, so it must be set before either action button is
     * tapped.
     */
    private var mListener: CertifyListener? = null
    init {
        setContentView(R.layout.dialog_certify)
        findViewById<TextView>(R.id.tv_content).text= Html.fromHtml(contents)
        findViewById<TextView>(R.id.tv_shensu).setOnClickListener {
            mListener!!.goCallBack()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            mListener!!.okCallBack()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    interface CertifyListener {
        fun goCallBack()
        fun okCallBack()
    }

    fun setOnCertifyListener(listener: CertifyListener) {
        this.mListener = listener
    }
}
