/*
 * Holds act, app and ctl strings plus a list of integer args.
 */
package com.elsafen.guangqi.bean

data class Link(
    val act: String,
    val app: String,
    val args: List<Int>,
    val ctl: String
)
