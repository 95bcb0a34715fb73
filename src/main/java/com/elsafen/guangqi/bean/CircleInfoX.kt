/*
 * Immutable value record of nineteen fields, mostly strings, plus one integer, a nested member
 * object and a list of attached files.
 */
package com.elsafen.guangqi.bean

/**
 * Being a data class, it compares, hashes and prints by all nineteen properties, and none is
 * nullable, so each must be supplied when built.
 */
data class CircleInfoX(
    val avatar: String,
    val circle_id: String,
    val classify: String,
    val comment: String,
    val content: String,
    val cover_id: String,
    val examine: String,
    val file_list: List<File>,
    val is_good: String,
    val member_id: String,
    val member_info: MemberInfo,
    val nickname: String,
    val praise: String,
    val pubtime: String,
    val topic_id: String,
    val topic_title: String,
    val type: String,
    val user_type: Int,
    val visits_num: String
)
