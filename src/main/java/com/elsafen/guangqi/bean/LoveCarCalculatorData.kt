/*
 * Holds five string fields, so values that look numeric stay unparsed text.
 */
package com.elsafen.guangqi.bean

data class LoveCarCalculatorData(
    val id: String,
    val other_kilometre: String,
    val other_maintain: String,
    val v_kilometre: String,
    val v_maintain: String
)
