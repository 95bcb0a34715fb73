/*
 * Holds an address, region and coordinates, all kept as strings.
 */
package com.elsafen.guangqi.bean

data class ActivityItemListStore(
    val address: String,
    val lat: String,
    val lng: String,
    val region: String
)
