/*
 * Holds one topic with its text, image, author, follow count and join state.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Serializable; only is_follow, isJoin and access are var, so only they change after construction,
 * and member_info may be null.
 */
data class TopicDetailList(
    val admin_url: String,
    val can_edit: Int,
    val content: String,
    val follow_num: String,
    val image_id: String,
    val image_url: String,
    var is_follow: String,
    val join: Int,
    val member_id: String,
    val member_info: MemberInfoTopic?,
    val num: Int,
    val title: String,
    val topic_id: String,
    val examine: String,
    val hot: Boolean,
    val new: Boolean,
    var isJoin: Int,
    var access: String
):Serializable
