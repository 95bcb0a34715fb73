/*
 * Describes one join record: its ids, status and create time as strings, plus a nested
 * TopicAuditMemberInfo.
 */
package com.elsafen.guangqi.bean

data class JoinRecordInfoAverageBean(
    val create_time: String,
    val id: String,
    val memberInfo: TopicAuditMemberInfo,
    val member_id: String,
    val status: String,
    val topic_id: String
)
