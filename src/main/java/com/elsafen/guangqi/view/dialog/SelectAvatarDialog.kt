/*
 * A dialog offers two avatar sources, and each choice dismisses and then reports a type code: 0
 * from tv_photo and 1 from tv_picture. Cancel only dismisses.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.elsafen.guangqi.R

class SelectAvatarDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var listener: onPictureListener? = null

    interface onPictureListener {
        fun callBack(type: Int)
    }

    fun setOnItemClickListener(listener: onPictureListener) {
        this.listener = listener
    }

    init {
        setContentView(2131493086)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            dismiss()
            // setOnItemClickListener must be called before the user taps, or listener!! throws
            // here.
            listener!!.callBack(0)
        }

        findViewById<TextView>(R.id.tv_picture).setOnClickListener {
            dismiss()
            listener!!.callBack(1)
        }

    }
}
