/*
 * Hosts a three-page tab screen: a ViewPager of child fragments with a MagicIndicator title strip
 * above it, plus two header entries that open web pages. onViewCreated runs initData, which fills
 * the fragment list, attaches a new adapter and then binds the title strip, in that order; login
 * and refresh events rerun the same sequence. Page changes, whether from swipes or title taps, are
 * broadcast over EventBus as ShowActivityFragmentEvent. A WowSelectEvent, live or sticky, jumps to
 * a page and may schedule a highlight guide over the title strip or start the LIVManager service.
 */
package com.elsafen.guangqi.lovecar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.lornetec.live800lib.live800sdk.sdk.LIVManager
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.RecommendedProgresEvent
import com.elsafen.guangqi.event.RefreshWowEvent
import com.elsafen.guangqi.event.ShowActivityFragmentEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.event.WowSelectEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.carcontrol.CarControlFragment
import com.elsafen.guangqi.carcontrol.InformationFragment
import com.elsafen.guangqi.carcontrol.WowActivityFragment
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ScreenUtils
import com.elsafen.guangqi.utils.buildLiveUserInfo
import com.elsafen.guangqi.view.customView.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ANSAutoPageTracker by supplying a page url and a property map; all view setup happens
 * after onViewCreated because each helper calls requireView(), which throws when no view exists.
 */
class WowFragment : BaseFragment2(), ANSAutoPageTracker {
    /**
     * Filled from the arguments bundle in onCreate; stays null when the fragment was created
     * without arguments.
     */
    private var param1: String? = null

    /**
     * Replaced by a new instance on every initViewPager call, so it wraps the list as last
     * rebuilt.
     */
    private lateinit var adapter: BaseViewPagerAdapter

    /**
     * Entry i is passed to the newInstance call for page i, so the order must match mDataList.
     */
    private val channels = arrayOf("1", "2", "3")
    /**
     * Tab labels in page order; the indicator's getCount uses this size, so it must equal the
     * three fragments added in updateFragmentList.
     */
    private var titles: List<String> = listOf("推荐", "资讯", "活动")
    /**
     * Cleared and refilled by updateFragmentList; the same list object is handed to each new
     * adapter.
     */
    private val mDataList: MutableList<Fragment> = ArrayList()
    /**
     * A single shared instance lets initViewPager remove it before adding it, so it stays
     * registered once however often initData runs.
     */
    private val pageChangeListener = PageChangeListener()

    override fun registerPageUrl() = "WowPage"

    override fun registerPageProperties(): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            // The backslash stops Kotlin string templating, so the key is the literal text $title.
            this["\$title"] = "WOW"
        }
    }

    /**
     * Measures the title strip on screen and shows a one-page guide with a rounded highlight
     * around the strip's horizontal middle; it needs a laid-out view, which is why scheduleGuide
     * delays the call.
     */
    private fun showNewbieGuide() {
        var location: IntArray = IntArray(2)
        var magic_indicator: MagicIndicator = requireView().findViewById(R.id.magic_indicator)
        // location receives the strip's top-left corner in screen pixels, the base for the
        // highlight rectangle.
        magic_indicator.getLocationOnScreen(location)
        // The rectangle spans (width + x) / 2 ± difference across, from y - differenceY down to y
        // + differenceX. Example: width 1080, x 0, y 200, with dpToPx giving 84, 105 and 18 px,
        // yields left 456, right 624, top 182, bottom 305.
        var difference = ScreenUtils.dpToPx(requireActivity(), 28f)
        val differenceX = ScreenUtils.dpToPx(requireActivity(), 35f)
        val differenceY = ScreenUtils.dpToPx(requireActivity(), 6f)
        // The options re-read the highlight position each time and attach the
        // guide_view_camera_cotnent layout relative to the highlight.
        var rectOptionss =
            com.app.hubert.guide.model.HighlightOptions.Builder()
                .isFetchLocationEveryTime(true)
                .setRelativeGuide(object :
                    com.app.hubert.guide.model.RelativeGuide(R.layout.guide_view_camera_cotnent, 112, 20) {
                    override fun onLayoutInflated(view: View?, controller: com.app.hubert.guide.core.Controller?) {
                        val confim_view: TextView = view!!.findViewById(R.id.confim_view)
                        val guide_content_icon: ImageView = view.findViewById(R.id.iv_arrows)

                        // The arrow image is loaded as an animated GIF into iv_arrows.
                        Glide.with(this@WowFragment.requireActivity())
                            .asGif()
                            .load((R.drawable.arrows_guid_chang_chart))
                            .into(guide_content_icon)
                        // An impression is tracked each time the guide layout is inflated.
                        with(EventTracker) {
                            trackPopUp(
                                requireActivity(), title = "WOW_资讯",
                                type = "引导弹窗",
                                pop_name = "新手引导",
                                item_id = "",
                                item_name = "",
                                link_page_url = "",
                            )
                        }
                        // This button is the only way out of the guide, because the page below is
                        // built with setEverywhereCancelable(false).
                        confim_view.setOnClickListener {
                            with(EventTracker) {
                                trackPopClick(
                                    requireActivity(), title = "WOW_资讯",
                                    type = "引导弹窗",
                                    pop_name = "新手引导",
                                    item_id = "",
                                    item_name = "",
                                    link_page_url = "",
                                    click_type = "查看"
                                )
                            }
                            // Removes the guide first, then posts
                            // SwitchFragmentEvent(R.id.carFragment, 2) for whichever subscriber
                            // handles it.
                            controller!!.remove()
                            EventBus.getDefault().post(SwitchFragmentEvent(R.id.carFragment, 2))
                        }
                    }
                })
                .build()
        // alwaysShow(true) shows the guide on every call rather than once per label
        // guide_information.
        com.app.hubert.guide.NewbieGuide.with(activity)
            .setLabel("guide_information")
            .alwaysShow(true)
            .addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(
                    RectF(
                        (magic_indicator.width + location[0]).toFloat() / 2f - difference,
                        location[1].toFloat() - differenceY,
                        (magic_indicator.width + location[0]).toFloat() / 2f + difference,
                        location[1].toFloat() + differenceX
                    ),
                    com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE,
                    (ScreenUtils.dpToPx(requireActivity(), 50f)),
                    rectOptionss
                )
                    .setEverywhereCancelable(false)
            )
            .show()
    }

    /**
     * Builds fresh page fragments on each call; the first page depends on the stored bind flag and
     * car id, and the other two are fixed.
     */
    private fun updateFragmentList() {
        mDataList.clear()
        val homeFragment: Fragment = com.elsafen.guangqi.lovecar.CarControlFragment.newInstance(channels[0])
        val homeFragment2: Fragment = CarControlFragment.newInstance(channels[0])
        val informationFragment: Fragment = InformationFragment.newInstance(channels[1])
        val wowActivityFragment: Fragment = WowActivityFragment.newInstance(channels[2])
        // Unbound, where a missing flag reads as false: page 0 is the carcontrol
        // CarControlFragment.
        if (!Hawk.get<Boolean>(AppConstants.bindFlagKey(), false)) {//绑车
            mDataList.remove(homeFragment)
            mDataList.add(homeFragment2)
        } else {
            // Bound: the lovecar CarControlFragment is used unless the stored car id equals this
            // literal, in which case the carcontrol one is used; a missing id reads as an empty
            // string and takes the lovecar branch.
            if (Hawk.get<String>(AppConstants.carIdKey(), "") != "LHGJ11810J8000001") {
                mDataList.remove(homeFragment2)
                mDataList.add(homeFragment)
            } else {
                mDataList.remove(homeFragment)
                mDataList.add(homeFragment2)
            }
        }
        // Pages 1 and 2 follow page 0, matching the order of titles and channels.
        mDataList.add(informationFragment)
        mDataList.add(wowActivityFragment)
    }

    /**
     * Builds one ScaleTransitionPagerTitleView per title with no indicator line and equal widths,
     * then links the strip to the pager so scrolling updates the selected title.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.scrollPivotX = 0.8f
        // Adjust mode spreads the titles across the strip's full width, using the weights from
        // getTitleWeight.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Returning null draws no indicator under the selected title.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(requireActivity())
                scaleTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.gray_normal)
                scaleTransitionPagerTitleView.selectedColor = resources.getColor(R.color.colorTheme)

                scaleTransitionPagerTitleView.textSize = 18f

                scaleTransitionPagerTitleView.text = titles[index]
                // A tap selects the page and posts ShowActivityFragmentEvent(index); when the page
                // actually changes, ViewPager also calls onPageSelected, which posts the same
                // event.
                scaleTransitionPagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.viewpager)
                        .setCurrentItem(index)
                    EventBus.getDefault().post(ShowActivityFragmentEvent(index))
                }
                return scaleTransitionPagerTitleView
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator =
            commonNavigator
        // bind forwards the pager's scroll and selection callbacks to the strip.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<ViewPager>(R.id.viewpager)
        )

    }

    /**
     * Nested, not inner, so it holds no reference to the fragment; only onPageSelected acts.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Fires for swipes and for setCurrentItem calls that change the page.
            EventBus.getDefault().post(ShowActivityFragmentEvent(position))
        }
    }

    /**
     * Order matters: the list must be filled before the adapter wraps it, and the strip is bound
     * after the adapter is set. Login and some refresh events call this again, rebuilding every
     * page.
     */
    private fun initData() {
        updateFragmentList()
        initViewPager()
        initIndicator()
        // Both header entries open WebViewActivity with the url packed as JSON text in the data
        // extra; the request goes through the host activity with code 200, so any result reaches
        // the activity, not this fragment.
        requireView().findViewById<LinearLayout>(R.id.ll_grade)
            .setOnClickListener {
                val jsonObject = JSONObject()
                jsonObject.put("url", ApiService.gradeUrl())
                val hostActivity = requireActivity()
                val intent = Intent(hostActivity, WebViewActivity::class.java)
                intent.putExtra("data", jsonObject.toString())
                hostActivity.startActivityForResult(intent, 200)
                hostActivity.overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
            }

        // Same flow as the grade entry, with the user url.
        requireView().findViewById<LinearLayout>(R.id.ll_user).setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("url", ApiService.userUrl())
            val hostActivity = requireActivity()
            val intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("data", jsonObject.toString())
            hostActivity.startActivityForResult(intent, 200)
            hostActivity.overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
        }
    }

    private fun initViewPager() {
        // A limit of 3 keeps all three pages alive while any one is shown.
        requireView().findViewById<ViewPager>(R.id.viewpager)
            .offscreenPageLimit =
            3
        // childFragmentManager makes the page fragments children of this fragment.
        adapter = BaseViewPagerAdapter(childFragmentManager, mDataList)
        requireView().findViewById<ViewPager>(R.id.viewpager)
            .adapter = adapter
        // Removing first avoids a duplicate listener when initData runs again.
        requireView().findViewById<ViewPager>(R.id.viewpager)
            .removeOnPageChangeListener(pageChangeListener)
        requireView().findViewById<ViewPager>(R.id.viewpager)
            .addOnPageChangeListener(pageChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here keeps events flowing for the fragment's whole life; the isRegistered
        // check matters because EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Reads back the value stored by newInstance.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    private fun scheduleGuide() {
        // Waits 500 ms off the main thread so layout has measured the indicator, then posts back
        // to the main thread. Nothing is shown if the view is gone by then.
        object : Thread() {
            override fun run() {
                sleep(500L)
                view?.findViewById<MagicIndicator>(R.id.magic_indicator)
                    ?.post(Runnable { if (view != null) showNewbieGuide() })
            }
        }.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_love_car, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Runs after initData so the pager already has its adapter when the stored index is
        // applied.
        EventBus.getDefault().getStickyEvent(WowSelectEvent::class.java)?.let { onWowSelectEvent(it) }
    }


    /**
     * Registration lasts until onDestroy, so events can arrive while no view exists; the login
     * handler then skips the rebuild, which onViewCreated performs anyway.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        Log.d("aaa", "111 wow onLoginRegisterEvent: ")
        if (view == null) return
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWowEvent(event: RefreshWowEvent) {
        // Rebuilds only when the stored secureAllTheWayKey flag is true, with a missing flag
        // reading as false; RecommendedProgresEvent is posted either way.
        if (Hawk.get(AppConstants.secureAllTheWayKey(), false)) {
            initData()
        }
        EventBus.getDefault().post(RecommendedProgresEvent())
    }

    /**
     * 切换到对应界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWowSelectEvent(event: WowSelectEvent) {
        // A push's sticky copy is taken once, here or when the view is created.
        EventBus.getDefault().removeStickyEvent(event)
        // Skipped when the view is gone; ViewPager clamps the index to the page range, so 5
        // selects page 2 and -1 selects page 0.
        view?.findViewById<ViewPager>(R.id.viewpager)?.setCurrentItem(event.index)

        // This branch runs even when no view exists; showGuide values other than 2 and 4 do
        // nothing.
        when (event.showGuide) {

            2 -> {
                scheduleGuide()
            }
            4 -> {
                // Tracks the click first, then starts LIVManager with the info from
                // buildLiveUserInfo; both calls cast the fragment's context to Activity.
                with(EventTracker) {
                    trackButtonClick(
                        context as Activity, "我的", "非车主", "在线客服"
                    )
                }
                LIVManager.startService(context as Activity, buildLiveUserInfo())
            }
        }

    }

    override fun onDestroy() {
        // Ends the registration made in onCreate, before super.onDestroy runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores param1 in the arguments bundle, which is kept across recreation and read back in
         * onCreate.
         */
        fun newInstance(param1: String) =
            WowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * Only calls super; the EventBus registration stays until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
