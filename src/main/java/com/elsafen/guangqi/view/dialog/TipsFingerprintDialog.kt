/*
 * A notice dialog with no callback. Both the close icon and the submit text only dismiss it, and
 * the window is centred, full width and as tall as its content.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsafen.guangqi.R

class TipsFingerprintDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    init {
        setContentView(R.layout.dialog_tips_3)

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
        }

        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
