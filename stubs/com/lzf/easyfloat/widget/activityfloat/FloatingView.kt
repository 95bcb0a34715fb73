// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.widget.activityfloat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * A float inside an activity's layout. It can be dragged within its parent, and with
 * SidePattern.RESULT_HORIZONTAL it moves to the nearer side when released. A tap without a drag
 * stays a click.
 */
open class FloatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var config = FloatConfig()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var dragging = false
    private var entered = false

    fun setFloatConfig(config: FloatConfig) {
        this.config = config
        if (isLaidOut) {
            enter()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        enter()
    }

    private fun enter() {
        if (entered) return
        entered = true
        val parentView = parent as? ViewGroup ?: return
        if (config.isAnim) {
            val animator = if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                config.floatAnimator?.enterAnim(this, parentView, config.sidePattern)
            } else {
                config.appFloatAnimator?.enterAnim(this, parentView, config.sidePattern)
            }
            animator?.start()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && movedPastSlop(ev)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        config.floatCallbacks?.builder?.touchEvent?.invoke(this, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTouch(event)
                super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && movedPastSlop(event)) {
                    dragging = true
                    cancelClick(event)
                }
                if (dragging) {
                    moveTo(event)
                    config.floatCallbacks?.builder?.drag?.invoke(this, event)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    settle()
                    config.floatCallbacks?.builder?.dragEnd?.invoke(this)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun startTouch(event: MotionEvent) {
        downX = event.rawX
        downY = event.rawY
        startTranslationX = translationX
        startTranslationY = translationY
        dragging = false
    }

    private fun movedPastSlop(event: MotionEvent): Boolean = config.dragEnable &&
        (Math.abs(event.rawX - downX) > touchSlop || Math.abs(event.rawY - downY) > touchSlop)

    private fun cancelClick(event: MotionEvent) {
        val cancel = MotionEvent.obtain(event)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    private fun moveTo(event: MotionEvent) {
        val parentView = parent as? View ?: return
        val maxHeight = config.displayHeight?.getDisplayRealHeight(context)?.coerceAtMost(parentView.height)
            ?: parentView.height
        val x = (startTranslationX + event.rawX - downX)
            .coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
        val y = (startTranslationY + event.rawY - downY)
            .coerceIn(-top.toFloat(), (maxHeight - bottom).toFloat().coerceAtLeast(-top.toFloat()))
        translationX = x
        translationY = y
    }

    private fun settle() {
        val parentView = parent as? View ?: return
        if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
            val centerX = left + translationX + width / 2f
            val target = if (centerX < parentView.width / 2f) -left.toFloat()
            else (parentView.width - right).toFloat()
            animate().translationX(target).setDuration(200).start()
        }
    }
}
