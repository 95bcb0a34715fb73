/*
 * Immutable record of eleven fields: eight plain Strings plus nested addon, gallery_setting and
 * seo_info objects.
 */
package com.elsafen.guangqi.bean

/**
 * Generated equals and hashCode cover all eleven constructor fields.
 */
data class X1(
    val addon: Addon,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySetting,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfo
)
