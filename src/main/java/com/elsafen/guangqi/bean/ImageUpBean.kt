/*
 * Holds one response whose data, redirect and success fields may each be null.
 */
package com.elsafen.guangqi.bean

data class ImageUpBean(
    val `data`: ImageUpData?,
    val redirect: Any?,
    val success: String?
)
