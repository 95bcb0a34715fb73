/*
 * Holds one snapshot of a vehicle's reported status. Most readings are kept as strings, the times
 * and durations as Long, soc1 as Double and evcc_battery_voltage as Float.
 */
package com.elsafen.guangqi.bean

/**
 * Only airWorkDuration is var, so it alone can change after construction. soc1 is the only
 * parameter with a default (0.0), so callers may omit it, but every other value must be passed. As
 * a data class, it has equals, hashCode and copy generated over all these constructor properties.
 */
data class VehicleStatusDatas(
    val ABS_status: String,
    val SOH: String,
    val airTimingOpenDuration: Long,
    var airWorkDuration: Long,
    val airSocCreateValue: Long,
    val startTime: Long,
    val runTime: Long,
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
    val soc1: Double = 0.0,
    val temperature_in_car: String,
    val trunk_status: String,
    val warnning_light_status: String,
    val water_pump_state: String,
    val FCarColorURL:String,
    val evcc_battery_voltage:Float
)
