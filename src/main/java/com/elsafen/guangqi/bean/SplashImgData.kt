/*
 * Splash image record in which every field is a required string except url, which may be null.
 */
package com.elsafen.guangqi.bean

data class SplashImgData(
    val app_type: String,
    val createtime: String,
    val desc: String,
    val image_id: String,
    val last_modify: String,
    val logo_id: String,
    val p_order: String,
    val show_type: String,
    val size: String,
    val status: String,
    val terms_type: String,
    val url: String?
)
