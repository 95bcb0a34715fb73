package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 申请加入记录 bean
 */
data class ApplyToJoinRecordBeanOrdinaryPeople(
        val code: Int,
        val `data`: List<JoinRecordInfoBean>,
        val result: Boolean,
        val total_page: Int,
        override var itemType: Int
) : MultiItemEntity
