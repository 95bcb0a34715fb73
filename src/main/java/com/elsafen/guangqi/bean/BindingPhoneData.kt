/*
 * Carries two boolean binding flags and a message that may be null.
 */
package com.elsafen.guangqi.bean

data class BindingPhoneData(
    val is_mobile: Boolean,
    val is_vehicle: Boolean,
    val msg: String?
)
