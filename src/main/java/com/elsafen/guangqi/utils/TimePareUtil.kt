package com.elsafen.guangqi.utils

object TimePareUtil {

    /** The current time in pattern, as DateUtils.getCurrentTime. */
    fun getCurrentTime(pattern: String): String = DateUtils.getCurrentTime(pattern)
}
