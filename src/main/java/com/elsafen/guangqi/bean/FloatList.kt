/*
 * Read-only record of one entry; link and name are typed Any, so callers must check their runtime
 * type before use.
 */
package com.elsafen.guangqi.bean

data class FloatList(
    val carousel_id: String,
    val href_type: String,
    val id: String,
    val image: String,
    val is_header: Boolean,
    val is_vip: String,
    val last_modify: String,
    val link: Any,
    val member_lv: String,
    val name: Any,
    val p_order: String,
    val params: GoParams?,
    val title: String
)
