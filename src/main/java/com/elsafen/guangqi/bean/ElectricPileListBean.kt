/*
 * Pairs a list of ListE entries with a Boolean result flag.
 */
package com.elsafen.guangqi.bean

data class ElectricPileListBean(
    val list: List<ListE>,
    val result: Boolean
)
