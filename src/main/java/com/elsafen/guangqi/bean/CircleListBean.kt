/*
 * Wraps a nullable list of circle posts with paging totals and login state.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class CircleListBean (
    val list: List<CircleList>?,
    val total_num: Int,
    val total_page: Int,
    val is_login: Boolean
) : Serializable
