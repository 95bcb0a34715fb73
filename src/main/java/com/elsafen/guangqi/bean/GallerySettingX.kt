/*
 * Same fields as GallerySetting, but never equal to one, being another type.
 */
package com.elsafen.guangqi.bean

data class GallerySettingX(
    val mobile_template: String,
    val site_template: String
)
