/*
 * Paging state like Pager, but with an Int current page and a String link.
 */
package com.elsafen.guangqi.bean

data class Pagers(
    val current: Int,
    val link: String,
    val token: Int,
    val total: Int
)
