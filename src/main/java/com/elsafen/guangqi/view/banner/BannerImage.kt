/*
 * Draws a filled curved band over the bottom of the image. onSizeChanged stores the view size and
 * creates the path and paint, and onDraw uses them, so a draw must follow a size change. After the
 * image is drawn, a quadratic curve is traced and the area beneath it is filled.
 */
package com.elsafen.guangqi.view.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import androidx.appcompat.widget.AppCompatImageView

class BannerImage(mContext: Context) : AppCompatImageView(mContext) {

    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private val offset: Float = 50f
    private var mPath: Path? = null
    private var mPaint: Paint? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The curve starts at seven-eighths of the height on both edges, and its control point
        // sits offset pixels below the bottom. For a 400 px tall view, y is 350 and the control
        // point's y is 450.
        val y = mHeight / 8 * 7
        mPath!!.moveTo(0f, y)
        mPath!!.quadTo(mWidth / 2 - offset, mHeight + offset, mWidth, y)
        mPath!!.lineTo(mWidth, mHeight + offset)
        mPath!!.lineTo(0f, mHeight + offset)
        canvas.drawPath(mPath!!, mPaint!!)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        mPath = Path()
        mPaint = Paint()
        mPaint!!.alpha = 1
        mPaint!!.isAntiAlias = true
        mPaint!!.color = -0x1
        mPaint!!.style = Paint.Style.FILL
    }
}
