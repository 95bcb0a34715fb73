/*
 * Holds the act, app and ctl strings and the Int args list that ActivityItemListPager.link points
 * to.
 */
package com.elsafen.guangqi.bean

data class ActivityItemListLink(
    val act: String,
    val app: String,
    val args: List<Int>,
    val ctl: String
)
