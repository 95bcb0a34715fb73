/*
 * One page of AttentionBean entries with code, result flag, message and total_page for paging.
 */
package com.elsafen.guangqi.bean

data class TopicAttentionBean(
    val code: Int,
    val list: List<AttentionBean>,
    val result: Boolean,
    val total_page: Int,
    val message: String
)
