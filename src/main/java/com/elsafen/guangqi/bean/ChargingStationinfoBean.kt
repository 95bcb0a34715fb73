/*
 * Pairs one ChargingStationinfoInfo value, not a collection, with a Boolean result.
 */
package com.elsafen.guangqi.bean

data class ChargingStationinfoBean(
    val list: ChargingStationinfoInfo,
    val result: Boolean
)
