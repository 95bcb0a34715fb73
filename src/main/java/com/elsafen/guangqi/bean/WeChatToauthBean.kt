/*
 * Wraps an optional WeChatToauthData together with nullable result and error strings.
 */
package com.elsafen.guangqi.bean

data class WeChatToauthBean(
    val data: WeChatToauthData?,
    val result: String?,
    val error: String?
)
