/*
 * Same three non-null SEO strings as the other SeoInfo classes, as a separate type.
 */
package com.elsafen.guangqi.bean

data class SeoInfoXXX(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
