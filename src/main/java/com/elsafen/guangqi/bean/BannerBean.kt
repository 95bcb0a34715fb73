/*
 * Wraps a single non-null CarouselHead under the carousel_head property.
 */
package com.elsafen.guangqi.bean

data class BannerBean(
    val carousel_head: CarouselHead
)
