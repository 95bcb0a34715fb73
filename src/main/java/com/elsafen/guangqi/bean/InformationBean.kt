/*
 * Holds one page of comments, which may be null, and the total page count.
 */
package com.elsafen.guangqi.bean

import java.util.ArrayList

data class InformationBean(

   var   cmt_list : ArrayList<Cmt>?,   //评论列表
    val total_page : Int

)
