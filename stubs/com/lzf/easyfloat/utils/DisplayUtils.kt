// Stand-in for EasyFloat 1.3.x (not served on Maven Central): only the members this app calls.
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {

    /** The height an app window gets, which leaves out the navigation bar. */
    fun rejectedNavHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
