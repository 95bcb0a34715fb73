/*
 * Holds one item's title, topic_id and three integer counts named hot1, hot6 and hot24.
 */
package com.elsafen.guangqi.bean

data class HotBeanList(
    val hot1: Int,
    val hot24: Int,
    val hot6: Int,
    val title: String,
    val topic_id: String
)
