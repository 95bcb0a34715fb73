package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.m
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RecommendAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.bean.DialogBean
import com.elsafen.guangqi.bean.MainRecommendMarqueeList
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.event.WowSelectEvent
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.banner.ImageAdapter
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import com.elsafen.guangqi.view.lanternRoll.MarqueeView
import com.elsafen.guangqi.view.lanternRoll.XMarqueeView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

//车控
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {

    private lateinit var adapter: RecommendAdapter
    lateinit var bannerAdapter: ImageAdapter

    private var retryCount: Int = 0
    private var dataReady = false
    private var marqueeList: MutableList<MainRecommendMarqueeList> = mutableListOf()
    private val bannerList = arrayListOf<BannerDataBean>()        //banner图
    private var bannerHeight = 0
    private var carSearching = false
    private var doorLocking = false
    private var airOpening = false
    private var airStatus = "2"
    private var isFirstLoad: Boolean = false
    private var doorLockCode: Int = 2
    private var airConditionerCode: Int = 3
    var progress: Float = 0f
    private var screenHeight: Float = 0f
    private var param1: String? = null

    private var uiHandler: Handler? = null

    /**
     * This handler always posts to the main looper, whichever thread creates the fragment.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The three in-progress flags are reset on every load so a new load starts with none of them
     * set.
     */
    private fun initData() {
        carSearching = false
        doorLocking = false
        airOpening = false
        loadRecommendList()
        loadBanners()
        loadCircles()
        loadMarqueeMessages()
        loadRecommendActivities()
        // Hawk can return null for an unset IS_VEHICLE, and using a null Boolean as an if
        // condition throws, so it is checked for null first.
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE) != null) {
            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                refreshCarStatus()
            }
        }
        loadMemberInfo()
    }

    private fun initBanner() {
        //Banner
        val bannerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //设置屏幕宽度
        bannerLayoutParams.width = ScreenUtil.getScreenWidth(requireActivity()) - m.a(30f)
        // Banner width is the screen width minus m.a(30f), and the height follows at a fixed
        // ratio, e.g. width 1050 gives (1050 * 0.85507244f).toInt() = 897.
        bannerHeight = (bannerLayoutParams.width * 0.85507244f).toInt()
        bannerLayoutParams.height = bannerHeight
        requireView().findViewById<Banner>(R.id.banner).layoutParams = bannerLayoutParams

        bannerAdapter = ImageAdapter(requireActivity(), bannerList)
        requireView().findViewById<Banner>(R.id.banner).addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(requireView().findViewById<CircleIndicator>(R.id.circle_indicator), false)
            .setBannerRound(20f)
            .start()
    }

    /**显示RecommendAdapter和刷新调用*/
    private fun initRecyclerAndRefresh() {

        // progress holds the screen width, and the width is compared against 2000 further down to
        // decide on the initial scroll.
        progress = ScreenUtils2.getScreenWidth(requireActivity())
        screenHeight = ScreenUtils2.getScreenHeight(requireActivity())

        adapter = RecommendAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        //这行代码的作用是禁用 RecyclerView 的 item动画
        requireView().findViewById<RecyclerView>(R.id.recycler).itemAnimator = null

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .M(false)

        //刷新回调
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The reload runs 1200 ms after the pull, and the refresh layout is finished
                    // only after all reload calls have been issued.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                        runInitData()
                        applyCarControl(VirtualCarControlData.initData)
                        EventBus.getDefault().o(VirHomePageToDetailRefresh(true))
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).C()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).L()
                    }, 1200)
                }
            })

        initBanner()

        //主控制卡片视图
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
        }
        retryCount = Hawk.get(ConstantsK.send_statue, 0)
        var retryMaxCount = Hawk.get(ConstantsK.sendTimesKey, 0)
        bindClickListeners()

        //检测记录定位到对应的项目
        if (Hawk.get<Boolean>(ConstantsK.Frist_Register, false)) {
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).post {
                    // The scroll to 300 happens only when the screen width is under 2000. It is
                    // posted to ll_vehicle so it runs after that view is laid out.
                    if (progress < 2000) {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 300)
                    }
                    refreshWindowState()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
                // Users who are not vehicle owners get a WowSelectEvent(1, 2) instead of the
                // vehicle card.
                EventBus.getDefault().l(WowSelectEvent(1, 2))
            }
        } else {
            if (Hawk.get(ConstantsK.ISSECUREALLTHEWAY, false)) {
                // The !! throws if this runs on a thread without a looper. The delayed scroll
                // targets half of carState.
                val workHandler = Handler(Looper.myLooper()!!)
                workHandler.postDelayed({
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, carState / 2)
                    fetchDisplayStatus()
                }, 1000)
            } else {
                fetchDisplayStatus()
            }
        }

    }


    private fun setClickListeners() {
        //滚动条点击事件
        requireView().findViewById<MarqueeView>(R.id.upview).setOnItemClickListener(object : XMarqueeView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // position must index marqueeList, so the marquee has to be filled from this same
                // list or the lookup throws.
                val mainRecommendMarqueeList = marqueeList[position]
                EventTracker.instance.trackResourceClick(
                    requireActivity(),
                    "WOW_推荐",
                    "滚动条",
                    "",
                    "",
                    "",
                    mainRecommendMarqueeList.id,
                    "",
                    cId = "",
                    orderNum = position
                )
                // When params is null the click is tracked but nothing opens. A null url or
                // detail_id is passed on as an empty string.
                if (mainRecommendMarqueeList.params != null) {
                    // context as Activity throws if the fragment is detached or its context is not
                    // an Activity.
                    openJumpTarget(
                        context as Activity,
                        mainRecommendMarqueeList.params.type,
                        mainRecommendMarqueeList.params.url ?: "",
                        mainRecommendMarqueeList.params.detail_id ?: "",
                        mainRecommendMarqueeList.params.is_header() != 0
                    )
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_fjdz).setOnClickListener {
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "我的",
                "车主",
                "附近电桩"
            )
            // The GPS check happens only for logged-in users; everyone else goes to the login
            // screen first.
            if (Hawk.get("isLogin", false)) {
                if (LocationHelper.getInstance().isGpsEnabled) {
                    startElectricRequestLocation()
                } else {
                    LocationHelper.getInstance().showGpsDialog()
                }

            } else {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_dczd).setOnClickListener { //电池诊断
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "我的",
                "车主",
                "电池诊断"
            )
            startWebControl(
                requireActivity(),
                ApiService.getBatteryDiagnosisUrl(),
                false
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_yyby).setOnClickListener { //预约保养
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "我的",
                "车主",
                "预约保养"
            )
            // Non-owners get the certification dialog instead of the booking, and the click is
            // tracked either way.
            if (Hawk.get(ConstantsK.IS_VEHICLE)) {
                notifyRecommend()
            } else {
                ReceiveDialogHelper(
                    requireActivity(),
                    "认证车主才可以使用此功能哦，先去认证成为车主吧！",
                    "推荐_预约保养",
                    "",
                    "",
                    "WOW_推荐",
                    ServiceCallback()
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_yjjy).setOnClickListener { //一键救援
            // Here the click is tracked only for vehicle owners; non-owners see the certification
            // dialog untracked.
            if (Hawk.get(ConstantsK.IS_VEHICLE)) {
                EventTracker.instance.trackButtonClick(
                    requireActivity(),
                    "我的",
                    "车主",
                    "一键救援"
                )
                phoneTask()
            } else {
                ReceiveDialogHelper(
                    requireActivity(),
                    "认证车主才可以使用此功能哦，先去认证成为车主吧！",
                    "推荐_一键救援",
                    "",
                    "",
                    "WOW_推荐",
                    RescueCallback()
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_elwy).setOnClickListener { //e路无忧
            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "我的",
                "车主",
                "e路无忧"
            )
            resumeLoading();
        }

        requireView().findViewById<ImageView>(R.id.iv_lcxi).setOnClickListener {

            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "爱车",
                "车主",
                "里程信息"
            )
            if (Hawk.get(ConstantsK.IS_VEHICLE)) {
                startWebControl(
                    requireActivity(),
                    ApiService.getMileageInfoUrl(),
                    true
                )
            } else {
                // Same owner check as the other owner features, with the 爱车 page name for
                // tracking.
                ReceiveDialogHelper(requireActivity(), "认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_里程信息", "", "", "爱车", MileageCallback())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).setOnClickListener { //电池/续航
        }
    }

    private fun requestDialogData() {
        val apiService = ServiceFactory.getInstance(
            requireActivity(),
            ApiService.getBaseUrl()
        ).create(ApiService::class.java)!!
        apiService.getDialogData().p(Schedulers.b()).f(AndroidSchedulers.mainThread())
            .l(Consumer { response ->
                val json = response.string()
                // The flag is cleared as soon as any response arrives, before parsing, so it stays
                // cleared even if result is false or parsing throws.
                Hawk.put(ConstantsK.ISSECUREALLTHEWAY, false)
                dialogBean = Gson().fromJson(json, DialogBean::class.java)
                if (dialogBean!!.result) {
                    // Exactly 3, 2 or 1 entries choose a dialog, always starting from the first
                    // entry. Zero entries or more than three show nothing.
                    when (dialogBean!!.list.size) {
                        3 -> showDialogThree(dialogBean!!.list[0])
                        2 -> showDialogTwo(dialogBean!!.list[0], 1)
                        1 -> showDialogOne(dialogBean!!.list[0])
                        else -> Unit
                    }
                }
            }, Consumer<Throwable> { })
    }

    companion object {
        /**
         * The argument is stored under the key "param1", and reading it back must use the same
         * key.
         */
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
