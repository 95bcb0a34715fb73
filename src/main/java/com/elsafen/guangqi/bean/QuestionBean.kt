/*
 * Holds one question as its id and its content text.
 */
package com.elsafen.guangqi.bean

data class QuestionBean(
    val content: String,
    val id: String
)
