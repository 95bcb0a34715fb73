/*
 * Lists topic applications with the same row layout as MineTopicAdapter, but with a rounded cover
 * and a review state read from status instead of examine. The reason icon btnNGTC is made visible
 * only for status "2".
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.TopicApplyBean
import com.elsafen.guangqi.glide.ImageLoader

class TopicApplyAdapter(list: MutableList<TopicApplyBean>?) :
    BaseQuickAdapter<TopicApplyBean, BaseViewHolder>(R.layout.item_topic_list2, list) {

    override fun convert(holder: BaseViewHolder, item: TopicApplyBean) {
        val position = holder.layoutPosition

        val ivImage = holder.getView<ImageView>(R.id.ivCover)
        //话题名称
        val tvCircleTitle = holder.getView<TextView>(R.id.tvCircleTitle)
        //讨论
        val tvPosts = holder.getView<TextView>(R.id.tvPosts)
        //粉丝
        val tvFans = holder.getView<TextView>(R.id.tvFans)
        //审核状态
        val btnStatus = holder.getView<TextView>(R.id.btnStatus)
        val btnNGTC = holder.getView<ImageView>(R.id.btnNGTC)

        tvCircleTitle.setText(item.title)
        tvPosts.setText(item.join.toString())
        tvFans.setText(item.follow_num.toString())

        // The cover is loaded through loadRoundedImage with 10 as the corner argument.
        ImageLoader.loadRoundedImage(context, item.image_url, ivImage,10)

        // Same mapping as MineTopicAdapter: "0" shows pending in yellow, "1" shows passed in the
        // theme_status colour, and "2" shows failed in red with btnNGTC shown. Any other value
        // keeps the previous bind's state.
        when (item.status) {
            "0" -> {
                btnNGTC.setVisibility(View.GONE)
                btnStatus.setText("待审核")
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
            }
            "1" -> {
                btnNGTC.setVisibility(View.GONE)
                btnStatus.setText("审核通过")
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_status))
            }
            "2" -> {
                btnNGTC.setVisibility(View.VISIBLE)
                btnStatus.setText("审核不通过")
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }

}
