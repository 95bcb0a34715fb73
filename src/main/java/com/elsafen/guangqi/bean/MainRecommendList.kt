/*
 * Item record whose praise count, praise_status, comment_count and read are var, so they can be
 * changed in place.
 */
package com.elsafen.guangqi.bean

data class MainRecommendList(
        val article_id: String,
        var article_praise: Int,
        var comment_count: String,
        val image_url: String,
        val pubtime: String,
        var read: String,
        val title: String,
        val uptime: String,
        var praise_status: Boolean
)
