/*
 * Holds a Boolean res plus score and error strings that may be null.
 */
package com.elsafen.guangqi.bean

data class CircleSubmitGood(
    val res: Boolean,
    val score: String?,
    val error: String?
)
