/*
 * Describes one activity record with its schedule, scores, status flags and an optional store;
 * nearly every field is a string, so numeric or time values need converting before comparison.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * is_custom defaults to false and store to null, so both may be omitted.
 */
data class ActivityX(
    val is_custom: Boolean = false,
    val url: String?,
    val apply: String,
    val auth: String,
    val createtime: String,
    val desc: String?,
    val from_time: String,
    val huodong_id: String,
    val image_id: String?,
    val img_url: String?,
    val is_msg: String,
    val is_online: String,
    val is_pub: String,
    val is_vote: String,
    val last_modify: String,
    val limit: String,
    val name: String,
    val ordernum: String,
    val s_score: String,
    val status: Int,

    val store: Store?=null,
    val t_score: String,
    val to_time: String
): Serializable
