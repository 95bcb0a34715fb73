/*
 * Holds one value, visible, kept as a String.
 */
package com.elsafen.guangqi.bean

data class AddonXXXXX(
        val visible: String
)
