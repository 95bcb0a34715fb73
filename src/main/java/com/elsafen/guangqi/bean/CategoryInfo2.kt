/*
 * Immutable category record: every field is a non-null String except addon, gallery_setting and
 * seo_info, which hold nested objects.
 */
package com.elsafen.guangqi.bean

data class CategoryInfo2(
    val addon: AddonXXXXX,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySettingXXXXX,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfoXXXXX
)
