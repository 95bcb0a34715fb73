/*
 * Stores read-only, non-null fields; coordinates are strings, while block and slow are integers.
 */
package com.elsafen.guangqi.bean

data class ChagMapShopData(
    val FSalesPhone: String,
    val FShopAddr: String,
    val FShopLat: String,
    val FShopLng: String,
    val FShopName: String,
    val block: Int,
    val slow: Int
)
