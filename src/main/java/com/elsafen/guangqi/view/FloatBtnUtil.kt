package com.elsafen.guangqi.view

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Keeps a bar at the bottom of a page above the soft keyboard: while the keyboard is open the bar
 * is moved up by the keyboard's height, and back down when it closes.
 */
class FloatBtnUtil(private val activity: Activity) {

    fun setFloatView(root: View, floatView: View) {
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(visible)
            val screenHeight = activity.window.decorView.rootView.height
            val keyboardHeight = screenHeight - visible.bottom
            // Less than a quarter of the screen is a navigation bar, not a keyboard.
            floatView.translationY = if (keyboardHeight > screenHeight / 4) -keyboardHeight.toFloat() else 0f
        }
    }
}
