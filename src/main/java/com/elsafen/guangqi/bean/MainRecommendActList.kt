/*
 * Immutable item record; createtime and updatetime are typed Any, so callers must cast them, while
 * image_url and url may be null.
 */
package com.elsafen.guangqi.bean

data class MainRecommendActList(
        val createtime: Any,
        val from_time: Long,
        val id: String,
        val is_header: Int,
        val ifpub: String,
        val image_id: String,
        val image_url: String?,
        val member_lv: String,
        val ordernum: String,
        val introduce: String,
        val title: String,
        val to_time: Long,
        val updatetime: Any,
        val url: String?
)
