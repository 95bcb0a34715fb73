/*
 * Immutable record of one recommended friend; avatar and sex may be null, and hobby is untyped.
 */
package com.elsafen.guangqi.bean

data class RecommendFriendList(
    val avatar: String?,
    val hobby: Any,
    val member_id: String,
    val nickname: String,
    val sex: String?
)
