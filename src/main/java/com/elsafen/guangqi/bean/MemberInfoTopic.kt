/*
 * Holds a member's avatar, id and name; Serializable for Java object serialization.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class MemberInfoTopic(
    val avatar: String,
    val member_id: String,
    val name: String
) : Serializable
