package com.elsafen.guangqi.bean

/**
 *      com.elsafen.guangqi.bean.MediarunBindvinBean
 */
data class MediarunBindvinBean(
    val type: Int,
    val vin: String
)
