/*
 * Shows a centered, full-width wheel picker over the two entries of title. Scrolling the wheel
 * updates mSex, and tapping OK passes mSex to the listener before the dialog is dismissed.
 * setOnSelectSexListener must be called before OK is tapped, because the handler reads the
 * listener with !!.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elsafen.guangqi.R
import kotlinx.android.synthetic.main.dialog_select_sex.*

class SelectSexDialog(context: Context, themeResId: Int) :
        Dialog(context, themeResId) {

    val title : ArrayList<String> = arrayListOf("\u7537","\u5973")

    // Starts at the first entry, so tapping OK without scrolling reports title[0].
    private var mSex = title[0]

    private var position = 0

    private var listener: onSelectSexListener? = null

    private fun setPosition(sex : String){
        when(sex){
            "0" ->{
                position = 1
            }
            "1","2" ->{
                position = 0
            }
        }
    }

    init {
        setContentView(R.layout.dialog_select_sex)
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        wheel.setTextSize(15f, true)
        wheel.visibility = View.VISIBLE
        wheel.setData(title)
        // The lambda's position parameter shadows the position field, so only mSex changes here.
        wheel.setOnItemSelectedListener { view, data, position ->
            mSex = title[position]

        }
        tv_cancel.setOnClickListener { dismiss() }
        tv_ok.setOnClickListener {
            listener!!.callBack(mSex)
            dismiss()
        }
    }

    fun setOnSelectSexListener(listener: onSelectSexListener) {
        this.listener = listener
    }

    interface onSelectSexListener {
        fun callBack(sex : String)
    }
}
