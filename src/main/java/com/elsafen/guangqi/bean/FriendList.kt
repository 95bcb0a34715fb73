/*
 * Holds one record; only avatar can be reassigned, and four fields accept null.
 */
package com.elsafen.guangqi.bean

data class FriendList(
    var avatar: String?,
    val interest: List<String>?,
    val member_id: String,
    val nickname: String,
    val sex: String,
    val mobile: String?,
    val member_info: MemberInfo,
    val friends_relation: String?

)
