/*
 * Holds a nullable FloatList list, so callers must handle both null and empty.
 */
package com.elsafen.guangqi.bean

data class FloatBean (
    val list: List<FloatList>?
        )
