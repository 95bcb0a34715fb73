package com.elsafen.guangqi.bean

import java.io.Serializable

/*话题列表下的话题信息*/
data class CircleTopicContentList(
    val content: String,
    val image_id: String,
    val image_url: String,
    val admin_url: String,
    val num: Int,//帖子数量
    val title: String,
    val join: Int,//参与话题的人数
    val topic_id: String,
    val hot: Boolean,
    val new: Boolean,
    val create_time: String,
    val follow_num: String,//参与活动人数
    val id: String,
    val member_id: String,
    val hot1: Int,
    val hot24: Int,
    val hot6: Int,
    val pubtime: String,
    val rank: String,
    val self: Boolean,
    val time: String,
    val visit_num: String,
    var setSelect: Boolean
) : Serializable {

}
