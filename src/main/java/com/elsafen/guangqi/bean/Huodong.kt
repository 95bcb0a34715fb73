/*
 * Holds one entry's id, name, url and three String flags. Its mutable itemType fulfils
 * MultiItemEntity, so a multi-type adapter can tell entries apart.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Huodong(
    val huodong_id: String,
    val name: String,
    val is_custom: String,
    val is_online: String,
    val is_vote: String,
    val url: String,
    override var itemType: Int
):MultiItemEntity
