// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.data

import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnAppFloatAnimator
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

data class FloatConfig(
    var layoutId: Int? = null,
    var floatTag: String? = null,
    var dragEnable: Boolean = true,
    var isAnim: Boolean = false,
    var hasEditText: Boolean = false,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,
    var widthMatch: Boolean = false,
    var heightMatch: Boolean = false,
    var gravity: Int = 0,
    var offsetPair: Pair<Int, Int> = Pair(0, 0),
    var locationPair: Pair<Int, Int>? = null,
    var invokeView: OnInvokeView? = null,
    var floatCallbacks: FloatCallbacks? = null,
    var floatAnimator: OnFloatAnimator? = null,
    var appFloatAnimator: OnAppFloatAnimator? = null,
    var displayHeight: OnDisplayHeight? = null,
    val filterSet: MutableSet<String> = mutableSetOf()
)
