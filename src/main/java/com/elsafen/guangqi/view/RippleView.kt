/*
 * Animates expanding, fading circles centered in the view, like ripples. While running, a Runnable
 * that reposts itself adds a Circle at most once per mSpeed milliseconds. onDraw computes each
 * circle's radius and alpha from its age and the interpolator, drops expired circles, and keeps
 * redrawing every 10 ms while any remain. Call start to begin and stop to halt new circles;
 * circles already shown finish their expansion.
 */
package com.elsafen.guangqi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlin.math.min

class RippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 最大半径
    private var mMaxRadius = 0f

    // 是否设置了最大半径
    private var mMaxRadiusSet = false

    // 最大半径比率
    private var mMaxRadiusRate = 0.85f

    // 初始半径
    private var mInitialRadius = 0f

    // 扩散时长
    private var mDuration: Long = 2000

    // 上一次创建圆的时间
    private var mLastCreateTime: Long = 0

    // 圆之间间隔
    private var mSpeed = 500

    // 颜色
    private var mColor = -0x1

    // 插值器
    private var mInterpolator: Interpolator? = LinearInterpolator()

    // 圆列表
    private val mCircleList = ArrayList<Circle>()
    private var mPaint: Paint? = Paint()
    private var mIsRunning = false

    private fun newCircle() {
        val currentTimeMillis = System.currentTimeMillis()
        // 距上次创建不足间隔时，不创建新的
        if (currentTimeMillis - mLastCreateTime < mSpeed) {
            return
        }
        val circle = Circle()
        mCircleList.add(circle)
        invalidate()
        mLastCreateTime = currentTimeMillis
    }

    private val mCreateCircle: Runnable = object : Runnable {
        override fun run() {
            if (mIsRunning) {
                newCircle()
                // Reposts itself so that circles keep being created every mSpeed ms until stop
                // clears mIsRunning.
                postDelayed(this, mSpeed.toLong())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {

        // 画圆
        for (circle in mCircleList) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - circle.mCreateTime < mDuration) {
                mPaint!!.alpha = circle.alpha.toInt()
                canvas.drawCircle(
                    (width / 2).toFloat(),
                    (height / 2).toFloat(),
                    circle.currentRadius,
                    mPaint!!
                )
            }
        }
        // Only one circle is removed per frame. Circles are appended in creation order, so index 0
        // is always the oldest and the first to expire.
        if (mCircleList.size > 0 &&
            System.currentTimeMillis() - mCircleList[0].mCreateTime >= mDuration
        ) {
            mCircleList.removeAt(0)
        }

        // 仍有圆时继续重绘
        if (mCircleList.size > 0) {
            // Redrawing continues while any circle remains, so the animation winds down by itself
            // after stop.
            postInvalidateDelayed(10)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        // 默认最大半径
        if (!mMaxRadiusSet) {
            // For example, a 400 by 300 view with the default rate 0.85 gives 300 * 0.85 / 2 =
            // 127.5. A radius set through setMaxRadius is kept instead.
            mMaxRadius = min(w, h) * mMaxRadiusRate / 2.0f
        }
    }

    /**
     * 设置颜色
     */
    fun setColor(color: Int) {
        mPaint!!.color = color
    }

    /**
     * 设置扩散时长
     */
    fun setDuration(duration: Long) {
        mDuration = duration
    }

    /**
     * 设置初始半径
     */
    fun setInitialRadius(initialRadius: Float) {
        mInitialRadius = initialRadius
    }

    /**
     * 设置插值器
     */
    fun setInterpolator(interpolator: Interpolator) {
        mInterpolator = interpolator
    }

    /**
     * 设置最大半径
     */
    fun setMaxRadius(maxRadius: Float) {
        mMaxRadius = maxRadius
        mMaxRadiusSet = true
    }

    /**
     * 设置最大半径比率，相对于宽高，默认 0.85
     */
    fun setMaxRadiusRate(maxRadiusRate: Float) {
        // The rate is only read in onSizeChanged, so it affects the radius at the next size
        // change.
        this.mMaxRadiusRate = maxRadiusRate
    }

    /**
     * 设置动画创建速度
     */
    fun setSpeed(speed: Int) {
        mSpeed = speed
    }

    /**
     * 设置样式，实心或空心
     */
    fun setStyle(style: Paint.Style) {
        mPaint!!.style = style
    }

    /**
     * 开始扩散
     */
    fun start() {
        if (mIsRunning) {
            return
        }
        mIsRunning = true
        // 开启创建动画的 runnable
        mCreateCircle.run()
    }

    /**
     * 停止扩散
     */
    fun stop() {
        mIsRunning = false
    }

    /**
     * 扩散中的圆
     */
    inner class Circle {
        val mCreateTime = System.currentTimeMillis()

        /**
         * 获取圆的透明度
         */
        val alpha: Float
            get() {
                val percent =
                    (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration
                // Alpha falls from 255 to 0 as the interpolated progress goes from 0 to 1. With
                // the linear interpolator, a circle halfway through 2000 ms has alpha 127.5, which
                // toInt in onDraw turns into 127.
                return 255 * (1.0f - mInterpolator!!.getInterpolation(percent))
            }

        /**
         * 获取圆的当前半径
         */
        val currentRadius: Float
            get() {
                val percent =
                    (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration
                // The radius grows from mInitialRadius toward mMaxRadius. For example, with
                // initial 0 and max 100, a circle 500 ms into a 2000 ms duration has radius 25.
                return mInitialRadius + mInterpolator!!
                    .getInterpolation(percent) * (mMaxRadius - mInitialRadius)
            }
    }

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }
}
