/*
 * Pairs a category name with its id, both as strings.
 */
package com.elsafen.guangqi.bean

data class Category(
    val cat_name: String,
    val id: String
)
