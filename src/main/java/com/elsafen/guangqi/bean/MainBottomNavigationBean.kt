/*
 * Immutable pair of an index and a count, compared by value.
 */
package com.elsafen.guangqi.bean

data class MainBottomNavigationBean(
    val index: Int,
    val count: Int
)
