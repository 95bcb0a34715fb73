/*
 * Wraps a single Banner under the banner field.
 */
package com.elsafen.guangqi.bean

data class CarouselHead(
    val banner: Banner
)
