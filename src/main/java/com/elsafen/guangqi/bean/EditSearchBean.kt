/*
 * Wraps one non-null title; data class equality compares title alone.
 */
package com.elsafen.guangqi.bean

data class EditSearchBean(
    val title: String
)
