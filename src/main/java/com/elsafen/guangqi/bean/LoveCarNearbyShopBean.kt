/*
 * Pairs a list of LoveCarNearbyShopData entries with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class LoveCarNearbyShopBean(
    val `data`: List<LoveCarNearbyShopData>,
    val result: Boolean
)
