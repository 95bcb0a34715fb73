/*
 * Paging counts plus a MutableList whose reference is fixed but whose contents may change.
 */
package com.elsafen.guangqi.bean

data class CircleTopicBean(
    val total_page: Int,
    val total_num: Int,
    val list: MutableList<CircleTopicContentList>
)
