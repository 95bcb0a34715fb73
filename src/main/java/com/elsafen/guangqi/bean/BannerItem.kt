/*
 * Describes one carousel entry, with sized image URLs, link, order and membership fields.
 */
package com.elsafen.guangqi.bean

/**
 * Only params may be null; name is typed Any, so callers must check its runtime type.
 */
data class BannerItem(
    val carousel_id: String,
    val href_type: String,
    val id: String,
    val image: String,
    val image_l_url: String,
    val image_m_url: String,
    val image_s_url: String,
    val image_url: String,
    val image_xs_url: String,
    val is_header: Boolean,
    val is_vip: String,
    val last_modify: String,
    val link: String,
    val member_lv: String,
    val name: Any,
    val p_order: String,
    val params: GoParams?,
    val title: String
)
