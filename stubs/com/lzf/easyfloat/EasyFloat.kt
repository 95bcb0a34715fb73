// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnAppFloatAnimator
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.widget.activityfloat.FloatingView

/**
 * Builds a float and shows it over the given activity's content. Every show pattern is shown in
 * that activity's window here; nothing is added to the system window.
 */
class EasyFloat {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(private val activity: Activity) {

        private val config = FloatConfig()

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null): Builder = apply {
            config.layoutId = layoutId
            config.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { config.sidePattern = sidePattern }

        fun setTag(floatTag: String?): Builder = apply { config.floatTag = floatTag }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { config.dragEnable = dragEnable }

        fun hasEditText(hasEditText: Boolean): Builder = apply { config.hasEditText = hasEditText }

        fun setLocation(x: Int, y: Int): Builder = apply { config.locationPair = Pair(x, y) }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            config.gravity = gravity
            config.offsetPair = Pair(offsetX, offsetY)
        }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false): Builder = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        fun setAnimator(floatAnimator: OnFloatAnimator?): Builder = apply {
            config.floatAnimator = floatAnimator
            config.isAnim = floatAnimator != null
        }

        fun setAppFloatAnimator(appFloatAnimator: OnAppFloatAnimator?): Builder =
            apply { config.appFloatAnimator = appFloatAnimator }

        /** The float is not shown while one of these activities is the one it was built with. */
        fun setFilter(vararg clazz: Class<*>): Builder = apply {
            clazz.forEach { config.filterSet.add(it.name) }
        }

        fun setDisplayHeight(displayHeight: OnDisplayHeight): Builder =
            apply { config.displayHeight = displayHeight }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            config.floatCallbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        fun show() {
            val callbacks = config.floatCallbacks?.builder
            val layoutId = config.layoutId
            if (layoutId == null) {
                callbacks?.createdResult?.invoke(false, "No layout was set.", null)
                return
            }
            // In EasyFloat itself, the filter set only hides system-window floats while a filtered
            // activity is in front. In this stub, building with a filtered activity makes creation
            // fail.
            if (activity.javaClass.name in config.filterSet) {
                callbacks?.createdResult?.invoke(false, "This activity is filtered out.", null)
                return
            }
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val floatingView = FloatingView(activity)
            floatingView.tag = config.floatTag
            val view = LayoutInflater.from(activity).inflate(layoutId, floatingView, true)
            floatingView.setFloatConfig(config)
            val params = FrameLayout.LayoutParams(
                if (config.widthMatch) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                if (config.heightMatch) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val location = config.locationPair
            if (location != null) {
                params.gravity = Gravity.START or Gravity.TOP
                params.leftMargin = location.first
                params.topMargin = location.second
            } else {
                params.gravity = if (config.gravity == 0) Gravity.START or Gravity.TOP else config.gravity
                params.leftMargin = config.offsetPair.first
                params.topMargin = config.offsetPair.second
            }
            content.addView(floatingView, params)
            config.invokeView?.invoke(view)
            callbacks?.createdResult?.invoke(true, null, floatingView)
            callbacks?.show?.invoke(floatingView)
        }
    }
}
