/*
 * Image span that draws its drawable centred on the middle of the text line rather than sitting on
 * the baseline.
 */
package com.elsafen.guangqi.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 图片与文字垂直居中对齐
 */
class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = drawable
        val fontMetricsInt = paint.fontMetricsInt
        // Takes the text centre as y plus the mean of ascent and descent, minus half of
        // bounds.bottom. For y=100, ascent -40, descent 10 and a 20px drawable: (110+60)/2 = 85,
        // then 85 - 10 = 75.
        val transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - b.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}
