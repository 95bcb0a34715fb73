/*
 * Pairs an androidName with params, which default to a PushNativeParams whose fields are all
 * empty.
 */
package com.elsafen.guangqi.bean

data class PushNativeBean(
    val androidName: String,
    val params: PushNativeParams = PushNativeParams()
)
