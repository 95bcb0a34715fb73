/*
 * Carries a submission outcome as a boolean result and a message string.
 */
package com.elsafen.guangqi.bean

data class CircSubmitBean(
    val message: String,
    val result: Boolean
)
