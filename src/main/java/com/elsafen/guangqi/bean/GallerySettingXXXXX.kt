/*
 * Same two required strings; destructuring yields mobile_template first, then site_template.
 */
package com.elsafen.guangqi.bean

data class GallerySettingXXXXX(
    val mobile_template: String,
    val site_template: String
)
