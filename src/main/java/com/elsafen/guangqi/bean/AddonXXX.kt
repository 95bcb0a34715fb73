/*
 * Wraps a single visible String, mirroring the fields of AddonXX and AddonXXXX.
 */
package com.elsafen.guangqi.bean

data class AddonXXX(
    val visible: String
)
