/*
 * Binds a list of ActivityX records to RecyclerView rows. Each row shows an event's picture,
 * title, time status, action label, quota and store address, and a tap opens a web page for that
 * event. Callers fill the list through setActivities or addActivities and can supply a JSON array
 * of image URLs through setImageArray; each of these calls notifyDataSetChanged so visible rows
 * are bound again. onBindViewHolder reads the list and the image array at the same position, picks
 * text sizes from the screen width, and compares the current time with the event's start and end
 * times to choose the label, icon and colors. The context must be an Activity, because the size
 * helpers cast it to one.
 */
package com.elsafen.guangqi.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.DataSetObservable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.ActivityX
import com.elsafen.guangqi.bean.Store
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ScreenUtils2
import com.orhanobut.hawk.Hawk

class ActivityAdapter(val context: Context) :
    RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder>() {
    /**
     * Image URLs indexed by adapter position, not by activity id. Row i loads element i, so this
     * array has to follow the same order as activities.
     */
    private var imageArray: JSONArray? = null
    /**
     * setActivities replaces this reference with the caller's own list, while addActivities
     * appends to whatever list is currently held.
     */
    private var activities: MutableList<ActivityX> = ArrayList()
    /**
     * Both getters return the live backing list, so the contents they expose change after later
     * setActivities or addActivities calls.
     */
    val activityList: List<ActivityX>
        get() = activities
    val data: List<ActivityX>
        get() = activities
    private var detailTextSize = 12f
    private var nameTextSize = 16f

    /**
     * Picks the detail text size from the screen width in pixels. For example, width 1080 falls in
     * 721..1080 and gives 13f, and 1440 gives 14f. Throws ClassCastException if the context is not
     * an Activity.
     */
    private fun computeDetailTextSize(): Float {
        val screenWidth = ScreenUtils2.getScreenWidth(context as Activity)
        detailTextSize = if (screenWidth in 0..720) {
            12f
        } else if (screenWidth in 721..1080) {
            13f
        } else {
            14f
        }
        return detailTextSize
    }

    /**
     * Uses the same width bands as computeDetailTextSize, one step larger. For example, width 720
     * gives 13f and 1080 gives 14f.
     */
    private fun computeNameTextSize(): Float {
        val screenWidth = ScreenUtils2.getScreenWidth(context as Activity)
        nameTextSize = if (screenWidth in 0..720) {
            13f
        } else if (screenWidth in 721..1080) {
            14f
        } else {
            15f
        }
        return nameTextSize
    }

    private fun notifyDataObservers() {
        DataSetObservable().notifyChanged()
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    /**
     * Appends the new items after the existing ones and rebinds every row.
     */
    fun addActivities(collection: Collection<ActivityX>) {
        activities.addAll(collection)
        notifyDataSetChanged()
        notifyDataObservers()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ActivityViewHolder, i: Int) {
        val activity: ActivityX = activities[i]
        // The image is loaded only when the activity has an image_id and the array is non-empty.
        // The array is read at the row position, so a shorter array makes get(i) throw.
        if (!TextUtils.isEmpty(activity.image_id) && imageArray != null && imageArray!!.size > 0) {
            imageArray!!.getString(i)
            Glide.with(context).load(imageArray!!.get(i))
                .into(holder.imageView)
        } else {
            // Clearing the request and the drawable stops a recycled holder from still showing the
            // previous row's picture.
            Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        holder.titleView.text = activity.name
        val currentTime = TimeUtils.getNowMills()
        run {
            // The address views start hidden on every bind and are shown again further down only
            // when the store has a non-empty address, so recycled rows never keep an old address.
            holder.addressView.visibility = View.GONE
            holder.addressIcon.visibility = View.GONE
            // The size helpers run on each bind, so a width change is picked up the next time the
            // row is bound.
            holder.addressView.textSize = computeDetailTextSize()
            holder.typeView.textSize = computeDetailTextSize()
            holder.titleView.textSize = computeNameTextSize()
            // String comparison: only the exact value "false" takes the offline branch. Any other
            // value, including null, is treated as online.
            if (activity.is_online == "false") {
                if (activity.status == 1) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "查看详情"
                } else if (activity.status == 2) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "点击报名"
                } else {
                    holder.goView.visibility = View.GONE
                }
                // from_time and to_time are strings holding seconds, and multiplying by 1000
                // converts them to the millisecond clock. For example, from_time "100" becomes
                // 100000 ms, so a current time of 50000 shows the not-started label ("活动未开始").
                if (currentTime < activity.from_time.toDouble() * 1000) {
                    holder.typeView.text = "活动未开始"
                    holder.addressIcon.setImageResource(R.mipmap.activity_before)
                    holder.addressView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.activity_before
                        )
                    )
                    holder.typeView.setTextColor(
                        ContextCompat.getColor(context, R.color.activity_before)
                    )
                } else if (currentTime > activity.from_time.toDouble() * 1000 && currentTime < activity.to_time.toDouble() * 1000) {
                    holder.typeView.text = "活动进行中"
                    holder.addressIcon.setImageResource(R.mipmap.activity_big_before)
                    holder.addressView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.activity_big_before
                        )
                    )
                    holder.typeView.setTextColor(
                        ContextCompat.getColor(context, R.color.activity_big_before)
                    )
                } else if (currentTime > activity.to_time.toDouble() * 1000) {
                    holder.addressIcon.setImageResource(R.mipmap.activity_after)
                    holder.addressView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.activity_after
                        )
                    )
                    holder.typeView.setTextColor(
                        ContextCompat.getColor(context, R.color.activity_after)
                    )
                    holder.typeView.text = "活动已结束"
                }
            } else {
                // Online activities have no not-started state: any time before the end shows "in
                // progress". The action label reads "点击参与" for status 2 instead of the offline
                // "点击报名".
                holder.goView.visibility = View.VISIBLE
                if (currentTime < activity.to_time.toDouble() * 1000) {
                    holder.typeView.text = "活动进行中"
                    holder.addressIcon.setImageResource(R.mipmap.activity_big_before)
                    holder.addressView.setTextColor(
                        context.resources.getColor(
                            R.color.activity_big_before
                        )
                    )
                    holder.typeView.setTextColor(
                        context.resources.getColor(
                            R.color.activity_big_before
                        )
                    )
                } else if (currentTime > activity.to_time.toDouble() * 1000) {
                    holder.addressIcon.setImageResource(R.mipmap.activity_after)
                    holder.typeView.setTextColor(
                        context.resources.getColor(
                            R.color.activity_after
                        )
                    )
                    holder.addressView.setTextColor(
                        context.resources.getColor(
                            R.color.activity_after
                        )
                    )
                    holder.typeView.text = "活动已结束"
                }
                if (activity.status == 1) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "查看详情"
                } else if (activity.status == 2) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "点击参与"
                }
            }
        }
        // The address row is revealed only when the store exists and its address is non-empty;
        // otherwise the views stay hidden from the reset above.
        val store: Store? = activity.store
        if (store != null) {
            val storeAddress: CharSequence? = store.address
            if (storeAddress != null && !storeAddress.isEmpty()) {
                holder.addressView.visibility = View.VISIBLE
                holder.addressIcon.visibility = View.VISIBLE
                holder.addressView.text = store.address
            }
        }
        // The owner badge is shown only when auth is exactly "car".
        if (activity.auth != "car") {
            holder.ivCartOwner.visibility = View.GONE
        } else {
            holder.ivCartOwner.visibility = View.VISIBLE
        }
        // A limit of "-1" means no cap. For example, apply 5 gives "名额：5/不限", and apply 5 with
        // limit "20" gives "名额：5/20".
        if (activity.limit == "-1") {
            holder.numberView.text = "名额：" + activity.apply + "/不限"
        } else {
            holder.numberView.text =
                "名额：" + activity.apply + "/" + activity.limit
        }
        // A new listener is set on every bind, so it always captures the activity for the current
        // position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Custom activities open their own url as given. All others record a click action,
                // store huodong_id in Hawk under the activity id key, and build a detail-page URL
                // from the base URL plus the is_online, is_vote and activity_id query values.
                val url: String?
                if (activity.is_custom) {
                    url = activity.url
                } else {
                    val action =
                        ActionReporter().buildAct("active_list", "active_list", "click")
                    ActionReporter().uploadAction(
                        context,
                        "xRX_J8Lsa2Un9IXpU0RhE9Z.e0eaH0",
                        action
                    )
                    Hawk.put(
                        AppConstants.AppKeys.activityIdKey(),
                        activity.huodong_id
                    )
                    url = ApiService.getBaseUrl() + "/htmlrouter/dist/pages/activity/detail/detail?is_online=" + activity.is_online + "&is_vote=" + activity.is_vote + "&activity_id=" + activity.huodong_id
                }
                // The web view receives the URL wrapped in a JSON string {"url": ...}, together
                // with the tag "active" and the activity object.
                val jsonObject = JSONObject()
                jsonObject.put("url", url)
                WebViewActivity.start(
                    context,
                    "active",
                    jsonObject.toJSONString(),
                    activity
                )
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_activity_layout, parent, false)
        return ActivityViewHolder(view)
    }

    /**
     * Keeps the passed list itself rather than a copy; a null argument throws at the non-null
     * assertion.
     */
    fun setActivities(activities: MutableList<ActivityX>?) {
        this.activities = activities!!
        notifyDataSetChanged()
    }

    /**
     * Unlike setActivities, this also sends a change notification through notifyDataObservers
     * after rebinding.
     */
    fun setImageArray(data: JSONArray) {
        this.imageArray = data
        notifyDataSetChanged()
        notifyDataObservers()
    }

    /**
     * Looks up each child view once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    inner class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val ivCartOwner: ImageView
        val titleView: TextView
        val typeView: TextView
        val goView: TextView
        val numberView: TextView
        val addressView: TextView
        val addressIcon: ImageView

        init {
            imageView = itemView.findViewById(R.id.ivImg)
            ivCartOwner = itemView.findViewById(R.id.ivCartOwner)
            titleView = itemView.findViewById(R.id.tvTitle)
            typeView = itemView.findViewById(R.id.tvType)
            goView = itemView.findViewById(R.id.tvGo)
            numberView = itemView.findViewById(R.id.tv_number)
            addressView = itemView.findViewById(R.id.tv_address)
            addressIcon = itemView.findViewById(R.id.iv_address)
        }
    }
}
