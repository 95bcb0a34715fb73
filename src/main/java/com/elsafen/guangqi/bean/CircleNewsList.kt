/*
 * Immutable record of one circle news entry joining CircleInfo, MemberInfo, a Long createtime and
 * string fields.
 */
package com.elsafen.guangqi.bean

data class CircleNewsList(
    val circle_info: CircleInfo,
    val createtime: Long,
    val comment: String,
    val comment_id: String,
    val interaction_id: String,
    val inv: String,
    val last_modify: String,
    val member_id: String,
    val member_info: MemberInfo,
    val pro_member_id: String,
    val read: String,
    val rel_id: String,
    val pid: String?,
    val reply_id: String?,
    val status: String,
    val type: String
)
