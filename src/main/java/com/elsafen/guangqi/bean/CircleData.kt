/*
 * Holds one circle record: mostly string fields plus nested circle, member, reply and detail-list
 * objects.
 */
package com.elsafen.guangqi.bean

/**
 * Only params is nullable and reassignable; changing it alters equals and hashCode results.
 */
data class CircleData(
    val c_type: String,
    val circleInfo: CircleInfoX,
    val circle_id: String,
    val content: String,
    val id: String,
    val is_official: String,
    val memberInfo: MemberInfo,
    val member_id: String,
    val praise_num: String,
    val pubdate: String,
    val replyData: ReplyData,
    val reply_id: String,
    val t_type: String,
    val topic_id: String,
    var params: CircleParams?,
    val list: CircleDetailListBean
)
