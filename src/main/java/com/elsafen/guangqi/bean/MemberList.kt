/*
 * Wraps one list of StartBean entries under the property name Start.
 */
package com.elsafen.guangqi.bean

data class MemberList(
    val Start: List<StartBean>
)
