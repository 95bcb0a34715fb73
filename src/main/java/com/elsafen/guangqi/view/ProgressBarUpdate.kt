/*
 * Draws the current progress as a centered white percentage label over a standard ProgressBar.
 * Each constructor prepares the paint. setProgress turns the value into the label before passing
 * it on, and onDraw renders that label after the bar itself.
 */
package com.elsafen.guangqi.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

class ProgressBarUpdate : ProgressBar {
    private var text: String? = null
    private lateinit var mPaint: Paint
    constructor(context: Context) : super(context){
        initText()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initText()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initText()
    }

    private fun initText() {
        this.mPaint = Paint()
        mPaint.color = Color.WHITE
        mPaint.textSize = 28F
    }

    private fun setText() {
        this.setText(this.progress)
    }

    @SuppressLint("DrawAllocation")
    @Synchronized override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = Rect()
        // Measuring the text bounds lets the label be centered on its own middle rather than on
        // its baseline origin.
        this.mPaint.getTextBounds(this.text!!, 0, this.text!!.length, rect)
        val x: Int = super.getWidth() / 2 - rect.centerX()
        val y: Int = super.getHeight() / 2 - rect.centerY()
        canvas.drawText(this.text!!, x.toFloat(), y.toFloat(), this.mPaint)
    }

    @Synchronized override fun setProgress(progress: Int) {
        this.setText(progress)
        super.setProgress(progress)
    }

    private fun setText(i: Int) {
        // Integer math truncates: with max 300 and progress 100, 100 * 100 / 300 gives 33, so the
        // label reads "33%".
        val percent: Int = i * 100 / this.max
        this.text = "$percent%"
    }
}
