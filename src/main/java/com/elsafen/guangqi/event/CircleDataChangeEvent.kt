package com.elsafen.guangqi.event

/**
 * 俱乐部收藏/(取消)点赞/评论完成后 对应数据改变后的事件
 */
class CircleDataChangeEvent(val comment_count: Int, val praise_status: Boolean, val position: Int, val article_praise: Int)
