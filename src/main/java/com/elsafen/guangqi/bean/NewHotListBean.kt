package com.elsafen.guangqi.bean

/**
社区 热度榜单bean
 */
data class NewHotListBean(
    val article: List<Article>,
    val huodong: List<Huodong>,
    val topic: List<Topic>
)
