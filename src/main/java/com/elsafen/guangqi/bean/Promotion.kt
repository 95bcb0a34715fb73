/*
 * Holds untyped promotion data, so callers must cast plist entries and sale_price.
 */
package com.elsafen.guangqi.bean

data class Promotion(
    val plist: List<Any>,
    val sale_price: Any
)
