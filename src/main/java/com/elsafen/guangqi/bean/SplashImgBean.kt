/*
 * Pairs a result string with splash data that may be null, so callers must check it.
 */
package com.elsafen.guangqi.bean

data class SplashImgBean(
    val data: SplashImgData?,
    val result: String
)
