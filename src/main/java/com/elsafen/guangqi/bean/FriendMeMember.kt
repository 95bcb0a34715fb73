/*
 * Holds one read-only record; unlike FriendList, every field here is non-null.
 */
package com.elsafen.guangqi.bean

data class FriendMeMember(
    val avatar: String,
    val init: String,
    val member_id: String,
    val name: String,
    val member_info: MemberInfo,
    val sex: String
)
