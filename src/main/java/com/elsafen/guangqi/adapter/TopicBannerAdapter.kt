/*
 * Feeds a banner from the com.youth library with topic cards. Each page shows a cover image, a
 * title, a participation count and at most one badge, and tapping the card opens that topic's
 * activity screen. The banner library calls onCreateHolder and onBindView. Binding reads the topic
 * from mData by wrapped position rather than from the data item it is passed. Badge choice follows
 * a fixed priority among the self, hot and new flags.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.utils.ScreenUtils2
import com.youth.banner.adapter.BannerAdapter

class TopicBannerAdapter(
    private var mData: List<CircleTopicContentList>,
    mContext: Context
) :
    BannerAdapter<CircleTopicContentList, TopicBannerAdapter.TopicViewHolder>(mData) {

    /**
     * The context is held as nullable: the click handler uses a safe call, while image loading
     * asserts that it is non-null.
     */
    var mContext: Context? = mContext

    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopicViewHolder {
        return TopicViewHolder(
            LayoutInflater.from(parent!!.context).inflate(
                2131493032,
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: TopicViewHolder?,
        data: CircleTopicContentList?,
        position: Int,
        size: Int
    ) {
        // The position is wrapped by the list size, e.g. position 7 with 5 topics reads index 2,
        // so the index stays in range when the banner reports positions past the end of the list.
        val p = position % mData.size
        if (mData.size > 0) {
            val t = mData[p]
            val isHot = t.hot
            val isNew = t.new
            val self = t.self
            // Priority is self, then hot, then new, so a topic flagged both hot and new shows only
            // the hot badge. With no flag set the badge is hidden, so a recycled card does not
            // keep an old one.
            if (self) {
                holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).visibility = View.VISIBLE
                holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).setImageResource(R.drawable.icon_self)
            } else {
                if (isHot) {
                    holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).visibility = View.VISIBLE
                    holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).setImageResource(R.drawable.wz_pop_icon)
                } else {
                    if (isNew) {
                        holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.show_hot_iv).setImageResource(R.drawable.wz_news_icon)
                    } else {
                        holder!!.itemView.findViewById<ImageView>(R.id.show_hot_iv).visibility = View.GONE
                    }
                }
            }

            if (mData != null) {
                // The last argument is 5 dp converted to pixels with ScreenUtils2.dp2px.
                ImageLoader.load(
                    mContext!!, t.image_url, holder.itemView.findViewById<ImageView>(R.id.iv_img),
                    ScreenUtils2.dp2px(mContext, 5f)
                )
            }
            val num = t.join

            holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.title
            // The count text is join followed by a fixed suffix, e.g. join 12 gives "12" plus that
            // suffix.
            holder.itemView.findViewById<TextView>(R.id.tv_num).text = (num.toString() + "条动态")
            holder.itemView.findViewById<RelativeLayout>(R.id.all_item).setOnClickListener {
                // If mContext is null the tap does nothing; otherwise the topic's topic_id is
                // passed to NewCircleActiveTopicActivity.
                mContext?.let { ctx -> NewCircleActiveTopicActivity.start(ctx, t.topic_id) }
            }
        }
    }
}
