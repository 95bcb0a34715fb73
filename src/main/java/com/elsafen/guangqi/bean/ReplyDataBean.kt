package com.elsafen.guangqi.bean

/**
 * Fuller reply record that adds id, pid, c_type, an is_official flag and a nested MemberInfo.
 */
data class ReplyDataBean(
    val id: String,
    val pl_name: String,
    val content: String,
    val c_type: String,
    val member_info: MemberInfo,
    val is_official: Boolean,
    val pid: String,
    val reply_name: String
)
