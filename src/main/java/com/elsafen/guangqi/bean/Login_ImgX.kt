/*
 * Holds one image's ids, URL, size, order and last-modified value as strings.
 */
package com.elsafen.guangqi.bean

data class Login_ImgX(
    val id: String,
    val image_id: String,
    val last_modify: String,
    val p_order: String,
    val size: String,
    val url: String
)
