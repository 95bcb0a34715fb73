/*
 * Combines a LoveCarDiscountsData list, a result flag and one VLoveCarDiscountsdata object.
 */
package com.elsafen.guangqi.bean

data class LoveCarDiscountsBean(
    val `data`: List<LoveCarDiscountsData>,
    val result: Boolean,
    val v_data: VLoveCarDiscountsdata
)
