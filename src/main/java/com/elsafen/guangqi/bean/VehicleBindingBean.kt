/*
 * Pairs a VehicleBindingData payload with an Int code, Boolean result and message.
 */
package com.elsafen.guangqi.bean

data class VehicleBindingBean(val code: Int, val data: VehicleBindingData, val message: String, val result: Boolean)
