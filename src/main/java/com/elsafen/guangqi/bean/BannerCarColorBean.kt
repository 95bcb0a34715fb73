/*
 * Holds a single color value as an Int, fixed once built.
 */
package com.elsafen.guangqi.bean

data class BannerCarColorBean(
    val color:Int
)
