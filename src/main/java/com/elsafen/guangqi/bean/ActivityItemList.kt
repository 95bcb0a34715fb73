/*
 * Immutable data class holding one activity entry: mostly String fields, an Int status and a
 * nested ActivityItemListStore, with equality and copy() generated from every constructor field.
 */
package com.elsafen.guangqi.bean

/**
 * b_image_id, introduce and url are typed Any, so readers must check or cast their runtime type
 * before use.
 */
data class ActivityItemList(
    val apply: String,
    val auth: String,
    val b_image_id: Any,
    val createtime: String,
    val desc: String,
    val from_time: String,
    val huodong_id: String,
    val image_id: String,
    val img_url: String,
    val introduce: Any,
    val is_custom: String,
    val is_msg: String,
    val is_online: String,
    val is_pub: String,
    val is_recommend: String,
    val is_vote: String,
    val last_modify: String,
    val limit: String,
    val name: String,
    val ordernum: String,
    val s_score: String,
    val status: Int,
    val store: ActivityItemListStore,
    val t_score: String,
    val to_time: String,
    val url: Any
)
