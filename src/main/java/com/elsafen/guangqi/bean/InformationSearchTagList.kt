/*
 * One search tag, pairing its id with its display name.
 */
package com.elsafen.guangqi.bean

data class InformationSearchTagList(
    val tag_id : String,   //标签id
    val tag_name : String //标签名称
)
