/*
 * Runs a recommendation page that pairs content feeds with a car-control card, simulated for
 * virtual-experience users or filled from vehicle status responses. onViewCreated assigns the
 * handler, registers for EventBus, restores saved virtual states and builds the list, banner and
 * refresh layout; initData then starts loads whose main-thread callbacks fill RecommendAdapter. A
 * simulated control disables the buttons, shows the send box and posts message 0 to handler, and
 * the requestSuccess callback restores the card and saves the states in Hawk.
 * VirtualCarControlData, Hawk keys and EventBus events keep the card in step with other pages.
 */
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
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.orhanobut.hawk.Hawk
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
import android.app.Activity
import android.widget.Toast
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.BannerBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.bean.DialogXBean
import com.elsafen.guangqi.bean.MainRecommendActBean
import com.elsafen.guangqi.bean.MainRecommendMarqueeBean
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.view.dialog.MainDialog
import com.youth.banner.listener.OnBannerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_car_control.*
import okhttp3.ResponseBody
import java.util.ArrayList
import android.text.TextUtils
import android.util.TypedValue
import com.blankj.utilcode.util.LogUtils
import com.elsafen.guangqi.bean.InitCarControlDataBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.LogoutHelper
import java.io.IOException
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.utils.ScreenUtils
import com.elsafen.guangqi.bean.MainRecommendBean
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import com.elsafen.guangqi.view.lanternRoll.MarqueeView
import com.elsafen.guangqi.view.lanternRoll.XMarqueeView
import com.youth.banner.indicator.CircleIndicator
import com.elsafen.guangqi.event.BootomButtonClickEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirExperienceDoorChangeEvent
import com.elsafen.guangqi.ui.activity.VirtualDoorLockAct
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elsafen.guangqi.event.AirRefreshNetChangeEvent
import com.elsafen.guangqi.event.DoorRefreshNetChangeEvent
import com.elsafen.guangqi.event.RecommendedProgresEvent
import com.elsafen.guangqi.event.RefreshWowEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent

/**
 * The Disposable returned by each RxJava subscribe call in the class is not kept, and this
 * annotation silences the lint check about that for every member at once.
 */
@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {
    private var isSearchCarActive = false

    lateinit var carHandler: SimulativeNetwork.MyHandler

    //车辆数据有关
    lateinit var apiService: ApiService

    /**
     * Copied from the "param1" argument in onCreate; newInstance is the only place in this class
     * that puts it into the arguments.
     */
    private var param1: String? = null

    /**
     * Screen height in pixels, taken in initRecyclerAndRefresh next to progress.
     */
    private var screenHeight = 0f

    private var needsRefresh = true

    /**
     * Created in initRecyclerAndRefresh, which onViewCreated runs before initData, because every
     * feed callback and the uiHandler either write lists into it or notify it.
     */
    private lateinit var recommendAdapter: RecommendAdapter

    /**
     * Holds the screen width in pixels despite the name. After the first-register layout pass, a
     * width under 2000 makes initRecyclerAndRefresh scroll to 300 px before the guide appears; for
     * example 1080 scrolls, 2160 does not.
     */
    private var progress = 0f

    // Skips the reset in the first onResume after the view was created
    private var doorOpen: Boolean = false

    /**
     * Becomes true when the circles response queues message 3; together with the two flags below
     * it gates the combined list refresh in uiHandler, and initData and reloadData set all three
     * back to false.
     */
    var airOpening = false

    /**
     * Becomes true when the recommended activities response queues message 2.
     */
    var doorLocking = false

    /**
     * Becomes true when the recommendation list response queues message 1.
     */
    var carSearching = false

    /**
     * Refilled from Hawk under FVIN by loadServiceUrl just before each reservation request; empty
     * when nothing was stored.
     */
    private var vin = ""

    /**
     * Refilled from Hawk under Union_Id by loadServiceUrl together with vin, and sent with it as
     * the first argument.
     */
    private var unionId = ""

    /**
     * Set to true in onStop and back to false in onResume.
     */
    private var isFirstLoad = false

    /**
     * When true, pollRunnable returns without scheduling itself again, which ends the 60-second
     * chain until onResume posts it anew.
     */
    private var isHiddenState = false

    /**
     * Banner height in pixels, worked out by initBanner from the screen width.
     */
    private var bannerHeight = 0

    /**
     * Starts empty and is handed to ImageAdapter in initBanner; loadBanners gives the adapter a
     * new list through updateData instead of filling this one.
     */
    private val bannerList = ArrayList<BannerDataBean>()

    /**
     * Built in initBanner; loadBanners calls updateData on it, so initBanner has to run before the
     * first banner response comes back.
     */
    lateinit var bannerAdapter: ImageAdapter

    /**
     * Parsed by requestDialogData or set through setDialogBean. The dialog chain reads list[1] and
     * list[2] from inside click callbacks, so it must still hold the same list when the user taps
     * through.
     */
    private var dialogBean: DialogBean? = null

    /**
     * Replaced as a whole on each marquee response before startMarquee receives it, so the
     * position handed to the marquee click listener indexes the same items the view shows.
     */
    private var marqueeList: List<MainRecommendMarqueeList> = ArrayList()

    private var dataMode = "2"

    /**
     * Copied from "is_buy" by fetchDisplayStatus and saved in Hawk; true shows iv_duihuan and
     * false hides it, both right after the response and when the guide is closed.
     */
    private var dialogShown = false

    /**
     * Loaded from Hawk under send_statue, default 0, in initRecyclerAndRefresh.
     */
    private var retryCount = 0

    /**
     * True when the last refreshVehicleStatus saw startTime above 0. With the fan off ("0" or "8")
     * it switches the air label to the timed-start text in both status parsers and in
     * showNotification; getVehicleStatus reads it but never sets it.
     */
    private var airTimerRunning = false

    /**
     * Message codes for uiHandler: 1 comes from loadRecommendList, 2 (doorLockCode) from
     * loadRecommendActivities and 3 (airConditionerCode) from loadCircles. They must stay
     * distinct, because the when in handleMessage takes only the first matching branch.
     */
    private var messageWhat = 1

    private var doorLockCode = 2

    //空调状态码
    private var airConditionerCode: Int = 3

    /**
     * Holds requestStatus from the last VehicleControlEvent.
     */
    private var carouselIndex = 0

    private var carUnlocked = false

    /**
     * Set by the status parsers and read by showNotification: when the lock switch would show "开锁"
     * and this is true, the switch is disabled and given the grey colour. A "255" reading in any
     * door or lock field forces it to true.
     */
    private var dataReady = false

    /**
     * True after refreshVehicleStatus parsed usable status data, false after it got a failing code
     * or no datas.
     */
    private var airEnabled = false

    companion object {

        /**
         * Builds the fragment with param1 stored under "param1" in its arguments, where onCreate
         * reads it back.
         */
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    /**
     * Created while the fragment object is constructed, on the looper of that thread;
     * Looper.myLooper() is null on a thread without a looper and the !! would then throw. Each of
     * the three feed callbacks sends one message, and since sendMessage only enqueues,
     * handleMessage runs after the sending callback has stored its data.
     */
    private var uiHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // Each code turns on one flag. Flags never go back to false here, so once all three
            // loads have answered, every later message also triggers the full refresh until
            // initData or reloadData clears them.
            when (msg.what) {
                messageWhat -> carSearching = true
                doorLockCode -> doorLocking = true
                airConditionerCode -> airOpening = true
            }
            // 三项都就绪后刷新列表
            if (carSearching && doorLocking && airOpening) {
                // If one of the three requests fails, its message is never sent and this refresh
                // does not run for that round; the other callbacks still notify the adapter on
                // their own.
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Main-looper handler that carries only pollRunnable; onResume posts it, onStop and onDestroy
     * remove it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 定时轮询 Runnable：每隔60秒执行一次
     */
    private val pollRunnable: Runnable = object : Runnable {
        // Each run reloads the banner and the marquee. onResume removes any queued copy before
        // posting, so at most one chain is queued at a time.
        override fun run() {
            // Returning here is the only way the chain stops by itself; otherwise only
            // removeCallbacks ends it.
            if (isHiddenState) return
            // 重新调度下一次
            mainHandler.postDelayed(this, 60_000L)
            // Both loads change views from their callbacks; onStop removes the runnable, so no new
            // run starts while the fragment is stopped.
            loadBanners()
            loadMarqueeMessages()
        }
    }

    /**
     * Shows the pending state of a lock action from the current, not yet toggled, doorLockStatus:
     * false means an unlock is about to run (switch on, right spinner, code 1 in Hawk), true means
     * a lock (switch off, left spinner, code 2). The switch click calls it before flipping the
     * status, and virDoorLockEvent first sets the status to the opposite of its target.
     */
    private fun updateDoorLockUi() {
        // Set before resetSendControl so highlightClickedButton greys the search and air controls
        // and leaves the switch alone.
        VirtualCarControlData.clickButton = "lockButton"
        /* 先把两侧的加载视图全部隐藏 */
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE

        // The switch reads "等待" while the action is pending; refreshDoorLockUi or showNotification
        // later put a real label back.
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")
        if (!VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                View.INVISIBLE
            // Code 1 marks a pending unlock under doorLockCodeKey; the lock branch below stores 2
            // instead.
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
        // Last step, after the labels are set: shows the send box, greys the other controls and
        // posts message 0 to handler.
        resetSendControl()
    }

    /**
     * Same pending-lock display as updateDoorLockUi with the test inverted and no tracking: here
     * true means "正在开锁" and code 1. It serves the lockButton event from the other page and reads
     * doorLockStatus as it stands when the event arrives, so for the same status value the two
     * methods show opposite actions.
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

    /**
     * Idle state of the virtual air button: enabled and visible with its spinner hidden. Label,
     * colour and background are left as they were; restoreControlStates uses it when the saved air
     * state is off.
     */
    private fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    /**
     * Renders the finished air state from VirtualCarControlData.airConditionerStatus: on gives the
     * running label with its colour and background and code 1 under airCodeKey; off gives the
     * closed label and code 2. The spinner is hidden and the icon shown in both cases.
     */
    private fun refreshAirStatus() {
        // airStatusKey is written as true on every call, whichever way the air state goes.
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
     * Starts a simulated air command: 1 means switch on and any other value switch off. Pending
     * handler messages are dropped and the controls disabled first. The status is stored only
     * after resetSendControl, so the send box text follows the code, not the old status. Example:
     * code 2 shows "正在关闭远程空调", sets airConditionerStatus to false and posts a
     * HomeVirCarChangeEvent for airButton.
     */
    private fun applyStatusCode(code: Int) {
        handler.removeCallbacksAndMessages(null)
        clearCache()
        // Must come before resetSendControl, which reads clickButton to decide which controls to
        // grey.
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
        VirtualCarControlData.airConditionerStatus = code == 1
        // Plain post, not sticky. The page type names the direction away from this page;
        // homeVirCarControlEvent only reacts to the reverse name, so this page ignores its own
        // event.
        EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton, "recommendedfragmentsecond_lovecarfragmentsecond"))
    }

    /**
     * Despite its name, shows a second guide step for first-time vehicle owners: when
     * Frist_Register and IS_VEHICLE are both true, it scrolls to half of the banner's bottom edge
     * and 200 ms later highlights ll_function_second. Everyone else gets nothing.
     * showGuideHighlight calls it after its own guide is closed.
     */
    private fun loadVehicleStatus() {
        val firstRegister = Hawk.get(ConstantsK.Frist_Register, false)
        if (firstRegister) {
            val isVehicle = Hawk.get(ConstantsK.IS_VEHICLE, false)
            if (isVehicle) {
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .scrollTo(
                        0,
                        requireView().findViewById<Banner<*, *>>(R.id.banner).bottom / 2
                    )
                // The highlight rectangle is taken from the on-screen position 200 ms after the
                // scroll call; for example a view at (30, 800) sized 600 by 200 gives RectF(30,
                // 800, 630, 1000).
                Handler(
                    Looper.myLooper()!!
                ).postDelayed({
                    val locations = IntArray(2)
                    val ll_function = requireView().findViewById<LinearLayout>(R.id.ll_function_second)
                    ll_function.getLocationOnScreen(locations)
                    val builder = HighlightOptions.Builder().isFetchLocationEveryTime(true)
                    val xOffset5 = ScreenUtils2.dpToPx(requireActivity(), 21f)
                    val options = builder.setRelativeGuide(object :
                        RelativeGuide(2131493148, Gravity.TOP, xOffset5) {
                        override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {

                            EventTracker.instance.trackPopUp(
                                requireActivity(),
                                "WOW_推荐",
                                "引导弹窗",
                                "新手引导",
                                "",
                                "",
                                ""
                            )
                            // The "view" button in the guide layout tracks the click, closes the
                            // guide and posts WowSelectEvent(1, 2).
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
                                controller.remove()
                                EventBus.getDefault().post(
                                    WowSelectEvent(
                                        1,
                                        2
                                    )
                                )
                                // Click tracking runs last and any Throwable from it is swallowed,
                                // so it cannot propagate out of the listener after the guide is
                                // closed and the event posted.
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    }).build()
                    // alwaysShow(false) with the "guide_wow" label leaves it to the guide library
                    // whether this page was shown before, so repeated calls need not show it
                    // again.
                    val newbieGuide =
                        NewbieGuide.with(activity)
                            .setLabel("guide_wow")
                            .alwaysShow(false)
                    newbieGuide.addGuidePage(
                        com.app.hubert.guide.model.GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLightWithOptions(
                                RectF(
                                    locations[0].toFloat(),
                                    locations[1].toFloat(),
                                    locations[0].toFloat() + ll_function.width,
                                    locations[1].toFloat() + ll_function.height
                                ),
                                com.app.hubert.guide.model.HighLight.Shape.RECTANGLE,
                                ScreenUtils2.dpToPx(requireActivity(), 4f),
                                options
                            )
                    )
                        .show()
                }, 200)
            }
        }
    }

    /**
     * Copies the three saved virtual-car flags from Hawk into VirtualCarControlData and redraws
     * each control from them: the lock goes to refreshDoorLockUi or showUnlockedUi, and the air
     * button to refreshAirStatus or initViews. onViewCreated calls it before showCarControlPanel,
     * which then overwrites the search, air and battery texts with the init data.
     */
    private fun restoreControlStates() {
        val saveDoorlockstatus =
            Hawk.get(ConstantsK.doorLockStatusKey, false)
        val saveAirconditioningstatus =
            Hawk.get(ConstantsK.airConditionerStatusKey, false)
        val saveSearchcarstatus =
            Hawk.get(ConstantsK.searchCarStatusKey, false)

        VirtualCarControlData.searchCarStatus = saveSearchcarstatus
        VirtualCarControlData.doorLockStatus = saveDoorlockstatus
        VirtualCarControlData.airConditionerStatus = saveAirconditioningstatus
        // Both branches end in stopSimulSearchCarAnim, because finishSearchCar only delegates to
        // it.
        if (saveSearchcarstatus) {
            stopSimulSearchCarAnim()
        } else {
            finishSearchCar()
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
     * Shared tail of every simulated command. The GONE followed by showSendControl leaves the send
     * box visible in its loading look; highlightClickedButton greys the controls not named by
     * VirtualCarControlData.clickButton; sendStartMessage posts message 0, so the lateinit handler
     * must already be assigned, which onViewCreated does first.
     */
    private fun resetSendControl() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        showSendControl()
        highlightClickedButton(VirtualCarControlData.clickButton)
        sendStartMessage()
    }

    /**
     * Lock switch in its idle locked look: enabled, label "开锁", switched off, idle colour and both
     * spinners hidden. The lock status text is not touched.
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
     * Gives the two controls not chosen by type a different background or colour and leaves the
     * chosen one alone: carButton changes the switch and the air icon, airButton the search box
     * and the switch, lockButton the search box and the air icon. Any other value, including the
     * empty string set by the reset methods, changes nothing.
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

    /**
     * Fetches the banner list and shows it. Each call builds a service from ServiceFactory and, on
     * the main thread, maps every item to a BannerDataBean by image_url, hands the new list to
     * bannerAdapter, restarts the banner and installs a fresh click listener that closes over this
     * response. initData and pollRunnable both call it, so the listener is replaced on every
     * refresh; errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun loadBanners() {


        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)

        val call = service!!.getBanners()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    val items = ArrayList<BannerDataBean>()
                    val urls = ArrayList<String>()
                    // The body is read once with string(). An exception from Gson here does not
                    // escape: RxJava passes exceptions thrown in the success consumer on to the
                    // error consumer below, which logs them.
                    val bean = Gson().fromJson(str, BannerBean::class.java)
                    bean.carousel_head.banner.items.let {
                        for (i in it.indices) {
                            items.add(BannerDataBean(it[i].image_url))
                            urls.add(it[i].link)
                        }
                    }

                    bannerAdapter.updateData(items)
                    banner.start()
                    (banner as Banner<Any, *>).setOnBannerListener(object : OnBannerListener<Any> {
                        // The click position indexes this response's items, which are in the same
                        // order as the adapter list built above, and the item id goes to the
                        // resource-click tracker.
                        override fun OnBannerClick(data: Any?, position: Int) {
                            EventTracker.trackResourceClick(
                                requireActivity(),
                                "WOW_推荐",
                                "banner",
                                "",
                                "",
                                "",
                                bean.carousel_head.banner.items[position].id,
                                "",
                                "",
                                position
                            )
                            // Items without params are only tracked, not opened.
                            bean.carousel_head.banner.items[position].params?.let {
                                openJumpTarget(
                                    context as Activity,
                                    it.type,
                                    it.url ?: "",
                                    it.detail_id ?: "",
                                    bean.carousel_head.banner.items[position].is_header
                                )
                            }

                        }

                    })

                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Logger.d(t.message.toString())

                }

            }
        )
    }

    /**
     * Despite the name, this only decides whether to fetch the popup dialogs: they are requested
     * unless IS_SHOW_REFUEL_ALERT is stored as true, and a missing key counts as false. The
     * iv_elwy click and the guide's "view" button call it.
     */
    private fun onDoorStateChanged() {
        val isShowRefuelAlert = Hawk.get(ConstantsK.IS_SHOW_REFUEL_ALERT, false)
        if (isShowRefuelAlert == false) {
            requestDialogData()
        }
    }

    /**
     * Final look of the virtual lock from doorLockStatus: true shows the switch label "落锁" (the
     * next action) with tv_door_lock "车锁开", false shows "开锁" with "车锁关". Both spinners are hidden.
     * It reaches the views through synthetic accessors, which also need the created view.
     */
    private fun refreshDoorLockUi() {
        if (VirtualCarControlData.doorLockStatus) {
            switch_btn.setBackColor(
                resources.getColor(2131099842),
                resources.getColor(2131099842)
            )
            switch_btn.setText("落锁")
            tv_door_lock.setText("车锁开")
            tv_door_lock.setTextColor(resources.getColor(2131099840))
        } else {
            switch_btn.setText("开锁")
            switch_btn.setBackColor(
                resources.getColor(2131099801),
                resources.getColor(2131099801)
            )
            tv_door_lock.setText("车锁关")
            tv_door_lock.setTextColor(resources.getColor(2131099826))
        }

        rl_loading_left.visibility = RelativeLayout.INVISIBLE
        rl_loading_right.visibility = RelativeLayout.INVISIBLE
    }

    /**
     * Loads recommended activities into recommendAdapter.actList. Message 2 is queued before
     * parsing, yet uiHandler sees it only after this callback returns, when the adapter already
     * holds the new list; a parse failure still leaves the message queued.
     */
    private fun loadRecommendActivities() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getRecommendActivities()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    val msg: Message = Message()
                    msg.what = doorLockCode
                    uiHandler?.sendMessage(msg)
                    val recommendActBean = Gson().fromJson(str, MainRecommendActBean::class.java)


                    // toMutableList hands the adapter a new list rather than the parsed array
                    // itself.
                    recommendAdapter.actList = recommendActBean.data.toMutableList()
                    recommendAdapter.notifyDataSetChanged()
                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Logger.d("推荐_活动接口异常:" + t.message)
                }
            }
        )
    }

    /**
     * Requests the maintenance reservation address for the stored union id and VIN. A "200" code
     * with a non-null datas opens it through startWebControl under the title "预约服务"; any other
     * code shows the server message in a toast; network errors are only logged. Only the iv_yyby
     * click reaches it, and only for stored vehicle owners.
     */
    @SuppressLint("CheckResult")
    private fun loadServiceUrl() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        vin = Hawk.get(ConstantsK.FVIN, "")
        unionId = Hawk.get(ConstantsK.Union_Id, "")
        val call = service!!.getReservationServiceUrl(unionId, vin)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    Logger.d(str)
                    val jsonObject = JSON.parseObject(str)
                    if (jsonObject.getString("code") == "200") {
                        jsonObject.getString("datas")?.let {

                            startWebControl(requireActivity(), it, true, true, "预约服务")
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Logger.d(t.message.toString())
                }

            }
        )
    }

    /**
     * Loads the marquee messages, swaps marqueeList and starts the marquee with it. initData and
     * every pollRunnable run call it, so the marquee restarts with fresh data about every 60
     * seconds while the poll is active.
     */
    private fun loadMarqueeMessages() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getRecommendMarquee()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    Logger.d(str)
                    val recommendBean = Gson().fromJson(str, MainRecommendMarqueeBean::class.java)


                    // The list is assigned before startMarquee so a click arriving right after the
                    // restart already indexes the new items.
                    marqueeList = recommendBean.data.toList()

                    // 在 UI 线程中启动 MarqueeView 动画
                    upview.startMarquee(marqueeList)

                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Logger.d("推荐_循环消息接口异常:" + t.message)
                }
            }
        )
    }

    /**
     * First step of the three-dialog chain: shows list[0] from requestDialogData, and its go
     * button opens handleDialogAction with dialogBean.list[1] and type 2, which in turn opens
     * list[2] through handleDialogClose. The bean passed in and the items read from dialogBean
     * must come from the same response.
     */
    private fun handleDialogRefresh(bean: DialogXBean) {
        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
                handleDialogAction(dialogBean!!.list[1], 2)

            }
        })
        dialog.show()
    }

    /**
     * Last dialog of every chain: its go button does nothing, so the sequence ends here. It is
     * reached with list[0] for a one-item response, list[1] after two items and list[2] after
     * three.
     */
    private fun handleDialogClose(bean: DialogXBean) {


        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
            }
        })
        dialog.show()
    }

    /**
     * Middle step. type decides which item the go button opens next: 1 (two-item response) opens
     * list[1], any other value opens list[2]. Example: two items run handleDialogAction(list[0],
     * 1) and then handleDialogClose(list[1]).
     */
    private fun handleDialogAction(bean: DialogXBean, type: Int) {
        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
                if (type == 1) {
                    handleDialogClose(dialogBean!!.list[1])
                } else {
                    handleDialogClose(dialogBean!!.list[2])
                }
            }
        })
        dialog.show()
    }

    /**
     * Loads the circle list and keeps at most three entries for recommendAdapter.circleList.
     * Message 3 is queued first, so this load counts as answered even when the list is null and
     * the method returns before touching the adapter.
     */
    private fun loadCircles() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getCircleList()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    val doneMsg: Message = Message()
                    doneMsg.what = airConditionerCode
                    uiHandler?.sendMessage(doneMsg)
                    val circleBean = Gson().fromJson(str, CircleListBean::class.java)

                    var index = 0
                    val finalCircleBeen: MutableList<CircleList> = ArrayList()
                    if (circleBean.list == null) {
                        return
                    }
                    // 最多只展示前 3 个圈子
                    if (circleBean.list.toList().size > 3) {
                        // Example: five circles add indexes 0 to 2 and skip 3 and 4 while index
                        // keeps counting; three or fewer are copied whole in the else branch.
                        for (circle in circleBean.list) {
                            if (index < 3) {
                                finalCircleBeen.add(circle)
                            }
                            index++
                        }
                    } else {
                        finalCircleBeen.addAll(circleBean.list.toList())
                    }

                    // The adapter is notified directly here as well as through the combined
                    // refresh in uiHandler.
                    recommendAdapter.circleList = finalCircleBeen
                    recommendAdapter.notifyDataSetChanged()
                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    Logger.d("推荐_圈子接口异常:" + t.message)
                }
            }
        )
    }

    /**
     * Switches the iv_elwy entry between its guide and normal looks: true hides ll_duihuan and
     * plays the gif in iv_elwy, false shows ll_duihuan and loads the still image.
     * showGuidePopupWindow calls it with true when its layout is inflated and with false when
     * either of its buttons closes it.
     */
    private fun setGuideVisible(visible: Boolean) {
        if (visible) {
            ll_duihuan.visibility = View.GONE
            Glide.with(requireActivity())
                .asGif().load(R.drawable.elwy).into(iv_elwy)
        } else {
            ll_duihuan.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(R.mipmap.wow_elwy).into(iv_elwy)
        }
    }

    /**
     * Shows the three virtual controls and fills the card from
     * VirtualCarControlData.getInitData(): start state, air text, charge and range. The door and
     * air strand texts stay hidden while the lock and air rows show, and the battery icon replaces
     * the custom electricity view.
     */
    private fun showCarControlPanel() {
        ll_search_car.visibility = View.VISIBLE
        rl_lock.visibility = View.VISIBLE
        iv_air_open.visibility = View.VISIBLE

        ll_lock.isEnabled = true
        ll_air_con.isEnabled = true

        val initData = VirtualCarControlData.getInitData()
        tv_search_car.text = initData.vehicleStartingStatus

        tv_door_lock_strand.visibility = View.GONE
        ll_lock.visibility = View.VISIBLE
        tv_door_lock_strand.text = initData.doorLockState
        ll_air_con.visibility = View.VISIBLE
        tv_air_con_strand.visibility = View.GONE
        tv_air_con.text = initData.airConditioningStatus
        iv_battery.visibility = View.VISIBLE
        custom_electricity.visibility = View.GONE
        tv_electric_quantity.text = initData.stateOfCharge
        tv_mileage.text = initData.continuation_journey
    }

    /**
     * Fetches member info and caches its fields in Hawk: display name (uname when name is null or
     * empty), canEnter, IS_VEHICLE, the VIN, union id, open id and gender; then ll_vehicle follows
     * the new IS_VEHICLE and the profile goes to EventTracker. Without member data
     * LogoutHelper.handleLogout runs. The try covers only building and subscribing; errors inside
     * the callback end in the empty error consumer.
     */
    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        try {
            val api: ApiService = ServiceFactory
                .build(requireActivity(), ApiService.baseUrl).create(
                    ApiService::class.java
                )!!
            api.memberInfo
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ResponseBody> {
                    @Throws(Exception::class)
                    override fun accept(responseBody: ResponseBody) {
                        val result = responseBody.string()
                        Logger.d(result)

                        val memberInfoBean: MemberInfoBean =
                            Gson().fromJson(result, MemberInfoBean::class.java)
                        val memberData = memberInfoBean.member
                        if (memberData != null) {
                            val is_vehicle = memberData.is_vehicle
                            val open_id = memberData.member_id
                            val name = memberData.name
                            val uName = memberData.uname
                            if (name != null && name.isNotEmpty()) {
                                Hawk.put(ConstantsK.registrationjumpName, name)
                            } else {
                                Hawk.put(ConstantsK.registrationjumpName, uName)
                            }


                            Hawk.put(ConstantsK.canEnter, true)
                            Hawk.put(ConstantsK.IS_VEHICLE, is_vehicle)
                            // The member's FVIN field goes through AesDecrypter.decrypt and the
                            // result is cached under carVin.
                            val decryptedPwd = AesDecrypter.decrypt(
                                memberData.FVIN,
                                "AES_KEY_16_BYTES"
                            )
                            Hawk.put(ConstantsK.carVin, decryptedPwd)
                            Hawk.put(ConstantsK.appUnionId, memberData.unionid)
                            Hawk.put(ConstantsK.openId, open_id)
                            Hawk.put(ConstantsK.gender, memberData.sex ?: "")
                            // Reads back the IS_VEHICLE value written a few lines above, so the
                            // card row matches this response.
                            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
                            }
                            EventTracker.setMemberProfile(requireActivity(), memberData)
                        } else {
                            // A response without member data logs out through LogoutHelper.
                            LogoutHelper().handleLogout(requireActivity(), 2, null)
                        }
                    }
                }, Consumer<Throwable> { })
        } catch (e: Exception) {
        }
    }

    /**
     * Reads vehicle status for FVIN_STR and MOBILE_STR and writes the result into
     * initCarControlDataBean and the card; every caller here passes
     * VirtualCarControlData.getInitData(). Code "200" with a non-empty extend_vehicles_status
     * fills air, door, start and history fields and ends in showNotification for Is_Vehicle_Car
     * users; any other code shows "获取中..." for charge and range; "200" with missing data changes
     * nothing.
     */
    private fun getVehicleStatus(initCarControlDataBean: InitCarControlDataBean) {
        val fvin: String = Hawk.get(ConstantsK.FVIN_STR, "")
        val mobile: String = Hawk.get(ConstantsK.MOBILE_STR, "")

        apiService.getVehicleStatus(fvin, mobile).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : Consumer<ResponseBody> {
                @Throws(IOException::class)
                override fun accept(responseBody: ResponseBody) {
                    val stringBuidler = responseBody.string()
                    LogUtils.e("getVehicleStatus$stringBuidler")
                    val vehicleStatusBean: VehicleStatusBean =
                        Gson().fromJson(stringBuidler, VehicleStatusBean::class.java)
                    // The bean is cached even when the code is not "200".
                    Hawk.put(ConstantsK.vehicleStatusBean, vehicleStatusBean)
                    val vehicleStatusDatas = vehicleStatusBean.datas

                    if (vehicleStatusBean.code == "200") {
                        if (vehicleStatusDatas != null && vehicleStatusDatas.extend_vehicles_status != null
                            && vehicleStatusDatas.extend_vehicles_status != ""
                        ) {
                            // sendingTime "0" hides the upload line; otherwise the last three
                            // characters are cut off before parsing, so for example "12345678"
                            // becomes 12345 for DateUtils.formatTimestamp.
                            val sendingTime = vehicleStatusDatas.sendingTime
                            if (!TextUtils.isEmpty(sendingTime.toString())) {
                                if (sendingTime == "0") {
                                    //显示车辆历史数据的地方隐藏
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
                                } else {
                                    //显示车辆历史数据的地方显示
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.VISIBLE
                                    val sendingTimeStr =
                                        sendingTime.substring(0, sendingTime.length - 3)
                                    val oldTimeData =
                                        DateUtils.formatTimestamp(
                                            sendingTimeStr.toLong()
                                        )
                                    //显示车辆历史数据的地方说明车辆上传历史数据
                                    requireView().findViewById<TextView>(R.id.car_history_data).text = "车辆数据上传于：$oldTimeData"
                                }
                            } else {
                                //显示车辆历史数据的地方隐藏
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
                            }

                            //根据风量判断空调状态
                            when (vehicleStatusDatas.air_condition_fan) {
                                "0", "8" -> {
                                    // Two numbering schemes side by side: fan "0" or "8" gives
                                    // airIsOpenStatus 1 but airStatus "2"; fans "1" to "7" give 2
                                    // and "1"; anything else gives 3 and "3". Only the running
                                    // branch also sets VirtualCarControlData.airConditionerStatus,
                                    // to true. Example: fan "5" gives 2, "1" and the running
                                    // label.
                                    initCarControlDataBean.airIsOpenStatus = 1
                                    airStatus = "2"
                                    // airTimerRunning is only set by refreshVehicleStatus, so this
                                    // reads the value left by its last run.
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = if (airTimerRunning) "空调定时启动中" else "空调已关闭"
                                }
                                "1", "2", "3", "4", "5", "6", "7"-> {
                                    initCarControlDataBean.airIsOpenStatus = 2
                                    airStatus = "1"
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
                                    VirtualCarControlData.airConditionerStatus = true
                                }
                                else -> {
                                    initCarControlDataBean.airIsOpenStatus = 3
                                    airStatus = "3"
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = "远程空调不可设定..."
                                }
                            }

                            // A zero duration or zero SOC threshold from the server is stored as
                            // the default "30"; other values are copied as text.
                            if (vehicleStatusDatas.airWorkDuration == 0L) {
                                initCarControlDataBean.airWorkDuration = "30"
                            } else {
                                initCarControlDataBean.airWorkDuration = vehicleStatusDatas.airWorkDuration.toString()
                            }
                            if (vehicleStatusDatas.airSocCreateValue == 0L) {
                                initCarControlDataBean.airSocCreateValue = "30"
                            } else {
                                initCarControlDataBean.airSocCreateValue = vehicleStatusDatas.airSocCreateValue.toString()
                            }

                            // Loop code "1" and "2" map to the inner and outer loop labels; any
                            // other value leaves the label empty.
                            when (vehicleStatusDatas.air_loop_status) {
                                "1" -> {
                                    initCarControlDataBean.airLoopStatus = "内循环"
                                }
                                "2" -> {
                                    initCarControlDataBean.airLoopStatus = "外循环"
                                }
                                else -> {
                                    initCarControlDataBean.airLoopStatus = ""
                                }
                            }

                            // Fan levels "0" to "7" become a " x N" suffix, "8" an empty one and
                            // unknown values the loading text; for example "5" gives " x 5".
                            when (vehicleStatusDatas.air_condition_fan) {
                                "0" -> {
                                    initCarControlDataBean.airConditionFan = " x 0"
                                }
                                "1" -> {
                                    initCarControlDataBean.airConditionFan = " x 1"
                                }
                                "2" -> {
                                    initCarControlDataBean.airConditionFan = " x 2"
                                }
                                "3" -> {
                                    initCarControlDataBean.airConditionFan = " x 3"
                                }
                                "4" -> {
                                    initCarControlDataBean.airConditionFan = " x 4"
                                }
                                "5" -> {
                                    initCarControlDataBean.airConditionFan = " x 5"
                                }
                                "6" -> {
                                    initCarControlDataBean.airConditionFan = " x 6"
                                }
                                "7" -> {
                                    initCarControlDataBean.airConditionFan = " x 7"
                                }
                                "8" -> {
                                    initCarControlDataBean.airConditionFan = ""
                                }
                                else -> {
                                    initCarControlDataBean.airConditionFan = "获取中..."
                                }
                            }
                            initCarControlDataBean.airConditionMode = vehicleStatusDatas.air_condition_mode

                            // getDataTimeStamp goes back to 0 on every usable status response.
                            Hawk.put(ConstantsK.getDataTimeStamp, 0)
                            //门全部关闭且有车锁开启时为未锁状态
                            if (vehicleStatusDatas.door_lb_status == "2" && vehicleStatusDatas.door_lf_status == "2"
                                && vehicleStatusDatas.door_rb_status == "2" && vehicleStatusDatas.door_rf_status == "2"
                                && vehicleStatusDatas.trunk_status == "2"
                                && (vehicleStatusDatas.doorlock_rf_status == "1" || vehicleStatusDatas.doorlock_rb_status == "1"
                                    || vehicleStatusDatas.doorlock_lf_status == "1" || vehicleStatusDatas.doorlock_lb_status == "1")
                            ) {
                                // Example: all four doors and the trunk at "2" with only
                                // doorlock_rf at "1" land here, and showNotification then shows
                                // "落锁" switched on.
                                doorLocked = false
                            } else {
                                // Every other case counts as locked. dataReady becomes true only
                                // when at least one door or the trunk reads "1" while all four
                                // locks read "1"; the unlocked branch above leaves dataReady at
                                // its earlier value, which showNotification does not read when
                                // doorLocked is false.
                                doorLocked = true
                                dataReady = (
                                    (vehicleStatusDatas.door_lb_status == "1" || vehicleStatusDatas.door_lf_status == "1"
                                            || vehicleStatusDatas.door_rb_status == "1" || vehicleStatusDatas.door_rf_status == "1"
                                            || vehicleStatusDatas.trunk_status == "1")
                                            && vehicleStatusDatas.doorlock_rf_status == "1" && vehicleStatusDatas.doorlock_rb_status == "1"
                                            && vehicleStatusDatas.doorlock_lf_status == "1" && vehicleStatusDatas.doorlock_lb_status == "1"
                                )
                            }
                            //判断车窗开关状态
                            Hawk.put(ConstantsK.carAirStatus, airState)
                            Hawk.put(ConstantsK.carWindowStatus, windowState)

                            // extend_vehicles_status "1" and "2" pick the two engine labels; any
                            // other value shows the loading text.
                            when (vehicleStatusDatas.extend_vehicles_status) {
                                "1" -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "启动"
                                }
                                "2" -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "熄火"
                                }
                                else -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "获取中..."
                                }
                            }

                            // Once usable data arrived, the lock and air rows replace the strand
                            // texts.
                            requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility = View.GONE

                            //判断门关开关
                            if (vehicleStatusDatas.door_lf_status == "1" || vehicleStatusDatas.door_rb_status == "1"
                                || vehicleStatusDatas.door_rf_status == "1" || vehicleStatusDatas.trunk_status == "1"
                            ) {
                                requireView().findViewById<TextView>(R.id.tv_door).text = "门开 / "
                                requireView().findViewById<TextView>(R.id.tv_door)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099840))
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_door).text = "门关 / "
                                requireView().findViewById<TextView>(R.id.tv_door)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099826))
                            }

                            //判断门锁开关
                            if (vehicleStatusDatas.doorlock_rf_status == "1" || vehicleStatusDatas.doorlock_rb_status == "1"
                                || vehicleStatusDatas.doorlock_lf_status == "1" || vehicleStatusDatas.doorlock_lb_status == "1"
                            ) {
                                // Any single lock reading "1" is enough for the open label and its
                                // colour.
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁开"
                                requireView().findViewById<TextView>(R.id.tv_door_lock)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099840))
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁关"
                                requireView().findViewById<TextView>(R.id.tv_door_lock)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099826))
                            }

                            // Runs after the door and lock labels, so a "255" in any of the nine
                            // fields overrides them with the loading text and an empty lock label,
                            // and also forces dataReady to true.
                            if (vehicleStatusDatas.door_lb_status == "255" || vehicleStatusDatas.door_lf_status == "255"
                                || vehicleStatusDatas.door_rb_status == "255" || vehicleStatusDatas.door_rf_status == "255"
                                || vehicleStatusDatas.trunk_status == "255" || vehicleStatusDatas.doorlock_rf_status == "255"
                                || vehicleStatusDatas.doorlock_rb_status == "255" || vehicleStatusDatas.doorlock_lf_status == "255"
                                || vehicleStatusDatas.doorlock_lb_status == "255"
                            ) {
                                dataReady = true
                                requireView().findViewById<TextView>(R.id.tv_door).text = "获取中..."
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = ""
                            }

                            // The card is redrawn by showNotification only for users stored as
                            // Is_Vehicle_Car.
                            val isVehicleCar: Boolean = Hawk.get(ConstantsK.Is_Vehicle_Car, false)
                            if (isVehicleCar) { showNotification() }
                        }
                    }
                    else{
                        // Non-"200" code: charge and range fall back to "获取中..." at 18 sp and
                        // their unit labels are hidden.
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        LogUtils.e("车辆状态获取失败")
                    }
                }
            }, Consumer<Throwable> { })
    }

    /**
     * Re-enables the three virtual controls that clearCache disabled; requestSuccess calls it as
     * its last step.
     */
    private fun bindViews() {

        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
    }

    private var position = 0

    private var count = 0

    /**
     * Reset to false before each display-status request and then set from "is_display".
     */
    private var display = false

    /**
     * 禁用寻车、空调和开关按钮。
     */
    private fun clearCache() {
        // Paired with bindViews and showNotification, which enable the same three views again;
        // until one of them runs, no further command can start from these controls.
        ll_search_car.isEnabled = false
        iv_air_open.isEnabled = false
        switch_btn.isEnabled = false
    }

    /**
     * Asks the server whether to show the iv_elwy guide. "is_display" true opens
     * showGuidePopupWindow, whose buttons later call refreshVehicleStatus; false refreshes the
     * vehicle status at once and sets iv_duihuan from "is_buy". "is_buy" is also saved in Hawk
     * under the dialog-shown key. Errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun fetchDisplayStatus() {
        val apiService = ServiceFactory.withContext(
            requireActivity(),
            ApiService.getBaseUrl()
        )
            .createService(ApiService::class.java)
        display = false
        apiService!!.displayStatus()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                {
                    val data = JSON.parseObject(it.string())
                    display = data.getBoolean("is_display")
                    dialogShown = data.getBoolean("is_buy")
                    Hawk.put(AppConstants.AppKeys.dialogShownKey(), dialogShown)
                    when (display) {
                        true -> {
                            showGuidePopupWindow()
                        }
                        false -> {
                            refreshVehicleStatus()
                            when (dialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                        }
                    }
                },
                { }
            )
    }

    private var pageIndex: Int = 0x1

    /**
     * Highlights iv_elwy with an always-shown guide. The rectangle mixes coordinates: left and
     * right come from the view's left inside its parent plus 15 dp, top and bottom from its
     * on-screen y. Example at 3 px per dp: left 100, width 80, screen y 900 and height 80 give
     * RectF(145, 900, 225, 980).
     */
    @SuppressLint("SetTextI18n")
    private fun showGuidePopupWindow() {
        val location = IntArray(2)
        iv_elwy.getLocationOnScreen(location)
        val x = iv_elwy.left.toFloat() + ScreenUtils.dpToPx(requireActivity(), (15f))
        val rightX = (iv_elwy.left + iv_elwy.width).toFloat() + ScreenUtils.dpToPx(requireActivity(), (15f))
        val topY = location[1].toFloat()
        val bottomY = location[1] + iv_elwy.height.toFloat()

        com.app.hubert.guide.NewbieGuide.with(activity)
            .setLabel("guide_v")
            .alwaysShow(true)
            .addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance()
                    .addHighLight(
                        RectF(x, topY, rightX, bottomY),
                        com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE,
                        ScreenUtils.dpToPx(this@CarControlFragment.requireActivity(), 5f)
                    )
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.item_ewlx)
                    .setOnLayoutInflatedListener { view, controller ->
                        val mTvContent = view.findViewById<TextView>(R.id.tv_ok)
                        val mImgLogo = view.findViewById<ImageView>(R.id.iv_arrows)

                        Glide.with(requireActivity())
                            .asGif()
                            .load(R.drawable.ljxfjt)
                            .into(mImgLogo)
                        EventTracker.trackPopUp(
                            requireActivity(),
                            "WOW_推荐",
                            "e路无忧",
                            "新手引导",
                            "",
                            "",
                            ""
                        )
                        // The entry switches to its guide look while the guide layout is on
                        // screen.
                        setGuideVisible(true)
                        //查看
                        mTvContent.setOnClickListener { v: View? ->
                            // 如果点击了查看，销毁整个引导层
                            EventTracker.trackPopClick(
                                requireActivity(),
                                "WOW_推荐",
                                "e路无忧",
                                "新手引导",
                                "",
                                "",
                                "",
                                "查看"
                            )
                            // After closing the guide, the "view" button sets iv_duihuan from
                            // dialogShown, requests the popup dialogs through onDoorStateChanged,
                            // refreshes the vehicle status and restores the normal entry look.
                            controller.remove()
                            when (dialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                            // 完成引导后，恢复加载并立即刷新一次
                            onDoorStateChanged()
                            refreshVehicleStatus()
                            setGuideVisible(false)
                        }

                        //跳过
                        val mTvContent2 = view.findViewById<TextView>(R.id.tv_cancel)
                        // The skip button does the same as the "view" button except that it sends
                        // no tracking and does not request the popup dialogs.
                        mTvContent2.setOnClickListener { v: View? ->
                            controller.remove()
                            when (dialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                            refreshVehicleStatus()
                            setGuideVisible(false)
                        }

                    }).show()
    }

    // 刷新车辆状态数据
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun refreshCarStatus() {
        // Fetches charge data for the stored encryption id, only while the fragment is added. On
        // "200" with datas and rspBody present it caches a car image address built from carType
        // and fcarColor, then fills range, SOC and the battery view; other codes show "获取中";
        // missing datas or rspBody change nothing. initData calls it for stored owners, and so
        // does RecommendedProgresEvent.
        val encryptionId = Hawk.get(AppConstants.AppKeys.encryptionIdKey(), "")
        if (isAdded()) {
            ServiceFactory.withContext(
                requireActivity(),
                ApiService.getBaseUrl()
            ).createService(
                ApiService::class.java
            )!!.carStatus(encryptionId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                {
                    val tData = JSON.parseObject(it.string())
                    val code = tData.getString("code")
                    if (code == "200") {
                        val datas = tData.getJSONObject("datas")
                        if (datas != null) {
                            val pEVDataStatus = datas.getJSONObject("rspBody")
                            if (pEVDataStatus != null) {
                                // getIntValue yields 0 when SOC is absent, so a missing value
                                // shows as 0; only 255 switches to the loading text below.
                                val SOC = pEVDataStatus.getIntValue("SOC")
                                val rang_mileage = pEVDataStatus.getString("rang_mileage")
                                val charging_status =
                                    pEVDataStatus.getString("charging_status")

                                var carColor = datas.getString("fcarColor")
                                // Colour names map to lowercase slugs, and any name not listed,
                                // including null, falls back to "blackwhite".
                                carColor = when (carColor) {
                                    "格陵兰白" -> "bluewhite"
                                    "绽放橙" -> "orange"
                                    "瑞丽红" -> "red"
                                    "碧光翠" -> "green"
                                    "玫瑰黑" -> "black"
                                    "塔夫绸白" -> "white"
                                    "酷黑·天空蓝" -> "blackblue"
                                    "酷黑·天际蓝" -> "blackblue"
                                    "酷黑·塔夫绸白" -> "blackwhite"
                                    "酷黑·瑞丽红" -> "blackred"
                                    "酷黑·格陵兰白" -> "blackbluewhite"
                                    "天际蓝" -> "blue"
                                    "酷黑·碧光翠" -> "blackgreen"
                                    "酷黑·绽放橙" -> "blackorange"
                                    "天空蓝" -> "blue"
                                    else -> "blackwhite"
                                }

                                var carType = datas.getString("carType") ?: ""
                                // Type names map to path parts with "+" written percent-encoded as
                                // "%2B"; unlisted or missing types give an empty part. Example:
                                // "VE-1S+" with "天际蓝" gives the parts "VE-1S%2B" and "blue".
                                carType = when (carType) {
                                    "科技版" -> "science"
                                    "VE-1" -> "VE-1"
                                    "VE-1+" -> "VE-1%2B"
                                    "VE-1S+" -> "VE-1S%2B"
                                    "理念VE-1" -> "VE-1"
                                    else -> ""
                                 }
                                val carImage =
                                    "https://images.automaker.example/${carType}/${carColor}/all_close.png"
                                // Stored in Hawk under carImageKey; this page does not read it
                                // back.
                                Hawk.put(AppConstants.AppKeys.carImageKey(), carImage)

                                tv_mileage.text = rang_mileage
                                tv_mileage2.visibility = View.VISIBLE
                                tv_mileage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

                                tv_electric_quantity2.visibility = View.VISIBLE
                                tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                tv_electric_quantity.text = "$SOC"
                                // The unconditional lines above are overwritten here: 255 shows
                                // the loading text at 18 sp with the unit hidden, any other value
                                // the number at 30 sp with the unit shown.
                                if (SOC == 255) {
                                    tv_electric_quantity2.visibility = View.GONE
                                    tv_electric_quantity.text = "获取中..."
                                    tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                } else {
                                    tv_electric_quantity2.visibility = View.VISIBLE
                                    tv_electric_quantity.text = "$SOC"
                                    tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                }

                                // charging_status "1" or "2" shows the charging icon; otherwise
                                // the custom view gets BatteryUtils.percent(SOC, 100.0) as its
                                // fill proportion.
                                if (charging_status == "1" || charging_status == "2") {
                                    iv_battery.visibility = View.VISIBLE
                                    custom_electricity.visibility = View.GONE
                                    iv_battery.setImageResource(R.mipmap.ic_battery_charging)
                                } else {
                                    iv_battery.visibility = View.GONE
                                    custom_electricity.visibility = View.VISIBLE
                                    val result = BatteryUtils.percent(SOC, 100.0)
                                    custom_electricity.setProportion1(result.toFloat())
                                }

                            }
                        }
                    } else {
                        // Unlike the two status parsers, this fallback text has no trailing dots.
                        tv_electric_quantity.text = "获取中"
                        tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_electric_quantity2.visibility = View.GONE
                        tv_mileage.text = "获取中"
                        tv_mileage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_mileage2.visibility = View.GONE
                    }
                },
                { }
            )
        }
    }

    private var isRest = false

    private var currentWhat = 0

    private var recommedIndex = 0

    /**
     * refreshVehicleStatus does nothing while this is 1; it starts at 0.
     */
    private var statusCode = 0

    private var doorCode = 2

    /**
     * Assigned first in onViewCreated from SimulativeNetwork().getInitData(this). Every simulated
     * command clears its pending messages and then posts message 0 to it through sendStartMessage,
     * and requestSuccess clears it again.
     */
    lateinit var handler: SimulativeNetwork.MyHandler

    /**
     * Loads the recommendation list into recommendAdapter.recommendList after queuing message 1. A
     * response without list throws at the !!, RxJava routes that to the error consumer, which
     * prints the stack trace, and the message stays queued.
     */
    private fun loadRecommendList() {
        ServiceFactory.Companion
            .bind(requireActivity(), ApiService.Companion.baseUrl())
            .create(ApiService::class.java)!!
            .recommendations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val result = responseBody.string()
                val message = Message()
                message.what = messageWhat
                uiHandler?.sendMessage(message)
                val mainBean = Gson().fromJson(
                    result, MainRecommendBean::class.java
                )
                recommendAdapter.recommendList = mainBean.list!!.toMutableList()
                recommendAdapter.notifyDataSetChanged()
            }, { it.printStackTrace() })
    }

    /**
     * 远程控车状态检查
     */
    @SuppressLint("CheckResult")
    private fun checkRemoteControl() {
        ServiceFactory.Companion
            .bind(requireActivity(), ApiService.Companion.baseUrl())
            .create(ApiService::class.java)!!
            .getRemoteControlStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val bodyString = responseBody.string()
                Logger.d(bodyString)
                val jsonObject = JSON.parseObject(bodyString)
                val status = jsonObject.getBoolean("status")

                if (status) {
                    startWebControl(requireActivity(), ApiService.Companion.controlPageUrl(), true)
                } else {
                    startWebControl(requireActivity(), ApiService.Companion.fallbackPageUrl(), true)
                }
            }, { it.printStackTrace() })
    }

    /**
     * Owner-side counterpart of getVehicleStatus, keyed by KEY_VIN and KEY_MOBILE. It returns
     * early when statusCode is 1 or KEY_TOKEN is not true, then shows or hides the control row by
     * KEY_VEHICLE_CAR before the request. Unlike getVehicleStatus it sets airEnabled and
     * airTimerRunning, resets KEY_searchcount, fills no init bean, leaves VirtualCarControlData
     * alone and shows "获取中..." for an unknown fan value.
     */
    private fun refreshVehicleStatus() {
        if (statusCode == 1) {
            return
        }

        if (!Hawk.get(AppConstants.KEY_TOKEN, false)) {
            return
        }

        // For non-owners the controls and their spinners are hidden; ll_lock stays enabled while
        // ll_air_con is disabled.
        if (Hawk.get(AppConstants.KEY_VEHICLE_CAR, false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility =
                View.VISIBLE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true

            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = true

            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.VISIBLE

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.GONE

            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.GONE
        }

        apiService
            .getVehicleStatus(
                Hawk.get(AppConstants.KEY_VIN, ""),
                Hawk.get(AppConstants.KEY_MOBILE, "")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val ret = responseBody.string()
                LogUtils.e("getVehicleStatus$ret")
                val bean = Gson().fromJson(ret, VehicleStatusBean::class.java)
                val datas = bean.datas
                // A non-"200" code and a missing datas both take the fallback branch; a "200"
                // response with an empty extend_vehicles_status changes nothing.
                if (bean.code == "200" && datas != null) {
                    if (datas.extend_vehicles_status != null && datas.extend_vehicles_status != "") {

                        val sendingTime = datas.sendingTime

                        if (!TextUtils.isEmpty(sendingTime.toString())) {
                            if (sendingTime == "0") {
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                    View.GONE
                            } else {
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                    View.VISIBLE

                                val timeMillisecond = sendingTime.substring(0, sendingTime.length - 3).toLong()

                                val timeStr = DateUtils.formatTimestamp(timeMillisecond)

                                requireView().findViewById<TextView>(R.id.car_history_data).text =
                                    "车辆数据上传于：$timeStr"

                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                View.GONE
                        }
                        airEnabled = true

                        // Set before the fan check so the off branch below picks the timed-start
                        // label in the same pass; getVehicleStatus and showNotification read this
                        // value later.
                        airTimerRunning = datas.startTime > 0

                        // 风量 1-7 为空调运行，0 和 8 为关闭
                        when (datas.air_condition_fan) {
                            "1", "2", "3", "4", "5", "6", "7" -> {
                                airStatus = "1"
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    "空调运行中"
                            }
                            "0", "8" -> {
                                airStatus = "2"
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    if (airTimerRunning) "空调定时启动中" else "空调已关闭"
                            }
                            else -> {
                                airStatus = "3"
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    "获取中..."
                            }
                        }


                        // 重置搜车计数
                        Hawk.put(AppConstants.KEY_searchcount, 0)


                        //门均关闭且有车锁未锁
                        if (datas.door_lb_status == "2" && datas.door_lf_status == "2" &&
                            datas.door_rb_status == "2" && datas.door_rf_status == "2" &&
                            datas.trunk_status == "2" &&
                            (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1")
                        ) {

                            // Same door and lock rules as getVehicleStatus, including dataReady
                            // keeping its earlier value in this unlocked branch.
                            doorLocked = false

                        } else {
                            doorLocked = true

                            dataReady = (
                                (datas.door_lb_status == "1" || datas.door_lf_status == "1" ||
                                        datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") &&
                                        datas.doorlock_rf_status == "1" && datas.doorlock_rb_status == "1" && datas.doorlock_lf_status == "1" && datas.doorlock_lb_status == "1"
                            )
                        }

                        Hawk.put(AppConstants.KEY_airState, airState)
                        Hawk.put(AppConstants.KEY_windowState, windowState)


                        when (datas.extend_vehicles_status) {
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "启动"

                            }
                            "2" -> {

                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "熄火"

                            }
                            else -> {
                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "获取中..."

                            }
                        }

                        requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility =
                            View.GONE

                        if (datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") {
                            requireView().findViewById<TextView>(R.id.tv_door).text = "门开 / "
                            requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                resources.getColor(2131099840)
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_door).text = "门关 / "
                            requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                resources.getColor(2131099826)
                            )
                        }

                        if (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1") {
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                "车锁开"
                            requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                resources.getColor(2131099840)
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                "车锁关"
                            requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                resources.getColor(2131099826)
                            )
                        }

                        // 异常数据处理
                        if (datas.door_lb_status == "255" || datas.door_lf_status == "255" ||
                            datas.door_rb_status == "255" || datas.door_rf_status == "255" || datas.trunk_status == "255" ||
                            datas.doorlock_rf_status == "255" || datas.doorlock_rb_status == "255" || datas.doorlock_lf_status == "255" || datas.doorlock_lb_status == "255"
                        ) {
                            // A "255" in any field overrides the door labels set above and forces
                            // dataReady to true.
                            dataReady = true
                            requireView().findViewById<TextView>(R.id.tv_door).text =
                                "获取中..."
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                ""
                        }

                        val isVehicleCar = Hawk.get(AppConstants.KEY_VEHICLE_CAR, false)
                        if (isVehicleCar) {
                            showNotification()
                        }

                    }
                } else {
                    // airEnabled goes false and charge and range show the loading text at 18 sp
                    // with their units hidden.
                    airEnabled = false
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).text =
                        "获取中..."
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                    requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_mileage).text =
                        "获取中..."
                    requireView().findViewById<TextView>(R.id.tv_mileage)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    LogUtils.e("车辆状态获取失败")
                }
            }, { it.printStackTrace() })

    }


    /**
     * Air code shared by both status parsers and showNotification: "1" running, "2" off (the
     * default), anything else unknown, which disables the air icon in showNotification.
     */
    private var airStatus = "2"

    /**
     * Resets the three load flags, then starts the recommendation, banner, circle, marquee and
     * activity requests, whose answers come back in any order. refreshCarStatus runs only when
     * IS_VEHICLE is stored and true; Hawk.get without a default returns null for a missing key,
     * hence the null check. Member info is reloaded last. recommendAdapter and bannerAdapter must
     * already exist.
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
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE) != null) {
            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                refreshCarStatus()
            }
        }
        loadMemberInfo()
    }

    /**
     * Sizes the banner from the screen: width is screen width minus 30 dp and height is width
     * times 0.85507244, truncated. Example: 1080 px wide at 3 px per dp gives 990 by 846. It then
     * binds bannerAdapter over the empty bannerList, ties the banner to this fragment's lifecycle,
     * sets the indicator and a rounding of 20f and starts it.
     */
    private fun initBanner() {
        //Banner
        val bannerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //设置屏幕宽度
        bannerLayoutParams.width = ScreenUtil.getScreenWidth(requireActivity()) - SizeUtils.dp2px(30f)
        bannerHeight = (bannerLayoutParams.width * 0.85507244f).toInt()
        bannerLayoutParams.height = bannerHeight
        requireView().findViewById<Banner<*, *>>(R.id.banner).layoutParams = bannerLayoutParams

        bannerAdapter = ImageAdapter(requireActivity(), bannerList)
        requireView().findViewById<Banner<BannerDataBean, ImageAdapter>>(R.id.banner).addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(requireView().findViewById<CircleIndicator>(R.id.circle_indicator), false)
            .setBannerRound(20f)
            .start()
    }

    /**显示RecommendAdapter和刷新调用*/
    private fun initRecyclerAndRefresh() {

        // progress gets the screen width here; it is only compared with 2000 further down.
        progress = ScreenUtils2.getScreenWidth(requireActivity()).toFloat()
        screenHeight = ScreenUtils2.getScreenHeight(requireActivity()).toFloat()

        recommendAdapter = RecommendAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = recommendAdapter

        //这行代码的作用是禁用 RecyclerView 的 item动画
        requireView().findViewById<RecyclerView>(R.id.recycler).itemAnimator = null

        // Load-more is off; only pull-to-refresh drives this layout.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(false)

        //刷新回调
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                // Pull-to-refresh waits 1200 ms, restarts all loads and the vehicle status
                // request, and ends the refresh animation at once without waiting for any
                // response. The sticky VirHomePageToDetailRefresh also reaches this fragment's own
                // refreshPageStatus, which resets the virtual car and requests status a second
                // time.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                        initData()
                        getVehicleStatus(VirtualCarControlData.getInitData())
                        EventBus.getDefault().postSticky(VirHomePageToDetailRefresh(true))
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                    }, 1200)
                }
            })

        // Banner setup has to come before initData, whose banner response uses bannerAdapter.
        initBanner()

        //主控制卡片视图
        if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
        }
        // retryCount comes from send_statue, default 0.
        retryCount = Hawk.get(ConstantsK.send_statue, 0)
        var retryMaxCount = Hawk.get(ConstantsK.sendTimesKey, 0)
        // Binds the virtual control listeners; the lock switch listener is attached only if
        // userTypeKey is "6" at this moment.
        bindClickListeners()

        //检测记录定位到对应的项目
        if (Hawk.get<Boolean>(ConstantsK.Frist_Register, false)) {
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
                // post defers the scroll and the guide to a later main-looper turn, after
                // ll_vehicle was made visible above.
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).post {
                    if (progress < 2000) {
                        requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 300)
                    }
                    showGuideHighlight()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
                // First-time users without a vehicle get no guide; WowSelectEvent(1, 2) is posted
                // instead.
                EventBus.getDefault().post(WowSelectEvent(1, 2))
            }
        } else {
            // With ISSECUREALLTHEWAY stored, the scroll and fetchDisplayStatus wait one second;
            // the scroll target is carState / 2, the top while carState is 0. requestDialogData
            // clears this flag when its response arrives.
            if (Hawk.get(ConstantsK.ISSECUREALLTHEWAY, false)) {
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

    /**
     * Binds the marquee and shortcut listeners. Owner-only shortcuts check IS_VEHICLE at click
     * time and show the ReceiveDialogHelper prompt to others; the reservation and mileage
     * shortcuts track the click before that check, the rescue shortcut only for owners.
     */
    private fun setClickListeners() {
        //滚动条点击事件
        requireView().findViewById<MarqueeView>(R.id.upview).setOnItemClickListener(object : XMarqueeView.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // position indexes marqueeList, the list last handed to startMarquee.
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
                    link_page_url = "",
                    rank = position
                )
                if (mainRecommendMarqueeList.params != null) {
                    // Any nonzero is_header is passed on as true.
                    openJumpTarget(
                        context as Activity,
                        mainRecommendMarqueeList.params.type,
                        mainRecommendMarqueeList.params.url ?: "",
                        mainRecommendMarqueeList.params.detail_id ?: "",
                        mainRecommendMarqueeList.params.is_header != 0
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
            // Without isLogin stored as true LoginActivity opens; logged-in users need GPS on for
            // startElectricRequestLocation, otherwise LocationHelper shows its GPS dialog.
            if (Hawk.get("isLogin", false)) {
                if (LocationHelper.getInstance().isGpsEnabled()) {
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
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                loadServiceUrl()
            } else {
                ReceiveDialogHelper(
                    requireActivity(),
                    "认证车主才可以使用此功能哦，先去认证成为车主吧！",
                    "推荐_预约保养",
                    "",
                    "",
                    "WOW_推荐",
                    EmptyReceiveClickListener()
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_yjjy).setOnClickListener { //一键救援
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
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
                    EmptyReceiveClickListener()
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
            // Only asks for the popup dialogs, subject to IS_SHOW_REFUEL_ALERT.
            onDoorStateChanged();
        }

        requireView().findViewById<ImageView>(R.id.iv_lcxi).setOnClickListener {

            EventTracker.instance.trackButtonClick(
                requireActivity(),
                "爱车",
                "车主",
                "里程信息"
            )
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                startWebControl(
                    requireActivity(),
                    ApiService.getMileageInfoUrl(),
                    true
                )
            } else {
                ReceiveDialogHelper(requireActivity(), "认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_里程信息", "", "", "爱车", EmptyReceiveClickListener())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).setOnClickListener { //电池/续航
        }
    }

    /**
     * Fetches the popup dialogs, clears ISSECUREALLTHEWAY and keeps the parsed result in
     * dialogBean. When result is true the list size picks the chain start: three items begin at
     * handleDialogRefresh, two at handleDialogAction with type 1, one at handleDialogClose; other
     * sizes show nothing. Errors are ignored.
     */
    private fun requestDialogData() {
        val apiService = ServiceFactory.getInstance(
            requireActivity(),
            ApiService.getBaseUrl()
        ).create(ApiService::class.java)!!
        apiService.getDialogData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                val json = response.string()
                Hawk.put(ConstantsK.ISSECUREALLTHEWAY, false)
                dialogBean = Gson().fromJson(json, DialogBean::class.java)
                // Gson returns null for an empty body, so the !! throws there and the exception
                // ends in the empty error consumer.
                if (dialogBean!!.result) {
                    when (dialogBean!!.list.size) {
                        3 -> handleDialogRefresh(dialogBean!!.list[0])
                        2 -> handleDialogAction(dialogBean!!.list[0], 1)
                        1 -> handleDialogClose(dialogBean!!.list[0])
                        else -> Unit
                    }
                }
            }, Consumer<Throwable> { })
    }

    /**
     * Half of this is the scroll target used when ISSECUREALLTHEWAY is set; it starts at 0.
     */
    var carState = 0

    var recommendListLoaded = false

    var activitiesLoaded = false

    var circlesLoaded = false

    var hitd = false

    var requestSendStatus = false

    /**
     * Saved unchanged to Hawk by both status parsers.
     */
    var windowState = false

    var carLoadBanner = false

    private var bannerHitht = 0

    /**
     * Saved unchanged to Hawk by both status parsers, next to windowState.
     */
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

    val mRefreshHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Wires the virtual-experience controls. Actions run only for userTypeKey "6": the lock switch
     * is bound only when that holds at binding time, while the other listeners check it on every
     * click. Each command drops pending handler messages and disables the controls before the UI
     * and events change. The detail rows open VirtualDoorLockAct or VirtualRemoteAirAct.
     */
    private fun bindClickListeners() {
        // 只有在虚拟体验状态下才绑定车锁开关
        if (Hawk.get(AppConstants.userTypeKey, "").equals("6")) {
            // Example: doorLockStatus false makes updateDoorLockUi show "正在开锁" and store code 1,
            // the status flips to true and VirExperienceDoorChangeEvent carries true. The
            // HomeVirCarChangeEvent is sticky, so a subscriber that registers later still gets the
            // last one.
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnClickListener {
                val data = VirtualCarControlData
                data.isLoadCompleteStatus = false
                handler.removeCallbacksAndMessages(null)
                Hawk.put(AppConstants.doorLockStateKey, 0)
                clearCache()
                // Must run before the toggle on the next line, because it reads the current status
                // to choose the pending label.
                updateDoorLockUi()
                data.doorLockStatus = !data.doorLockStatus
                EventBus.getDefault()
                    .postSticky(HomeVirCarChangeEvent(data.clickButton, "recommendedfragmentsecond_lovecarfragmentsecond"))
                EventBus.getDefault().post(VirExperienceDoorChangeEvent(data.doorLockStatus))
            }
        }

        // 跳转虚拟车门锁详情
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener {
            if (Hawk.get(AppConstants.userTypeKey, "").equals("6")) {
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
            // Cleared for every user, though the command below runs only for type "6"; the
            // tracking call further down also runs for everyone.
            data.isLoadCompleteStatus = false
            if (Hawk.get(AppConstants.userTypeKey, "").equals("6")) {
                handler.removeCallbacksAndMessages(null)
                clearCache()
                data.clickButton = "carButton"
                requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                //请求发送板块
                requireView().findViewById<TextView>(R.id.tv_send_control).setText("正在寻车")
                resetSendControl()
                // Toggled after the UI work; this HomeVirCarChangeEvent is a plain post, unlike
                // the sticky one from the lock switch.
                data.searchCarStatus = !data.searchCarStatus
                EventBus.getDefault().post(
                    HomeVirCarChangeEvent(
                        data.clickButton,
                        "recommendedfragmentsecond_lovecarfragmentsecond"
                    )
                )
            }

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
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        }

        //虚拟体验车开/关空调
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener {
            val data = VirtualCarControlData
            data.isLoadCompleteStatus = false
            if (Hawk.get(AppConstants.userTypeKey, "").equals("6")) {
                handler.removeCallbacksAndMessages(null)
                // airControlKey is set false before the command; applyStatusCode clears the
                // handler messages a second time.
                Hawk.put(AppConstants.airControlKey, false)
                if (!data.airConditionerStatus) {
                    applyStatusCode(1)
                    EventTracker.trackButtonClick(
                        requireActivity(),
                        "WOW_推荐",
                        "虚拟体验",
                        "开启空调"
                    )
                } else {
                    applyStatusCode(2)
                    EventTracker.trackButtonClick(
                        requireActivity(),
                        "WOW_推荐",
                        "虚拟体验",
                        "关闭空调"
                    )
                }
                // Read after applyStatusCode stored the new status, so 1 means the air is now on
                // and 2 off. The event type names this page as sender; virExperienceAirChange acts
                // only on the reverse type, so this page ignores its own post.
                if (data.airConditionerStatus) EventBus.getDefault()
                    .postSticky(VirAirConditionChangeEvent(1, "virtualexperienceactivity_virtualairactivity")) else EventBus.getDefault()
                    .postSticky(VirAirConditionChangeEvent(2, "virtualexperienceactivity_virtualairactivity"))
            }
        }

        /**
         * 跳转虚拟车空调详情
         */
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener {
            if (Hawk.get(AppConstants.userTypeKey, "").equals("6")) {
                startActivity(Intent(context, VirtualRemoteAirAct::class.java))
            }
        }
    }

    /**
     * 显示请求发送框
     */
    private fun showSendControl() {
        // Returns the send box to its loading look, undoing what requestSuccess shows: spinner on,
        // done icon hidden, title colour reset.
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
        // First guide step for first-time owners: an always-shown highlight around
        // ll_battery_mileage, placed from its on-screen location and size. Its button tracks the
        // click, closes the guide and calls loadVehicleStatus, which may then show the next step
        // over ll_function_second.
        val options = com.app.hubert.guide.model.HighlightOptions.Builder().isFetchLocationEveryTime(true)
            .setRelativeGuide(object : RelativeGuide(2131493492, 48, ScreenUtils2.dp2px(requireActivity(), 20.0f)) {
                override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
                    EventTracker.trackPopUp(
                        requireActivity(),
                        "WOW_推荐",
                        "引导弹窗",
                        "新手引导",
                        "",
                        "",
                        ""
                    )
                    val ivArrows: ImageView = view.findViewById(R.id.iv_arrows)
                    Glide.with(requireActivity()).asGif().load(2131231076).into(ivArrows)
                    view.findViewById<TextView>(2131299789).setOnClickListener {
                        EventTracker.trackPopClick(
                            requireActivity(),
                            "WOW_推荐",
                            "引导弹窗",
                            "新手引导",
                            "",
                            "",
                            "",
                            "查看"
                        )
                        controller.remove()
                        loadVehicleStatus()
                    }
                }
            }).build()
        val location = IntArray(2)
        requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).getLocationOnScreen(location)
        com.app.hubert.guide.NewbieGuide.with(activity).setLabel("guide_recommend").alwaysShow(true)
            .addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(
                    RectF(
                        location[0].toFloat(),
                        location[1].toFloat(),
                        location[0] + requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).width.toFloat(),
                        location[1] + requireView().findViewById<LinearLayout>(R.id.ll_battery_mileage).height.toFloat()
                    ),
                    com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE,
                    ScreenUtils2.dp2px(requireActivity(), 50.0f),
                    options
                ).setEverywhereCancelable(false)
            ).show()
    }

    /**
     * 重置加载状态后重新加载推荐、活动和圈子
     */
    private fun reloadData() {
        // onResume calls this on every resume except the first after the view was created, where
        // initData has just loaded these three feeds.
        carSearching = false
        doorLocking = false
        airOpening = false
        loadRecommendList()
        loadRecommendActivities()
        loadCircles()
    }

    /**
     * 寻车结束，恢复寻车按钮
     */
    private fun stopSimulSearchCarAnim() {
        // Shows the search button again in its idle background and hides its spinner; the search
        // label is not changed.
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car)
            .setBackgroundResource(2131230911)
    }

    private fun finishSearchCar() {
        stopSimulSearchCarAnim()
    }

    /**
     * Queues an empty message with what 0 on handler; resetSendControl calls it as the last step
     * of every simulated command.
     */
    private fun sendStartMessage() {
        val message = Message()
        message.what = 0
        handler.sendMessage(message)
    }

    //设置虚拟车控制关闭所有流程之后重置虚拟车状态为 未控制状态
    fun resetVirtualCarInfo() {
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
        data.isLoadCompleteStatus = false
        getVehicleStatus(data.getInitData())

        //清空本地存储里面的数据
        Hawk.put(AppConstants.virtualControlStateKey, 0)
        Hawk.put(AppConstants.virtualControlFlagKey, false)
        Hawk.put(AppConstants.virtualSearchFlagKey, false)
        Hawk.put(AppConstants.virtualDoorFlagKey, false)
        getVehicleStatus(data.getInitData())
        Hawk.put(AppConstants.virtualControlFlagKey, false)
    }

    /**
     * 取消发送框
     */
    override fun cancelDialog() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
    }

    /**
     * Only the title changes to "请求已发送"; spinner and icon keep their state.
     */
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
        // Acts only on events named as going from the other page to this one, so events this page
        // posts with the reverse name are ignored. As the subscription is sticky, the last event
        // is delivered again when onViewCreated registers, which replays its pending display and
        // posts message 0 to handler.
        val clickButtonStatus = homeVirCar.clickButtonStatus
        if (homeVirCar.pageType.equals("lovecarfragmentsecond_recommendedfragmentsecond")) {
            when (clickButtonStatus) {
                "carButton" -> {
                    clearCache()
                    VirtualCarControlData.clickButton = "carButton"
                    requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                    //请求发送板块
                    requireView().findViewById<TextView>(R.id.tv_send_control).setText("正在寻车")
                    resetSendControl()
                }
                "airButton" -> {
                    clearCache()
                    val data = VirtualCarControlData
                    data.clickButton = "airButton"
                    // Here true shows the opening text, so the status is read as the target state;
                    // unlike applyStatusCode nothing is stored or posted.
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
                    // doorLockStateKey is zeroed and the controls disabled before
                    // applyDoorLockState draws the pending lock action.
                    Hawk.put(AppConstants.doorLockStateKey, 0)
                    clearCache()
                    applyDoorLockState()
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
        // Any of the four listed bottom button ids stops the marquee; other ids leave it running.
        when (bootomClickEvent.position) {
            2131299133, 2131299134, 2131299135, 2131299138 ->
                requireView().findViewById<MarqueeView>(R.id.upview).stopFlipping()
        }
    }

    /**
     * Set by both status parsers: false only when all doors and the trunk read "2" and some lock
     * reads "1". showNotification shows "开锁" when true and "落锁" when false.
     */
    private var doorLocked: Boolean = false

    /**
     * For stored vehicle owners only: marks needsRefresh and reloads charge data through
     * refreshCarStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendedProgresEvent(event: RecommendedProgresEvent) {
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                needsRefresh = true
                refreshCarStatus()
                val leftProgress = Hawk.get(ConstantsK.LEFT_PROGRESS, 0)
                val rightProgress = Hawk.get(ConstantsK.RIGHT_PROGRESS, 0)
                if (Hawk.get(ConstantsK.CAR_STATUS,"").equals("6") ) {
                }
            }


    }

    /**
     * Stores param1 and builds apiService against ApiService.dnsAddress; getVehicleStatus and
     * refreshVehicleStatus use this instance, while the other loads build their own service on
     * each call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }
        apiService = ServiceFactory
            .bind(requireActivity(), ApiService.dnsAddress)
            .create(ApiService::class.java)!!

    }

    /**
     * Inflates the page layout by resource id without attaching it to container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131493123, container, false)
    }

    /**
     * Destroys the banner if a view still exists, unregisters from EventBus and, for stored
     * vehicle owners, drops the poll runnable, which onStop has already removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<Banner<*, *>>(R.id.banner)?.destroy()
        EventBus.getDefault().unregister(this)
        if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
            mainHandler.removeCallbacks(pollRunnable)
        }

    }

    override fun onResume() {
        super.onResume()

        // The first resume after onViewCreated only clears doorOpen, because initData has just
        // loaded the feeds there; later resumes reload three of them.
        if (doorOpen) {
            doorOpen = false
        } else {
            reloadData()
        }
        isFirstLoad = false


        if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
            // The post happens only when IS_VEHICLE is true. A chain left from an earlier resume is
            // removed first, and onStop removes it until the next resume.
            mainHandler.removeCallbacks(pollRunnable)
            mainHandler.post(pollRunnable)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
        }


    }

    /**
     * Stops the banner and the poll and sets isFirstLoad; the next onResume restarts the poll for
     * owners.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<Banner<*, *>>(R.id.banner)?.stop()
        mainHandler.removeCallbacks(pollRunnable)
        isFirstLoad = true

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
            carouselIndex = event.requestStatus

    }

    /**
     * Besides handler and registration, order matters: restoreControlStates precedes
     * showCarControlPanel, which overwrites some of its texts, and initRecyclerAndRefresh creates
     * recommendAdapter and bannerAdapter before initData starts the requests that use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the onResume that follows skip its reload.
        doorOpen = true

        handler = SimulativeNetwork().getInitData(this)
        // onDestroyView unregisters, so handlers that change views run only while a view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Sticky events such as VirHomePageToDetailRefresh and VirAirConditionChangeEvent are
            // delivered inside register(). That is after the handler is assigned and before the
            // rest of this method runs.
            EventBus.getDefault().register(this)
        }

        VirtualCarControlData.getInitData()

        restoreControlStates()

        showCarControlPanel()

        initRecyclerAndRefresh()

        initData()

        setClickListeners()
    }

    /**
     * Clears the three saved flags that requestSuccess writes and the matching
     * VirtualCarControlData fields, including isLoadCompleteStatus; clickButton keeps its value.
     */
    fun resetVirtualCar() {
        Hawk.put(ConstantsK.SEARCH_CAR_STATUS,false)
        Hawk.put(ConstantsK.DOOR_LOCK_STATUS,false)
        Hawk.put(ConstantsK.AIR_CONDITIONER_STATUS,false)
        VirtualCarControlData.searchCarStatus = false
        VirtualCarControlData.doorLockStatus = false
        VirtualCarControlData.airConditionerStatus = false
        VirtualCarControlData.isLoadCompleteStatus = false
    }

    /**
     * Despite the name, redraws the owner control card from doorLocked, dataReady and airStatus
     * after a status response. All three controls are enabled first. Example: doorLocked and
     * dataReady both true give a disabled "开锁" switch; doorLocked false gives "落锁" switched on; an
     * airStatus other than "1" or "2" disables the air icon with the loading text.
     */
    fun showNotification() {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
            requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
            requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).setBackgroundResource(2131230911)
            if (doorLocked) {
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
                if (dataReady) {
                    requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled =
                            false  //设置不能点击
                    requireView().findViewById<SwitchButton>(R.id.switch_btn)
                            .setBackColor(
                                    resources.getColor(2131099848),
                                    resources.getColor(2131099848)
                            )
                } else {
                    requireView().findViewById<SwitchButton>(R.id.switch_btn)
                            .setBackColor(
                                    resources.getColor(2131099801),
                                    resources.getColor(2131099801)
                            )
                }
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                        View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                        View.INVISIBLE
            } else {
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("落锁")
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
                requireView().findViewById<SwitchButton>(R.id.switch_btn)
                        .setBackColor(
                                resources.getColor(2131099842),
                                resources.getColor(2131099842)
                        )
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
                        View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
                        View.INVISIBLE
            }

            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
            requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
        when(airStatus){
            "1" ->{
                requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
                requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099811))
                requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
                requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230967)

            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.tv_air_con).apply {
                    text = if (airTimerRunning) {
                        "空调定时启动中"
                    } else {
                        "空调已关闭"
                    }
                    setTextColor(this@CarControlFragment.resources.getColor(2131099826))
                }
                requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
                requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230964)
            }
            else ->{
                requireView().findViewById<TextView>(R.id.tv_air_con).text = "获取中..."
                requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099826))
                requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230966)
            }
        }

        }

    /**
     * No thread mode, so EventBus calls it on the posting thread; only the VirtualCarControlData
     * and Hawk updates happen there, and the view changes come later in the status callback on the
     * main thread. A true refreshStatus clears the air click and state and requests status again.
     */
    @Subscribe
    fun refreshAirData(airRefresh: AirRefreshNetChangeEvent) {
        if (airRefresh.refreshStatus) {
            VirtualCarControlData.clickButton = ""
            VirtualCarControlData.airConditionerStatus = false
            VirtualCarControlData.firstEnterAirConditionDetail = false
            val initData = VirtualCarControlData.getInitData()
            Hawk.put(ConstantsK.AIR_REFRESH_STATUS, 0)
            getVehicleStatus(initData)
        }
    }

    /**
     * Same pattern for the door, also on the posting thread: a true refreshStatus clears the
     * first-enter flag, the click and doorLockStatus, then requests status.
     */
    @Subscribe
    fun refreshDoorData(doorLock: DoorRefreshNetChangeEvent) {
        if (doorLock.refreshStatus) {
            VirtualCarControlData.firstEnterDoorLockDetail = false
            VirtualCarControlData.clickButton = ""
            VirtualCarControlData.doorLockStatus = false
            getVehicleStatus(VirtualCarControlData.getInitData())
        }
    }

    /**
     * MAIN, because initData and refreshVehicleStatus change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMethod(refresh: RefreshWowEvent) {
        initData()
        refreshVehicleStatus()
    }

    /**
     * Also receives the event this page posts on pull-to-refresh; a true successRefresh clears the
     * saved virtual flags through resetVirtualCar and requests status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPageStatus(refresh: VirHomePageToDetailRefresh) {
        if (refresh.successRefresh) {
            resetVirtualCar()
            getVehicleStatus(VirtualCarControlData.getInitData())
        }
    }

    /**
     * Page properties for the tracker; the key is the literal "$title", the dollar escaped from
     * Kotlin string templates.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["\$title"] = "WOW_推荐-虚拟体验"
        return map
    }

    /**
     * 车联网启动请求发送中
     */
    override fun requestSendIn() {
        requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
    }

    // 请求启动成功
    override fun requestSuccess() {
        // Drops pending handler messages, switches the box to its done look and redraws search,
        // lock and air from VirtualCarControlData. It then marks loading complete, saves the three
        // flags under the keys resetVirtualCar clears and finally re-enables the controls through
        // bindViews.
        handler.removeCallbacksAndMessages(null)

        requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行成功"
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
        stopSimulSearchCarAnim()
        refreshDoorLockUi()
        refreshAirStatus()
        Hawk.put(ConstantsK.VIRTUAL_LOAD_STATUS,1)

        VirtualCarControlData.isLoadCompleteStatus = true


        if (VirtualCarControlData.searchCarStatus) {
            Hawk.put(ConstantsK.SEARCH_CAR_STATUS,true)
        } else {
            Hawk.put(ConstantsK.SEARCH_CAR_STATUS,false)
        }
        if (VirtualCarControlData.doorLockStatus) {
            Hawk.put(ConstantsK.DOOR_LOCK_STATUS,true)
        } else {
            Hawk.put(ConstantsK.DOOR_LOCK_STATUS,false)
        }
        if (VirtualCarControlData.airConditionerStatus) {
            Hawk.put(ConstantsK.AIR_CONDITIONER_STATUS,true)
        } else {
            Hawk.put(ConstantsK.AIR_CONDITIONER_STATUS,false)
        }
        bindViews()
    }

    /**
     * Turns a requested door state into the pending display: the status is first set to the
     * opposite of doorStatusValue, because updateDoorLockUi labels the action from the current
     * state, and is then flipped back. Example: value true gives status false, "正在开锁" and code 1,
     * and the status ends as true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun virDoorLockEvent(virDoorEvent: VirDoorStatusChangeEvent) {
        VirtualCarControlData.doorLockStatus = !virDoorEvent.doorStatusValue
        updateDoorLockUi()
        VirtualCarControlData.doorLockStatus = !VirtualCarControlData.doorLockStatus
    }

    /**
     * Sticky and filtered to events sent toward this page; airStatusChange 1 or 2 runs
     * applyStatusCode and other values do nothing. applyStatusCode posts its own
     * HomeVirCarChangeEvent, so one follows every handled event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        if (airConditionChangeEvent.airSendType == "virtualairactivity_virtualexperienceactivity"){
            when(airConditionChangeEvent.airStatusChange){
                1 ->{
                    applyStatusCode(1)
                }
                2 ->{
                    applyStatusCode(2)
                }
            }
        }
    }

    /**
     * Lets a caller supply the dialog data that the dialog chain indexes, replacing whatever
     * requestDialogData stored.
     */
    fun setDialogBean(dialogBean: DialogBean?) {
        this.dialogBean = dialogBean
    }

    /**
     * onDestroy calls unregister a second time after this one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Page name reported to the page tracker.
     */
    override fun registerPageUrl(): String {
        return "VirtualRecommendedFragment"
    }
}
