/*
 * Pairs one LoveCarCalculatorData object with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class LoveCarCalculatorBean(
    val data: LoveCarCalculatorData,
    val result: Boolean
)
