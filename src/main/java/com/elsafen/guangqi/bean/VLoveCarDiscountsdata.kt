/*
 * Holds one project entry; every field, sort and is_default included, is a String.
 */
package com.elsafen.guangqi.bean

data class VLoveCarDiscountsdata(
    val is_default: String,
    val project_name: String,
    val sort: String,
    val v_kilometre: String,
    val v_maintain: String
)
