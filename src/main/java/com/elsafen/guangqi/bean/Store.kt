/*
 * Store location with all fields nullable and coordinates kept as strings; Serializable lets it
 * pass through Java serialization.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class Store(
    val region: String?,
    val address: String?,
    val lng: String?,
    val lat: String?
):Serializable
