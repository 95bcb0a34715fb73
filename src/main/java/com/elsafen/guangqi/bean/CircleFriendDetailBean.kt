/*
 * Pairs a current_login flag with an optional Member record.
 */
package com.elsafen.guangqi.bean

/**
 * Callers must handle member being null.
 */
data class CircleFriendDetailBean(val current_login: Boolean,
                                  val member: Member?)
