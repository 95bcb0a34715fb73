/*
 * Response holder pairing a numeric code and a message with a boolean result.
 */
package com.elsafen.guangqi.bean

data class VehicleBindingSuccess(
    val code: Int,
    val message: String,
    val result: Boolean
)
