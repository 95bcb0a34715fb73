/*
 * Pairs a NewCircleBean list with a login flag and total_page count.
 */
package com.elsafen.guangqi.bean

data class NewCircleListBeanList(
        val is_login: Boolean,
        val list: List<NewCircleBean>,
        val total_page: Int
)
