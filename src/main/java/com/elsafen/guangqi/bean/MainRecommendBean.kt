package com.elsafen.guangqi.bean

/**
 * 首页接口列表item数据
 */
data class MainRecommendBean(
        val content_name: String?,
        val list: List<MainRecommendList>?,
        val total_page: Int
)
