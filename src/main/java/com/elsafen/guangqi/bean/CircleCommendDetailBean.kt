/*
 * One page of detail entries, together with the total page count.
 */
package com.elsafen.guangqi.bean

data class CircleCommendDetailBean(
    val list: List<CircleCommendDetailList>,
    val total_page: Int
)
