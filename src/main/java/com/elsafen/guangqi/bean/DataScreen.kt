/*
 * Pairs a Brand list with max_num and min_num, both strings rather than numbers.
 */
package com.elsafen.guangqi.bean

data class DataScreen(
    val brand: List<Brand>,
    val max_num: String,
    val min_num: String
)
