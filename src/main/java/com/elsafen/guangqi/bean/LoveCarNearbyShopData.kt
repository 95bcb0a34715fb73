/*
 * Immutable record of five nullable strings, with latitude and longitude kept as text.
 */
package com.elsafen.guangqi.bean

data class LoveCarNearbyShopData(
    val FSalesPhone: String?,
    val FShopAddr: String?,
    val FShopLat: String?,
    val FShopLng: String?,
    val FShopName: String?
)
