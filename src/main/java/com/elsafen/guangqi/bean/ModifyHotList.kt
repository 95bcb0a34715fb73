/*
 * Response envelope with an integer code, a message, a boolean result and a data list of
 * ModifyHotListBean items.
 */
package com.elsafen.guangqi.bean

data class ModifyHotList(
    val code: Int,
    val data: List<ModifyHotListBean>,
    val message: String,
    val result: Boolean
)
