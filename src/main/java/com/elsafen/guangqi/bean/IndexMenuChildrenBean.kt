/*
 * Holds three non-null, read-only Strings: type, name and member_id.
 */
package com.elsafen.guangqi.bean

data class IndexMenuChildrenBean(
    val type: String,
    val name: String,
    val member_id: String
)
