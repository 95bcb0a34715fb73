/*
 * Shows a notice with the given text; the close area and the OK button both just dismiss it, and
 * touches outside do not.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.elsafen.guangqi.R

class HadLogoutDialog(context: Context, content:String,themeResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_had_logout)
        setCanceledOnTouchOutside(false)
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            dismiss()
        }
        // Set as plain text, without the HTML parsing CertifyDialog uses.
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
    }

    interface HadLogoutListener {
        fun callback()
    }
}
