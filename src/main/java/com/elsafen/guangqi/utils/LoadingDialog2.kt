/*
 * Shows and hides one full-screen loading dialog shared across the app. It is created on demand
 * and dropped when hidden, so the next show builds a new one.
 */
package com.elsafen.guangqi.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import cn.jpush.client.android.R

object LoadingDialog2 {
    private var dialog: Dialog? = null

    fun toggleLoading(context: Context?, isLoading: Boolean) {
        // Hiding with no dialog does nothing; a null context fails only when a dialog has to be
        // created.
        if (!isLoading && dialog == null) return
        if (dialog == null) {
            dialog = createDialog(context, R.layout.layout_overlay_loading)
        }
        dialog!!.window!!.setGravity(Gravity.CENTER)

        if (isLoading) {
            dialog!!.show()
        } else {
            dialog!!.run {
                dismiss()
                // Cleared so that the next call with true builds a fresh dialog from that call's
                // context.
                dialog = null
            }
        }
    }

    fun createDialog(context: Context?, layoutResId: Int): Dialog {
        return Dialog(context!!, R.style.MyDialogStyle).apply {
            setCanceledOnTouchOutside(false)
            // Creation already shows the dialog.
            show()
            window!!.apply {
                setLayout(-1, -1)
                setGravity(Gravity.CENTER)
                setContentView(layoutResId)
            }
        }
    }
}
