/*
 * Forwards tagged messages to Android's Log at error or info level.
 */
package com.elsafen.guangqi.utils

import android.util.Log

object AppLogger {

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
