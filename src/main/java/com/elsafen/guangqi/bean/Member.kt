package com.elsafen.guangqi.bean

/**
 * 会员
 */
data class Member(val addr: String, val avatar: String?, val interest:List<String>, val isFriend:Boolean, val name: String, val sex: String )
