/*
 * Bundles a code and message string with an electromagnetBean payload in datas.
 */
package com.elsafen.guangqi.bean

data class Electromagneticdiagnosis(
    val code: String,
    val datas: electromagnetBean,
    val message: String
)
