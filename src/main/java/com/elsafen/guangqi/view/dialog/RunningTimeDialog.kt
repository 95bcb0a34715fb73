/*
 * A centered, full-width dialog lets the user pick a running time from the six values 5, 10, …, 30
 * on a wheel. The wheel's selection listener updates the preview label and stores the chosen index
 * in selectStartPosition. Submit turns that index back into its value and hands it as a string to
 * the listener given at construction. Cancel and the close icon only dismiss, so the listener is
 * never called on those paths.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.elsafen.guangqi.R
import com.zyyoona7.wheel.WheelView

@SuppressLint("SetTextI18n")
class RunningTimeDialog(context: Context, themeResId: Int, runningTimeListener: RunningTimeListener) : Dialog(context, themeResId) {

    /**
     * Holds "5", "10", …, "30", so index i holds the value 5 + i*5 and the valid indices run from
     * 0 to 5.
     */
    private val timeList = ArrayList<String>()

    /**
     * Stays -1 until the wheel reports a selection, and submit treats -1 as the default of 30.
     */
    private var selectStartPosition = -1


    init {
        setContentView(R.layout.dialog_running_time)
        findViewById<TextView>(R.id.tv_time).text = "运行时间"
        for (i in 5..30 step 5) {
            timeList.add(i.toString())
        }
        // The label is preset to 30 to match the wheel's starting position 5, which is the last
        // item.
        findViewById<TextView>(R.id.tv_timing_start).text = "30"
        findViewById<WheelView<Any>>(R.id.wheelView).setAutoFitTextSize(true)
        findViewById<WheelView<Any>>(R.id.wheelView).setTextSize(SizeUtils.dp2px(20f).toFloat())
        findViewById<WheelView<Any>>(R.id.wheelView).setData(timeList)
        // Position 5 is the index of "30" in timeList, which keeps the wheel in line with the
        // label and with submit's -1 default.
        findViewById<WheelView<Any>>(R.id.wheelView).setSelectedItemPosition(5, true);


        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
            // wheel items are 5, 10, ..., 30; nothing selected means the default of 30
            var time = when (selectStartPosition) {
                -1 -> "30"
                else -> {
                    (5 + selectStartPosition * 5).toString()
                }
            }
            // For example, position 2 gives 5 + 2*5 = 15, which is the same as timeList[2].
            runningTimeListener.runningTime(time)
        }
        findViewById<ImageView>(R.id.iv_dialog_cancel).setOnClickListener {
            dismiss()
        }


        // Each reported selection updates both the preview label and the index that submit later
        // reads.
        findViewById<WheelView<Any>>(R.id.wheelView).setOnItemSelectedListener { wheelView, data, position ->
            findViewById<TextView>(R.id.tv_timing_start).text = data.toString()
            selectStartPosition = position
        }

        // The window is only available after setContentView; it is centered and stretched to full
        // width with a height that wraps its content.
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)


    }


    interface RunningTimeListener {
        fun runningTime(text: String)
    }
}
