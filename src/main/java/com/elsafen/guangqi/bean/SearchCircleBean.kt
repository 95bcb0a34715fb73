package com.elsafen.guangqi.bean

/**
 * Wraps a list of CeShiSearchCircleBean entries as its only field, circleList.
 */
data class SearchCircleBean(
    val circleList: List<CeShiSearchCircleBean>)
