/*
 * Holds non-null SEO description, keywords and title, and equality compares all three.
 */
package com.elsafen.guangqi.bean

data class SeoInfoXXXX(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
