/*
 * One entry holding author details, content, publish time, praise count and status, and a self
 * flag; reply is typed Any.
 */
package com.elsafen.guangqi.bean

data class CircleCommendDetailList(
    val avatar: String,
    val circle_id: String,
    val comment_praise: String,
    val content: String,
    val id: String,
    val is_self: Boolean,
    val member_id: String,
    val nickname: String,
    val praise_status: Boolean,
    val pubtime: String,
    val reply: Any
)
