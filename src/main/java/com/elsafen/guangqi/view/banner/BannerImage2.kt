/*
 * Clips the image so that its bottom edge is a downward arc instead of a straight line. The arc
 * height is read once in init from the BannerImage2 styleable at index 0 and defaults to 50
 * pixels. Each onDraw builds the outline path, clips the canvas to it, and only then lets
 * ImageView draw, so pixels outside the outline are never painted.
 */
package com.elsafen.guangqi.view.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

import com.elsafen.guangqi.R

class BannerImage2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    private val mArcHeight // 圆弧的高度
            : Int
    private var mPaint: Paint
    private var mContext: Context = context

    init {
        mContext = context
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerImage2)
        // Index 0 of the styleable array holds the arc height, converted to whole pixels.
        mArcHeight = a.getDimensionPixelSize(0, 50)
        a.recycle()

        mPaint = Paint()
    }

    companion object {
        private val TAG = "ArcImageView"
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // With height 300 and arc height 50, the sides stop at y 250 and the control point is at y
        // 350. The curve's midpoint therefore reaches (250 + 2·350 + 250) / 4 = 300, the bottom
        // edge.
        val path= Path()
        // 移到左顶点-原点
        path.moveTo(0f, 0f)
        // 移到左底点
        path.lineTo(0f, height.toFloat() - mArcHeight)
        // 移到右底点
        path.quadTo(
            (width / 2).toFloat(), (height + mArcHeight).toFloat(), width.toFloat(),
            height.toFloat() - mArcHeight)
        // 移到右顶点
        path.lineTo(width.toFloat(), 0f)
        // 移回原点
        path.close()

        // 用path剪裁canvas。
        canvas.clipPath(path)
        // This must run after clipPath, so the image is drawn only inside the arc outline.
        super.onDraw(canvas)
    }
}
