/*
 * Same eleven fields as CategoryInfo, but addon, gallery_setting and seo_info use the AddonXXX,
 * GallerySettingXXX and SeoInfoXXX types.
 */
package com.elsafen.guangqi.bean

/**
 * Data class equality compares all eleven properties.
 */
data class CategoryInfoV2(
    val addon: AddonXXX,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySettingXXX,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfoXXX
)
