/*
 * Carries one required Int named type; copy(type = n) yields a changed instance.
 */
package com.elsafen.guangqi.bean

data class GivescoreBean(
    val type: Int,
)
