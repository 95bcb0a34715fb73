/*
 * Binds circle posts into item_circle_topic2 rows, showing each post's image (loaded through
 * ImageLoader with the value 5) and its content text. Tapping a row opens NewCircleDetail2Activity
 * with the post's circle_id, the row's position and its topic id.
 */
package com.elsafen.guangqi.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity

class CircleListAdapter2(list:MutableList<CircleList>) :
    BaseQuickAdapter<CircleList, BaseViewHolder>(R.layout.item_circle_topic2, list) {
    override fun convert(helper: BaseViewHolder, item: CircleList) {
        // The layout position is read at bind time and stored in the click handler, so the detail
        // screen gets the position the row had when it was bound.
        val position = helper.layoutPosition
        val item_img=helper.getView<ImageView>(R.id.item_img)
        val image_url=item.image_url
        val item_content=helper.getView<TextView>(R.id.item_content)
        ImageLoader.load(context,image_url,item_img, 5)
        item_content.text=item.content
        val topicid=item.topic_id
        val circle_id=item.circle_id
        helper.itemView.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                // A null topic_id is passed as an empty string.
                NewCircleDetail2Activity.startWithPosition(context,circle_id,
                    position,topicid?:"")
            }

        })
    }
}
