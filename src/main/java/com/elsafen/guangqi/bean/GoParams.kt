package com.elsafen.guangqi.bean

/**
 * 跳转参数
 */
data class GoParams(
    val name: String,
    val detail_id: String?,
    val type: String,
    val is_header: Int,
    val url: String?)
