/*
 * Holds a plain and a GIF image source; either may be null.
 */
package com.elsafen.guangqi.bean

data class LoginBgImgData(
    val img_gif_src: String?,
    val img_src: String?
)
