/*
 * Shows recommended activities as rows with a rounded image, an intro title and a date line, over
 * a list fixed at construction. onCreateViewHolder inflates a plain holder, and onBindViewHolder
 * looks up child views on each bind and formats the date span. A tap records a tracking event. If
 * the item has a URL, the tap then opens WebViewActivity with a JSON payload, using request code
 * 200 and a custom transition.
 */
package com.elsafen.guangqi.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.MainRecommendActList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.WebViewActivity

import java.text.SimpleDateFormat

class MainRecommendAdapter(private val context: Context, private val mMainRecommendActList: List<MainRecommendActList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds no view references; binding finds the child views through itemView each time.
     */
    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = mMainRecommendActList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val info = mMainRecommendActList[position]
        // Only the first row shows the tv_activity label, so it appears once above the list. Every
        // other row hides it, which also resets recycled views.
        if (position == 0) {
            view.findViewById<TextView>(R.id.tv_activity).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_activity).visibility = View.GONE
        }
        ImageLoader.loadRoundImage(
            view.context, info.image_url,
            view.findViewById<ImageView>(R.id.iv_img), 5
        )
        view.findViewById<TextView>(R.id.tv_title).text = info.introduce
        // Times are in seconds and are multiplied by 1000 for millis2String. Equal start and end
        // values give one date, and different values give "yyyy-MM-dd~yyyy-MM-dd". For example,
        // from_time 0 and to_time 86400 give two dates one day apart.
        var tvTime = StringBuilder("活动时间：")
        if (info.from_time != info.to_time) {
            tvTime.append(
                TimeUtils.millis2String(
                    info.from_time * 1000,
                    SimpleDateFormat("yyyy-MM-dd")
                ) + "~" + TimeUtils.millis2String(
                    info.to_time * 1000,
                    SimpleDateFormat("yyyy-MM-dd")
                )
            )
        } else {
            tvTime.append(
                TimeUtils.millis2String(
                    info.from_time * 1000,
                    SimpleDateFormat("yyyy-MM-dd")
                )
            )
        }
        view.findViewById<TextView>(R.id.tv_time).text = tvTime.toString()

        // The tracking call runs on every tap, even when the item has no URL and nothing is
        // opened.
        holder.itemView.setOnClickListener {
            //埋点
            EventTracker
                .trackResourceClick(
                    view.context,
                    "WOW_推荐",
                    "资源位",
                    "活动",
                    "VE-1活动", "",
                    info.id,
                    info.title,
                    "", position
                )
            if (!info.url.isNullOrEmpty()) {
                val jsonObject = JSONObject()
                // is_header 1 adds the "style01" style next to the URL, and 0 sends only the URL.
                // Any other value sends an empty JSON object.
                when (info.is_header) {
                    0 -> {
                        jsonObject.put("url", info.url)

                    }
                    1 -> {
                        jsonObject.put("style", "style01")
                        jsonObject.put("url", info.url)
                    }
                }
                // The view's context is cast to Activity. startActivityForResult sends the result
                // back to that host activity's onActivityResult with request code 200.
                val activity = view.context as Activity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("data", jsonObject.toJSONString())
                activity.startActivityForResult(intent, 200)
                // constant check: the second transition pair is always used
                if ("NO" == "YES") {
                    activity.overridePendingTransition(R.anim.open_enter_fade, R.anim.open_exit_fade)
                } else {
                    activity.overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is passed only so its layout params apply.
        val view = LayoutInflater.from(context).inflate(R.layout.item_main_recommend_list, parent, false)
        return RecommendViewHolder(view)
    }

}
