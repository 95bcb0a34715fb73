/*
 * Holds a member's fields; only isFriend and member_info are non-null.
 */
package com.elsafen.guangqi.bean

data class FriendDetailMember(
    val addr: String?,
    val avatar: String?,
    val interest: List<String>?,
    val isFriend: Boolean,
    val member_info: MemberInfo,
    val name: String?,
    val sex: String?
)
