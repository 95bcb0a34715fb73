/*
 * A picker dialog for hours and minutes whose choice reaches a TimingStartListener only on submit.
 * Init fills two string lists, hands them to the hour and minute wheels, preselects 1 hour and 0
 * minutes, and then wires the buttons. The two wheel callbacks keep timeH and timeM and both
 * labels in step, and the submit handler reads only those fields.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.elsafen.guangqi.R
import com.zyyoona7.wheel.WheelView

/**
 * Lint's SetTextI18n check is silenced because the labels are set from Int.toString() rather than
 * from string resources.
 */
@SuppressLint("SetTextI18n")
class TimingStartDialog(context: Context, themeResId: Int, timingStartListener: TimingStartListener) :
    Dialog(context, themeResId) {
    /**
     * Called only from submit, with h in 0..4 and m one of 0, 15, 30 or 45, never both zero.
     */
    interface TimingStartListener {
        fun timingStart(h: Int, m: Int)
    }

    /**
     * The hour wheel lists 0..4 in order, so this equals both the wheel position and the hour.
     */
    private var timeH = 0
    /**
     * Holds minutes, not a wheel position: position 2 is stored as 30.
     */
    private var timeM = 0

    private val timeHList: ArrayList<String> = ArrayList()
    private val timeMList: ArrayList<String> = ArrayList()

    init {
        setContentView(R.layout.dialog_timing_start)
        for (i in 0 until 5) {
            timeHList.add(i.toString())
        }
        // Steps give 0, 15, 30 and 45, so there are four entries.
        var i = 0
        while (i < 60) {
            timeMList.add(i.toString())
            i += 15
        }

        findViewById<WheelView<String>>(R.id.wheelView_h).setAutoFitTextSize(true)
        findViewById<WheelView<String>>(R.id.wheelView_h).setTextSize(SizeUtils.dp2px(20f).toFloat())
        findViewById<WheelView<String>>(R.id.wheelView_h).setData(timeHList)
        // The wheel listener is only attached further down, so this selection cannot update timeH,
        // and the next line sets it by hand to match.
        findViewById<WheelView<String>>(R.id.wheelView_h).setSelectedItemPosition(1, true)
        timeH = 1

        findViewById<WheelView<String>>(R.id.wheelView_m).setAutoFitTextSize(true)
        findViewById<WheelView<String>>(R.id.wheelView_m).setTextSize(SizeUtils.dp2px(20f).toFloat())
        findViewById<WheelView<String>>(R.id.wheelView_m).setData(timeMList)
        // timeM keeps its declared 0, which matches position 0.
        findViewById<WheelView<String>>(R.id.wheelView_m).setSelectedItemPosition(0, true)

        findViewById<TextView>(R.id.tv_timing_start_h).text = timeH.toString()
        findViewById<TextView>(R.id.tv_timing_start_m).text = timeM.toString()

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Zero keeps the dialog open with the error shown; anything else goes to the listener and
        // closes it.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Only 0:00 is refused. The preselected 1:00 passes untouched.
            if (timeH == 0 && timeM == 0) {
                findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
            } else {
                timingStartListener.timingStart(timeH, timeM)
                // This clears an error left by an earlier 0:00 attempt.
                findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.iv_dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<WheelView<String>>(R.id.wheelView_h).setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<String> {
            override fun onItemSelected(
                wheelView: WheelView<String>?,
                item: String?,
                position: Int
            ) {
                timeH = position
                findViewById<TextView>(R.id.tv_timing_start_h).text = timeH.toString()
                findViewById<TextView>(R.id.tv_timing_start_m).text = timeM.toString()
            }
        })
        findViewById<WheelView<String>>(R.id.wheelView_m).setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<String> {
            override fun onItemSelected(
                wheelView: WheelView<String>?,
                item: String?,
                position: Int
            ) {
                // minute wheel steps in quarters of an hour
                timeM = position * 15
                findViewById<TextView>(R.id.tv_timing_start_h).text = timeH.toString()
                findViewById<TextView>(R.id.tv_timing_start_m).text = timeM.toString()
            }
        })

        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
