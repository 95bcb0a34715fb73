/*
 * Converts dp and sp to whole pixels with display metrics, reads screen width and height from an
 * activity's default display, and formats numbers by delegating to NumberFormatUtils.
 */
package com.elsafen.guangqi.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import java.math.BigDecimal

/**
 * dp/sp to px conversions, screen size in px, and grouped number text. A null context converts
 * with the system display metrics.
 */
object ScreenUtils2 {

    fun dp2px(context: Context?, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (dpValue * metrics(context).density + 0.5f).toInt()
    }

    fun dpToPx(context: Context?, dpValue: Float): Int = dp2px(context, dpValue)

    fun sp2px(context: Context?, spValue: Float): Int {
        // Same rounding as dp2px, but scaledDensity also includes the user's font scale.
        return (spValue * metrics(context).scaledDensity + 0.5f).toInt()
    }

    fun getScreenWidth(activity: Activity): Int = displayMetrics(activity).widthPixels

    fun getScreenHeight(activity: Activity): Int = displayMetrics(activity).heightPixels

    /** e.g. formatNumber(",###,###", BigDecimal(1234567)) gives "1,234,567". */
    fun formatNumber(pattern: String, number: BigDecimal): String = NumberFormatUtils.format(pattern, number)

    fun formatDecimal(pattern: String, number: BigDecimal): String = NumberFormatUtils.format(pattern, number)

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    private fun displayMetrics(activity: Activity): DisplayMetrics {
        val dm = DisplayMetrics()
        // Fills a fresh DisplayMetrics from the activity's default display on every call.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }
}
