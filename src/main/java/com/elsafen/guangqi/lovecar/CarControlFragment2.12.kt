package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.ui.fragment.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.SimulativeNetwork
import kotlinx.android.synthetic.main.vir_love_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {
    private var carId: String? = null
    private lateinit var apiService: ApiService
    private var airStarting = false
    private var isLoaded = false
    private var dataLoaded = false
    private var selectedIndex2 = 0
    /**
     * Separate from dataLoaded: only setDataLoaded and getDataLoaded use this one.
     */
    private var dataLoaded2 = false
    private var airEnabled = false
    private var autoRefresh = false
    private var hasMore = false
    private var carId2 = ""
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment.
     */
    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler = object : Handler() {}
    private var calcType = 0
    /**
     * Starts at "2", so refreshControls shows the air conditioner as off until setAddress supplies
     * a status.
     */
    private var airStatus = "2"
    lateinit var handler: SimulativeNetwork.MyHandler

    private var carTitle: String? = null
    lateinit var centerLayoutManager: CenterLayoutManager
    private var count = 0


    companion object {
        /**
         * The id is read back in onCreate; without arguments carId stays null.
         */
        fun newInstance(param1: String): CarControlFragment2 {
            val fragment = CarControlFragment2()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            carId = it.getString("param1")
        }
        apiService = ServiceFactory.getInstance(
            requireActivity(),
            ApiService.getBaseUrl()
        ).createService(ApiService::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.vir_love_fragment, container, false)
    }


    fun setTemperature(calcType: Int) {
        this.calcType = calcType
    }

    fun setLocked(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    fun setAddress(airStatus: String) {
        this.airStatus = airStatus
    }

    fun setCarFound(car: Boolean) {
        this.isLoaded = car
    }

    fun setAirEnabled(airEnabled: Boolean) {
        this.airEnabled = airEnabled
    }

    fun setLampOn(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded2 = dataLoaded
    }

    fun setCarTypeIndex(selectedIndex2: Int) {
        this.selectedIndex2 = selectedIndex2
    }

    fun setRequestSent(autoRefresh: Boolean) {
        this.autoRefresh = autoRefresh
    }

    fun setAirStarting(airStarting: Boolean) {
        this.airStarting = airStarting
    }

    fun getDataLoaded(): Boolean {
        return dataLoaded2
    }

    fun getAirEnabled(): Boolean {
        return airEnabled
    }

    /**
     * Throws if centerLayoutManager has not been assigned yet.
     */
    fun getCarColorLayoutManager(): CenterLayoutManager {
        return this.centerLayoutManager
    }

    @SuppressLint("MissingPermission")
    fun showConfirmDialog(number: String) {
        val dialog = MaterialDialog(requireActivity())
        dialog.title(R.string.call_phone)
        dialog.message(null, number, null)
        dialog.positiveButton(R.string.calling)
        dialog.negativeButton(R.string.cancel_growth)
        // This second call supplies only the click action that places the call to number.
        dialog.positiveButton(null, null, CallPhoneConfirmAction(dialog, this, number))
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are passed to super only.
        if(requestCode == AppConstants.AppKeys.locationRequestCode()){
            refreshLocation()
        }
    }

    override fun onDestroy() {
        c.k.b.b.c("vir_love_fragment is ondestroy")
        // Unregistering here stops sticky and login events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        loadMemberInfo()
    }

    override fun cancelDialog() {
        rl_send_control.visibility = View.GONE
    }

    override fun hasRequestSend() {
        tv_request_title.text = "请求已发送"
    }

    /**
     * Controls are disabled first, then the request overlay is reused to show the failure, and the
     * lock, air and lamp rows are swapped for their placeholder text.
     */
    fun showDataError() {
        disableControls()
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.GONE

        iv_request.visibility = View.VISIBLE
        iv_request.setImageResource(R.drawable.calculate)
        tv_send_control.text = "车辆数据未获取"
        tv_request_title.text = "车联网平台数据获取失败，请稍后重试"
        tv_search_car.text = "获取中..."

        tv_door_lock_strand.visibility = View.VISIBLE
        ll_lock.visibility = View.GONE
        // Every method touching views must run while the view from onCreateView exists, since
        // synthetic view properties need it.
        tv_air_con_strand.visibility = View.VISIBLE
        ll_air_con.visibility = View.GONE
        tv_lamp_strand.visibility = View.VISIBLE
        ll_lamp.visibility = View.GONE
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    fun refreshControls() {
        ll_search_car.isEnabled = true
        switch_btn.isEnabled = true
        iv_air_open.isEnabled = true
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_half_circle2)

        // dataLoaded, set through setLocked, picks the lock switch label and colour; isLoaded, set
        // through setCarFound, additionally greys out and disables the switch.
        if (dataLoaded) {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
            if (isLoaded) {
                switch_btn.isEnabled = false
                switch_btn.setBackColor(resources.getColor(R.color.F03e8e8e), resources.getColor(R.color.F03e8e8e))
            }else{
                switch_btn.setBackColor(resources.getColor(R.color.F019befc), resources.getColor(R.color.F019befc))
            }
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE

        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(resources.getColor(R.color.F0fecd8c), resources.getColor(R.color.F0fecd8c))

            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        }
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE

        // airStatus "1" shows running, "2" shows off (or timed start when airStarting), any other
        // value shows the loading text and disables the air button.
        when (airStatus) {
            "1" -> {
                tv_air_con.text = "空调运行中"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(R.color.F02e5dfd))
                iv_air_open.setBackgroundResource(R.drawable.open)
            }
            "2" -> {
                tv_air_con.text = if (airStarting) "空调定时启动中" else "空调已关闭"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(R.color.F05a5a5a))
                iv_air_open.setBackgroundResource(R.drawable.close)
            }
            else -> {
                tv_air_con.text = "获取中..."
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(R.color.F05a5a5a))
                iv_air_open.setBackgroundResource(R.drawable.airopen)
            }
        }
    }

    fun disableControls() {
        ll_search_car.isEnabled = false
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        loading_search_car.visibility = View.GONE
        ll_search_car.visibility = View.VISIBLE
        ll_search_car.setBackgroundResource(R.drawable.bg_half_circle_ce)
        // Labels here are the reverse of refreshControls for the same dataLoaded value, while the
        // switch is always greyed and disabled.
        if (dataLoaded) {
            switch_btn.setOnOrOff(true)
            switch_btn.setText("落锁")
        } else {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
        }
        switch_btn.setBackColor(resources.getColor(R.color.F03e8e8e), resources.getColor(R.color.F03e8e8e))
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        iv_air_open.setBackgroundResource(R.drawable.airopen)
    }

    /**
     * Sticky, so the last posted event is delivered again as soon as this fragment registers. Only
     * events for this page type are acted on; other page types and unknown button names are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun homeVirCarControlEvent(homeVirCar: HomeVirCarChangeEvent) {
        val clickButtonStatus = homeVirCar.getClickButtonStatus()
        if (homeVirCar.getPageType() == "recommendedfragmentsecond_lovecarfragmentsecond") {
            when (clickButtonStatus) {
                "lockButton" -> {
                    // Once loading has completed, the click is recorded and the UI is updated
                    // directly without a new request.
                    if (VirtualCarControlData.isLoadCompleteStatus()) {
                        c.k.a.g.f(AppConstants.AppKeys.lockClickKey(), true)
                        updateDoorLockUi()
                    } else {
                        // Drop any pending steps on the handler first, so older queued messages
                        // cannot redraw the controls after this click. The handler must already be
                        // assigned, otherwise this throws.
                        handler.removeCallbacksAndMessages(null)
                        c.k.a.g.f(AppConstants.AppKeys.lockCountKey(), 0)
                        disableControls2()
                        updateDoorLockView()
                    }
                }

                "carButton" -> {
                    if (VirtualCarControlData.isLoadCompleteStatus()) {
                        c.k.a.g.f(AppConstants.AppKeys.searchCarClickKey(), true)
                        resetSearchCar()
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        disableControls2()
                        // The clicked button is stored so the reload started below knows which
                        // action to finish.
                        VirtualCarControlData.setClickButton("carButton")
                        loading_search_car.visibility = View.VISIBLE
                        ll_search_car.visibility = View.GONE
                        tv_send_control.text = "正在寻车"
                        loadCarList()
                    }
                }

                "airButton" -> {
                    if (VirtualCarControlData.isLoadCompleteStatus()) {
                        c.k.a.g.f(AppConstants.AppKeys.airClickKey(), true)
                        updateAirConditionerView()
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        disableControls2()
                        VirtualCarControlData.setClickButton("airButton")

                        // The status read here only selects the progress text; the air state
                        // itself is not changed.
                        if (VirtualCarControlData.getAirConditionerStatus()) tv_send_control.text =
                            "正在开启远程空调" else tv_send_control.text = "正在关闭远程空调"
                        iv_air_open.visibility = View.GONE
                        loading_air.visibility = View.VISIBLE
                        loadCarList()
                    }
                }
            }
        }


    }

}
