/*
 * Binds recommended articles to rows showing an image, a title, the publish time and the comment,
 * praise and read counts. Title and time font sizes are scaled by screen width. setItems replaces
 * the whole list and redraws it, and the optional source string travels with each opened article.
 * A tap increments the row's read count in the data object, reports an information_list click
 * through ActionReporter, and then starts InformationContentActivity for that article_id.
 */
package com.elsafen.guangqi.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.formatDate

class RecommendAdapter2(private val context: Context) : RecyclerView.Adapter<RecommendAdapter2.RecommendViewHolder>(){

    private var items = listOf<MainRecommendList>()
    private var timeTextSize = 12f
    private var titleTextSize = 16f

    fun setItems(list: List<MainRecommendList>){
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * The title size comes from the Activity's screen width in pixels, so the context must be an
     * Activity for the cast to work. Ranges are tried in order, so exactly 720 falls in the first
     * range and gets 13f, 1080 gets 14f and 1081 gets 15f.
     */
    private fun computeTitleTextSize(): Float{
        val deviceScreenWidth = ScreenUtils2.getScreenWidth(context as Activity)
        titleTextSize = when (deviceScreenWidth) {
            in 0..720 -> 13f
            in 720..1080 -> 14f
            else -> 15f
        }
        return titleTextSize
    }

    /**
     * This uses the same width bands as computeTitleTextSize with sizes one point lower. For
     * example, a width of 1000 gives 13f here against 14f for the title.
     */
    private fun computeTimeTextSize(): Float{
        val deviceScreenWidth = ScreenUtils2.getScreenWidth(context as Activity)
        timeTextSize = when (deviceScreenWidth) {
            in 0..720 -> 12f
            in 720..1080 -> 13f
            else -> 14f
        }
        return timeTextSize
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class RecommendViewHolder(itemVIew: View) : RecyclerView.ViewHolder(itemVIew){

    }

    var source: String? = null

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        if (items.size == 0) return
        val itemView = holder.itemView
        val data = items[position]

        if (!TextUtils.isEmpty(data.image_url)) {
            Glide.with(itemView.context)
                .load(data.image_url)
                .into(itemView.findViewById<ImageView>(R.id.iv_image))
        }

        itemView.findViewById<TextView>(R.id.tvTitle).run {
            text = data.title
            textSize = computeTitleTextSize()
        }

        if (!data.pubtime.isNullOrEmpty()) {
            // pubtime is in seconds
            val date = TimeUtils.millis2Date(data.pubtime.toLong() * 1000)
            itemView.findViewById<TextView>(R.id.tv_time).run {
                text = formatDate(date)
                textSize = computeTimeTextSize()
            }

        }
        itemView.findViewById<TextView>(R.id.tv_pr).text = data.comment_count.toString()
        itemView.findViewById<TextView>(R.id.tv_good_number).text = data.article_praise.toString()
        itemView.findViewById<TextView>(R.id.tv_look_number).text = data.read.toString()
        Log.e("comment_count", data.read.toString())
        holder.itemView.setOnClickListener {
            // An empty or non-numeric read value counts as 0, so "abc" becomes "1". The new count
            // only appears on screen when the row is bound again.
            data.read = ((data.read.toIntOrNull() ?: 0) + 1).toString()
            val item = data.article_id
            val action = ActionReporter().buildAct("information_list", "information_list", "click")
            ActionReporter().uploadAction(itemView.context, "xRX_J8Lsa2Un9IXpU0RhE9Z.e0eaH0", action)

            // A null source is passed on as an empty string.
            InformationContentActivity.startWithTitle(itemView.context, item, 0, source ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_2, parent, false)
        return RecommendViewHolder(view)
    }
}
