/*
 * Shows followed circles as simple rows, each with a cover image, a title, a post count, a fan
 * count and a select icon. Registering the select icon as a child click view sends taps on it to
 * the adapter's child click listener, which the screen that owns the list sets up.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.AttentionBean
import com.elsafen.guangqi.glide.ImageLoader

class CircleAttentionAdapter(
    circleList: MutableList<AttentionBean>
) : BaseQuickAdapter<AttentionBean, BaseViewHolder>(R.layout.item_circle_simple_info, circleList) {

    /**
     * Holds the same list reference that the constructor passes to the base adapter.
     */
    private val circles: MutableList<AttentionBean>

    init {
        this.circles = circleList
        addChildClickViewIds(R.id.ivSelect)
    }

    override fun convert(holder: BaseViewHolder, item: AttentionBean) {
        val position = holder.layoutPosition

        val ivImage = holder.getView<ImageView>(R.id.ivCover)
        //圈子名称
        val tvCircleTitle = holder.getView<TextView>(R.id.tvCircleTitle)
        //圈子帖子
        val tvPosts = holder.getView<TextView>(R.id.tvPosts)
        //粉丝人数
        val tvFans = holder.getView<TextView>(R.id.tvFans)
        //选择按钮
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)

        tvCircleTitle.setText(item.title)
        // num fills the post counter and join fills the fan counter, each turned into text with
        // toString.
        tvPosts.setText(item.num.toString())
        tvFans.setText(item.join.toString())

        ImageLoader.loadImage(context, item.image_url, ivImage)

        ivSelect.setVisibility(View.VISIBLE)
    }
}
