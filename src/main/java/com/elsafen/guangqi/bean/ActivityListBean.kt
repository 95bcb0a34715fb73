/*
 * Pairs a nullable ActivityX list with its Pager and current time.
 */
package com.elsafen.guangqi.bean

data class ActivityListBean(
    val current_time: Int,
    val list: List<ActivityX>?,
    val pager: Pager
)
