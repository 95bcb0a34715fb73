/*
 * Identical shape to GallerySettingX; equals also requires the other object's type to match.
 */
package com.elsafen.guangqi.bean

data class GallerySettingXX(
    val mobile_template: String,
    val site_template: String
)
