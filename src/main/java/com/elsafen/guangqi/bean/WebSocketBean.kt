/*
 * Holds seven immutable String fields, compared field by field in equality checks.
 */
package com.elsafen.guangqi.bean

data class WebSocketBean(
    val circleCount: String,
    val fd: String,
    val interactionCount: String,
    val member_id: String,
    val msgCount: String,
    val time: String,
    val type: String
)
