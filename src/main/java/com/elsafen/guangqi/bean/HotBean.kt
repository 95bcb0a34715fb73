/*
 * Holds one response whose mutable fields carry a code, message, result flag and HotBeanList
 * entries.
 */
package com.elsafen.guangqi.bean

data class HotBean(
    var code: Int,
    var message: String,
    var result: Boolean,
    var data: List<HotBeanList>
)
