/*
 * Same eleven fields as X1, but the nested fields use AddonX, GallerySettingX and SeoInfoX.
 */
package com.elsafen.guangqi.bean

/**
 * An X2 never equals an X1 holding identical values, since equality checks the class.
 */
data class X2(
    val addon: AddonX,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySettingX,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfoX
)
