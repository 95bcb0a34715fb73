// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
