/*
 * Holds three integer counts alongside one MemberInfo value, all read-only.
 */
package com.elsafen.guangqi.bean

data class MsgCountBean(
        val msgCount: Int,
        val interactionCount: Int,
        val circleCount: Int,
        val member_info: MemberInfo
)
