package com.elsafen.guangqi.bean

import java.io.Serializable

//感兴趣的标签列表
data class CircleUserLaberBean(
        val code: Int,
        val data: List<ChildLaberBean>,
        val message: String,
        val result: Boolean) : Serializable
