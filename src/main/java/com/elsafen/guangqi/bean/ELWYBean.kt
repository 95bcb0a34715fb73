/*
 * Wraps a single ELWYList object, not a list, with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class ELWYBean(
    val list: ELWYList,
    val result: Boolean
)
