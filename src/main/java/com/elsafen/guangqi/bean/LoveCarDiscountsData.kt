/*
 * Holds one entry's five fields, all kept as plain strings.
 */
package com.elsafen.guangqi.bean

data class LoveCarDiscountsData(
    val is_default: String,
    val project_name: String,
    val sort: String,
    val v_kilometre: String,
    val v_maintain: String
)
