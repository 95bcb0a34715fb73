/*
 * Wraps a list of DialogXBean entries with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class DialogBean(
    val list: List<DialogXBean>,
    val result: Boolean
)
