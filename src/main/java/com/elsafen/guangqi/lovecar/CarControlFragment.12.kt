package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.o
import com.afollestad.materialdialogs.MaterialDialog
import com.obtaren.ANSAutoPageTracker
import com.leochuan.b_2
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_car_control.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 爱车一页 页面
 *
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * 车辆状态
     */
    private var doorLocked = false //门已锁不落锁
    private var doorsAjar = false

    private var acTimerOn = false                                         //定时空调(车机)

    var commandInFlight = false
    var isLocking = false
    private var awaitingResponse = false
    private var connectState = 0
    var selectedIndex = 0
    private var status = 0
    private var count = 0
    var refreshed = false

    private lateinit var apiService: ApiService //网络请求操作类
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    var failCount = 0

    var vehicleStatus: VehicleStatusBean? = null                          //服务器车状态
    private var vin: String? = null
    private var carNumber: String = ""
    private var airConMode: String = "2"
    private var active = true
    private var carVin: String? = null
    private var isAirActive = false

    companion object Factory {
        /**
         * 新建实例
         *
         * @return A new instance of fragment CarControlFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // onCreate reads vin back from the same "param1" key.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vin = it.getString("param1")
        }
        // Registered for the whole fragment lifetime; unregistered in onDestroy.
        EventBus.getDefault().register(this)

        // apiService is lateinit; any request before onCreate throws
        // UninitializedPropertyAccessException.
        apiService =
            ServiceFactory.builder.create(requireActivity(), ApiService.baseUrl).create(
                ApiService::class.java
            )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_car_control, container, false)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with no command awaiting a response.
        awaitingResponse = false
        val carSnapHelper = b_2()
        carSnapHelper.attachToRecyclerView(recycler_car)
        o().attachToRecyclerView(recycler_car)
        o().attachToRecyclerView(recycler_carImg)
        initRefreshLayouts()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Drops any hideRunnable still pending on mainHandler, so it cannot re-enable the
            // controls or clear awaitingResponse while hidden.
            mainHandler.removeCallbacks(hideRunnable)
            mainHandler.removeCallbacksAndMessages(hideRunnable)
        }
    }

    override fun onStart() {
        // promptInfo is rebuilt on every start. A negative button text is required because only
        // BIOMETRIC_STRONG is allowed and device credential is not.
        super.onStart()
        // 设置指纹信息
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("生物凭证").setSubtitle("请使用生物凭证认证")
            .setNegativeButtonText("取消")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // isAirActive is false while resumed and set back to true in onStop.
        isAirActive = false
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            handler.post(runnable)
        }
    }

    override fun onStop() {
        super.onStop()
        isAirActive = true
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            handler.removeCallbacks(runnable)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        resetControlViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the vehicle control request triggers a reload; other results are ignored.
        if (requestCode == AppConstants.AppKeys.vehicleControlRequest()) {
            loadLocationAndCar()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancelCallbacks2()
        super.onDestroy()
    }

    /**
     * 车辆连接状态改变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
        // connectState is always recorded, but the controls are only redrawn while active is true.
        connectState = event.requestStatus
        if (active) {
            updateControlState(event.requestStatus, event.requestType)
        }
    }

    /**
     * 登录注册通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        loadMemberInfo()
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshLoveCarEvent(event: RefreshLoveCarEvent) {
        // Runs off the main thread because of ThreadMode.ASYNC. carVin and awaitingResponse are
        // cleared before initData so the reload starts with no pending command.
        carVin = ""
        awaitingResponse = false
        initData()
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            active = true
            loadCarInfo()

            // Cached requestStatus 1 means the cached door flags are current and are shown
            // directly. Any other value, including a missing entry (read as 0), asks the server
            // instead.
            val state = Hawk.get(AppConstants.AppKeys.requestStatus(), 0)
            val type = Hawk.get(AppConstants.AppKeys.requestType(), 0)
            if (state == null || state != 1) {
                fetchVehicleStatus()
            } else {
                doorsAjar = Hawk.get(AppConstants.AppKeys.noDoorlock(), false)
                doorLocked = Hawk.get(AppConstants.AppKeys.doorlockStatus(), false)
                updateControlState(state, type)
            }
        }
    }

    override fun registerPageUrl(): String {
        return "LoveCarFragment"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The key is the literal "$title"; the backslash keeps Kotlin from treating it as a string
        // template.
        map["\$title"] = "爱车"
        return map
    }

    /** 刷新控制状态 */
    fun refreshControlState2() {
        // 开关按钮
        ll_search_car.isEnabled = false
        // All three controls stay disabled until hideRunnable re-enables them.
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_control_car_open)
        if (doorLocked) {
            // 车门被锁住了
            switch_btn.setOnOrOff(false)
            switch_btn.setText("开锁")
        } else {
            // 设置切换按钮为落锁状态
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
        }
        switch_btn.setBackColor(
            resources.getColor(R.color.switch_off),
            resources.getColor(R.color.switch_off)
        )

        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE

        // 空调等待反馈
        iv_air_open.visibility = View.GONE
        loading_air.visibility = View.VISIBLE
        // "1" is running and "2" is off, the field's initial value. Any other value shows the
        // loading state with the air button disabled.
        when (airConMode) {
            "1" -> {
                // 空调运行中
                tv_air_con.text = "空调运行中"
                tv_air_con.setTextColor(resources.getColor(R.color.tv_blue))
                iv_air_open.isEnabled = true
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on)
            }

            "2" -> {
                // 空调已关闭
                if (Hawk.get(AppConstants.AppKeys.requestType(), 0) != 1) {
                    // Unless the cached requestType is 1 and requestStatus is 2, this returns with
                    // loading_air still visible and iv_air_open gone and disabled, so the off
                    // state is never drawn.
                    return
                }
                if (Hawk.get(AppConstants.AppKeys.requestStatus(), 0) != 2) {
                    return
                }
                val text = if (acTimerOn) "空调定时启动中" else "空调已关闭"
                tv_air_con.text = text
                tv_air_con.setTextColor(resources.getColor(R.color.tv_black))
                iv_air_open.isEnabled = true
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_off)
            }

            else -> {
                val text = "获取中..."
                tv_air_con.text = text
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(R.color.tv_black))
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on_load)
            }
        }
    }

    /** 显示等待UI */
    fun showWaitingUi() {
        // 开关按钮
        ll_search_car.isEnabled = false
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_control_car_open)
        if (doorLocked) {
            // The spinner side follows doorLocked: right when locked, left when unlocked, with the
            // switch drawn toward the other state.
            switch_btn.text = "等待"
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(resources.getColor(R.color.button_pressed), resources.getColor(R.color.button_pressed))
            rl_loading_right.visibility = View.VISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        } else {
            switch_btn.text = "等待"
            switch_btn.setOnOrOff(false)
            switch_btn.setBackColor(resources.getColor(R.color.switch_default), resources.getColor(R.color.switch_default))
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.VISIBLE
        }

        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on_load)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    fun showNumberDialog(number: String) {
        MaterialDialog(requireActivity()).show {
            title(R.string.dialog_title)
            message(text = number)
            positiveButton(R.string.action_ok)
            negativeButton(R.string.action_cancel)
            positiveButton {
                requireActivity().runOnUiThread {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    intent.data = Uri.parse("tel:$number")
                    startActivity(intent)
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler = Handler()

    private val hideRunnable = Runnable {
        awaitingResponse = false
        iv_air_open.isEnabled = true
        switch_btn.isEnabled = true
        ll_search_car.isEnabled = true
    }



    private val mainHandler = Handler()
    /**
     * Polls while posted: each run queues loadLocationAndCar and reschedules itself 20 s later
     * (1000 * 20 = 20000 ms), so it keeps running until handler.removeCallbacks(runnable) in
     * onStop.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // Posted rather than called, so the load runs on a later turn of the handler's looper
            // instead of inside this run.
            handler.post { loadLocationAndCar() }
            // 定位.每20秒定位一次
            handler.postDelayed(this, 1000 * 20)
        }
    }
}
