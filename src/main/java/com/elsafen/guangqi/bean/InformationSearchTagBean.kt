/*
 * Reply body holding the list of search tags, each an id and name.
 */
package com.elsafen.guangqi.bean

data class InformationSearchTagBean(  val list : List< InformationSearchTagList>
)
