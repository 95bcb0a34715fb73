/*
 * Pairs a URL with a has_header flag; neither field may be null.
 */
package com.elsafen.guangqi.bean

data class JsFloatPushBean(
    val has_header: Boolean,
    val url: String
)
