/*
 * Holds only a visible value, stored as text like the other Addon classes.
 */
package com.elsafen.guangqi.bean

data class AddonXX(
    val visible: String
)
