/*
 * Holds one avatar image's id, dimensions, storage and several URL fields, each a non-null String.
 */
package com.elsafen.guangqi.bean

data class UserAvatarBean(
    val height: String,
    val image_id: String,
    val l_url: String,
    val last_modified: String,
    val m_url: String,
    val s_url: String,
    val storage: String,
    val url: String,
    val width: String,
    val xs_url: String
)
