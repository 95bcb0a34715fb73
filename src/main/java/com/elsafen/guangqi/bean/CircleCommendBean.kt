/*
 * Result holder with two flags, list and res, that default to false, plus nullable error and
 * redirect strings.
 */
package com.elsafen.guangqi.bean

data class CircleCommendBean(
    val list: Boolean = false,
    val error: String?,
    val redirect: String?,
    val res: Boolean = false
)
