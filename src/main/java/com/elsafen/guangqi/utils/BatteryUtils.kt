package com.elsafen.guangqi.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic through BigDecimal, so e.g. 0.29 * 100 gives 29.0 and not 28.999999999999996.
 * Divisions keep 10 decimal places, rounded half up.
 */
object BatteryUtils {

    private const val DIV_SCALE = 10

    /** SOC as a fraction of total, e.g. percent(80, 100.0) = 0.8. */
    fun percent(value: Int, total: Double): Double = divide(value.toDouble(), total)

    fun calculatePercent(value: Int, total: Double): Double = divide(value.toDouble(), total)

    /** e.g. seconds to minutes: scaleValue(30.0, 60.0) = 0.5. */
    fun scaleValue(value: Double, divisor: Double): Double = divide(value, divisor)

    fun divide(value: Double, divisor: Double): Double =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), DIV_SCALE, RoundingMode.HALF_UP).toDouble()

    fun multiply(value: Double, factor: Double): Double =
        BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(factor)).toDouble()
}
