/*
 * Holds one article row for a multi-type list, whose itemType picks its layout from the companion
 * constants.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class InfoItemBean(
    val article_id :String,    //文章id
    var article_praise :Int, //点赞人数
    var comment_count :String,  //评论人数
    val image_url:String, //内容图片
    val pubtime :String, //发表时间
    var read :String, //阅读人数
    val title :String, //标题
    val uptime :String, //更新时间
    val image :String,//推荐的图片
    val node_id :String,
    val node_name:String,
    override var itemType: Int): MultiItemEntity{
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it starts at 0.
     */
    var spanSize:Int = 0
    companion object {
        val  INFO_HEAD_VIEW   = 1  //头部的样式
        val  INFO_CONTENT_VIEW = 2 //中间的内容
        val TITLE_VIEW = 3//标题
    }
}
