/*
 * One comment with author info, its praise count and status, and an optional list of replies.
 */
package com.elsafen.guangqi.bean

/**
 * praise_num, praise_status and member_info are var, so they can be changed in place on an
 * existing instance.
 */
data class CircleCommentData(
    val id: String,
    val user_id: String,
    val content: String,
    var praise_num: String,
    val pubdate: String?,
    val avatar: String,
    val nickname: String,
    val is_vehicle: Boolean,
    val is_self: Boolean,
    var praise_status: Boolean,
    val c_type: String?,
    var member_info: MemberInfo,
    val is_official: Boolean,
    val reply_data: List<ReplyDataBean>?
)
