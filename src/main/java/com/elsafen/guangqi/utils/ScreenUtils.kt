package com.elsafen.guangqi.utils

import android.content.Context
import java.math.BigDecimal

/** The conversions of ScreenUtils2 under the names some callers use (dp2px also from Java). */
object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Int = ScreenUtils2.dp2px(context, dpValue)

    fun dpToPx(context: Context?, dpValue: Float): Int = ScreenUtils2.dp2px(context, dpValue)

    fun formatNumber(pattern: String, number: BigDecimal): String = NumberFormatUtils.format(pattern, number)
}
