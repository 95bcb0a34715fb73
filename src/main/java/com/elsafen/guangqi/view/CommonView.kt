package com.elsafen.guangqi.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsafen.guangqi.R

/**
 * One row of the member page: an optional icon, the title, a grey note on the right and an
 * optional arrow. Set from XML with cv_icon, cv_title, cv_notes, cv_show_notes (default true) and
 * cv_arrow; setIsShowNotesText shows or hides the note.
 */
class CommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val notesView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonView, defStyleAttr, 0)
        val padding = dp(15f)
        if (paddingLeft == 0 && paddingRight == 0) {
            setPadding(padding, paddingTop, padding, paddingBottom)
        }

        val iconRes = a.getResourceId(R.styleable.CommonView_cv_icon, 0)
        if (iconRes != 0) {
            val icon = ImageView(context)
            icon.setImageResource(iconRes)
            val lp = LayoutParams(dp(20f), dp(20f))
            lp.rightMargin = dp(10f)
            addView(icon, lp)
        }

        val titleView = TextView(context)
        titleView.text = a.getString(R.styleable.CommonView_cv_title)
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setSingleLine()
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        notesView = TextView(context)
        notesView.text = a.getString(R.styleable.CommonView_cv_notes)
        notesView.setTextColor(Color.parseColor("#999999"))
        notesView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        notesView.setSingleLine()
        addView(notesView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setIsShowNotesText(a.getBoolean(R.styleable.CommonView_cv_show_notes, true))

        val arrowRes = a.getResourceId(R.styleable.CommonView_cv_arrow, 0)
        if (arrowRes != 0) {
            val arrow = ImageView(context)
            arrow.setImageResource(arrowRes)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.leftMargin = dp(6f)
            addView(arrow, lp)
        }
        a.recycle()
    }

    fun setIsShowNotesText(show: Boolean) {
        notesView.visibility = if (show) VISIBLE else GONE
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
