/*
 * Builds the circle home screen: a collapsing header that stacks a hot-list block, a topic banner
 * and an official-news block, above a tab strip and a ViewPager with one NewCircleFragment page
 * per user label. Loading starts in onViewCreated and runs again on pull-to-refresh or on any of
 * three EventBus events, always through resetPaging, which starts the hot-list and label requests.
 * The hot-list response, success or failure, starts the topic request, and a topic success starts
 * the circle-list request, so the three header blocks are rendered along that chain. Each header
 * view is inflated once and reused on later refreshes. The label response rebuilds both the pager
 * pages and the tab strip while keeping the selected tab.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.TopicBannerAdapter
import com.elsafen.guangqi.adapter.CircleListAdapter2
import com.elsafen.guangqi.adapter.HotListAdapter
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.bean.CircleTopicBean
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.bean.ModifyHotList
import com.elsafen.guangqi.bean.ModifyHotListBean
import com.elsafen.guangqi.bean.MoreOther
import com.elsafen.guangqi.event.CircleNewsReadEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.event.RefreshCircleEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.label.LabelManagementAct
import com.elsafen.guangqi.ui.activity.CircleMeListActivity
import com.elsafen.guangqi.ui.activity.CircleNewsActivity
import com.elsafen.guangqi.ui.activity.CirclePublishActivity
import com.elsafen.guangqi.ui.activity.HotListMoreAct
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.TopicListAct
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.configureFloatView
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.util.BannerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_circle_home_new.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Disposables returned by the Rx subscribe calls in this class are kept in disposables and
 * cleared when the view is destroyed.
 */
@SuppressLint("CheckResult")
class CircleHomeFragment : BaseFragment2(), ANSAutoPageTracker {

    companion object HomeCompanion {

    }

    /**
     * Created in onViewCreated. The loaders that use this field return early until it is set, so
     * they do nothing if they run before the view exists.
     */
    lateinit var apiService: ApiService
    private var pagerAdapter: BaseViewPagerAdapter? = null
    /**
     * The last parsed label response. It is passed to LabelManagementAct from the add button, so
     * it stays null until the first label request succeeds.
     */
    var labelBean: CircleUserLaberBean? = null
    /**
     * The three header views are inflated lazily on first render and kept, so a refresh refills
     * the same views instead of inflating new ones.
     */
    private var hotHeader: View? = null
    private var bannerHeader: View? = null
    private var officeHeader: View? = null
    /**
     * Index of the selected tab. It is carried across tab rebuilds so a refresh doesn't jump back
     * to the first label.
     */
    var currentPosition: Int = 0
    /**
     * Collapsing range of the app bar, copied from each offset callback.
     */
    private var scrollRange: Int = 0
    private var banner: Banner<CircleTopicContentList, TopicBannerAdapter>? = null
    private val tabTitles = ArrayList<String>()
    /**
     * Set from total_page of the circle-list response and reset to 0 by resetPaging.
     */
    private var totalPages: Int = 0
    private var topicPage: Int = 1
    private var listPage: Int = 1
    private var topicList: List<CircleTopicContentList> = arrayListOf()
    /**
     * Backing list shared with HotListAdapter. Click handlers index into it by adapter position,
     * so it must stay in step with what the adapter shows. Outside code can read it but not
     * replace it.
     */
    var hotListItems: MutableList<MultiItemEntity> = arrayListOf()
        private set
    private val fragments = mutableListOf<Fragment>()
    /**
     * Collects every Rx subscription so onDestroyView can drop pending responses before they reach
     * views that no longer exist.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pull-to-refresh does not wait for the network. After a fixed 1200 ms delay it restarts
     * loading and closes the spinner at once, while the responses arrive later.
     */
    private fun initRefresh() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshLayout.layout.postDelayed({
                    resetPaging()
                    refreshLayout.finishRefresh()
                }, 1200)
            }
        })
    }

    private fun setupTabs(bean: CircleUserLaberBean) {
        // Only saves the pager position when an adapter already exists. On the first build the
        // stored currentPosition (0 by default) is kept.
        if (circle_view_page.adapter != null) currentPosition = circle_view_page.currentItem
        fragments.clear()
        // One page per label, in response order, so page index i matches tab index i built in
        // setupMagicIndicator from the same data.
        for (index in bean.data) {
            var t: String = index.tag_id
            var f:NewCircleFragment = NewCircleFragment.newInstance(t, "30", "")
            fragments.add(f)
        }

        // A new adapter is built on every label response, replacing the old page set rather than
        // updating it.
        pagerAdapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        circle_view_page.adapter = pagerAdapter
        circle_view_page.setCurrentItem(currentPosition)
    }

    /**
     * Central reload entry for startup, pull-to-refresh and all EventBus events. It resets the
     * paging counters, then starts the two independent request chains: hot list leading to topics
     * leading to the circle list, and labels.
     */
    private fun resetPaging() {
        topicPage = 1
        listPage = 1
        totalPages = 0
        loadHotList()
        loadLabels()
    }

    /**
     * Fetches the topic list with arguments 1 and 0. It starts the circle-list request before
     * parsing, so the office block loads even if the banner body fails to parse. A parse exception
     * thrown inside the success consumer goes to the empty error consumer and is dropped.
     */
    private fun loadActivityList() {
        if (!::apiService.isInitialized) return
        apiService.topicList(1, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    this.loadCircleList()
                    val resStr = it.string()
                    val b: CircleTopicBean = Gson().fromJson(resStr, CircleTopicBean::class.java)
                    renderTopicBanner(b)
                },
                Consumer { }
            ).let { disposables.add(it) }
    }

    /**
     * Parses the label response and rebuilds both the pager pages and the tab strip from the same
     * bean, so tab count and page count stay equal.
     */
    private fun loadLabels() {
        if (!::apiService.isInitialized) return
        apiService
            .userLabels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    val resStr = it.string()
                    labelBean = Gson().fromJson(resStr, CircleUserLaberBean::class.java)
                    setupTabs(labelBean!!)
                    setupMagicIndicator(labelBean!!)
                },
                Consumer { }
            ).let { disposables.add(it) }
    }

    /**
     * The hot-list items are tagged with itemType from their server type. Types 1, 2 and 3 map to
     * the same itemType, and any other type keeps whatever itemType it already had. A MoreOther(4)
     * footer is always added last, so even an empty response shows one item.
     */
    private fun renderHotList(b: ModifyHotList) {
        hotListItems.clear()
        if (null == hotHeader) {
            hotHeader = layoutInflater.inflate(
                R.layout.header_hot_list,
                ll_header,
                false
            )
        }
        hotHeader?.apply {

            b.data?.forEach {
                when (it.type) {
                    1 -> {
                        it.itemType = 1
                    }
                    2 -> {
                        it.itemType = 2
                    }
                    3 -> {
                        it.itemType = 3
                    }
                }
                hotListItems.add(it)
            }
            hotListItems.add(MoreOther(4))
            val rv = findViewById<RecyclerView>(R.id.hot_list_rcl)
            // A two-column grid. Items and the footer share the grid cells as laid out by
            // HotListAdapter.
            rv.layoutManager = GridLayoutManager(this@CircleHomeFragment.context, 2, RecyclerView.VERTICAL, false)
            var adapter = HotListAdapter(hotListItems)
            rv.adapter = adapter
            // A new adapter and listener are created on each render. Clicks switch on the child
            // view id, then on the item's itemType.
            adapter.setOnItemChildClickListener { _adapter, view, position ->
                when (view.id) {
                    R.id.holder_root_cl -> {
                        val item = hotListItems[position]
                        when (item.itemType) {
                            // Activity item. A custom activity opens its own url as given. Any
                            // other activity first reports a click, stores its id under
                            // activeListKey, and then builds a detail-page url on the API base
                            // with the item's is_online, is_vote and activity id as query
                            // parameters.
                            1 -> {

                                val activity = item as ModifyHotListBean
                                var idS = activity.huodong_id
                                var actUrl = ""
                                if (activity.is_custom.equals("true")) {
                                    actUrl = activity.url
                                } else {
                                    val act = ActionReporter().buildAct(
                                        "active_list",
                                        "active_list",
                                        "click"
                                    )
                                    ActionReporter().uploadAction(
                                        requireContext(),
                                        "YOUR_APP_KEY", act
                                    )
                                    Hawk.put(
                                        AppConstants.activeListKey(),
                                        activity.huodong_id
                                    )
                                    actUrl =
                                        ApiService.baseUrl() + "/htmlrouter/dist/pages/activity/detail/detail?is_online=" + activity.is_online + "&is_vote=" + activity.is_vote + "&activity_id=" + activity.huodong_id
                                }

                                startWebControl(
                                    requireContext(),
                                    (actUrl),
                                    false,
                                    idS.toInt()
                                )
                            }
                            // Article item, opened by article_id. Type 3 opens a topic by
                            // topic_id.
                            2 -> {
                                val activity = item as ModifyHotListBean
                                InformationContentActivity.startById(requireContext(), activity.article_id)
                            }
                            3 -> {
                                val activity = item as ModifyHotListBean
                                NewCircleActiveTopicActivity.start(requireContext(), activity.topic_id)
                            }
                        }
                    }
                    // The same tracking call is sent with either the owner or the non-owner label,
                    // depending on the carOwnerKey flag, which defaults to false. The same pattern
                    // appears in the other "more" buttons.
                    R.id.more  -> {
                        if (!Hawk.get(AppConstants.carOwnerKey(), false)) {
                            EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "非车主", "热门榜-更多")
                        } else {
                            EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "车主", "热门榜-更多")
                        }
                        requireContext().startActivity(Intent(this@CircleHomeFragment.context, HotListMoreAct::class.java))
                    }
                }
            }

            adapter.notifyDataSetChanged()
            // The unread count is read as a string with default "0". Any other value shows the
            // message row, so "3" renders "3 条新消息" with the stored avatar, or with the default
            // avatar when none is stored.
            var unreadCount = Hawk.get(AppConstants.unreadCountKey(), "0")
            val container: LinearLayout = findViewById(R.id.ll_circle_newsg)
            val avatarIv: ImageView = findViewById(R.id.iv_people)
            val unreadTv: TextView = findViewById(R.id.tv_count)
            if (unreadCount != "0") {
                val avatarUrl = Hawk.get(
                    AppConstants.avatarUrlKey(),
                    AppConstants.defaultAvatar()
                )
                Glide.with(requireContext()).asBitmap().load(avatarUrl).into(avatarIv)
                container.visibility = View.VISIBLE
                unreadTv.text = "$unreadCount 条新消息"
                container.setOnClickListener {
                    CircleNewsActivity().startActivity(requireContext())
                }
            } else {
                container.visibility = View.GONE
            }
            // the header view is reused, so detach it before adding it again
            ll_header.removeView(this)
            ll_header.addView(this)

        }
    }

    /**
     * Renders the official-news block from the circle-list response. A null list becomes an empty
     * list, so the block still shows with no rows.
     */
    private fun renderOfficeNews(b: CircleListBean) {
        if (null == officeHeader) {
            officeHeader = layoutInflater.inflate(
                R.layout.header_office_circle_list,
                ll_header,
                false
            )
        }
        officeHeader?.apply {

            val v: RecyclerView = findViewById(R.id.office_news_rcl)
            val more = findViewById<ImageView>(R.id.office_more_iv)
            val l = b.list
            v.layoutManager = LinearLayoutManager(this@CircleHomeFragment.context, RecyclerView.VERTICAL, false)
            v.adapter = CircleListAdapter2(l?.toMutableList() ?: mutableListOf())

            more.setOnClickListener {
                if (!Hawk.get(AppConstants.carOwnerKey(), false)) {
                    EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "非车主", "官方动态-更多")
                } else {
                    EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "车主", "官方动态-更多")
                }
                // Opens the user's circle list with argument "1".
                CircleMeListActivity.start(requireContext(), "1")
            }

            // the header view is reused, so detach it before adding it again
            ll_header.removeView(this)
            ll_header.addView(this)

        }

    }

    /**
     * Rebinds the banner with a fresh adapter over the new topic list on every topic response.
     */
    private fun renderTopicBanner(bean: CircleTopicBean) {
        if (null == bannerHeader) {
            bannerHeader = layoutInflater.inflate(
                R.layout.new_header_circle_topic_list,
                ll_header,
                false
            )
        }

        var l = bean.list
        val context = requireContext()
        var a = TopicBannerAdapter(l, context)
        // The banner view lives inside the reused header, so the lifecycle observer is attached
        // only on the first bind. Later renders must not register it again.
        val firstBind = banner == null
        banner = bannerHeader?.findViewById<View>(R.id.banner) as Banner<CircleTopicContentList, TopicBannerAdapter>
        if (firstBind) banner?.addBannerLifecycleObserver(this)
        banner?.setAdapter(a)
        banner?.setBannerRound(20f)
        // The second setIndicator call replaces this one with the indicator from the header
        // layout. Passing false keeps that indicator outside the banner itself.
        banner?.setIndicator(RoundLinesIndicator(this.context))
        var indicator = bannerHeader?.findViewById<RoundLinesIndicator>(R.id.indicator)
        banner?.setIndicator(indicator, false)
        // The selected indicator segment is 15dp wide, converted to pixels.
        banner?.setIndicatorSelectedWidth(BannerUtils.dp2px(15f).toInt())
        var moreIv: ImageView? = bannerHeader?.findViewById<ImageView>(R.id.iv_more)
        moreIv?.setOnClickListener {
            if (!Hawk.get(AppConstants.carOwnerKey(), false)) {
                EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "非车主", "精彩话题-更多")
            } else {
                EventTracker.trackButtonClick(requireContext(), "圈子首页列表", "车主", "精彩话题-更多")
            }
            TopicListAct.start(requireContext(), "1")
        }
        // the header view is reused, so detach it before adding it again
        ll_header.removeView(bannerHeader)
        ll_header.addView(bannerHeader!!)
    }

    /**
     * Builds its own ApiService from the activity instead of the field, so unlike the other
     * loaders it has no initialization guard. It needs the fragment to be attached, because
     * requireActivity throws otherwise.
     */
    private fun loadCircleList() {
        val apiService =
            ServiceFactory.clientBuilder.forUrl(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)

        apiService
            .circleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    val resStr = it.string()
                    val b: CircleListBean = Gson().fromJson(resStr, CircleListBean::class.java)
                    totalPages = b.total_page
                    renderOfficeNews(b)
                },
                Consumer { }
            ).let { disposables.add(it) }
    }

    /**
     * loadActivityList runs before parsing and again in the error handler, so the topic and circle
     * requests follow whether or not the hot list succeeds.
     */
    private fun loadHotList() {
        if (!::apiService.isInitialized) return
        apiService
            .hotList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {

                this.loadActivityList()
                val resStr = it.string()
                val b: ModifyHotList = Gson().fromJson(resStr, ModifyHotList::class.java)

                renderHotList(b)
            }, Consumer {
                this.loadActivityList()
            }).let { disposables.add(it) }
    }

    /**
     * The add button sends the current labels and type "30" to the label-management screen. The
     * camera icon opens the publish screen.
     */
    private fun bindClicks() {
        right_add_iv.setOnClickListener {
            val labelsAct = Intent(context, LabelManagementAct::class.java)
            labelsAct.apply {
                putExtra(AppConstants.labelsExtra(), labelBean)
                putExtra(AppConstants.typeExtra(), "30")
            }
            context?.startActivity(labelsAct)
        }
        iv_public.setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "圈子", "非车主", "照相机图标")
            CirclePublishActivity.start(requireActivity())
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_circle_home_new, container, false)
    }

    /**
     * Last offset handled, starting at -1 so the first callback is never skipped as a repeat.
     */
    private var verticalOffset = -1
    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). With any
     * collapse, for example -120, a downward drag scrolls the header instead of triggering a
     * refresh. Repeated callbacks with the same offset are ignored.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        scrollRange = appBarLayout.totalScrollRange
        if (this.verticalOffset == verticalOffset) {
            return@OnOffsetChangedListener
        }
        if (verticalOffset == 0) {
            refreshLayout.setEnabled(true)
        } else {
            refreshLayout.setEnabled(false)
        }
        if (Math.abs(verticalOffset) >= scrollRange) {
        }
        this.verticalOffset = verticalOffset
    }

    /**
     * Releases the banner when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
    }

    private fun setupMagicIndicator(bean: CircleUserLaberBean) {
        val datas = bean.data
        // The tab strip reads the same label data as setupTabs. A tap stores the index and moves
        // the pager, and ViewPagerHelper.bind keeps the strip in step when the user swipes pages.
        val commonNavigator = CommonNavigator(context)
        // Scrolls so the selected title sits about 35% from the left edge.
        commonNavigator.setScrollPivotX(0.35f)
        commonNavigator.setClickable(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null label list gives zero tabs.
                return datas?.size ?: 0
            }

            // Runs once for each title built, not on click. So the tagKey write happens every
            // time the strip is (re)built.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val cv = BadgePagerTitleView(context)
                Hawk.put(AppConstants.tagKey(), "1")
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setSelectedColor(Color.WHITE)
                simplePagerTitleView.setTextSize(13f)
                simplePagerTitleView.text = datas[index].title
                simplePagerTitleView.setOnClickListener {
                    if (!Hawk.get(AppConstants.carOwnerKey(), false)) {
                        EventTracker.trackButtonClick(requireContext(),"圈子首页列表","非车主","${datas[index].title}-动态")
                    } else {
                        EventTracker.trackButtonClick(requireContext(),"圈子首页列表","车主","${datas[index].title}-动态")
                    }
                    currentPosition = index
                    circle_view_page.setCurrentItem(index)
                }
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"))

                cv.setInnerPagerTitleView(simplePagerTitleView)
                return cv
            }

            // A filled wrap indicator in #1B7DF4 sits behind the selected title.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = WrapPagerIndicator(context)
                linePagerIndicator.setFillColor(Color.parseColor("#1B7DF4"))
                return linePagerIndicator
            }
        })
        circle_magic_indicator.setNavigator(commonNavigator)
        // Highlights the saved tab immediately, because a rebuilt navigator would otherwise start
        // at index 0.
        circle_magic_indicator.onPageSelected(currentPosition)
        ViewPagerHelper.bind(circle_magic_indicator, circle_view_page)
    }

    /**
     * Delivered on an EventBus background thread, so resetPaging starts its requests off the main
     * thread. The observeOn calls still bring the results back to the main thread before any view
     * work.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshCircleEvent(event: RefreshCircleEvent) {
        resetPaging()
    }

    /**
     * Publishing a post and reading circle news both trigger a full reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCircleEvent(event: PublishCircleEvent) {
        resetPaging()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleNewsReadEvent(event: CircleNewsReadEvent) {
        resetPaging()

    }

    /**
     * The banner only auto-plays while the fragment is started, and it is stopped in onStop.
     */
    override fun onStart() {
        super.onStart()
        banner?.start()
    }

    override fun onStop() {
        super.onStop()
        banner?.stop()
    }

    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before resetPaging below, because the loaders return early while this
        // field is uninitialized.
        apiService =
            ServiceFactory.clientBuilder.forUrl(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
        // Registration is paired with unregistration in onDestroyView, so events only arrive while
        // the view exists.
        EventBus.getDefault().register(this)
        appBarLayout.addOnOffsetChangedListener(offsetListener)
        bindClicks()
        initRefresh()
        val floatView = floatingView
        configureFloatView(floatView)
        // Initial load. Everything else in the screen is filled from the resulting responses.
        resetPaging()

    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // clear disposes pending requests but leaves the container reusable, so a recreated view
        // can add new subscriptions. With dispose, later additions would be disposed immediately.
        disposables.clear()
    }

    /**
     * Page name reported to the page tracker for this screen.
     */
    override fun registerPageUrl(): String {
        return "NewCirclePage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties: MutableMap<String, Any> = HashMap()
        // The escaped dollar makes the key the literal text "$title" rather than a string
        // template.
        properties["\$title"] = "圈子"
        return properties
    }
}
