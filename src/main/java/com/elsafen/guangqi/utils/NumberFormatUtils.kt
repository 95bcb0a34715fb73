package com.elsafen.guangqi.utils

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatUtils {

    /** Formats with a DecimalFormat pattern, e.g. ",###,###" turns 1234567 into "1,234,567". */
    fun format(pattern: String, number: BigDecimal): String = DecimalFormat(pattern).format(number)
}
