/*
 * Greets the stored user by name. When its single button is tapped, it calls back to the listener
 * and then dismisses itself.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.utils.AppConstants

@SuppressLint("SetTextI18n")
class NewUserDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_newuser)
        // Hawk's default of an empty string means a missing name leaves just the greeting prefix.
        findViewById<TextView>(R.id.tv_name).text = "亲爱的".plus(Hawk.get(AppConstants.AppKeys.userNameKey(), ""))
        findViewById<TextView>(R.id.tv_go).setOnClickListener {
            // setOnItemClickListener must be called before the button is tapped, since the
            // listener is dereferenced with !!.
            mListener!!.callBack()
            dismiss()
        }
    }

    private var mListener: onPictureListener? = null


    fun setOnItemClickListener(mListener: onPictureListener) {
        this.mListener = mListener
    }

    interface onPictureListener {
        fun callBack()
    }
}
