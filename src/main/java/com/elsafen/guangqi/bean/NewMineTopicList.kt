/*
 * Holds one page of MineTopicBean items plus the total page count.
 */
package com.elsafen.guangqi.bean

data class NewMineTopicList(
    val list: List<MineTopicBean>,
    val total_page: Int
)
