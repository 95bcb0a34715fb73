/*
 * Holds five reassignable strings; Serializable lets instances go through Java serialization.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class CeritfyBean(
    var province: String,
    var city: String,
    var shop: String,
    var name: String,
    var car: String,
) : Serializable
