/*
 * A prompt driven by model, with two cases that only differ in title, button text and target
 * activity. The close icon dismisses and notifies the caller, while submit dismisses and starts
 * either vehicle binding or security code setup.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.SetIdentityCardActivity
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity

class UnBindingCarDialog(
    context: Context,
    themeResId: Int,
    model: Int,
    listener: onUnBindingCarListener
) :
    Dialog(context, themeResId) {
    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface onUnBindingCarListener {
        fun cancel()
    }

    init {
        setContentView(R.layout.dialog_un_binding_car)
        // Touches outside are ignored, so the close icon is the one visible way to reach
        // listener.cancel(). The back key still cancels the dialog by Dialog's default, without
        // calling it.
        setCanceledOnTouchOutside(false)
        // model 0 means the vehicle binding prompt, and any other value means the security code
        // prompt. The same check below picks the activity to open.
        if (model == 0) {
            findViewById<TextView>(R.id.tv_title).text = "为了您更好的体验控车功能，请您完成车辆绑定"
            findViewById<TextView>(R.id.tv_submit).text = "去绑定"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "您还未设置安全码哦"
            findViewById<TextView>(R.id.tv_submit).text = "去设置"
        }

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
            listener.cancel()
        }
        // Submit never calls the listener. It only dismisses and opens the activity that matches
        // model.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
            if (model == 0) {
                VehicleBindingActivity().startActivity(context)
            } else {
                SetIdentityCardActivity().startActivity(context)
            }
        }

        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
