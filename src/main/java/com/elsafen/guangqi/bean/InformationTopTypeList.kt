/*
 * One top category entry: image, node id and node name.
 */
package com.elsafen.guangqi.bean

data class InformationTopTypeList(
    val image : String,
    val node_id : String,
    val node_name : String
)
