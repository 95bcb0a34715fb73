/*
 * Lets the user pick a number from 15 to 50 in steps of 5 on a wheel, and reports the pick as a
 * string to the listener given at construction when submit is tapped. The wheel, the
 * tv_timing_start label and mPosition all start at "30" and are kept in step by the item-selected
 * callback; cancel and the close icon only dismiss.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.elsafen.guangqi.R

@SuppressLint("SetTextI18n")
class ElectricitySettingDialog(context: Context, themeResId: Int, listener: ElectricitySettingListener) : Dialog(context, themeResId) {
    /**
     * Holds the last picked value as text; it starts at "30", so submitting without moving the
     * wheel reports 30.
     */
    private var mPosition = "30"
    private val electricityList = ArrayList<String>()
    init {
        setContentView(R.layout.dialog_electricity_setting)
        // Produces 15, 20, 25, 30, 35, 40, 45, 50, eight entries, so index 3 is "30".
        for (mHour in 15..50 step 5) {
            electricityList.add(mHour.toString());
        }
        findViewById<TextView>(R.id.tv_timing_start).text = "30"
        findViewById<com.zyyoona7.wheel.WheelView<Any>>(R.id.wheelView).apply {
            isAutoFitTextSize = true;
            setTextSize(SizeUtils.dp2px(20F).toFloat());
            data = electricityList
            // preselect index 3, the "30" entry
            setSelectedItemPosition(3, true)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            listener.electricitySetting(mPosition)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<com.zyyoona7.wheel.WheelView<Any>>(R.id.wheelView).setOnItemSelectedListener(object : com.zyyoona7.wheel.WheelView.OnItemSelectedListener<Any>{
            override fun onItemSelected(wheelView: com.zyyoona7.wheel.WheelView<Any>?, o: Any?, position: Int) {
                // Label and mPosition both take the item's text, so the submitted value matches
                // the label.
                findViewById<TextView>(R.id.tv_timing_start).text = o.toString()
                mPosition = o!!.toString()
            }
        })
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface ElectricitySettingListener {
        fun electricitySetting(position : String)
    }
}
