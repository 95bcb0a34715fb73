/*
 * Topic entry with follow_num as text, is_follow and join as integers, owner member, status and
 * image.
 */
package com.elsafen.guangqi.bean

data class TopicApplyBean(
    val follow_num: String,
    val image_url: String,
    val is_follow: Int,
    val join: Int,
    val member_id: String,
    val num: Int,
    val status: String,
    val title: String,
    val topic_id: String
)
