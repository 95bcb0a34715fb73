/*
 * Pairs an event type string with its nested JPushEventParams object; neither is nullable.
 */
package com.elsafen.guangqi.bean

data class JPushBean(
    val event_params: JPushEventParams, //  事件参数
    val event_type: String //  事件类型
)
