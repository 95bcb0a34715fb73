package com.elsafen.guangqi.bean

/**
 *      com.elsafen.guangqi.bean.MeShoppingAddressBean
 */
data class MeShoppingAddressBean(
    val list: List<MeShoppingAddressList>
)
