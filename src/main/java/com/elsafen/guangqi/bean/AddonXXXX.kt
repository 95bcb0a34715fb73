/*
 * Carries just a visible string, identical in structure to the other Addon classes.
 */
package com.elsafen.guangqi.bean

data class AddonXXXX(
    val visible: String
)
