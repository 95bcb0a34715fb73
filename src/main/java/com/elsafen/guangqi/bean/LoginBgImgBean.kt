/*
 * Pairs a result flag with a LoginBgImgData that carries the image sources.
 */
package com.elsafen.guangqi.bean

data class LoginBgImgBean(
    val `data`: LoginBgImgData,
    val result: Boolean
)
