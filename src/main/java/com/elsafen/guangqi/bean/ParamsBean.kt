/*
 * Unlike Params, it adds a name, and all four fields are non-null Strings.
 */
package com.elsafen.guangqi.bean

data class ParamsBean(
    val detail_id: String,
    val name: String,
    val type: String,
    val url: String
)
