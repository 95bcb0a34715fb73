package com.elsafen.guangqi.bean

/**
 * 去地图携带的数据
 */
data class ToMap(
    val name: String,
    val userLat: String,
    val userLng: String
)
