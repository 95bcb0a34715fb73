/*
 * Member avatar, level id and name, the same fields as TopicAuditMemberInfo.
 */
package com.elsafen.guangqi.bean

data class TopicAuditMemberAverageInfo(
    val avatar: String,
    val member_lv_id: String,
    val name: String
)
