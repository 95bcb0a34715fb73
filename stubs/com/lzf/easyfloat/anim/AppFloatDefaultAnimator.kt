// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnAppFloatAnimator

/** Used for floats shown with a pattern other than CURRENT_ACTIVITY; slides in as DefaultAnimator does. */
open class AppFloatDefaultAnimator : OnAppFloatAnimator {

    override fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? =
        DefaultAnimator().enterAnim(view, parentView, sidePattern)
}
