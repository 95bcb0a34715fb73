/*
 * Returns fixed key strings for Hawk storage and intent extras, one function per key, so every
 * caller uses the same spelling; each call yields the same literal.
 */
package com.elsafen.guangqi.utils

/**
 * Hawk keys and intent extras; values match the same keys in AppConstants.AppKeys.
 */
object AppKeys {
    fun fvinKey(): String = "vin"
    fun hasVehicleKey(): String = "is_vehicle"
    fun labelBeanExtra(): String = "labels"
    fun memberIdKey(): String = "member_id"
    fun memberInfoLoadedKey(): String = "member_info_loaded"
    fun questionIdExtra(): String = "question_id"
    fun tagIdExtra(): String = "tag_id"
    fun unionIdKey(): String = "unionid"
    fun userNameKey(): String = "user_name"
    fun vehicleControlBindKey(): String = "vehicle_control_bind"
    fun vehicleControlKey(): String = "is_vehicle_control"
    fun vehicleControlPinKey(): String = "vehicle_control_pin"
}
