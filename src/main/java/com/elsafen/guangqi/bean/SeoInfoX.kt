package com.elsafen.guangqi.bean

/**
 * Same three fields as SeoInfo but a separate type, so a SeoInfo never equals a SeoInfoX.
 */
data class SeoInfoX(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
