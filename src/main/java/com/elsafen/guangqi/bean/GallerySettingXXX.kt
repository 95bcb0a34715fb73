/*
 * Two required template strings; copy can replace either one while keeping the other.
 */
package com.elsafen.guangqi.bean

data class GallerySettingXXX(
    val mobile_template: String,
    val site_template: String
)
