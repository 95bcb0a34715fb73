/*
 * Paging data: current is a String while token and total are Ints, plus a nested
 * ActivityItemListLink.
 */
package com.elsafen.guangqi.bean

data class ActivityItemListPager(
    val current: String,
    val link: ActivityItemListLink,
    val token: Int,
    val total: Int
)
