/*
 * Lists circle topics, each row showing the topic image, its title and its count followed by
 * "人参与". Tapping a row passes the topic's title and topic_id to the registered
 * OnTopicClickListener, then finishes the hosting Activity. setOnTopicClickListener must be called
 * before any row is tapped.
 */
package com.elsafen.guangqi.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.ScreenUtils2

class TopicAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<CircleTopicContentList>()
    interface OnTopicClickListener {
        fun onTopicSelected(title: String, topicId: String)

    }

    /**
     * Stays null until setOnTopicClickListener is called, and the click handler dereferences it
     * with !!.
     */
    private var listener: TopicAdapter.OnTopicClickListener?=null

    fun setOnTopicClickListener(listener: TopicAdapter.OnTopicClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size==0) return
        val itemView = holder.itemView
        val mcontext = holder.itemView.context
        // The last argument is 5 dp converted to pixels for this context.
        ImageLoader.load(mcontext,items.get(position).image_url,itemView.findViewById<ImageView>(R.id.iv_topic), ScreenUtils2.dp2px(itemView.context,5f))
        itemView.findViewById<TextView>(R.id.tv_title).text=items.get(position).title
        itemView.findViewById<TextView>(R.id.tv_num).text=items.get(position).num.toString()+"人参与"

        itemView.findViewById<RelativeLayout>(R.id.all_item).setOnClickListener(TopicItemClickListener(itemView,this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_layout, parent, false)
        return TopicViewHolder(itemView)
    }

    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TopicItemClickListener(
        private val itemView: View,
        private val adapter: TopicAdapter,
        private val position: Int
    ) : View.OnClickListener {
        /**
         * Reads adapter.items at click time using the position stored at bind, so the title and
         * topic_id come from whatever entry is at that index then.
         */
        override fun onClick(v: View) {
            adapter.listener!!.onTopicSelected(adapter.items.get(
                position).title,adapter.items.get(
                position).topic_id)
            val context = itemView.context
            // The item view's context is cast to Activity, so the adapter must be inflated from an
            // Activity context.
            ActivityUtils.finishActivity(context as Activity ) //退出当前界面

        }
    }

}
