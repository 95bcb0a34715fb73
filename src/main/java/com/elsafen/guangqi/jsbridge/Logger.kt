package com.elsafen.guangqi.jsbridge

import android.util.Log

/**
 * Debug log of the JavaScript bridge, under the WVJBConstants.TAG tag.
 */
object Logger {
    @JvmStatic
    fun d(msg: String) {
        Log.d(WVJBConstants.TAG, msg)
    }
}
