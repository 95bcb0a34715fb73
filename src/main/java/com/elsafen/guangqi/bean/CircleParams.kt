package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 *
 * @property name String
 * @property type String
 * @property url String?
 * @property detail_id String?
 * @property is_header Int  1 是顶部 0 不是顶部
 */
data class CircleParams (
    val name:String,
    val type:String,
    val url:String?,
    val detail_id:String?,
    val is_header:Int
): Serializable
