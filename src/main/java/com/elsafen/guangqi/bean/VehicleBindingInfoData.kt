/*
 * Data holder with five string fields: brand, engine number, ID card, mobile and name.
 */
package com.elsafen.guangqi.bean

data class VehicleBindingInfoData(
    val brand: String,
    val engine_number: String,
    val id_card: String,
    val mobile: String,
    val name: String
)
