package com.elsafen.guangqi.bean

/**
 * 首页资讯
 */
data class HomeInfoBean(
    val content_name: String?,
    val list: List<InfoItemBean>?,
    val total_page: Int
)
