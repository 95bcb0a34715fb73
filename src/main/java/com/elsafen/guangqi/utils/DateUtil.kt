package com.elsafen.guangqi.utils

import java.util.Date

object DateUtil {

    /** yyyy-MM-dd, as formatDate in CommonUtilsKt. */
    fun formatDateString(date: Date): String = formatDate(date)
}
