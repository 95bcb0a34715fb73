/*
 * Immutable holder for one member's profile, where flag-like fields mix types: is_official and
 * is_vehicle are Strings, the other is_ flags are Ints, and medal is untyped.
 */
package com.elsafen.guangqi.bean

data class NewMemberInfo(
    val avatar: String,
    val golden_foot_medal: Int,
    val has_brand: Int,
    val is_leader: Int,
    val is_official: String,
    val is_sales: Int,
    val is_vehicle: String,
    val is_vehicle_control: Int,
    val medal: Any,
    val member_id: String,
    val member_id_str: String,
    val member_lv: String,
    val nickname: String,
    val sex: String,
    val user_type: Int
)
