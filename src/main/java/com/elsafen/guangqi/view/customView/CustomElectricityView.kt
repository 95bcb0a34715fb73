/*
 * Draws a battery-shaped gauge. The body spans the left 14/15 of the width and has a horizontal
 * gradient fill, with a smaller terminal block on the right. An inner outline is inset by padding.
 * A solid block covers the interior from the proportion point to the right edge. The constructor
 * reads radius, stroke width and padding from attributes, every onDraw rebuilds the paints and
 * rectangles from the current size, and setProportion1 changes the split and requests a redraw.
 */
package com.elsafen.guangqi.view.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.elsafen.guangqi.R

class CustomElectricityView : View {
    /**
     * Both colors are color resource ids, resolved through getColor on every draw, so they must be
     * non-null whenever the view draws.
     */
    var startColor: Int? = 2131099800
    var endColor: Int? = 2131099798
    var radius: Int? = null
    var ePaint = Paint()
    var hPaint = Paint()
    var kPaint = Paint()
    var wPaint = Paint()
    /**
     * The fraction of the inner width, measured from the left, that stays showing the gradient.
     * Values outside 0 to 1 are not clamped.
     */
    var proportion = 0.1f
    var writeWidth = 4f
    var padding = 4f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomElectricityView)
        // Styleable indices 2, 4 and 1 hold radius, outline stroke width and padding. The defaults
        // are 5, 4 and 4.
        radius = a.getInt(2, 5)
        writeWidth = a.getFloat(4, 4F)
        padding = a.getFloat(1, 4F)
        a.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val shader =
            LinearGradient(
                0.0f,
                0.0f,
                width.toFloat(),
                0.0f,
                intArrayOf(resources.getColor(startColor!!), resources.getColor(endColor!!)),
                floatArrayOf(0f, 0.8f),
                Shader.TileMode.MIRROR
            )
        ePaint.isAntiAlias = false
        ePaint.style = Paint.Style.FILL
        ePaint.shader = shader
        hPaint.isAntiAlias = true
        hPaint.style = Paint.Style.FILL
        hPaint.color = resources.getColor(endColor!!)
        kPaint.isAntiAlias = true
        kPaint.strokeWidth = writeWidth
        kPaint.style = Paint.Style.STROKE
        kPaint.color = context.resources.getColor(2131099851)
        wPaint.isAntiAlias = true
        wPaint.style = Paint.Style.FILL
        wPaint.color = context.resources.getColor(2131099851)
        val ePath = RectF().apply {
            left = 0F
            right = width.toFloat() * 14 / 15
            top = 0F
            bottom = height.toFloat()
        }
        canvas!!.drawRoundRect(ePath, radius!!.toFloat(), radius!!.toFloat(), ePaint)
        val hPath = RectF().apply {
            // The terminal overlaps the body by 2 px and covers the middle three sevenths of the
            // height. For a height of 70, that is 20 to 50.
            left = width.toFloat() * 14 / 15 - 2
            right = width.toFloat()
            top = (height * 2 / 7).toFloat()
            bottom = (height * 5 / 7).toFloat()
        }
        // Corner x-radius 0 and y-radius radius.
        canvas.drawRoundRect(hPath, 0F, radius!!.toFloat(), hPaint)
        val kPath = RectF().apply {
            left = padding
            right = width.toFloat() * 14 / 15 - padding
            top = padding
            bottom = height.toFloat() - padding
        }
        canvas.drawRoundRect(kPath, radius!!.toFloat(), radius!!.toFloat(), kPaint)
        val wPath = RectF().apply {
            // For width 300 and padding 4, the body ends at 280 and the inner span is 272. A
            // proportion of 0.1 gives left = 27.2 + 4 = 31.2, so the block covers 31.2 to 276.
            left = (width.toFloat() * 14 / 15 - 2 * padding) * proportion + padding
            right = width.toFloat() * 14 / 15 - padding
            top = padding
            bottom = height.toFloat() - padding
        }
        canvas.drawRoundRect(wPath, 0F, radius!!.toFloat(), wPaint)
    }

    /**
     * Stores the new fraction with no range check. invalidate schedules onDraw so the block is
     * redrawn at the new split.
     */
    fun setProportion1(dur: Float) {
        proportion = dur
        invalidate()
        Log.e("proportion", proportion.toString())
    }
}
