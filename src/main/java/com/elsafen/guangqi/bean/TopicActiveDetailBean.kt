/*
 * Wraps one TopicDetailList; Java serialization succeeds only if TopicDetailList is serializable
 * too.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class TopicActiveDetailBean(
    val list: TopicDetailList
) : Serializable
