/*
 * Immutable value of nine String fields; imei, androidid, mac and oaid may be null, and the rest
 * are required.
 */
package com.elsafen.guangqi.bean

data class dev (
    val tid: String,
    val os: String,
    val imei: String?,
    val androidid: String?,
    val mac: String?,
    val ip: String,
    val ua: String,
    val ts: String,
    val oaid: String?
)
