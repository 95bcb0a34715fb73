/*
 * Carries a smaller member profile than MemberInfo and is not Serializable. Here is_vehicle is a
 * String rather than a Boolean, and avatar cannot be null.
 */
package com.elsafen.guangqi.bean

data class MemberInfoAudit (
    val avatar: String,
    val golden_foot_medal: Int,
    val has_brand: Int,
    val is_leader: Int,
    val is_official: String,
    val is_sales: Int,
    val is_vehicle: String,
    val is_vehicle_control: Int,
    val medal: Int,
    val member_id: String,
    val member_id_str: String,
    val member_lv: String,
    val nickname: String,
    val sex: String,
    val user_type: Int
)
