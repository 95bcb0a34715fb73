/*
 * Carries a Boolean result, an optional message and a non-null id.
 */
package com.elsafen.guangqi.bean

data class CircleReportBean(
    val result:Boolean,
    val message:String?,
    val id:String
)
