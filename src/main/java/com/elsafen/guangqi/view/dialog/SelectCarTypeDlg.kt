/*
 * A centered dialog shows dataList on a wheel, starting at selectVersionPosition. The wheel's
 * listener keeps the current index in mPosition. OK reports that index to the listener, if one is
 * set, and then dismisses, while cancel dismisses without a callback. If the user never scrolls,
 * OK returns the preset position.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.elsafen.guangqi.R
import com.zyyoona7.wheel.WheelView

class SelectCarTypeDlg(context: Context, val themeResId: Int, val dataList: ArrayList<String>, var selectVersionPosition: Int) : Dialog(context, themeResId) {
    /**
     * This listener is optional, because OK skips the callback when it is null.
     */
    private var listener: onSelectCarTypeListener? = null
    /**
     * Holds the last position the wheel's selection listener reported, starting at the preset position.
     */
    private var mPosition = selectVersionPosition

    interface onSelectCarTypeListener {
        fun callBack(position: Int)
    }

    fun setOnSelectCarTypeListener(listener: onSelectCarTypeListener) {
        this.listener = listener
    }

    init {
        setContentView(R.layout.dialog_select_car_type)

        findViewById<WheelView<String>>(R.id.wheel).setTextSize(15f, true);
        findViewById<WheelView<String>>(R.id.wheel).visibility = View.VISIBLE
        findViewById<WheelView<String>>(R.id.wheel).setData(dataList)
        findViewById<WheelView<String>>(R.id.wheel).setSelectedItemPosition(selectVersionPosition)

        findViewById<WheelView<String>>(R.id.wheel).setOnItemSelectedListener { wheelView, data, position ->
            mPosition = position
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()

        }

        // mPosition is read at tap time, so the callback gets the last index the wheel reported,
        // not necessarily the preset one.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (listener != null){
                listener!!.callBack(mPosition)
            }
            dismiss()
        }
        window!!.setGravity(Gravity.CENTER);
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }


}
