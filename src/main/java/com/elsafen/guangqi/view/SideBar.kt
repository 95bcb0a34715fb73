package com.elsafen.guangqi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The A–Z (and #) index down the side of a list. Touching or dragging over a letter reports it
 * through OnTouchingLetterChangedListener; setNum(letter) marks the letter of the list's current
 * section.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String?)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var selected = -1
    private var listener: OnTouchingLetterChangedListener? = null

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    /** Marks letter as the current one; a letter not in the index clears the mark. */
    fun setNum(letter: String?) {
        val index = LETTERS.indexOf(letter)
        if (index != selected) {
            selected = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellHeight = height.toFloat() / LETTERS.size
        val x = width / 2f
        // Centres each letter vertically in its cell.
        val baselineOffset = (cellHeight - paint.descent() - paint.ascent()) / 2
        for ((i, letter) in LETTERS.withIndex()) {
            paint.color = if (i == selected) SELECTED_COLOR else NORMAL_COLOR
            paint.isFakeBoldText = i == selected
            canvas.drawText(letter, x, cellHeight * i + baselineOffset, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val index = (event.y / height * LETTERS.size).toInt()
        // A press always reports its letter; a drag reports each new letter it reaches.
        val report = when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_MOVE -> index != selected
            else -> false
        }
        if (report && index in LETTERS.indices) {
            selected = index
            listener?.onTouchingLetterChanged(LETTERS[index])
            invalidate()
        }
        return true
    }

    companion object {
        private val LETTERS = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
        private val NORMAL_COLOR = Color.parseColor("#666666")
        private val SELECTED_COLOR = Color.parseColor("#1C80FF")
    }
}
