/*
 * Another two-string template pair; hashCode derives from both fields, so either changes it.
 */
package com.elsafen.guangqi.bean

data class GallerySettingXXXX(
    val mobile_template: String,
    val site_template: String
)
