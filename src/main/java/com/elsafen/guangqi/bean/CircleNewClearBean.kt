/*
 * Immutable holder pairing a New value with a sql string.
 */
package com.elsafen.guangqi.bean

data class CircleNewClearBean(
    val new: New,
    val sql: String
)
