/*
 * Holds nothing but an itemType value, making a MultiItemEntity that carries no other data.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MoreOther(
    override val itemType: Int
) : MultiItemEntity
