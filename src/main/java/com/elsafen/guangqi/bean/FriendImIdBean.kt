/*
 * Wraps one non-null FriendImIdData value under the data field.
 */
package com.elsafen.guangqi.bean

data class FriendImIdBean(
    val data: FriendImIdData
)
