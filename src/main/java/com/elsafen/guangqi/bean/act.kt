/*
 * Immutable value of ten String fields; only act is non-null, and the other nine may be null.
 */
package com.elsafen.guangqi.bean

data class act(
    val itemid: String?,
    val pg: String?,
    val act: String,
    val tel: String?,
    val n: String?,
    val prv: String?,
    val city: String?,
    val dl: String?,
    val itb: String?,
    val Val: String?
)
