/*
 * Binds a list of MainRecommendList articles into rows that show an image, a title, a publish date
 * and three counters, and opens the article screen when a row is tapped. RecommendAdapter passes
 * in its recommendList reference, so this adapter reads the owner's list directly and shows
 * changes only after it is notified. Each row's click handler does three things in order: it
 * records a resource-click event, uploads an action built by ActionReporter, and then starts
 * InformationContentActivity with the article id.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.utils.ActionReporter
import java.text.SimpleDateFormat

class ArticleAdapter(val context: Context, var mMainRecommendList: List<MainRecommendList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = -1

    class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return mMainRecommendList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArticleViewHolder(
            LayoutInflater.from(context).inflate(2131493176, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early on an empty list, so the position lookup below never runs against it.
        if (mMainRecommendList.size == 0) {
            return
        }
        holder.itemView.run {
            val mainArticle = mMainRecommendList[position]
            // The trailing 5 is passed to ImageLoader as a raw number, while TopicBannerAdapter
            // passes a dp2px-converted 5f in the same argument.
            ImageLoader.load(context, mainArticle.image_url, findViewById<ImageView>(R.id.iv_image), 5)
            findViewById<TextView>(R.id.tvTitle).text = mainArticle.title
            // pubtime holds seconds as a numeric string and is scaled to milliseconds before
            // formatting as year-month-day, e.g. "1700000000" becomes 1700000000000 ms.
            if (!mainArticle.pubtime.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_time).text = TimeUtils.millis2String(
                    mainArticle.pubtime.toLong() * 1000,
                    SimpleDateFormat("yyyy-MM-dd")
                ).toString()
            } else {
                // The time is cleared explicitly because rows are recycled and would otherwise
                // keep the previous article's date.
                findViewById<TextView>(R.id.tv_time).text = ""
            }
            // The read count is set for every row.
            findViewById<TextView>(R.id.tv_look_number).text = mainArticle.read.toString()

            findViewById<TextView>(R.id.tv_pr).text = mainArticle.comment_count.toString()
            findViewById<TextView>(R.id.tv_good_number).text = mainArticle.article_praise.toString()
            // The listener captures this bind's mainArticle and position, and each rebind replaces
            // it with the current values.
            holder.itemView.setOnClickListener {
                // Tracking runs first and passes the adapter position as the slot index, along
                // with the article id and title.
                EventTracker.trackResourceClick(context,"WOW_推荐","资源位","资讯文章","热门资讯","",mainArticle.article_id,mainArticle.title,"",position)
                val id = mainArticle.article_id
                // The act uses the same list identifier for both of its first two fields and the
                // "click" type.
                var act = ActionReporter().buildAct(
                    "information_list",
                    "information_list",
                    "click"
                )
                val infoRep = ActionReporter()
                infoRep.uploadAction(
                    context,
                    "YOUR_ACTION_APP_KEY",
                    act
                )
                // Navigation comes last, after both reporting calls have been issued.
                InformationContentActivity.startById(context, id)
            }
        }
    }
}
