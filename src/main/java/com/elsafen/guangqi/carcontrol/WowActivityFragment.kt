/*
 * Shows a paged, filterable list of activities from the server, plus a drawer of status tags in
 * the host activity. onViewCreated registers for EventBus and looks up the drawer views. It then
 * installs ActivityAdapter and TagAdapter, loads page 1, and wires the click, refresh and
 * load-more listeners. loadData requests `page` (10 items) with `statusFilter` and parses the
 * reply with Gson. Page 1 replaces the rows and later pages append. The fields page, totalPages
 * and statusFilter are shared by loadData, the tag click and the refresh listeners, so any path
 * that changes the filter must also reset page to 1.
 */
package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.alibaba.fastjson.JSONArray
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.ActivityListBean
import com.elsafen.guangqi.bean.ActivityX
import com.elsafen.guangqi.event.ShowActivityFragmentEvent
import com.elsafen.guangqi.model.BiaoqianBean
import com.elsafen.guangqi.ui.activity.ActiveSearchActivity
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ScreenUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WowActivityFragment : BaseFragment(), ANSAutoPageTracker {
    private var param: String? = null
    /**
     * Set from pager.total of the latest response; load-more compares page with it before asking
     * for another page.
     */
    private var totalPages = 0
    private var tagList: MutableList<BiaoqianBean>? = null
    private var activityAdapter: ActivityAdapter? = null
    private var tagAdapter: TagAdapter? = null
    private var tagRecyclerView: RecyclerView? = null
    private var activityRecyclerView: RecyclerView? = null
    private var drawerLayout: DrawerLayout? = null
    private var navigationView: NavigationView? = null
    private var filterButton: TextView? = null
    private var linearLayout: LinearLayout? = null
    private var titleView: TextView? = null
    private var jsonList = JSONArray()
    /**
     * One-based page number sent to getActivityList; reset to 1 by pull-to-refresh and by a tag
     * click, and incremented only by load-more.
     */
    private var page: Int = 1
    /**
     * Sent as the third argument of getActivityList; "all" until a tag is picked, after which it
     * holds that tag's node_id.
     */
    private var statusFilter: String = "all"


    /**
     * Binds ActivityX items to item_activity rows, choosing status text, colours, button label,
     * quota and address for each row from the item's fields and the current time.
     */
    inner class ActivityAdapter(private var context: Context) :
        RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder>() {
        /**
         * The setter gets a different JVM name because the setActivities(List) function below
         * would otherwise erase to the same JVM signature as the generated property setter.
         */
        @set:JvmName("assignActivities") var activities: MutableList<ActivityX> = mutableListOf()
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
            val activity = activities[position]
            if (activities.isNotEmpty()) {
                if (activities[position].img_url != null) {
                    // Anything from the first "?" on is dropped before loading, so "a.jpg?w=100"
                    // loads "a.jpg". A null img_url clears any image left from a recycled row.
                    val img: String =
                        if (activities[position].img_url!!.indexOf("?") == -1) activities[position].img_url!! else activities[position].img_url!!.substring(
                            0,
                            activities[position].img_url!!.indexOf("?")
                        )
                    // Glide is tied to the adapter's context, so the image load follows that
                    // context's lifecycle.
                    Glide.with(context)
                        .load(img)
                        .into(holder.imageView)
                } else {
                    Glide.with(context).clear(holder.imageView)
                }


            }

            holder.titleView.text = activity.name
            val currTime: Long = TimeUtils.getNowMills()
            holder.addressView.visibility = View.GONE
            holder.addressIcon.visibility = View.GONE
            // Address and status text use the smaller size and the title uses the larger one; each
            // bind reads the screen width again.
            holder.addressView.textSize = computeTitleTextSize()
            holder.typeView.textSize = computeTitleTextSize()
            holder.titleView.textSize = computeSubtitleTextSize()
            // is_online is compared as the string "false", so any other value, including null,
            // takes the online branch below.
            if (activity.is_online == "false") {
                if (activity.status == 1) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "查看详情"

                } else if (activity.status == 2) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "点击报名"

                }
                // from_time and to_time are scaled by 1000 to compare with the clock in
                // milliseconds; for example, from_time 1700 becomes 1,700,000 ms. Before start the
                // label reads 未开始, between start and end 进行中, and after end 已结束.
                if (currTime.toDouble() < activity.from_time.toDouble() * 1000) {
                    holder.typeView.text = "未开始"

                    holder.addressIcon.setImageResource(R.mipmap.new_wksxq)
                    holder.addressView.setTextColor(resources.getColor(R.color.color_65758A))
                    holder.typeView.setTextColor(resources.getColor(R.color.color_65758A))
                } else if (currTime.toDouble() > activity.from_time.toDouble() * 1000 && currTime.toDouble() < activity.to_time.toDouble() * 1000) {
                    holder.typeView.text = "进行中"
                    holder.addressIcon.setImageResource(R.mipmap.new_jxzxq)
                    holder.addressView.setTextColor(resources.getColor(R.color.color_3C8CFF))
                    holder.typeView.setTextColor(resources.getColor(R.color.color_3C8CFF))
                } else if (currTime.toDouble() > activity.to_time.toDouble() * 1000) {

                    holder.addressIcon.setImageResource(R.mipmap.new_jsxq)
                    holder.addressView.setTextColor(resources.getColor(R.color.color_DFDFDF))
                    holder.typeView.setTextColor(resources.getColor(R.color.color_DFDFDF))
                    holder.typeView.text = "已结束"
                }
            } else {
                // Online items skip the not-started state: anything before to_time counts as in
                // progress.
                holder.goView.visibility = View.VISIBLE
                if (currTime.toDouble() < activity.to_time.toDouble() * 1000) {
                    holder.typeView.text = "进行中"
                    holder.addressIcon.setImageResource(R.mipmap.new_jxzxq)
                    holder.addressView.setTextColor(resources.getColor(R.color.color_3C8CFF))
                    holder.typeView.setTextColor(resources.getColor(R.color.color_3C8CFF))
                } else if (currTime.toDouble() > activity.to_time.toDouble() * 1000) {


                    holder.addressIcon.setImageResource(R.mipmap.new_jsxq)
                    holder.typeView.setTextColor(resources.getColor(R.color.color_DFDFDF))
                    holder.addressView.setTextColor(resources.getColor(R.color.color_DFDFDF))
                    holder.typeView.text = "已结束"

                }
                // For online items a status of 2 shows 点击参与 rather than the offline 点击报名; status 1
                // shows 查看详情 in both branches.
                if (activity.status == 1) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "查看详情"

                } else if (activity.status == 2) {
                    holder.goView.visibility = View.VISIBLE
                    holder.goView.text = "点击参与"

                }
            }
            // The address row was hidden above, so it reappears only when a store with a non-empty
            // address is present.
            if (activity.store != null) {
                if (!activity.store!!.address.isNullOrEmpty()) {
                    holder.addressView.visibility = View.VISIBLE
                    holder.addressIcon.visibility = View.VISIBLE
                    holder.addressView.text = activity.store!!.address
                }
            }
            // The owner badge shows only when auth equals exactly "car".
            if (activity.auth == "car") {
                holder.cartOwnerIcon.visibility = View.VISIBLE
            } else {
                holder.cartOwnerIcon.visibility = View.GONE
            }
            // limit "0" hides the quota, "-1" shows it as unlimited, and any other value shows
            // apply over limit; for example, apply 3 and limit 20 give 名额：3/20.
            when (activity.limit) {
                "0" -> {
                    holder.numberView.visibility = View.GONE
                }
                "-1" -> {
                    holder.numberView.visibility = View.VISIBLE
                    holder.numberView.text = "名额：不限"
                }
                else -> {
                    holder.numberView.visibility = View.VISIBLE
                    holder.numberView.text = "名额：${activity.apply}/${activity.limit}"
                }

            }
            // The listener captures this row's item, so a recycled row gets a fresh listener on
            // every bind.
            holder.itemView.setOnClickListener {

                // Custom items open their own url as is; all others report a click, store the id
                // and open the built detail page.
                val url: String?
                if (activity.is_custom) {
                    url = activity.url
                } else {
                    val act = ActionReporter().buildAct("active_list", "active_list", "click")
                    ActionReporter().uploadAction(
                        requireActivity(),
                        "xRX_J8Lsa2Un9IXpU0RhE9Z.e0eaH0",
                        act
                    )

                    // The activity id is saved in Hawk under the app key before the detail page
                    // opens.
                    com.orhanobut.hawk.Hawk.put(
                        AppConstants.AppKeys.activityIdKey(),
                        activity.huodong_id
                    )

                    // is_online and is_vote are passed through as given, and huodong_id is
                    // appended as activity_id.
                    url =
                        "${ApiService.getBaseUrl()}/htmlrouter/dist/pages/activity/detail/detail?is_online=${activity.is_online}&is_vote=${activity.is_vote}&activity_id=" + activity.huodong_id
                }


                // huodong_id is converted with toInt, so it must be a numeric value that fits in
                // an Int.
                startWebControl(requireActivity(), url.toString(), false, activity.huodong_id.toInt()
                )
            }


        }


        private var titleTextSize = 12f
        private var subtitleTextSize = 16f
        /**
         * Picks a size from the screen width: 0 to 720 gives 12f, 721 to 1080 gives 13f, and
         * anything wider gives 14f. A width of exactly 720 matches the first range, because when
         * takes the first matching branch. The context must be an Activity for the cast to
         * succeed.
         */
        private fun computeTitleTextSize(): Float {
            val width: Int = ScreenUtils2.getScreenWidth(context as Activity)
            return when (width) {
                in 0..720 -> {
                    12f
                }
                in 720..1080 -> {
                    13f

                }
                else -> {
                    14f

                }
            }.also { titleTextSize = it }

        }
        /**
         * Same width bands as computeTitleTextSize, but one step larger: 13f, 14f and 15f; for
         * example, a width of 1080 gives 14f here and 13f there.
         */
        private fun computeSubtitleTextSize(): Float {
            val width: Int = ScreenUtils2.getScreenWidth(context as Activity)
            return when (width) {
                in 0..720 -> {
                    13f
                }
                in 720..1080 -> {
                    14f

                }
                else -> {
                    15f

                }
            }.also { subtitleTextSize = it }

        }


        override fun getItemCount(): Int = activities.size
        /**
         * Replaces the rows with a copy of the given list, so later appends do not touch the
         * caller's list.
         */
        fun setActivities(activities: List<ActivityX>) {
            this.activities = activities.toMutableList()
            notifyDataSetChanged()

        }

        /**
         * Empties the rows in place; the tag click calls this before reloading, so an empty result
         * then shows the empty view.
         */
        fun clearActivities() {
            this.activities.clear()
            notifyDataSetChanged()

        }

        /**
         * Appends one loaded page after the existing rows and redraws them all.
         */
        fun addActivities(activities: Collection<ActivityX>) {
            this.activities.addAll(activities)
            notifyDataSetChanged()

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_activity, parent, false)
            return ActivityViewHolder(v)
        }

        /**
         * Caches the row's child views once per inflated row so binding does not search the layout
         * again.
         */
        inner class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView = view.findViewById(R.id.ivImg)
            var cartOwnerIcon: ImageView = view.findViewById(R.id.ivCartOwner)
            var titleView: TextView = view.findViewById(R.id.tvTitle)
            var typeView: TextView = view.findViewById(R.id.tvType)
            var goView: TextView = view.findViewById(R.id.tvGo)
            var numberView: TextView = view.findViewById(R.id.tv_number)
            var addressView: TextView = view.findViewById(R.id.tv_address)
            var addressIcon: ImageView = view.findViewById(R.id.iv_address)
        }
    }

    /**
     * Lists the status tags shown in the drawer; choosing one switches the activity list to that
     * filter.
     */
    inner class TagAdapter : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
        private var tags: List<BiaoqianBean> = mutableListOf()
        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            val b = tags[position]
            com.orhanobut.logger.Logger.d(b)
            holder.tagText.text = b.node_name
            // A tag click closes the drawer, clears the rows and restarts paging from page 1 with
            // the tag's node_id as the filter. Clearing and resetting before loadData keeps pages
            // from different filters from mixing.
            holder.itemView.setOnClickListener {
                EventTracker.instance.trackButtonClick(
                    requireActivity(),
                    "WOW_活动_导航",
                    "非车主",
                    b.node_name
                )
                drawerLayout!!.closeDrawer(Gravity.END)
                activityAdapter!!.clearActivities()
                page = 1
                statusFilter = b.node_id
                loadData()

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_activity_tag, parent, false)
            return TagViewHolder(v)
        }

        /**
         * Keeps the caller's list reference rather than a copy and redraws every tag.
         */
        fun setTags(tags: List<BiaoqianBean>) {
            this.tags = tags
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = tags.size

        inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tagText: TextView = view.findViewById(R.id.tv_info)

        }
    }

    /**
     * Called once from onViewCreated to fetch the first page with the default "all" filter.
     */
    private fun initData() {
        loadData()
    }

    /**
     * The request runs on the io scheduler and its results are delivered on the main thread, so
     * the view updates below run on the UI thread.
     */
    @SuppressLint("CheckResult")
    private fun loadData() {
         ServiceFactory.builder.build(requireActivity(),ApiService.getBaseUrl()).create(
                ApiService::class.java
            )!!.getActivityList(page, 10, statusFilter)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            .subscribe(
                {
                    // Both the refresh and load-more indicators are stopped on success, since
                    // either gesture may have started this request.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                    // The body is read as a raw string and then parsed by Gson into
                    // ActivityListBean; a null list is treated as an empty page.
                    val res = it.string()
                    val ac =
                        GsonBuilder().create().fromJson(res, ActivityListBean::class.java)
                    totalPages = ac.pager.total
                    val list = mutableListOf<ActivityX>()
                    ac.list?.let { list.addAll(it) }

                    // The empty view shows only when this reply is empty and no rows are already
                    // on screen. Otherwise it is hidden, and the new items replace the rows on
                    // page 1 or are appended on later pages.
                    if (list.size==0&&activityAdapter!!.activities.size==0){
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
                    }else{
                        requireView().findViewById<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
                        if (page == 1) {
                            activityAdapter!!.setActivities(list)
                        } else {
                            activityAdapter!!.addActivities(list)
                        }
                    }
                }

            ) {
                // the view may already be gone when the request fails
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let { sm ->
                    sm.finishRefresh(false)
                    // Both indicators are finished as failed so the spinners stop after a network
                    // or parse error.
                    sm.finishLoadMore(false)
                }
            }
    }

    /**
     * Rebuilds the four fixed tags each time the drawer opens. The first value is the display text
     * and the second is the node_id sent to the server as the filter.
     */
    @SuppressLint("CheckResult")
    private fun setupTags() {
        tagList = mutableListOf()
        tagList?.add(BiaoqianBean("全部", "all"))
        tagList?.add(BiaoqianBean("未开始", "nostart"))
        tagList?.add(BiaoqianBean("进行中", "ing"))
        tagList?.add(BiaoqianBean("已结束", "over"))

        tagAdapter!!.setTags(tagList!!)


    }

    /**
     * Wires the drawer button, the drawer close button and the search bar, then caches the host
     * activity's title view.
     */
    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.iv_bq).setOnClickListener {
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "WOW_活动",
                "非车主",
                "抽屉导航"
            )
            // Opening the drawer hides the activity list found in the host activity, shows the tag
            // list and sets the title to 活动.
            activityRecyclerView!!.visibility = View.GONE
            tagRecyclerView!!.visibility = View.VISIBLE

            setupTags()
            titleView!!.text = "活动"
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                .openDrawer(Gravity.END)
        }
        // The filter button only closes the drawer and logs the click; it does not change the
        // filter or reload.
        filterButton!!.setOnClickListener {
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "WOW_活动_导航",
                "非车主",
                "收起"
            )
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
                .closeDrawer(Gravity.END)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_serch).setOnClickListener {
            ActiveSearchActivity.start(requireActivity())
        }
        // Assigned after the drawer click handler is installed; the handler reads titleView only
        // when clicked, so by then it is set.
        titleView = requireActivity().findViewById(R.id.tv_title)
    }

    /**
     * Both gestures wait 1200 ms before acting.
     */
    private fun setupRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { it ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed(
                    {
                        // Refresh restarts at page 1, so loadData replaces the rows, and the
                        // no-more-data state is cleared so load-more works again.
                        page = 1
                        loadData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                    }, 1200
                )
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { it ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed(
                    {
                        // Load-more stops once page reaches or passes totalPages from the last response. For
                        // example, with totalPages 3 and page 3, no request is made; with page 2,
                        // page becomes 3 and that page is fetched.
                        if (page >= totalPages) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            loadData()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

                        }

                    }, 1200
                )

            }
    }

    /**
     * These views are looked up in the host activity's hierarchy rather than the fragment's own
     * view, so the activity layout must supply these ids. Every later !! on these fields depends
     * on this having run first in onViewCreated.
     */
    private fun findViews() {
        activityRecyclerView = requireActivity().findViewById(R.id.recyclerView)
        tagRecyclerView = requireActivity().findViewById(R.id.recyclerTag)
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        navigationView = requireActivity().findViewById(R.id.navigationView)
        filterButton = requireActivity().findViewById(R.id.tv_filter)
        linearLayout = requireActivity().findViewById(R.id.rl_filter)
    }

    /**
     * Sets a slide-in layout animation and redraws every row so the animation plays on the next
     * layout pass.
     */
    private fun playLayoutAnimation(recyclerView: RecyclerView) {
        recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_slide_right)
        // The adapter must already be set, which onViewCreated guarantees before any event can
        // reach this method.
        recyclerView.adapter!!.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Reads the value that newInstance put under "param1", if arguments were supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_activity, container, false)
    }

    /**
     * Unregistering here matches the isRegistered guard in onViewCreated, which can run again if
     * the view is recreated while the fragment lives on.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread for every ShowActivityFragmentEvent; only index 2 replays the list
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowActivityFragmentEvent(eventMessage: ShowActivityFragmentEvent) {
        if (eventMessage.index == 2) {
            playLayoutAnimation(requireView().findViewById(R.id.recyclerView))
        }

    }

    /**
     * Setup order matters here. findViews fills the fields that the adapter setup and the
     * listeners use, and both adapters exist before initData fetches data or a tag click needs
     * activityAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids registering twice when the view is created again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViews()


        // The activity list gets its layout manager and adapter from the fragment's own view,
        // while the tag list comes from the field set by findViews.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity())
        activityAdapter = ActivityAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = activityAdapter
        tagRecyclerView!!.layoutManager = LinearLayoutManager(requireActivity())
        tagAdapter = TagAdapter()
        tagRecyclerView!!.adapter = tagAdapter

        initData()
        setupClickListeners()
        setupRefresh()
    }

    /**
     * Builds the fragment with its single string argument stored under "param1" for onCreate to
     * read.
     */
    companion object {
        fun newInstance(param1: String) =
            WowActivityFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the page title property for the ANSAutoPageTracker page record.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["\$title"] = "WOW_活动"
        return hashMap
    }


    /**
     * Fixed page identifier for the same tracker.
     */
    override fun registerPageUrl(): String {
        return "WowActivityPage"
    }
}
