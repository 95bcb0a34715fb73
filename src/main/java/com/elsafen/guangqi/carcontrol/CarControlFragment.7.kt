package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import c.b.a.a.e.f_2
import c.k.a.g_2
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.bean.DialogBean
import com.elsafen.guangqi.bean.MainRecommendMarqueeList
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.BootomButtonClickEvent
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirExperienceDoorChangeEvent
import com.elsafen.guangqi.ui.activity.VirtualDoorLockAct
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.banner.ImageAdapter
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.lanternRoll.MarqueeView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker,
    CarDataNetStatus {
    var carState = 0

    var recommendListLoaded = false
    var activitiesLoaded = false
    var circlesLoaded = false

    private var param1: String? = null

    var display = false
    var hitd = false

    var dialogBean: DialogBean? = null

    private var isFirstLoad = false

    var progress = 0f

    lateinit var bannerAdapter: ImageAdapter
    lateinit var handler: SimulativeNetwork.MyHandler

    var requestSendStatus = false
    var windowState = false
    var carLoadBanner = false
    private var bannerHitht = 0
    var airState = false
    private var bannerCount = 0

    /**
     * 顶部滚动广告
     */
    private var marqueeListList: List<MainRecommendMarqueeList> =
        ArrayList<MainRecommendMarqueeList>()

    /**
     * 轮播图
     */
    private val bannerBeanList = ArrayList<BannerDataBean>()

    private var steper = 1

    /**
     * Bound to the main looper so posted work can touch views safely on the UI thread.
     */
    val mRefreshHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // param1 goes into the arguments Bundle, so it survives when the system recreates the
        // fragment.
        fun newInstance(param1: String): CarControlFragment =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun bindClickListeners() {
        // 只有在虚拟体验状态下才绑定车锁开关
        if (g_2.d(AppConstants.userTypeKey, "").equals("6")) {
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnClickListener {
                // VirtualCarControlData is a Kotlin object, so data is the shared instance and
                // every write here is seen by every other screen that reads it.
                val data = VirtualCarControlData
                data.loadCompleteStatus = false
                // Drops every pending message and callback on handler so an earlier simulated step
                // cannot land after this new command starts.
                handler.removeCallbacksAndMessages(null)
                g_2.f(AppConstants.doorLockStateKey, 0)
                prepareControl()
                controlDoorLock()
                // The lock flag flips only after prepareControl and controlDoorLock have run, so
                // both still see the state from before this tap.
                data.doorLockStatus = !data.doorLockStatus
                EventBus.getDefault()
                    .o(HomeVirCarChangeEvent(data.clickButton, "recommendedfragmentsecond_lovecarfragmentsecond"))
                EventBus.getDefault().l(VirExperienceDoorChangeEvent(data.doorLockStatus))
            }
        }

        // 跳转虚拟车门锁详情
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener {
            // Taps do nothing unless the user type is "6".
            if (g_2.d(AppConstants.userTypeKey, "").equals("6")) {
                startActivity(
                    Intent(
                        context,
                        VirtualDoorLockAct::class.java
                    )
                )
            }
        }

        /**
         * 虚拟体验车寻车
         */
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setOnClickListener {
            val data = VirtualCarControlData
            // loadCompleteStatus is cleared before the user-type check, so it is reset even when
            // the tap does nothing else.
            data.loadCompleteStatus = false
            if (g_2.d(AppConstants.userTypeKey, "").equals("6")) {
                handler.removeCallbacksAndMessages(null)
                prepareControl()
                data.clickButton = "carButton"
                requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                //请求发送板块
                requireView().findViewById<TextView>(R.id.tv_send_control).setText("正在寻车")
                resetSendControl()
                // The search flag flips after the loading views and send box are set up and before
                // the event is posted, so the event reflects the new value.
                data.searchCarStatus = !data.searchCarStatus
                EventBus.getDefault().l(
                    HomeVirCarChangeEvent(
                        data.clickButton,
                        "recommendedfragmentsecond_lovecarfragmentsecond"
                    )
                )
            }

            // Tracking runs on every tap, whatever the user type.
            EventTracker.trackButtonClick(
                requireActivity(),
                "WOW_推荐",
                "虚拟体验",
                "寻车"
            )
        }

        /**
         * 取消发送框
         */
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Only hides the send box. Pending handler messages keep running.
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        }

        //虚拟体验车开/关空调
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener {
            val data = VirtualCarControlData
            data.loadCompleteStatus = false
            if (g_2.d(AppConstants.userTypeKey, "").equals("6")) {
                handler.removeCallbacksAndMessages(null)
                g_2.f(AppConstants.airControlKey, false)
                if (!data.airConditionerStatus) {
                    setStatusCode(1)
                    EventTracker.trackButtonClick(
                        requireActivity(),
                        "WOW_推荐",
                        "虚拟体验",
                        "开启空调"
                    )
                } else {
                    setStatusCode(2)
                    EventTracker.trackButtonClick(
                        requireActivity(),
                        "WOW_推荐",
                        "虚拟体验",
                        "关闭空调"
                    )
                }
                // The event code comes from airConditionerStatus as read at this point: 1 when
                // true, 2 when false.
                if (data.airConditionerStatus) EventBus.getDefault()
                    .o(VirAirConditionChangeEvent(1, "virtualexperienceactivity_virtualairactivity")) else EventBus.getDefault()
                    .o(VirAirConditionChangeEvent(2, "virtualexperienceactivity_virtualairactivity"))
            }
        }

        /**
         * 跳转虚拟车空调详情
         */
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener {
            if (g_2.d(AppConstants.userTypeKey, "").equals("6")) {
                startActivity(Intent(context, VirtualRemoteAirAct::class.java))
            }
        }
    }

    /**
     * 显示请求发送框
     */
    private fun showSendControl() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_request_title)
            .setTextColor(resources.getColor(2131099819))
    }

    /**
     * 新手引导：高亮电量里程区域
     */
    private fun showGuideHighlight() {
        val options = c.b.a.a.e.c_2.a_2().b(true)
            .c(object : f_2(2131493492, 48, ScreenUtils2.dp2px(requireActivity(), 20.0f)) {
                override fun e(view: View, controller: c.b.a.a.b.b_2) {
                    EventTracker.trackPopupShow(
                        requireActivity(),
                        "WOW_推荐",
                        "引导弹窗",
                        "新手引导",
                        "",
                        "",
                        ""
                    )
                    val ivArrows: ImageView = view.findViewById(R.id.iv_arrows)
                    Glide.with(requireActivity()).i().L0(2131231076).G0(ivArrows)
                    view.findViewById<TextView>(2131299789).setOnClickListener {
                        EventTracker.trackPopupClick(
                            requireActivity(),
                            "WOW_推荐",
                            "引导弹窗",
                            "新手引导",
                            "",
                            "",
                            "",
                            "查看"
                        )
                        controller.k()
                        onGuideDismissed()
                    }
                }
            }).a()
        // getLocationOnScreen fills [x, y] of the top-left corner. The highlight rect adds the
        // view's size, e.g. (40, 300) with 600x120 gives RectF(40, 300, 640, 420). Before layout,
        // width and height are 0 and the rect collapses to a point.
        val location = IntArray(2)
        requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).getLocationOnScreen(location)
        c.b.a.a.a_2.a(activity).d("guide_recommend").b(true)
            .a(
                c.b.a.a.e.a_2.n().d(
                    RectF(
                        location[0].toFloat(),
                        location[1].toFloat(),
                        location[0] + requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).width.toFloat(),
                        location[1] + requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).height.toFloat()
                    ),
                    c.b.a.a.e.b_2.a_2.ROUND_RECTANGLE,
                    ScreenUtils2.dp2px(requireActivity(), 50.0f),
                    options
                ).o(false)
            ).f()
    }

    /**
     * 重置加载状态后重新加载推荐、活动和圈子
     */
    private fun reloadData() {
        // Flags are cleared before the loaders run, so each loader starts from the not-loaded
        // state.
        recommendListLoaded = false
        activitiesLoaded = false
        circlesLoaded = false
        loadRecommendList()
        loadRecommendActivities()
        loadCircles()
    }

    /**
     * 寻车结束，恢复寻车按钮
     */
    private fun stopSimulSearchCarAnim() {
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car)
            .setBackgroundResource(2131230911)
    }

    private fun finishSearchCar() {
        stopSimulSearchCarAnim()
    }

    /**
     * handler is lateinit. Calling this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun sendStartMessage() {
        val message = Message()
        message.what = 0
        handler.sendMessage(message)
    }

    //设置虚拟车控制关闭所有流程之后重置虚拟车状态为 未控制状态
    fun resetVirtualCarInfo() {
        // Resets the shared singleton, so every screen reading VirtualCarControlData sees the
        // uncontrolled state.
        val data = VirtualCarControlData
        data.clickButton = ""
        //空调
        data.airConditionerStatus = false
        //车门
        data.doorLockStatus = false
        //寻车灯
        data.searchCarStatus = false
        data.firstEnterDoorLockDetail = false
        data.firstEnterAirConditionDetail = false
        data.loadCompleteStatus = false
        initializeSensorEntities(data.initData)

        //清空本地存储里面的数据
        g_2.f(AppConstants.virtualControlStateKey, 0)
        g_2.f(AppConstants.virtualControlFlagKey, false)
        g_2.f(AppConstants.virtualSearchFlagKey, false)
        g_2.f(AppConstants.virtualDoorFlagKey, false)
        initializeSensorEntities(data.initData)
        g_2.f(AppConstants.virtualControlFlagKey, false)
    }

    /**
     * 取消发送框
     */
    override fun cancelDialog() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
    }

    override fun hasRequestSend() {
        requireView().findViewById<TextView>(R.id.tv_request_title).setText("请求已发送")
    }

    /**
     * 接收爱车页发来的虚拟车控制操作
     *
     * @param homeVirCar
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun homeVirCarControlEvent(homeVirCar: HomeVirCarChangeEvent) {
        val clickButtonStatus = homeVirCar.clickButtonStatus
        // Only events from the love-car page are handled. This fragment posts with the reversed
        // page string, so its own events are skipped here.
        if (homeVirCar.pageType.equals("lovecarfragmentsecond_recommendedfragmentsecond")) {
            when (clickButtonStatus) {
                "carButton" -> {
                    prepareControl()
                    VirtualCarControlData.clickButton = "carButton"
                    requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                    //请求发送板块
                    requireView().findViewById<TextView>(R.id.tv_send_control).setText("正在寻车")
                    resetSendControl()
                }
                "airButton" -> {
                    prepareControl()
                    val data = VirtualCarControlData
                    data.clickButton = "airButton"
                    // The text depends on airConditionerStatus as set by the sender: true shows
                    // the opening text, false shows the closing text.
                    if (data.airConditionerStatus) {
                        requireView().findViewById<TextView>(R.id.tv_send_control)
                            .setText("正在开启远程空调")
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_send_control)
                            .setText("正在关闭远程空调")
                    }
                    requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
                    requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.VISIBLE
                    resetSendControl()
                }
                "lockButton" -> {
                    // The door lock state is reset to 0 before prepareControl, the same order as
                    // the local switch click.
                    g_2.f(AppConstants.doorLockStateKey, 0)
                    prepareControl()
                    syncDoorLock()
                }
            }
        }
    }

    /**
     * 底部按钮切换时停止顶部滚动广告
     *
     * @param bootomClickEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerBottomClick(bootomClickEvent: BootomButtonClickEvent) {
        when (bootomClickEvent.position) {
            // Only these four positions stop the marquee. Any other position leaves it flipping.
            2131299133, 2131299134, 2131299135, 2131299138 ->
                requireView().findViewById<MarqueeView<Any>>(R.id.upview).stopFlipping()
        }
    }
}
