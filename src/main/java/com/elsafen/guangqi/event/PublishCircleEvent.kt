package com.elsafen.guangqi.event

/**
 *@desc  发布主题的事件
 */
class PublishCircleEvent(val topic: String)
