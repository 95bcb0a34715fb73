/*
 * Reply body holding the list of top category entries.
 */
package com.elsafen.guangqi.bean

data class InformationTopTypeBean(
    val list : List<InformationTopTypeList>
)
