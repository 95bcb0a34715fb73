/*
 * Groups four non-null strings; data class equality compares all four.
 */
package com.elsafen.guangqi.bean

data class DMPBean(
    val e: String,
    val usr: String,
    val dev: String,
    val act: String
)
