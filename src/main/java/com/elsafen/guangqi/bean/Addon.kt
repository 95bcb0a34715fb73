/*
 * Wraps a single visible field, typed as a String, not a Boolean.
 */
package com.elsafen.guangqi.bean

data class Addon(
    val visible: String
)
