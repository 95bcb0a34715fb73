/*
 * All string fields are nullable; wx_used defaults to false when not supplied.
 */
package com.elsafen.guangqi.bean

data class WeChatToauthData(
    val binding: String?,
    val is_vehicle: String?,
    val member_id: String?,
    val msg: String?,
    val code: String?,
    val wx_used: Boolean = false
)
