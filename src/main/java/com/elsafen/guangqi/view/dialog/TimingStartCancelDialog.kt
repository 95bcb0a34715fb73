/*
 * Shows a centered confirmation dialog with cancel text, submit text and a close icon. Each of the
 * three dismisses the dialog and reports the click to ASMProbeHelp tracking. Only submit calls the
 * listener, and it does so after dismissing, so cancelling or closing gives the caller no
 * callback.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R

class TimingStartCancelDialog(context: Context, themeResId: Int, listener: TimingStartCancelListener):Dialog(context,themeResId) {

    init {
        setContentView(R.layout.dialog_timing_start_cancebt)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                // Tracking errors are caught as Throwable so a failure there never escapes the
                // click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
        }})
        findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                listener?.submit()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
        }})
        findViewById<ImageView>(R.id.iv_dialog_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
        }})
        // Centered and stretched to full width, with the height following the layout content.
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Implemented by the caller to run the confirmed action; it is invoked once per tap on the
     * submit text.
     */
    interface TimingStartCancelListener{
        fun submit()
    }
}
