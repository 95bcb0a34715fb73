/*
 * Holds three string ids, each defaulting to empty when not supplied.
 */
package com.elsafen.guangqi.bean

data class PushNativeParams(
    val topic_id: String = "",
    val nodename: String = "",
    val question_id:String = ""
)
