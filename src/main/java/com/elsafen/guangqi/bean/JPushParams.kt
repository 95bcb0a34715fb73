package com.elsafen.guangqi.bean

/**
 * All three fields are nullable, so null-check each one before use.
 */
data class JPushParams(
    val detail_id: String?, //  事件参数
    val type: String?, //  事件参数
    val url: String? //  事件参数
)
