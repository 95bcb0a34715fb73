/*
 * Immutable value holding non-null SEO description, keywords and title strings.
 */
package com.elsafen.guangqi.bean

data class SeoInfoXX(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
