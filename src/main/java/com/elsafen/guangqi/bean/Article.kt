/*
 * One list entry with id, title and comment; its mutable itemType selects the adapter layout.
 */
package com.elsafen.guangqi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Article(
    val article_id: String,
    val comment: String,
    val title: String,
    override var itemType: Int
): MultiItemEntity
