package com.elsafen.guangqi.view.lanternRoll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * A vertical marquee: shows one item view at a time and scrolls the next one up from below every
 * 3 s. A tap on an item reports its position through OnItemClickListener.
 */
open class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** Replaces the items; flipping runs while there is more than one. */
    protected fun setItemViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        for ((position, view) in views.withIndex()) {
            view.setOnClickListener { onItemClickListener?.onItemClick(position, it) }
            addView(view)
        }
        if (views.size > 1) {
            startFlipping()
        }
    }

    private fun slide(fromY: Float, toY: Float): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY
        )
        animation.duration = 500
        return animation
    }
}
