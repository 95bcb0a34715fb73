/*
 * A page of JoinRecordInfoBean entries, with an Int code, a result flag and total_page.
 */
package com.elsafen.guangqi.bean

data class ApplyToJoinRecordBean(
    val code: Int,
    val `data`: List<JoinRecordInfoBean>,
    val result: Boolean,
    val total_page: Int
)
