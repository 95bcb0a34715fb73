/*
 * Holds four string fields, each nullable, so every read needs a null check.
 */
package com.elsafen.guangqi.bean

data class FriendImIdData(
    val member_id: String?,
    val sdkappid: String?,
    val sig: String?,
    val user: String?
)
