/*
 * Lists the user's own topics, each with a cover, a title, a discussion count, a follower count
 * and a review state. examine picks the status text and colour. When a review fails, a button
 * appears that opens a bubble with refuse_reason through showReasonBubble. The click listener is
 * set again on every bind, so the bubble shows the reason of the item currently bound to that row.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.MineTopicBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.showReasonBubble

class MineTopicAdapter(topic: MutableList<MineTopicBean>?) :
    BaseQuickAdapter<MineTopicBean, BaseViewHolder>(R.layout.item_topic_list2, topic) {

    override fun convert(holder: BaseViewHolder, item: MineTopicBean) {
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
        // join fills the discussion counter and follow_num fills the follower counter.
        tvPosts.setText(item.join.toString())
        tvFans.setText(item.follow_num.toString())

        ImageLoader.loadImage(context, item.image_url, ivImage)

        // "0" shows pending in yellow, "1" shows passed in the theme_status colour, and "2" shows
        // failed in red with the reason button visible. Any other value leaves the text, colour
        // and button as an earlier bind set them.
        when (item.examine) {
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

        // Each bind replaces the previous listener, and capturing item here ties the bubble to
        // this row's data, so a reused view never shows another topic's reason.
        btnNGTC.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showReasonBubble(context, btnNGTC, item.refuse_reason)
            }
        })
    }

}
