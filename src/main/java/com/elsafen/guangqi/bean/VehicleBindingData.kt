/*
 * Holds a member profile together with its vehicle binding details as an immutable value, with
 * equality, hashing and copying generated over every property.
 */
package com.elsafen.guangqi.bean

/**
 * Only FName, FVIN and mobile may be null; b_day, b_month, b_year, email, experience and
 * local_uname are typed Any, so callers must check their runtime type.
 */
data class VehicleBindingData(
    val FCarColor: String,
    val FLicPlate: String,
    val FName: String?,
    val FPhoneNum: String,
    val FPurchaseDate: String,
    val FVIN: String?,
    val addr: String,
    val advertising: String,
    val area: String,
    val avatar: String,
    val b_day: Any,
    val b_month: Any,
    val b_year: Any,
    val binding: Boolean,
    val email: Any,
    val experience: Any,
    val fcreateDate: String,
    val integral: String,
    val interest: List<String>,
    val is_display: String,
    val is_receive: String,
    val is_vehicle: String,
    val levelname: String,
    val local_uname: Any,
    val login_account: String,
    val lv_channelprice: String,
    val lv_discount: String,
    val lv_ingore_experience: String,
    val member_cur: String,
    val member_id: String,
    val member_lv: String,
    val mobile: String?,
    val name: String,
    val openid: String,
    val profession: String,
    val sex: String,
    val uname: String,
    val unionid: String
)
