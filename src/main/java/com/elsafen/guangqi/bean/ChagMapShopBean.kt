/*
 * Pairs a read-only list of ChagMapShopData with a non-null Boolean result.
 */
package com.elsafen.guangqi.bean

data class ChagMapShopBean(
    val `data`: List<ChagMapShopData>,
    val result: Boolean
)
