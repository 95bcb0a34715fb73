package com.elsafen.guangqi.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text for the upload-time lines and tracking. Every Long here is a Unix time in seconds
 * (callers drop the last three digits of a millisecond stamp, or divide by 1000); the forms
 * without a pattern use yyyy-MM-dd HH:mm:ss.
 */
object DateUtils {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun format(pattern: String, seconds: Long): String =
        SimpleDateFormat(pattern, Locale.CHINESE).format(Date(seconds * 1000))

    fun formatTimestamp(seconds: Long): String = format(DEFAULT_PATTERN, seconds)

    fun formatTimestamp(pattern: String, seconds: Long): String = format(pattern, seconds)

    fun formatDate(seconds: Long): String = format(DEFAULT_PATTERN, seconds)

    fun formatDate(pattern: String, seconds: Long): String = format(pattern, seconds)

    /** The current time in pattern. */
    fun formatDate(pattern: String): String = getCurrentTime(pattern)

    fun formatDateTime(seconds: Long): String = format(DEFAULT_PATTERN, seconds)

    fun formatTime(seconds: Long): String = format(DEFAULT_PATTERN, seconds)

    fun getCurrentTime(pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINESE).format(Date())

    fun currentTime(pattern: String): String = getCurrentTime(pattern)
}
