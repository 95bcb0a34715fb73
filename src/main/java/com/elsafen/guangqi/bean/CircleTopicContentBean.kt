/*
 * Wraps one CircleTopicContentList value in a field named list.
 */
package com.elsafen.guangqi.bean

data class CircleTopicContentBean(
    val list: CircleTopicContentList
)
