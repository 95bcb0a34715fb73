package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import c.b.a.a.NewbieGuide
import c.b.a.a.e.HighlightOptions
import c.b.a.a.e.f_2
import c.k.a.Hawk
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.github.ybq.android.spinkit.SpinKitView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RecommendAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.bean.DialogBean
import com.elsafen.guangqi.bean.MainRecommendMarqueeList
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.WowSelectEvent
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.banner.ImageAdapter
import com.elsafen.guangqi.view.customView.SwitchButton
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {

    private var isSearchCarActive = false

    lateinit var carHandler: SimulativeNetwork.MyHandler
    lateinit var apiService: ApiService

    private var param1: String? = null

    private var screenHeight = 0f
    private var needsRefresh = true

    private lateinit var recommendAdapter: RecommendAdapter
    private var progress = 0f

    private var doorOpen = false
    var airOpening = false
    var doorLocking = false
    var carSearching = false

    private var vin = ""
    private var unionId = ""
    private var isFirstLoad = false
    private var isHiddenState = false
    private var bannerHeight = 0

    private val bannerList = ArrayList<BannerDataBean>()
    lateinit var bannerAdapter: ImageAdapter

    private lateinit var dialogBean: DialogBean

    private var marqueeList: List<MainRecommendMarqueeList> = ArrayList()

    private var dataMode = "2"

    private var dialogShown = false

    private var retryCount = 0
    private var airTimerRunning = false

    private var messageWhat = 1
    private var doorLockCode = 2
    private var airConditionerCode = 3

    private var carouselIndex = 0

    private var carUnlocked = false
    private var dataReady = false
    private var airEnabled = false

    companion object {

        /**
         * The argument is stored under "param1"; whatever reads it must use the same key.
         */
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    /**
     * Each message code sets one flag, and the list is refreshed only once all three have arrived.
     * None of the flags is cleared here, so after the first full set every further message
     * refreshes again. Looper.myLooper()!! throws if the fragment is built on a thread with no
     * looper.
     */
    private var uiHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // The codes are read from the var fields when a message is handled, so changing
            // messageWhat, doorLockCode or airConditionerCode changes which message sets which
            // flag.
            when (msg.what) {
                messageWhat -> carSearching = true
                doorLockCode -> doorLocking = true
                airConditionerCode -> airOpening = true
            }
            // 三项都就绪后刷新列表
            if (carSearching && doorLocking && airOpening) {
                // This is reached from the handler, so recommendAdapter must already be
                // initialised.
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    val mainHandler: Handler = Handler()

    /**
     * 定时轮询 Runnable：每隔60秒执行一次
     */
    private val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            // While hidden, the runnable returns without reposting itself, so polling stops until
            // something posts it again.
            if (isHiddenState) return
            // 重新调度下一次
            mainHandler.postDelayed(this, 60_000L)
            loadBannerData()
            loadMarqueeData()
        }
    }

    /**
     * Chooses the opposite of the current lock status. If the status is false the switch shows
     * unlocking and code 1 is stored; if true it shows locking and code 2 is stored.
     */
    private fun updateDoorLockUi() {
        VirtualCarControlData.clickButton = "lockButton"
        /* 先把两侧的加载视图全部隐藏 */
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE

        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")
        // Both loading views were hidden above, so exactly one side ends up visible.
        if (!VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                View.INVISIBLE
            Hawk.put(ConstantsK.doorLockCodeKey, 1)

            EventTracker.instance.trackButtonClick(requireActivity(), "WOW_推荐", "虚拟体验", "开锁")
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                View.VISIBLE
            Hawk.put(ConstantsK.doorLockCodeKey, 2)

            EventTracker.instance.trackButtonClick(requireActivity(), "WOW_推荐", "虚拟体验", "落锁")
        }
        resetSendControl()
    }

    /**
     * Same steps as updateDoorLockUi, but here a status of true maps to unlocking and code 1.
     */
    private fun applyDoorLockState() {
        VirtualCarControlData.clickButton = "lockButton"
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")

        if (VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
            Hawk.put(ConstantsK.doorLockCodeKey, 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.VISIBLE
            Hawk.put(ConstantsK.doorLockCodeKey, 2)
        }
        resetSendControl()
    }

    private fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    private fun refreshAirStatus() {
        // airStatusKey is set to true in both branches. Only airCodeKey tells on (1) from off (2).
        Hawk.put(ConstantsK.airStatusKey, true)
        if (VirtualCarControlData.airConditionerStatus) {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
            requireView().findViewById<TextView>(R.id.tv_air_con)
                .setTextColor(resources.getColor(2131099811))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230967)

            Hawk.put(ConstantsK.airCodeKey, 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调已关闭"
            requireView().findViewById<TextView>(R.id.tv_air_con)
                .setTextColor(resources.getColor(2131099826))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230964)

            Hawk.put(ConstantsK.airCodeKey, 2)
        }
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    /**
     * Code 1 means switch the air conditioner on. Any other value, including 0 or negatives, means
     * switch it off.
     */
    private fun applyStatusCode(code: Int) {
        // Pending mHandler messages are dropped before a new command starts, so a response to an
        // earlier command cannot land after this one.
        mHandler.removeCallbacksAndMessages(null)
        clearCache()
        VirtualCarControlData.clickButton = "airButton"
        if (code == 1) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开启远程空调"
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在关闭远程空调"
        }
        /* UI 逻辑，隐藏图标并显示 Loading */
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.VISIBLE
        resetSendControl()
        // The status is written only after resetSendControl, which reads clickButton ("airButton")
        // and not this flag.
        VirtualCarControlData.airConditionerStatus = code == 1
        // Listeners receive the clicked button type and the fixed source tag, not the new air
        // status.
        EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton, "recommendedfragmentsecond_lovecarfragmentsecond"))
    }

    private fun loadVehicleStatus() {
        val firstRegister = Hawk.get<Boolean>(ConstantsK.Frist_Register)
        if (firstRegister) {
            val isVehicle = Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)
            if (isVehicle) {
                // Scrolls so half the banner is off screen before the function row is measured.
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .scrollTo(
                        0,
                        requireView().findViewById<Banner>(R.id.banner).bottom / 2
                    )
                // The 200 ms delay lets the scroll settle, so getLocationOnScreen reads the row's
                // position after scrolling.
                Handler(
                    Looper.myLooper()!!
                ).postDelayed({
                    val locations = IntArray(2)
                    val ll_function = requireView().findViewById<LinearLayout>(R.id.ll_function_second)
                    ll_function.getLocationOnScreen(locations)
                    val builder = HighlightOptions.Builder().b(true)
                    val xOffset5 = ScreenUtils2.dpToPx(requireActivity(), 21f)
                    val options = builder.c(object :
                        f_2(2131493148, Gravity.TOP, xOffset5) {
                        override fun e(view: View, controller: c.b.a.a.b.b_2) {

                            EventTracker.instance.trackPopUp(
                                requireActivity(),
                                "WOW_推荐",
                                "引导弹窗",
                                "新手引导",
                                "",
                                "",
                                ""
                            )
                            view.findViewById<TextView>(R.id.tv_view).setOnClickListener {

                                EventTracker.instance.trackPopClick(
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
                                EventBus.getDefault().post(
                                    WowSelectEvent(
                                        1,
                                        2
                                    )
                                )
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }).build()
                    val newbieGuide =
                        NewbieGuide.a(activity)
                            .d("guide_wow")
                            .b(false)
                    // The highlight rectangle uses screen coordinates plus the row size. For
                    // example, a location of (0, 800) and a size of 1080×300 gives RectF(0, 800,
                    // 1080, 1100), with 4 dp corners.
                    newbieGuide.a(
                        c.b.a.a.e.a_2.n()
                            .o(false)
                            .d(
                                RectF(
                                    locations[0].toFloat(),
                                    locations[1].toFloat(),
                                    locations[0].toFloat() + ll_function.width,
                                    locations[1].toFloat() + ll_function.height
                                ),
                                c.b.a.a.e.b_2.a_2.RECTANGLE,
                                ScreenUtils2.dpToPx(requireActivity(), 4f),
                                options
                            )
                    )
                        .f()
                }, 200)
            }
        }
    }

    /**
     * Missing keys default to false, so a fresh install restores everything as off or unlocked
     * with no search running.
     */
    private fun restoreControlStates() {
        val saveDoorlockstatus =
            Hawk.get(ConstantsK.doorLockStatusKey, false)
        val saveAirconditioningstatus =
            Hawk.get(ConstantsK.airConditionerStatusKey, false)
        val saveSearchcarstatus =
            Hawk.get(ConstantsK.searchCarStatusKey, false)

        // The shared state must be set before the UI calls below, because refreshAirStatus reads
        // airConditionerStatus rather than the local value.
        VirtualCarControlData.searchCarStatus = saveSearchcarstatus
        VirtualCarControlData.doorLockStatus = saveDoorlockstatus
        VirtualCarControlData.airConditionerStatus = saveAirconditioningstatus
        if (saveSearchcarstatus) {
            showSearchCar()
        } else {
            hideSearchCarUi()
        }
        if (saveDoorlockstatus) {
            refreshDoorLockUi()
        } else {
            showUnlockedUi()
        }

        if (saveAirconditioningstatus) {
            refreshAirStatus()
        } else {
            initViews()
        }
    }

    /**
     * Order matters. The panel is hidden first, then the other controls are restyled for
     * clickButton, and only then is the handler message sent.
     */
    private fun resetSendControl() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        hideSendPanel()
        highlightClickedButton(VirtualCarControlData.clickButton)
        sendHandlerMessage()
    }

    /**
     * Re-enables the switch and hides both loading views, undoing the waiting state set by the
     * lock methods.
     */
    private fun showUnlockedUi() {
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
            resources.getColor(2131099801),
            resources.getColor(2131099801)
        )
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
    }

    /**
     * Restyles the two controls that were not clicked and leaves the clicked one unchanged. An
     * unknown type does nothing.
     */
    private fun highlightClickedButton(type: String) {
        when (type) {
            "carButton" -> {
                requireView().findViewById<SwitchButton>(R.id.switch_btn)
                    .setBackColor(
                        resources.getColor(2131099848),
                        resources.getColor(2131099848)
                    )
                requireView().findViewById<ImageView>(R.id.iv_air_open)
                    .setBackgroundResource(2131230966)
            }

            "airButton" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_search_car)
                    .setBackgroundResource(2131230923)
                requireView().findViewById<SwitchButton>(R.id.switch_btn)
                    .setBackColor(
                        resources.getColor(2131099848),
                        resources.getColor(2131099848)
                    )
            }

            "lockButton" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_search_car)
                    .setBackgroundResource(2131230923)
                requireView().findViewById<ImageView>(R.id.iv_air_open)
                    .setBackgroundResource(2131230966)
            }
        }
    }
}
