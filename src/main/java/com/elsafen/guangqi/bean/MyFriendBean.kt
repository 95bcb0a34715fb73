/*
 * Wraps a single MemberList value in a read-only data class.
 */
package com.elsafen.guangqi.bean

data class MyFriendBean(val memberList: MemberList)
