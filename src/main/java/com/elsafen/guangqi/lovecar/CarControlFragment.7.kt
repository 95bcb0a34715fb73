package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.AirConditioningActivity
import com.elsafen.guangqi.ui.activity.DoorLockActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.NavigationActivity
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper

/**
 * Suppresses lint's ignored-return-value check for the whole class, not only one call.
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {
    companion object {
        @JvmStatic
        fun newInstance(param1: String) = CarControlFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
            }
        }
    }


    private var isCancelled = false
    private var failCount = 0
    private var lastClickTime2 = 0L

    private var isAirActive = false
    private var isFirstLoad = false
    private var descIndex = 0

    var carVin: String? = null
    private var selectedIndex = 0
    private val colorDrawablesB: ArrayList<Int>
    private val colorDrawablesC: ArrayList<Int>
    private var acTimerOn = false
    private var adapter: NearbyShopAdapter? = null
    private val handler2: Handler
    private val initRunnable: Runnable
    private val authCallback: BiometricPrompt.AuthenticationCallback
    private var retryCount = 0
    private var carNumber = ""
    private var selectedCarIndex = -1
    private var airConMode = "2"
    /**
     * This list is not ordered by name suffix. Index 0 is icon3 and index 4 is icon0, so an index
     * lookup must follow this order.
     */
    private val batteryIconIds = arrayListOf(
        R.drawable.icon3,
        R.drawable.icon4, R.drawable.icon5, R.drawable.icon6, R.drawable.icon0, R.drawable.icon1, R.drawable.icon2
    )

    private fun bindClickListeners2() {

        requireView().findViewById<LinearLayout>(R.id.auth_yun_show).setOnClickListener { view2 ->
            //埋点 推荐 云展厅
            EventTracker.instance.trackButtonClick(requireActivity(),"推荐","车主","云展厅")
            startWebControl(requireActivity(),ApiService.yunZhanUrl(),false,false,"")
            try {
                // Click tracking runs after the action and swallows every Throwable. An analytics
                // failure cannot undo or block the navigation above.
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到我的信息页面
        requireView().findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener { view2 ->
            MeInfoActivity.start(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到积分页面
        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener { view2 ->
          startWebControl(requireActivity(), ApiService.integralUrl(),true)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到实时导航
        requireView().findViewById<LinearLayout>(R.id.ll_ssdh).setOnClickListener { view2 ->

            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","实时导航")
            // If no login flag is stored, the default is false, so the user is sent to login
            // instead of navigation.
            val isLogin = Hawk.get<Boolean>("isLogin", false)
            if (isLogin) {
                //檢查 GPS 是否已開啟（透過封裝類別）
                val gpsEnable = LocationHelper.getInstance().isGpsEnabled()
                // With GPS off, navigation is not opened. Only the enable-GPS dialog is shown.
                if (gpsEnable){
                    //GPS 已開啟，跳轉
                    NavigationActivity().startActivity(requireActivity())
                }else {
                    //GPS 未開啟，彈窗
                    LocationHelper.getInstance().showGpsDialog()
                }

            } else {
               startActivity(Intent(requireActivity(),LoginActivity::class.java))
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 爱车配件
        requireView().findViewById<LinearLayout>(R.id.ll_acpj).setOnClickListener { view2 ->
            //埋点 爱车 车主 爱车配件
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","爱车配件")
            startWebControl(requireActivity(), ApiService.acPjUrl(),true)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 车辆违章
        requireView().findViewById<LinearLayout>(R.id.ll_wzcx).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","违章查询")
            // Only vehicle owners reach the violation page. Everyone else gets the
            // certify-as-owner dialog, with a listener that does nothing.
            if (isVehicle()){
                startWebControl(requireActivity(), ApiService.violationUrl(),true)
            }else{
                ReceiveDialogHelper(requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！","爱车_违章查询","","","爱车",
                    object :ReceiveDialogNoopListener{})
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 预约保养
        requireView().findViewById<LinearLayout>(R.id.ll_yyby).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","预约保养")
            if (isVehicle()){
                clearSearchState()
            }else{
                ReceiveDialogHelper(requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！","爱车_预约保养","","","爱车",
                    object :ReceiveDialogNoopListener{})
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 积分规则
        requireView().findViewById<TextView>(R.id.tvIntegralRules).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","非车主","积分规则")
            startWebControl(requireActivity(),ApiService.integralRulesUrl(),false)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }


        // 开锁 落锁
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setCurrentFrgment(this)
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnSelectChangeListener(object : SwitchButton.OnSelectChangeListener {
            // 滑动过程中的回调
            override fun change(isSelected: Boolean) {

                // Records which control is in progress: 1 is car search, 2 is this lock switch, 3
                // is the air conditioner.
                selectedIndex = 2
                // Both loading areas are hidden while dragging. success() later shows only the
                // side that matches the chosen direction.
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = (View.INVISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = (View.INVISIBLE)
                reload()

                // The switch is disabled and shows a waiting label, so no further drag is accepted
                // while the request is pending.
                requireView().findViewById<SwitchButton>(R.id.switch_btn).text = "等待"
                requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"

                // This stored flag, not the drag direction, decides whether handleSuccess or
                // handleFailure runs. The lock or unlock text is set afterwards either way.
                val lockQuitIs = Hawk.get<Boolean>(ConstantsK.NOSUCCESS)
                if (lockQuitIs){
                    handleSuccess()
                }else{
                    handleFailure()
                }

                if (isSelected){
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = (View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
                }else{
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = (View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
                }
            }

            // 滑动成功后的回调
            override fun success(isSelected: Boolean) {

                // The control status is stored before the direction-specific type, so both values
                // are present when forwardPair is called.
                Hawk.put(ConstantsK.LOCKCONTROLSTATUS, 1)
                // Selected means unlock: type 4, right spinner, forwardPair(2,2). Unselected means
                // lock: type 5, left spinner, forwardPair(2,1).
                if (isSelected){
                    Hawk.put(ConstantsK.LOCKCONTROLTYPE, 4)
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = (View.VISIBLE)
                    forwardPair(2,2)
                    //埋点 爱车 车主 开锁
                    EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","开锁")

                }else{
                    Hawk.put(ConstantsK.LOCKCONTROLTYPE, 5)
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = (View.VISIBLE)
                    forwardPair(2,1)
                    //埋点 爱车 车主 落锁
                    EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","落锁")

                }
            }
        })


        // 跳转到车门落锁界面
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener { view2 ->
            DoorLockActivity().startActivity(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }


        // 车辆搜索
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setOnClickListener { view2 ->

            selectedIndex = 1

            val biometricManager = BiometricManager.from(requireActivity())
            // Only strong biometrics are accepted. Any status other than the ones matched below
            // hits no branch, so the tap just records the click.
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    // Without enrolled or available biometrics, the search goes straight to
                    // onControlFailed and no prompt is shown.
                    onControlFailed()
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    onControlFailed()
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // 设备支持生物识别

                    // 1. 获取主线程执行器
                    executor = ContextCompat.getMainExecutor(context)
                    // 2. 转入回调
                    setBiometricPrompt(BiometricPrompt(this@CarControlFragment, executor, authCallback))
                    // 3. 启动验证
                    // 判断是否生物识别
                    val isBufferCancel = Hawk.get(ConstantsK.OPENFINGERPRINT, false)
                    // The fingerprint setting defaults to false when it was never stored, which
                    // also leads to onControlFailed.
                    if (isBufferCancel){
                        // 失败次数
                        var failureNumber = Hawk.get(ConstantsK.BIOMETRICSFAILNUMBER, 0)
                        // After 3 or more recorded failures, the prompt is no longer offered. A
                        // missing count is read as 0.
                        if (failureNumber >= 3) {
                            onControlFailed()
                        }else{
                            val isLicApply = Hawk.get(ConstantsK.CARBIOMETRICSUNLOCK, false)
                            // When the car-search biometric unlock flag is set, clearState runs
                            // without prompting.
                            if (isLicApply){
                                clearState()
                            }else{
                                // The result of authenticate is delivered to authCallback on the
                                // main-thread executor created above.
                                if (biometricPrompt != null) {
                                    authPrompt.authenticate(promptInfo)
                                }
                            }
                        }
                    }else{
                        onControlFailed()
                    }

                }
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 取消发送
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { view2 ->
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = (View.GONE)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 打开空调
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener { view2 ->

            selectedIndex = 3

            val biometricManager = BiometricManager.from(requireActivity())
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    // The air-conditioner path uses onControlDone wherever the car-search path
                    // uses onControlFailed.
                    onControlDone()
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    onControlDone()
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // 设备支持生物识别

                    // 1. 获取主线程执行器
                    executor = ContextCompat.getMainExecutor(context)
                    // 2. 转入回调
                    val callback = authCallback
                    // This is the same authCallback as car search. selectedIndex, set to 3 above,
                    // is the only value here that differs between the two flows.
                    setBiometricPrompt(BiometricPrompt(this@CarControlFragment, executor, callback))
                    // 3. 启动验证
                    // 判断是否生物识别
                    val isBufferCancel = Hawk.get(ConstantsK.OPENFINGERPRINT, false)
                    if (isBufferCancel){
                        // 失败次数
                        var failureNumber = Hawk.get(ConstantsK.BIOMETRICSFAILNUMBER, 0)
                        // The failure count is shared with car search, so failures in either flow
                        // count toward the same limit of 3.
                        if (failureNumber >= 3) {
                            onControlDone()
                        }else{
                            val isSearchApply = Hawk.get(ConstantsK.AIRBIOMETRICSUNLOCK, false)
                            // When the air biometric unlock flag is set, handleSearchResult runs
                            // without prompting.
                            if (isSearchApply){
                                handleSearchResult()
                            }else{
                                if (biometricPrompt != null) {
                                    authPrompt.authenticate(promptInfo)
                                }
                            }
                        }
                    }else{
                        onControlDone()
                    }
                }
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 开关空调
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener { view2 ->
            AirConditioningActivity().startActivity(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 电池医生
        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).setOnClickListener{ view2 ->
            startWebControl(requireActivity(),ApiService.batteryDoctorUrl(),false)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }
    }




    private fun initData() {
        // Control state is reset before the adapters and views are built and before member info is
        // requested.
        resetControlState()

        initAdaptersAndViews()
        loadMemberInfo()
    }
}
