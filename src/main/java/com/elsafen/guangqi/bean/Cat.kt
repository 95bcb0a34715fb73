package com.elsafen.guangqi.bean

/**
 * Backquoted names `1` to `6` allow digit-only property names, each with its own type.
 */
data class Cat(
    val `1`: X1,
    val `2`: X2,
    val `3`: X3,
    val `4`: X4,
    val `5`: X5,
    val `6`: X6
)
