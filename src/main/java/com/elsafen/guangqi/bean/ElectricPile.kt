/*
 * Holds one station's ID, coordinates, name and service type, all as strings.
 */
package com.elsafen.guangqi.bean

data class ElectricPile(
    val StationID: String,
    val StationLat: String,
    val StationLng: String,
    val StationName: String,
    val ServiceType: String
)
