/*
 * Holds one carousel's metadata as strings plus its BannerItem entries.
 */
package com.elsafen.guangqi.bean

/**
 * Data class equality compares all eleven fields, comparing items element by element.
 */
data class Banner(
    val carousel_id: String,
    val carousel_type: String,
    val createtime: String,
    val figure_type: String,
    val items: List<BannerItem>,
    val last_modify: String,
    val op_id: String,
    val op_name: String,
    val screen: String,
    val show_type: String,
    val status: String
)
