/*
 * Carries two read-only boolean flags, login and read, nothing else.
 */
package com.elsafen.guangqi.bean

data class New(
        val login: Boolean,
        val read: Boolean
)
