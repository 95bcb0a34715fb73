/*
 * One topic entry. follow_num is a String while num and join are Int, so parse follow_num before
 * doing arithmetic.
 */
package com.elsafen.guangqi.bean

data class AttentionBean(
        val create_time: String,
        val follow_num: String,
        val id: String,
        val image_url: String,
        val join: Int,
        val member_id: String,
        val num: Int,
        val title: String,
        val topic_id: String
)
