/*
 * Holds one member's profile, medal counts and vehicle-control settings as an immutable value, and
 * implements Serializable so instances can pass through Java serialization.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Only avatar, href_url and is_end accept null, so every other field must be supplied. Most flags
 * are Int, but is_vehicle is Boolean and is_official is String.
 */
data class MemberInfo (
        val golden_foot_medal: Int,
        val member_id: String,
        val member_id_str: String,
        val FVIN_str: String,
        val mobile_str: String,
        val avatar: String?,
        val href_url: String?,
        val is_end: String?,
        val is_official: String,
        val is_sales: Int,
        val is_vehicle: Boolean,
        val medal: Int,
        val member_lv: String,
        val nickname: String,
        val sex: String,
        val user_type: Int,
        val vehicle_control_bind: Int,
        val vehicle_control_pin: Int,
        val has_brand: Int,
        val is_vehicle_control: Int,
        val is_leader: Int,
        val canExamine: Int,
        val vehicle_control_openbiometric: Int,
) : Serializable
