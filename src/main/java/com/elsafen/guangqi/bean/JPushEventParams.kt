/*
 * Holds href_type, present, style and url strings plus a nested, non-null JPushParams.
 */
package com.elsafen.guangqi.bean

data class JPushEventParams(
    val href_type: String, //  跳转类型
    val params: JPushParams, //  事件参数
    val present: String,
    val style: String,
    val url: String
)
