/*
 * Topic row with three hot counts; mutable itemType picks its layout in multi-item adapters.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Topic(
    val hot1: Int,
    val hot24: Int,
    val hot6: Int,
    val title: String,
    val topic_id: String,
    override var itemType: Int
) : MultiItemEntity
