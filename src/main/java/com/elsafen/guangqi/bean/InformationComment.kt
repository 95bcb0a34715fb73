/*
 * Reply holding a result flag, an untyped list, and optional message, error and redirect.
 */
package com.elsafen.guangqi.bean

data class InformationComment(
    val result : Boolean,
    val list : Any,
    val message : String?,
    val error : String?,
    val redirect : String?
)
