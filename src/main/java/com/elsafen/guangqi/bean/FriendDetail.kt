/*
 * Holds a login flag plus a member and error text, both possibly null.
 */
package com.elsafen.guangqi.bean

data class FriendDetail(
    val current_login: Boolean,
    val member: FriendDetailMember?,
    val error: String?
)
