/*
 * Shows a dialog with cancel, file and photo options. Choosing file or photo dismisses the dialog
 * and then reports 1 or 0 to the listener. setOnItemClickListener must be called before either
 * option is tapped.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.elsafen.guangqi.R

class SelectPictureOrVideoDialog(context: Context, themeResId: Int) :
        Dialog(context, themeResId) {

    constructor(context: Context) : this(context, 0)

    /**
     * Set only through setOnItemClickListener and read with !! by both option handlers.
     */
    private var listener: onPictureListener? = null

    init {
        setContentView(R.layout.dialog_select_picture)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_file).setOnClickListener {
            dismiss()
            listener!!.callBack(1)
        }
        findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            dismiss()
            listener!!.callBack(0)
        }
    }

    fun setOnItemClickListener(listener: onPictureListener){
        this.listener = listener
    }

    interface onPictureListener{
        fun callBack(type : Int)
    }
}
