/*
 * Holds one title string that can be reassigned, since it is declared var.
 */
package com.elsafen.guangqi.bean

data class CeShiSearchCircleBean(
    var title: String
)
