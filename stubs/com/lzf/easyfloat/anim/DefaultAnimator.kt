// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

/** Slides the float in from the nearer side of its parent. */
open class DefaultAnimator : OnFloatAnimator {

    override fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? {
        val end = view.translationX
        val left = view.left + end
        val start = if (left + view.width / 2 < parentView.width / 2) end - left - view.width
        else end + parentView.width - left
        return ObjectAnimator.ofFloat(view, "translationX", start, end).setDuration(500)
    }
}
