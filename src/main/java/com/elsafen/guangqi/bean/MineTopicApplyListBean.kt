/*
 * Pairs a list of TopicApplyBean entries with an integer total_page value.
 */
package com.elsafen.guangqi.bean

data class MineTopicApplyListBean(
    val list: List<TopicApplyBean>,
    val total_page: Int
)
