/*
 * A reply with a String code, the messgae text and a boolean result.
 */
package com.elsafen.guangqi.bean

data class AutherCarBean(
    val code: String,
    val messgae: String,
    val result: Boolean
)
