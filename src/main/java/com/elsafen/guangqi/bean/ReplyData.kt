/*
 * Holds one reply's content together with its pl_name and reply_name, all non-null strings.
 */
package com.elsafen.guangqi.bean

data class ReplyData(
    val content: String,
    val pl_name: String,
    val reply_name: String
)
