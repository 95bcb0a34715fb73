/*
 * Pairs a nullable result string with a non-null BindingPhoneData payload.
 */
package com.elsafen.guangqi.bean

data class BindingPhoneBean(  val result: String?,
val data: BindingPhoneData)
