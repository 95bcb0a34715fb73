package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.leochuan.b_2
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.AirRefreshNetChangeEvent
import com.elsafen.guangqi.event.DoorRefreshNetChangeEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.SimulativeNetwork
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {

    private var param1: String? = null
    private var carTitle: String? = null
    private var isLoaded: Boolean = false
    private var dataLoaded = false
    lateinit var handler: SimulativeNetwork.MyHandler
    private var hasLoaded: Boolean = false
    private var count = 0
    private var touchStartX = 0f
    private var touchStartY = 0f
    lateinit var linearLayoutManager: CenterLayoutManager
    private var carId2: String = ""
    private var firstLoad = true

    // 由构造时赋值
    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler
    private val refreshRunnable: Runnable


    /**
     * 接收刷新爱车事件
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshLoveCarEvent(event: RefreshLoveCarEvent) {
        carTitle = ""
        initData()
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            firstLoad = true
            loadCarStatus()
            val drivingRange = Hawk.get(ConstantsK.drivingRange, 0)
            val relId = Hawk.get(ConstantsK.relId, 0)
            Hawk.get(ConstantsK.carTitle, "").equals("6")
        }
    }

    override fun onResume() {
        super.onResume()
        // 标记页面开始显示
        hasLoaded = false

        // Hawk.get returns null for a missing key, and a null Boolean used as a condition throws,
        // so the key is checked for null first.
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE) != null) {
            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                Hawk.get(ConstantsK.carTitle, "").equals("6")
            }
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        hasLoaded = true
        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            // Pending refresh work is dropped once the page stops, but only when IS_VEHICLE is
            // true.
            uiHandler.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * 接收车控事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
        Hawk.get(ConstantsK.carTitle, "").equals("6")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 创建 Handler 实例
        handler = SimulativeNetwork().getInitData(this)
        // Registering delivers the last sticky VirHomePageToDetailRefresh and
        // VirAirConditionChangeEvent at once, so refreshPageStatus and virExperienceAirChange can
        // run before the setup calls below.
        EventBus.getDefault().register(this)
        b_2().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_car)) // 吸附效果
        o().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_car))
        o().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_carImg))
        showCarControlInfo()
        restoreControlStates()
        initEmptyLayout()
        setupRefreshLayouts()
        initData()
    }

    fun getDataLoaded(): Boolean {
        return dataLoaded
    }


    /**
     * 接收空调刷新
     */
    @Subscribe
    fun refreshAirData(airRefresh: AirRefreshNetChangeEvent) {
        if (airRefresh.refreshStatus) {
            val carControlData = VirtualCarControlData
            carControlData.clickButton = ""
            carControlData.airConditionerStatus = false
            carControlData.firstEnterAirConditionDetail = false
            Hawk.put(ConstantsK.v_air_status, 0)
            refreshVehicleStatus2()
        }
    }

    /**
     * 接收车门刷新
     */
    @Subscribe
    fun refreshDoorData(doorLock: DoorRefreshNetChangeEvent) {
        if (doorLock.refreshStatus) {
            VirtualCarControlData.apply {
                firstEnterDoorLockDetail = false
                clickButton = ""
                doorLockStatus = false
            }
            refreshVehicleStatus2()
        }

    }

    /**
     * 从详细页返回刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPageStatus(refresh: VirHomePageToDetailRefresh) {
        // Every in-memory and persisted control flag is cleared before refreshVehicleStatus2(), so
        // the refresh starts from no active command.
        if (refresh.successRefresh) {
            VirtualCarControlData.apply {
                clickButton = ""
                airConditionerStatus = false
                doorLockStatus = false
                searchCarStatus = false
                firstEnterDoorLockDetail = false
                firstEnterAirConditionDetail = false
                loadCompleteStatus = false
            }
            Hawk.put(ConstantsK.isLoadComplete, false)
            Hawk.put(ConstantsK.isAirStatusEnter, false)
            Hawk.put(ConstantsK.isDoorStatusEnter, false)
            refreshVehicleStatus2()
            Hawk.put(ConstantsK.v_air_status, 0)
            Hawk.put(ConstantsK.v_air_status, 2)
            Hawk.put(ConstantsK.isAirStatusEnter, false)
        }
    }

    override fun registerPageUrl(): String {
        return "VirtualLoveCarFragment"
    }

    override fun registerPageProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            // The escaped dollar sign makes the key the literal text "$title".
            put("\$title", "爱车-虚拟体验")
        }
    }

    //请求发送中 - 车控状态管理
    override fun requestSendIn() {
        // requireView() throws while the fragment has no view, so these callbacks must only arrive
        // between onViewCreated and onDestroyView.
        val tvRequestTitle: TextView = requireView().findViewById(R.id.tv_request_title)
        tvRequestTitle.setText("请求发送中")
    }

    //请求成功 - 车控状态管理
    override fun requestSuccess() {
        // This clears every queued message and callback on the simulated-network handler, so
        // nothing left over from this request runs after the success state is shown.
        handler.removeCallbacksAndMessages(null)
        val tvRequestTitle: TextView = requireView().findViewById(R.id.tv_request_title)
        tvRequestTitle.setText("请求执行成功")
        val ivRequest: ImageView = requireView().findViewById(R.id.iv_request)
        ivRequest.visibility = View.VISIBLE
        val circleLoading: SpinKitView = requireView().findViewById(R.id.circle_loading)
        circleLoading.visibility = View.GONE

        resetSearchCar()
        updateDoorLockUi()
        updateAirConditionerView()

        Hawk.put(ConstantsK.requestStatus, 1)
        val carControlData = VirtualCarControlData
        carControlData.loadCompleteStatus = true
        // 保存最终控制状态
        if (carControlData.searchCarStatus) {
            Hawk.put(ConstantsK.isDoorStatusEnter, true)
        } else {
            Hawk.put(ConstantsK.isDoorStatusEnter, false)
        }

        if (carControlData.doorLockStatus) {
            Hawk.put(ConstantsK.isLoadComplete, true)
        } else {
            Hawk.put(ConstantsK.isLoadComplete, false)
        }

        if (carControlData.airConditionerStatus) {
            Hawk.put(ConstantsK.isAirStatusEnter, true)
        } else {
            Hawk.put(ConstantsK.isAirStatusEnter, false)
        }

        enableControls()

    }

    fun getMainHandler(): Handler {
        return uiHandler
    }

    /**
     * 车门状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun virDoorLockEvent(virDoorEvent: VirDoorStatusChangeEvent) {
        VirtualCarControlData.apply {
            // The value is inverted before showDoorLockState() and flipped back after it, so once
            // this returns doorLockStatus equals doorStatusValue. For example, an event with true
            // leaves false during the refresh and true afterwards.
            doorLockStatus = !virDoorEvent.doorStatusValue // 通过反转值强制刷新
            // 刷新按钮文本和状态
            showDoorLockState()
            doorLockStatus = !doorLockStatus
        }
    }

    /**
     * 开启 / 关闭 空调接收空调命令
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        // Only commands from this send type are acted on, and any status other than 1 or 2 is
        // ignored.
        if (airConditionChangeEvent.airSendType == "virtualairactivity_virtualexperienceactivity") {
            if (airConditionChangeEvent.airStatusChange == 1) {
                sendAirCommand(1)
            } else if (airConditionChangeEvent.airStatusChange == 2) {
                sendAirCommand(2)
            }
        }
    }



    fun getAirLoaded(): Boolean {
        return isLoaded
    }

    private fun initEmptyLayout() {
        // 暂无空布局处理
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment CarControlFragment2.
         */
        fun newInstance(param1: String) =
            CarControlFragment2().apply {
                // The argument is stored under the key "param1".
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
