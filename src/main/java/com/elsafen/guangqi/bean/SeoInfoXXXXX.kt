/*
 * Immutable trio of non-null SEO strings, where copy() makes changed instances.
 */
package com.elsafen.guangqi.bean

data class SeoInfoXXXXX(
    val seo_description: String,
    val seo_keywords: String,
    val seo_title: String
)
