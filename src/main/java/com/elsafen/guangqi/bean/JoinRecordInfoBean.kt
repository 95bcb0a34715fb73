/*
 * Holds one record of a member joining a topic, with that member's details nested.
 */
package com.elsafen.guangqi.bean

data class JoinRecordInfoBean(
    val create_time: String,
    val id: String,
    val memberInfo: TopicAuditMemberInfo, // 会员信息
    val member_id: String,
    val status: String,
    val topic_id: String
)
