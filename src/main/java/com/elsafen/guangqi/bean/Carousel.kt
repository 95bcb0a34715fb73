/*
 * Describes one carousel by its status, type, screen, operator and timestamp strings, plus a
 * non-null list of Item entries.
 */
package com.elsafen.guangqi.bean

data class Carousel(
    val carousel_id: String,
    val carousel_type: String,
    val createtime: String,
    val figure_type: String,
    val items: List<Item>,
    val last_modify: String,
    val op_id: String,
    val op_name: String,
    val screen: String,
    val show_type: String,
    val status: String
)
