/*
 * Holds id, image, status and type strings; only url may be null.
 */
package com.elsafen.guangqi.bean

data class ELWYList(
    val id: String,
    val image_id: String,
    val image_url: String,
    val status: String,
    val type: String,
    val url: String?
)
