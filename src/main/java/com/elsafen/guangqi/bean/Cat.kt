/*
 * Holds six differently typed values under backtick-quoted numeric property names one to six.
 */
package com.elsafen.guangqi.bean

data class Cat(
    val `1`: X1,
    val `2`: X2,
    val `3`: CategoryInfo,
    val `4`: CategoryInfoV2,
    val `5`: CategoryInfoV3,
    val `6`: CategoryInfo2
)
