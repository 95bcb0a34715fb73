/*
 * Holds one question record that nests a single AnswersInfo and carries its own praise fields
 * through Praisable.
 */
package com.elsafen.guangqi.bean.circle

/**
 * Apart from the Praisable overrides, only is_acceptTotail and answers_accept are var; the String
 * answers is separate from the nested answers_info object.
 */
data class HotQuestionBean(
    val is_hots: Int,
    val answers: String,
    val answers_info: AnswersInfo,
    val content: String,
    val id: String,
    val is_oneself: Int,
    override var is_praise: Int,
    val member_id: String,
    val member_info: MemberInfoX,
    override var praise: String,
    val pubtime: String,
    val type_id: String,
    val is_accept: String,
    var is_acceptTotail: Int,
    var answers_accept: Int
) : Praisable
