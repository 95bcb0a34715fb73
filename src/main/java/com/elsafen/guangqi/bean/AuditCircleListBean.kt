/*
 * A page of CircleData entries, with an Int code, a result flag and total_page.
 */
package com.elsafen.guangqi.bean

data class AuditCircleListBean(
    val code: Int,
    val `data`: List<CircleData>,
    val result: Boolean,
    val total_page: Int
)
