/*
 * Holds one charging station's record as an immutable value: its address, coordinates, hours,
 * fees, operator, equipment and status, plus the integer fields kuai_num, man_num, kuai and man.
 */
package com.elsafen.guangqi.bean

/**
 * Every property is non-null with no default, so each must be supplied; coordinates and fees stay
 * strings and need parsing before any arithmetic.
 */
data class ChargingStationinfoInfo(
    val Address: String,
    val AreaCode: String,
    val kuai_num: Int,
    val man_num: Int,
    val BusineHours: String,
    val Construction: String,
    val CountryCode: String,
    val ElectricityFee: String,
    val EquipmentID: String,
    val EquipmentOwnerID: String,
    val MatchCars: String,
    val OperatorID:String,
    val ParkFee: String,
    val ParkInfo: String,
    val ParkNums: String,
    val Payment: String,
    val Remark: String,
    val ServiceFee: String,
    val ServiceTel: String,
    val ServiceType: String,
    val SiteGuide: String,
    val StationID: String,
    val StationLat: String,
    val StationLng: String,
    val StationName: String,
    val StationStatus: String,
    val StationTel: String,
    val StationType: String,
    val SupportOrder: String,
    val kuai: Int,
    val man: Int,
    val price: String,
    val service_price: String
)
