/*
 * Holds one product record with every price, id and flag as a String, plus a nested Promotion;
 * data class gives equality and copy.
 */
package com.elsafen.guangqi.bean

data class Product(
    val barcode: String,
    val bn: String,
    val buy_price: String,
    val goods_id: String,
    val image: String,
    val image_id: String,
    val is_gift: String,
    val item_url: String,
    val member_lv_price: String,
    val mktprice: String,
    val name: String,
    val price: String,
    val product_id: String,
    val promotion: Promotion,
    val spec_info: String,
    val unit: String,
    val weight: String
)
