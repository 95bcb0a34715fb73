/*
 * Holds a savepath, an id and an integer type code for each entry.
 */
package com.elsafen.guangqi.bean

data class FriendDetailCircleImgList(
    val savepath: String,
    val id: String,
    val type: Int
)
