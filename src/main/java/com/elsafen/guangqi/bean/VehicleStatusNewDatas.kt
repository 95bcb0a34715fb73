/*
 * Holds one snapshot of a vehicle's reported status as one immutable value: doors and locks, air
 * conditioning, charging, position, mileage and warning lights.
 */
package com.elsafen.guangqi.bean

/**
 * Every property is a non-null, read-only String, so callers must parse numeric readings such as
 * latitude, mileage or soc1 themselves. As a data class, its equals, hashCode and copy cover all
 * properties, and componentN follows declaration order.
 */
data class VehicleStatusNewDatas(
    val ABS_status: String,
    val SOH: String,
    val air_condition_fan: String,
    val air_condition_mode: String,
    val air_condition_power: String,
    val air_condition_status: String,
    val air_condition_temp: String,
    val air_loop_status: String,
    val car_over_status: String,
    val charging_status: String,
    val collision_status: String,
    val cruise_control_status: String,
    val door_lb_status: String,
    val door_lf_status: String,
    val door_rb_status: String,
    val door_rf_status: String,
    val doorlock_lb_status: String,
    val doorlock_lf_status: String,
    val doorlock_rb_status: String,
    val doorlock_rf_status: String,
    val engine_lock_status: String,
    val extend_vehicles_status: String,
    val latitude: String,
    val longitude: String,
    val mileage: String,
    val online: String,
    val position_light_status: String,
    val rang_mileage: String,
    val sendingTime: String,
    val soc1: String,
    val temperature_in_car: String,
    val trunk_status: String,
    val warnning_light_status: String,
    val water_pump_state: String,
    val FCarColorURL: String
)
