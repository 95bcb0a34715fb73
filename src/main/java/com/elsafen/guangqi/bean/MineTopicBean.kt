/*
 * Flat immutable topic record; join and num are Int, while follow_num is kept as a String.
 */
package com.elsafen.guangqi.bean

data class MineTopicBean(
    val content: String,
    val examine: String,
    val image_id: String,
    val image_url: String,
    val join: Int,
    val num: Int,
    val refuse_reason: String,
    val title: String,
    val topic_id: String,
    val follow_num: String
)
