/*
 * Holds one answer record with its author details and the praise fields required by Praisable.
 */
package com.elsafen.guangqi.bean.circle

/**
 * Only is_praise and praise are var, so they can be updated in place while every other field stays
 * fixed.
 */
data class AnswersInfo(
    val content: String,
    val id: String,
    val is_accept: String,
    val is_oneself: Int,
    override var is_praise: Int,
    val member_id: String,
    val member_info: MemberInfo,
    override var praise: String,
    val pubtime: String
) : Praisable
