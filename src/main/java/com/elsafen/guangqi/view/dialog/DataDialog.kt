/*
 * Centered, full-width date picker that keeps the current pick as a "yyyy-MM-dd" string in mDate
 * and hands it to the registered listener on confirm. The constructor styles the picker, seeds
 * mDate with today and updates it on every wheel change, so confirming without scrolling returns
 * today's date.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.elsafen.guangqi.R
import com.zyyoona7.picker.DatePickerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DataDialog
    : Dialog {
    private var listener: ItemOnClickListener? = null
    var mDate :String? = null
    constructor(context: Context) : this(context, 0)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.dialog_data)
        findViewById<DatePickerView>(R.id.day).apply {
            setTextSize((18.0.toFloat()), true)
            setShowDivider(true)
            setLabelTextSize((16.0.toFloat()))
            setDividerColor(context.resources.getColor(R.color.gradient_color_ff3d43))
            setDividerHeight((1.0.toFloat()))
            setShowLabel(false)
            setLineSpacing(
                (15.0.toFloat())
            )
            yearWv!!.setIntegerNeedFormat("%d")
            // Pads month and day to two digits, so month 3 shows as "03" on the wheel, matching
            // the "MM" and "dd" parts of mDate.
            monthWv!!.setIntegerNeedFormat("%02d")
            dayWv!!.setIntegerNeedFormat("%02d")
            setSelectedItemTextColor(context.resources.getColor(R.color.c333333))
            setNormalItemTextColor(context.resources.getColor(R.color.c999999))
            setLineSpacing(40.0.toFloat(), true)
            val now = Date()
            mDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(now)
            setOnDateSelectedListener { view, year, month, day, sDate ->
                mDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(sDate)
            }

        }
        // Requires setItemOnClickListener to have been called first; mDate is already set here
        // because the constructor seeds it.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            listener!!.callBack(mDate!!)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        window!!.setGravity(Gravity.CENTER)
        // Full width and content height, with CENTER gravity placing the dialog vertically in the
        // middle.
        window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun interface ItemOnClickListener {
        fun callBack(dateStr:String)
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.listener = listener
    }
}
