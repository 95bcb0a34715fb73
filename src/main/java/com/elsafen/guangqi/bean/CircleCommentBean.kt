/*
 * A page of comment data with a result flag, the total page count and an optional message.
 */
package com.elsafen.guangqi.bean

data class CircleCommentBean(
    val data: List<CircleCommentData>,
    val result: Boolean,
    val total_page: Int,
    val message: String?
)
