package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 *      com.elsafen.guangqi.bean.MeShoppingAddressList
 */
data class MeShoppingAddressList(
    val addr: String,
    val addr_id: String,
    val area: String,
    val day: String,
    val email: Any,
    val is_default: Boolean,
    val member_id: String,
    val mobile: String,
    val name: String,
    val province: String,
    val tel: Any,
    val time: String,
    val updatetime: String,
    val zip: Any
) : Serializable
