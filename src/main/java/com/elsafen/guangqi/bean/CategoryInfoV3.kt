/*
 * Same field set again, with nested parts typed as AddonXXXX, GallerySettingXXXX and SeoInfoXXXX,
 * so instances don't interchange with CategoryInfoV2.
 */
package com.elsafen.guangqi.bean

/**
 * copy() can change any single property.
 */
data class CategoryInfoV3(
    val addon: AddonXXXX,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySettingXXXX,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfoXXXX
)
