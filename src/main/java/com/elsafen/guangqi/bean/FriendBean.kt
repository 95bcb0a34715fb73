/*
 * Wraps a single non-null list of FriendList items, compared by value.
 */
package com.elsafen.guangqi.bean

data class FriendBean(
    val list: List<FriendList>
)
