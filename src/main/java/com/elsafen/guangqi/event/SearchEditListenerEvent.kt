package com.elsafen.guangqi.event

/**
 *@desc 搜索内容监听事件
 */
data class SearchEditListenerEvent (val searchContent: String,val type: Int)
