/*
 * Holds one comment's data in mutable fields; Serializable lets instances go through Java object
 * serialization whole.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Praise count and time are strings, so parse them before arithmetic.
 */
data class CommentList(
        //头像
        var avatar: String,
        //点赞数
        var comment_praise: String,
        //评论内容
        var content: String,
        //评论id
        var id: String,
        //是否为本人评论
        var is_self: Boolean,
        //用户
        var member_id: String,
        //用户名
        var nickname: String,
        //是否点赞
        var praise_status: Boolean,
        //评论时间
        var pubtime: String

) : Serializable
