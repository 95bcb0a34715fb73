package com.elsafen.guangqi.bean.circle

/***
 * @Description: 问答详情头部bean
 */
data class QuestionDetailHeadBean(
    val code: Int,
    val `data`: HotQuestionBean,
    val message: String,
    val result: Boolean
)
