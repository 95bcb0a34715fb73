/*
 * Renders circle members as rows of avatar, nickname, content text and a role label, all read from
 * each CircleList and its member_info. The avatar goes through ImageLoader with the adapter's
 * context. The role label is chosen from is_sales first and from user_type second.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.glide.ImageLoader

class CircleMemberAdapter(private val circleList: MutableList<CircleList>) :
    BaseQuickAdapter<CircleList, BaseViewHolder>(R.layout.rv_item_circle_add, circleList) {


    override fun convert(holder: BaseViewHolder, item: CircleList) {
        val avatar = item.avatar
        val memberInfo = item.member_info
        val imageView: ImageView = holder.getView(R.id.item_avatar)
        val authIcon: ImageView = holder.getView(R.id.auth_icon)
        val titleItemNameTv: TextView = holder.getView(R.id.title_item_name_tv)
        val titleLabelTv: TextView = holder.getView(R.id.title_label_tv)
        val titleNameTv: TextView = holder.getView(R.id.title_name_tv)
        val layoutPosition: Int = holder.layoutPosition
        ImageLoader.loadImage(context, avatar, imageView)
        titleItemNameTv.text = memberInfo.nickname
        titleNameTv.text = item.content
        // The icon is hidden by default and shown only for user_type 2, so a recycled row does not
        // keep the icon of an earlier member.
        authIcon.visibility = View.GONE
        memberInfo.is_sales
        // An is_sales value of 1 wins over user_type: a sales member whose user_type is 2 gets the
        // sales label and no auth icon. A user_type other than 1, 2 or 3 sets no label text.
        if (memberInfo.is_sales.toInt()==1){
            titleLabelTv.text = "特约店销售顾问"
        }else{
            when (memberInfo.user_type) {
                1 -> titleLabelTv.text = "官方账号"
                2 -> {
                    authIcon.visibility = View.VISIBLE
                    titleLabelTv.text = "认证车主"
                }
                3 -> titleLabelTv.text = "普通用户"
            }
        }
    }

}
