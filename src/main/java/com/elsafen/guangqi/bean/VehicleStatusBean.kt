/*
 * Status response where datas may be null, and newDatas defaults to null when the constructor is
 * given none.
 */
package com.elsafen.guangqi.bean

data class VehicleStatusBean(
    val code: String,
    val datas: VehicleStatusDatas?,
    val message: String,
    val newDatas: VehicleStatusNewDatas? = null
)
