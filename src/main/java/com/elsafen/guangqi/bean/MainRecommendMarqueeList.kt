package com.elsafen.guangqi.bean

/**
 *      com.elsafen.guangqi.bean.MainRecommendMarqueeList
 */
data class MainRecommendMarqueeList(
    val content: String,//跑马灯文字
    val createtime: Any,//创建时间
    val id: String,
    val member_lv: String,
    val params: GoParams?,
    val status: String,
    val type: String,
    val updatetime: String,//更新时间
    val url: String//跳转地址
)
