/*
 * Holds a publish result where every field is nullable except list, which defaults to false.
 */
package com.elsafen.guangqi.bean

data class PublishCircleBean(
    val id: String?,
    val error: String?,
    val redirect:String?,
    val list:Boolean=false,
    val score: String?
)
