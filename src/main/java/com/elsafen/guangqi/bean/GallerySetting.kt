/*
 * Pairs two non-null template strings; data class equality compares both values.
 */
package com.elsafen.guangqi.bean

data class GallerySetting(
    val mobile_template: String,
    val site_template: String
)
