/*
 * Holds a list of CircleNewsList entries and a total_page count.
 */
package com.elsafen.guangqi.bean

data class CircleNewsBean(
    val list: List<CircleNewsList>,
    val total_page: Int
)
