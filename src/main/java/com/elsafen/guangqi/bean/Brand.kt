/*
 * Holds a brand record whose id, logo and name are typed Any, so callers must cast them.
 */
package com.elsafen.guangqi.bean

data class Brand(
    val brand_id: Any,
    val brand_logo: Any,
    val brand_name: Any,
    val cat_id: String,
    val goods_id: String
)
