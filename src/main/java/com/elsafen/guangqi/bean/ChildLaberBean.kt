package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * 子布局标签
 */
data class ChildLaberBean(
    val tag_id:String, //数据id
    var title:String,//名称
    var isVisDelete:Boolean,//是否现在删除按钮
    var isContainValue:Boolean,//是否含有数据
    var setSelect:Boolean  //是否选中了
):Serializable
