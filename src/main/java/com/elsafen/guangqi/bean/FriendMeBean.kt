/*
 * Wraps a nullable list of FriendMeMember, so missing and empty differ.
 */
package com.elsafen.guangqi.bean

data class FriendMeBean(
    val memberList: List<FriendMeMember>?
)
