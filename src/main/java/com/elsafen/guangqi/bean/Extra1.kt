package com.elsafen.guangqi.bean

/**
 * Plain key and value pair; both are non-nullable Strings.
 */
data class Extra1(
    val key: String,//key
    val value: String//value
)
