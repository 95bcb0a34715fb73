/*
 * Carries an event label and id, plus an Extra1 list that may be null.
 */
package com.elsafen.guangqi.bean

data class JSH5BaiDuTJBean(
    val eventLabel: String,
    val event_id: String,
    val extra1: List<Extra1>?
)
