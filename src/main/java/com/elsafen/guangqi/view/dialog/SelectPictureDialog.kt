/*
 * A dialog offers two picture sources, and each choice dismisses and then reports a type code: 0
 * from tv_photo and 1 from tv_file. Cancel only dismisses. Code 0 means tv_photo, as it does in
 * SelectAvatarDialog.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.elsafen.guangqi.R

class SelectPictureDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var listener: onPictureListener? = null

    interface onPictureListener {
        fun callBack(type: Int)
    }

    fun setOnItemClickListener(listener: onPictureListener) {
        this.listener = listener
    }

    init {
        setContentView(R.layout.dialog_select_picture)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_file).setOnClickListener {
            dismiss()
            // setOnItemClickListener must be called before the user taps, or listener!! throws
            // here.
            listener!!.callBack(1)
        }

        findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            dismiss()
            listener!!.callBack(0)
        }
    }
}
