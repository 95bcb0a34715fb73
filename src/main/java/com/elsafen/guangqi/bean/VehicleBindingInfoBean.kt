/*
 * Pairs a numeric code, message and result flag with VehicleBindingInfoData.
 */
package com.elsafen.guangqi.bean

data class VehicleBindingInfoBean(
    val code: Int,
    val `data`: VehicleBindingInfoData,
    val message: String,
    val result: Boolean
)
