/*
 * Hot-list entry with three Int hot counters and String flags; as a MultiItemEntity, a multi-type
 * adapter picks its layout from itemType.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ModifyHotListBean(
    val article_id: String,
    val comment: String,
    val hot1: Int,
    val hot24: Int,
    val hot6: Int,
    val huodong_id: String,
    val is_custom: String,
    val is_online: String,
    val is_vote: String,
    val name: String,
    val title: String,
    val topic_id: String,
    val type: Int,
    val url: String,
    override var itemType: Int
) : Serializable, MultiItemEntity
