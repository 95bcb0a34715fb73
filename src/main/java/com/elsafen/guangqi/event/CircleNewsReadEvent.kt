package com.elsafen.guangqi.event

/**
 *@desc 发现页的消息已读
 *
 */
class CircleNewsReadEvent {
}
