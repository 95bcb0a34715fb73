/*
 * Paging state whose current page is a String and whose link is a nested Link object.
 */
package com.elsafen.guangqi.bean

data class Pager(
    val current: String,
    val link: Link,
    val token: Int,
    val total: Int
)
