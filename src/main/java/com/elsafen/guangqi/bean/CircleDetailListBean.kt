/*
 * Holds one circle post with its author, counters, flags, attached files and comment list as one
 * mutable record. CircleFile is the file type shown here; CircleParams, MemberInfo and CommentList
 * come from elsewhere.
 */
package com.elsafen.guangqi.bean

/**
 * Every property is a var, so callers can change it in place; equals, hashCode and copy cover all
 * 27 constructor properties. Only the ten String?, object and List types accept null; every other
 * argument, such as member_info and the Int and Boolean fields, must be given a value.
 */
data class CircleDetailListBean(var circle_id: String,
                               var examine: String,
                               var type: String,
                               var visits_num: Int,
                               var classify: Int,
                               var user_type: String?,
                               var href_type: String,
                               var params: CircleParams?,
                               var topic_id: String?,
                               var member_id: String,
                               var content: String?,
                               var cover_id: String?,
                               var comment: Int,
                               var praise: Int,
                               var pubtime: String,
                               var avatar: String?,
                               var nickname: String,
                               var praise_status: Boolean,
                               var is_self: Boolean,
                               var is_good: Boolean,
                               var friends_relation: String?,
                               var member_info: MemberInfo,
                               var comment_list: List<CommentList>?,
                               var file_list: List<CircleFile>?,
                               var topic_title: String?,
                               var canExamine: Int,
                               var access: String)
