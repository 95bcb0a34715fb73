/*
 * Binds topic rows from CircleTopicContentList items. Each row shows the title, the part of
 * pubtime before the first space, the join and follow counts, an image loaded through ImageLoader
 * with rounded corners, and a selection mark driven by setSelect. The time view is made visible on
 * every bind.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.glide.ImageLoader

class TopicContentAdapter(data: MutableList<CircleTopicContentList>) : BaseQuickAdapter<CircleTopicContentList, BaseViewHolder>(R.layout.rv_item_topic_content,data) {

    override fun convert(holder: BaseViewHolder, item: CircleTopicContentList) {
        val layoutPosition: Int = holder.layoutPosition
        val titleImg: ImageView = holder.getView(R.id.title_img)
        val titleTv: TextView = holder.getView(2131296606)
        val numTv: TextView = holder.getView(R.id.join_tv)
        val followNum:TextView=holder.getView(R.id.follow_num)
        val timeTv:TextView= holder.getView(R.id.time_tv)

        val selectImg:ImageView=holder.getView(R.id.isSelect_img)
        timeTv.visibility=View.VISIBLE
        titleTv.text = item.title
        // Keeps the text before the first space in pubtime, or the whole string when it has no
        // space; for example, "X Y" shows "X".
        timeTv.text = item.pubtime.split(" ")[0]
        numTv.text = item.join.toString()
        followNum.text = item.follow_num.toString()
        ImageLoader.loadImageWithRadius(context,item.image_url, titleImg, 5)
        // Selected rows show the register_select image, and other rows hide the view, so a
        // recycled row carries no old mark.
        if (item.setSelect){
            selectImg.visibility=View.VISIBLE
            selectImg.setImageResource(R.mipmap.register_select)
        }else{
           selectImg.visibility=View.GONE
        }
    }

}
