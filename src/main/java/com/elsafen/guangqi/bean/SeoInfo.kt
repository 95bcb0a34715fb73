package com.elsafen.guangqi.bean

/**
 * Groups seo_description, seo_keywords and seo_title as non-null strings, compared by value.
 */
data class SeoInfo(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
