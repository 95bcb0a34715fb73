/*
 * Binds circle topics into rows whose layout the caller supplies; that layout must contain every
 * view ID used here. Each row shows the title, the join and follow counts, the text before the
 * first space of pubtime, and the image (loaded through ImageLoader with the value 5). A corner
 * badge shows "hot" or "new" and is hidden for any other topic.
 */
package com.elsafen.guangqi.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.glide.ImageLoader

class TopicContentAdapter(layoutResId: Int, data: MutableList<CircleTopicContentList>) :
    BaseQuickAdapter<CircleTopicContentList, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CircleTopicContentList) {
        val position = helper.layoutPosition
        val item_topic=helper.getView<ImageView>(R.id.item_topic)
        val item_content=helper.getView<TextView>(R.id.item_content)
        val followNum=helper.getView<TextView>(R.id.follow_num)
        val item_time=helper.getView<TextView>(R.id.item_time)
        item_content.text=item.title
        helper.getView<TextView>(R.id.item_join).text=item.join.toString()
        // Keeps the text before the first space of pubtime; a value with no space is shown whole.
        item_time.text=item.pubtime.split(" ")[0]
        followNum.text=item.follow_num.toString()
        ImageLoader.load(context, item.image_url, item_topic, 5)

        val labe_top=helper.getView<ImageView>(R.id.labe_top)
        // Hidden first so a recycled row does not keep an earlier topic's badge.
        labe_top.visibility = View.GONE
        val hot = item.hot
        val new = item.new
        // When hot and new are both true, only the hot badge is shown.
        if (hot) {
            labe_top.visibility = View.VISIBLE
            labe_top.setImageResource(R.drawable.img_hot)
        } else if (new) {
            labe_top.visibility = View.VISIBLE
            labe_top.setImageResource(R.drawable.img_news)
        } else {
            labe_top.visibility = View.GONE
        }
    }
}
