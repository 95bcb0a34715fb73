/*
 * Holds an encrypted string, a key and a result flag, all non-null.
 */
package com.elsafen.guangqi.bean

data class LoginAesBean(
    val encrypted: String,
    val key: String,
    val result: Boolean
)
