/*
 * Holds a type plus a url and detail_id, either of which may be null.
 */
package com.elsafen.guangqi.bean

data class Params (
    val type: String,
    val url: String?,
    val detail_id: String?
)
