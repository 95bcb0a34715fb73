/*
 * Member avatar, level id and name, the same fields as TopicAuditMemberAverageInfo.
 */
package com.elsafen.guangqi.bean

data class TopicAuditMemberInfo(
    val avatar: String,
    val member_lv_id: String,
    val name: String
)
