/*
 * Holds one posted entry with its text, author details, praise count and state, and an optional
 * list of replies.
 */
package com.elsafen.guangqi.bean

/**
 * Only praise_num and praise_status can be changed in place; reply_data and avatar may be null.
 */
data class Cmt(
    val id: String,
    val user_id: String,
    val content: String,
    var praise_num: String,
    val pubdate: String,
    val reply_data: List<ReplyDataBean>?,
    val avatar: String?,
    val nickname: String,
    val is_vehicle: Boolean,
    val is_self: Boolean,
    var praise_status: Boolean,
    val is_official: Boolean,
    val member_info: MemberInfo
)
