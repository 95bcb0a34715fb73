/*
 * Response wrapper holding a status code, message, result flag, a list of HotQuestionBean items
 * and a page count.
 */
package com.elsafen.guangqi.bean.circle

data class HotquestionsandanswersBean(
    val code: Int,
    val `data`: List<HotQuestionBean>,
    val message: String,
    val result: Boolean,
    val total_page: Int
)
