package com.elsafen.guangqi.bean

/**
 * Carries code, datas and message as three non-null strings, none of them parsed here.
 */
data class SendVehicleCmdBean(
    val code: String,
    val datas: String,
    val message: String
)
