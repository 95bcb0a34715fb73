/*
 * Wraps a numeric code, a message, a result flag and a list of QuestionBean items.
 */
package com.elsafen.guangqi.bean

data class QuestionSearchBean(
    val code: Int,
    val data: List<QuestionBean>,
    val message: String,
    val result: Boolean
)
