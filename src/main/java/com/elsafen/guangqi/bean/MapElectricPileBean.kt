package com.elsafen.guangqi.bean

/**
 *      com.elsafen.guangqi.bean.MapElectricPileBean
 */
data class MapElectricPileBean(
    val list: List<ElectricPile>,
    val result: Boolean
)
