/*
 * Carries one carousel record: its ids, the image URL fields, link, title and order value, all
 * typed String except name, which is Any.
 */
package com.elsafen.guangqi.bean

data class Item(
    val carousel_id: String, //  轮播图id
    val id: String,
    val image: String, //  图片url
    val image_l_url: String,
    val image_m_url: String,
    val image_s_url: String,
    val image_url: String,
    val image_xs_url: String,
    val is_header: String,
    val is_vip: String,
    val last_modify: String,
    val link: String,
    val member_lv: String,
    val name: Any,
    val p_order: String,
    val title: String
)
