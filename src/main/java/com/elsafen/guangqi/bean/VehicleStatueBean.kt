/*
 * Response holder with a string code and message, and a non-null datas holding one command/value
 * pair.
 */
package com.elsafen.guangqi.bean

data class VehicleStatueBean(
    val code: String,
    val datas: VehicleStatueDatas,
    val message: String
)
