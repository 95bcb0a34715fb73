/*
 * Wraps one non-null list of FriendDetailCircleImgList entries.
 */
package com.elsafen.guangqi.bean

data class FriendDetailCircleImgBean(
    val list: List<FriendDetailCircleImgList>
)
