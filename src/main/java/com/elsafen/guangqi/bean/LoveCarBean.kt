/*
 * Pairs a non-null list of LoveCarData entries with a boolean result flag.
 */
package com.elsafen.guangqi.bean

data class LoveCarBean(
    val data: List<LoveCarData>,
    val result: Boolean
)
