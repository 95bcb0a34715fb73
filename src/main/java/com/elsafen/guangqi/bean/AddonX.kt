/*
 * Carries one visible string, the same shape as Addon and AddonXX.
 */
package com.elsafen.guangqi.bean

data class AddonX(
    val visible: String
)
