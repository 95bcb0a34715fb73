/*
 * Holds one connector's IDs, type, power and voltage limits as strings; only status may be null.
 */
package com.elsafen.guangqi.bean

data class ListE(
    val ConnectorID: String,
    val ConnectorName: String,
    val ConnectorType: String,
    val Current: String,
    val EquipmentID: String,
    val NationalStandard: String,
    val ParkNo: String,
    val Power: String,
    val status: String?,
    val VoltageLowerLimits: String,
    val VoltageUpperLimits: String
)
