/*
 * Wraps a single list of RecommendFriendList entries.
 */
package com.elsafen.guangqi.bean

data class RecommendFriendBean(
    val list: List<RecommendFriendList>
)
