/*
 * Holds one circle post's fields, including its author, counters, attached files and comments, as
 * a mutable Serializable value.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Serializing an instance also serializes the nested CircleParams, MemberInfo, CircleFile and
 * CommentList values, which must be Serializable too.
 */
data class CircleList (
    var circle_id: String,
    var type: String,
    var examine: String,
    var classify: Int,
    var href_type: String?,
    var params: CircleParams?,
    var isFirst: Boolean = false,
    val member_info: MemberInfo,
    var topic_id: String?,
    var member_id: String,
    var content: String?,
    var cover_id: String?,
    var comment: Int,
    var praise: Int,
    var isOpen: Boolean,
    var pubtime: String,
    var visits_num: Int,
    var is_good: Boolean,
    var avatar: String?,
    var nickname: String,
    var user_type: String?,
    var praise_status: Boolean,
    var is_self: Boolean?,
    var friends_relation: String?,
    var file_list: List<CircleFile>?,
    var comment_list: List<CommentList>?,
    var topic_title: String?,
    var top: String,
    var front_good: String,
    val canExamine: Int,
    var front_top: String,
    val image_url: String,
    val access: String,
    val isJoin: String
) : Serializable
