/*
 * Holds one circle entry as a read-only record of strings, ints and booleans, plus a FileListBean
 * list and nested NewMemberInfo and ParamsBean values.
 */
package com.elsafen.guangqi.bean

data class NewCircleBean(
        val avatar: String,
        val canExamine: Int,
        val circle_id: String,
        val classify: String,
        val comment: Int,
        val content: String,
        val cover_id: String,
        val examine: String,
        val file_list: List<FileListBean>,
        val friends_relation: Int,
        val front_good: String,
        val front_top: String,
        val href_type: String,
        val is_good: String,
        val is_self: Boolean,
        val member_id: String,
        val member_info: NewMemberInfo,
        val nickname: String,
        val params: ParamsBean,
        val praise: String,
        val praise_status: Boolean,
        val pubtime: String,
        val top: String,
        val topic_id: String,
        val topic_title: String,
        val type: String,
        val user_type: Int,
        val visits_num:String
)
