package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.DialogBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.AirRefreshNetChangeEvent
import com.elsafen.guangqi.event.DoorRefreshNetChangeEvent
import com.elsafen.guangqi.event.RecommendedProgresEvent
import com.elsafen.guangqi.event.RefreshWowEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.customView.SwitchButton
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Top-level dependencies for this fragment's network tests. These include the simulated-network
 * callbacks requestSendIn and requestSuccess, and the page-tracking hooks.
 */
@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {
    private var param1: String? = null
    private var dialogBean: DialogBean? = null

    lateinit var apiService: ApiService

    // Skips the reset in the first onResume after the view was created
    private var doorOpen: Boolean = false

    private var isFirstLoad: Boolean = false

    private var carouselIndex : Int = 0
    //空调状态码
    private var airConditionerCode: Int = 3

    var airStatus : String = "2"

    private var doorLocked: Boolean = false

    private var airTimerRunning: Boolean = false

    private var needsRefresh = true

    private var dataReady = false

    lateinit var handler: SimulativeNetwork.MyHandler

    private val mainHandler: Handler = Handler()
    private val pollRunnable: Runnable = Runnable {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendedProgresEvent(event: RecommendedProgresEvent) {
            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                needsRefresh = true
                refreshCarStatus()
                val leftProgress = Hawk.get(ConstantsK.LEFT_PROGRESS, 0)
                val rightProgress = Hawk.get(ConstantsK.RIGHT_PROGRESS, 0)
                if (Hawk.get(ConstantsK.CAR_STATUS,"").equals("6") ) {
                }
            }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }
        // The `!!` throws if create returns null, so apiService is never left unset after
        // onCreate.
        apiService = ServiceFactory
            .bind(requireActivity(), ApiService.dnsAddress)
            .create(ApiService::class.java)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131493123, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<Banner>(R.id.banner)?.destroy()
        EventBus.getDefault().unregister(this)
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            mainHandler.removeCallbacks(pollRunnable)
        }

    }

    override fun onResume() {
        super.onResume()

        // doorOpen is set only in onViewCreated. So resetFlags is skipped in the first resume
        // after a view is created, and runs on every later resume.
        if (doorOpen) {
            doorOpen = false
        } else {
            resetFlags()
        }
        // isFirstLoad is true only between onStop and the next onResume.
        isFirstLoad = false


        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
            // The post happens only when IS_VEHICLE is true, and onDestroy removes it under the
            // same check.
            mainHandler.post(pollRunnable)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
        }


    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<Banner>(R.id.banner)?.stop()
        isFirstLoad = true

    }

    /**
     * requestStatus is stored as-is, with no range check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
            carouselIndex = event.requestStatus

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doorOpen = true

        // onDestroyView does not unregister, so the fragment may still be registered when a new
        // view is created. Only onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Sticky events such as VirHomePageToDetailRefresh and VirAirConditionChangeEvent are
            // delivered inside register(). That is before the handler is assigned and before the
            // rest of this method runs.
            EventBus.getDefault().register(this)
        }

        VirtualCarControlData.initData
        // The fragment is passed as the CarDataNetStatus callback. The simulated network reports
        // back through requestSendIn and requestSuccess.
        handler = SimulativeNetwork().getInitData(this)

        restoreControlStates()

        showCarControlPanel()

        initRecyclerAndRefresh()

        initData()

        setClickListeners()
    }

    /**
     * Clears the same three flags in Hawk and in VirtualCarControlData so both stores agree.
     * loadCompleteStatus is cleared only in memory.
     */
    fun resetVirtualCar() {
        Hawk.put(ConstantsK.SEARCH_CAR_STATUS,false)
        Hawk.put(ConstantsK.DOOR_LOCK_STATUS,false)
        Hawk.put(ConstantsK.AIR_CONDITIONER_STATUS,false)
        VirtualCarControlData.searchCarStatus = false
        VirtualCarControlData.doorLockStatus = false
        VirtualCarControlData.airConditionerStatus = false
        VirtualCarControlData.loadCompleteStatus = false
    }

    fun showNotification() {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
            requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
            requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).setBackgroundResource(2131230911)
            // When doorLocked is true, the switch reads "开锁" and is off. If dataReady is also
            // true, it cannot be clicked.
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
        // "1" means running, and "2" means off (the default). When off, the timer text shows if
        // airTimerRunning is true. Any other value shows "获取中..." and disables the air button.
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
     * With the default POSTING mode, this runs on the thread that posted the event.
     */
    @Subscribe
    fun refreshAirData(airRefresh: AirRefreshNetChangeEvent) {
        if (airRefresh.refreshStatus) {
            VirtualCarControlData.clickButton = ""
            VirtualCarControlData.airConditionerStatus = false
            VirtualCarControlData.firstEnterAirConditionDetail = false
            val initData = VirtualCarControlData.initData
            Hawk.put(ConstantsK.AIR_REFRESH_STATUS, 0)
            updateVehicleStatus(initData)
        }
    }

    @Subscribe
    fun refreshDoorData(doorLock: DoorRefreshNetChangeEvent) {
        if (doorLock.refreshStatus) {
            VirtualCarControlData.firstEnterDoorLockDetail = false
            VirtualCarControlData.clickButton = ""
            VirtualCarControlData.doorLockStatus = false
            updateVehicleStatus(VirtualCarControlData.initData)
        }
    }

    /**
     * ASYNC runs on a background thread, so initData and refreshPageData run off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun refreshMethod(refresh: RefreshWowEvent) {
        initData()
        refreshPageData()
    }

    /**
     * Because it is sticky, the last posted event is also delivered at registration. So a view
     * created later still gets the reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshPageStatus(refresh: VirHomePageToDetailRefresh) {
        if (refresh.successRefresh) {
            resetVirtualCar()
            updateVehicleStatus(VirtualCarControlData.initData)
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The backslash keeps "$title" as a literal key instead of a string template.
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
        // A null token removes every pending callback and message on this handler. No simulated
        // step queued earlier can run after success.
        handler.removeCallbacksAndMessages(null)

        requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行成功"
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
        showSearchCar()
        refreshDoorLockUi()
        refreshAirStatus()
        // The in-memory flags are set first and then copied to Hawk. Each put stores the same
        // value as the flag it tests.
        Hawk.put(ConstantsK.VIRTUAL_LOAD_STATUS,1)

        VirtualCarControlData.loadCompleteStatus = true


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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun virDoorLockEvent(virDoorEvent: VirDoorStatusChangeEvent) {
        // updateDoorLockUi sees the inverse of doorStatusValue. The second flip then leaves
        // doorLockStatus equal to doorStatusValue, so these three lines must stay in this order.
        VirtualCarControlData.doorLockStatus = !virDoorEvent.doorStatusValue
        updateDoorLockUi()
        VirtualCarControlData.doorLockStatus = !VirtualCarControlData.doorLockStatus
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        // Only events from this sender are handled. airStatusChange values other than 1 and 2 are
        // ignored.
        if (airConditionChangeEvent.airSendType == "virtualairactivity_virtualexperienceactivity"){
            when(airConditionChangeEvent.airStatusChange){
                1 ->{
                    changeAirConditionStatus(1)
                }
                2 ->{
                    changeAirConditionStatus(2)
                }
            }
        }
    }

    fun setDialogBean(dialogBean: DialogBean?) {
        this.dialogBean = dialogBean
    }

    companion object {
        /**
         * param1 is stored in the arguments so it survives the fragment being recreated. onCreate
         * reads it back.
         */
        fun newInstance(
            param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun registerPageUrl(): String {
        return "VirtualRecommendedFragment"
    }


}
