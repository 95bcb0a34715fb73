/*
 * Groups a list of ActivityItemList entries with an Int current_time and an ActivityItemListPager.
 */
package com.elsafen.guangqi.bean

data class ActivityItemListBean(
    val current_time: Int,
    val list: List<ActivityItemList>,
    val pager: ActivityItemListPager
)
