/*
 * Holds a single command and value pair, both strings, as carried by VehicleStatueBean.
 */
package com.elsafen.guangqi.bean

data class VehicleStatueDatas(
    val command: String,
    val value: String
)
