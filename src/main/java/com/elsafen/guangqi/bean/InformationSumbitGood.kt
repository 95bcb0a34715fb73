/*
 * Reply to a like request: a success flag plus message text.
 */
package com.elsafen.guangqi.bean

data class InformationSumbitGood(
    val result : Boolean, //点赞结果
    val message : String //点赞消息
)
