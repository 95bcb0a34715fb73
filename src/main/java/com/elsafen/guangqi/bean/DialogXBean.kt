/*
 * One DialogBean list entry; only params and starttime may be null, every other field is a
 * non-null string.
 */
package com.elsafen.guangqi.bean

data class DialogXBean(
    val createtime: String,
    val id: String,
    val image_id: String,
    val image_url: String,
    val params: Params?,
    val starttime: String?,
    val status: String,
    val type: String,
    val updatetime: String
)
