package com.elsafen.guangqi.event

/**
 *@desc 俱乐部点击事件
 */
class CircleFragmentClickEvent(var isFinish: Boolean, var isNoMoreData: Boolean)
