/*
 * Immutable category record; every scalar field is a String, while addon, gallery and SEO data use
 * nested types.
 */
package com.elsafen.guangqi.bean

data class CategoryInfo(
    val addon: AddonXX,
    val cat_id: String,
    val cat_name: String,
    val cat_path: String,
    val disabled: String,
    val gallery_setting: GallerySettingXX,
    val has_children: String,
    val last_modify: String,
    val p_order: String,
    val parent_id: String,
    val seo_info: SeoInfoXX
)
