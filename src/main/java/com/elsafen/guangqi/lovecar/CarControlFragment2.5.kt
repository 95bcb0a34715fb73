package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirExperienceDoorChangeEvent
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.NavigationActivity
import com.elsafen.guangqi.ui.activity.VirtualDoorLockAct
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {
    private var carId2: String = ""

    /**
     * This must be assigned before any click that uses it. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: SimulativeNetwork.MyHandler

    private val cachedIds: ArrayList<Int> = ArrayList()

    var ratio: Float = 0f
    private var lastClickTime: Long = 0L
    private var count = 0
    private var city: String = ""
    private var district: String = ""

    val carColorIds: ArrayList<Int> =
        arrayListOf(2131624406, 2131624407, 2131624408, 2131624409, 2131624410, 2131624404, 2131624405)

    val carImgResIds: ArrayList<Int> = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,

        2131624411,
        2131624412,
        2131624413,
    )

    val carDiscountResIds: ArrayList<Int> = arrayListOf(
        2131624382,
        2131624374,
        2131624381,
        2131624380,
        2131624379,
        2131624375,
        2131624376,
        2131624378,
        2131624377
    )

    private var carId: String? = null
    private var address: String? = null
    private var categoryIndex = 0

    private var isLoaded = false
    private var airStarting = false

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment2().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun initClickListeners() {

        requireView().findViewById<LinearLayout>(R.id.auth_yun_show).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "云展厅")
            startWebControl(requireActivity(), ApiService.cloudShowUrl(), false, false, "")
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener {
            MeInfoActivity.start(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener {
            startWebControl(requireActivity(), ApiService.integralUrl(), true)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_ssdh).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "实时导航")
            // A missing "isLogin" counts as logged out, which sends the user to LoginActivity.
            val isLogin: Boolean = Hawk.get("isLogin",false)
            if (isLogin) {
                // When GPS is off, the navigation screen is not opened and only the GPS prompt is
                // shown.
                if (LocationHelper.getInstance().isGpsEnabled()) {
                    NavigationActivity().startActivity(requireActivity())
                } else {
                    LocationHelper.getInstance().showGpsDialog()
                }
            } else {
                startActivity(Intent(requireActivity(),LoginActivity::class.java))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_acpj).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "爱车配件")
            startWebControl(requireActivity(), ApiService.accessoryUrl(), true)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_wzcx).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "违章查询")
            // Users without vehicles get the owner-certification dialog instead of the violation
            // page.
            if (hasVehicles) {
                startWebControl(requireActivity(), ApiService.violationUrl(), true)
            } else {
                ReceiveDialogHelper(
                    requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_违章查询",
                    "", "", "爱车",ViolationDialogListener())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_yyby).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "预约保养")
            // Owners go through refreshCarInfo() instead of opening a page directly.
            if (hasVehicles) {
                refreshCarInfo()
            } else {
                ReceiveDialogHelper(
                    requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_预约保养",
                    "", "", "爱车",MaintenanceDialogListener())
            }
        }
        //点击积分规则
        requireView().findViewById<TextView>(R.id.tvIntegralRules).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "非车主", "积分规则")
            startWebControl(requireActivity(), ApiService.integralRulesUrl(), false)
        }

        // USER_TYPE "6" marks a virtual-experience user. Only then does the lock switch get a
        // click listener from here, so for other users this method leaves it without one.
        val isVirtualExperience = Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6"
        when {
            //虚拟车辆发送请求开关门
            isVirtualExperience -> {
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnClickListener {
                    // The order matters. All pending simulated-network messages on both handlers
                    // are dropped and CONTROL_COUNT is reset before the state flips. Otherwise a
                    // reply still queued from an earlier command could land after the new toggle.
                    VirtualCarControlData.isLoadCompleteStatus = false
                    handler.removeCallbacksAndMessages(null)
                    Hawk.put(AppConstants.AppKeys.CONTROL_COUNT, 0)
                    mHandler.removeCallbacksAndMessages(null)
                    disableControlsOf()
                    refresh()
                    // The lock state is flipped after refresh(), so the door event posted below
                    // carries the new value.
                    VirtualCarControlData.doorLockStatus = !VirtualCarControlData.doorLockStatus
                    EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton,
                        "lovecarfragmentsecond_recommendedfragmentsecond"))
                    EventBus.getDefault()
                        .post(VirExperienceDoorChangeEvent(VirtualCarControlData.doorLockStatus))
                }
            }
        }

        //车锁首页跳转
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener {
            // For non-virtual users this tap does nothing.
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                val intent = Intent(context, VirtualDoorLockAct::class.java)
                startActivity(intent)
            }
        }

        //爱车发送寻车指令
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setOnClickListener {
            // This flag is cleared for every user type, even though the rest of the search only
            // runs for virtual users.
            VirtualCarControlData.isLoadCompleteStatus = false
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                mHandler.removeCallbacksAndMessages(null)
                disableControlsOf()
                // HomeVirCarChangeEvent below reads clickButton, so it has to be set to
                // "carButton" before that post.
                VirtualCarControlData.clickButton = "carButton"
                requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
                onRefreshCarList()
                //虚拟车辆更新寻车状态
                VirtualCarControlData.searchCarStatus = !VirtualCarControlData.searchCarStatus
                EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton,
                    "lovecarfragmentsecond_recommendedfragmentsecond"))
            }
            EventTracker.trackButtonClick(requireActivity(), "爱车", "虚拟体验", "寻车")
        }

        //点击指令进度取消
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // This only hides the progress panel. Messages already queued on the handlers are left
            // in place.
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        }

        //空调的开启关闭
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener {
            VirtualCarControlData.isLoadCompleteStatus
            handler.removeCallbacksAndMessages(null)
            // The command is picked from the state before the tap: 1 when the air conditioner is
            // off, 2 when it is on.
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
            Hawk.put(AppConstants.AppKeys.AIR_CONDITION_FLAG, false)
                if (!VirtualCarControlData.airConditionerStatus) {
                    applyAirStatus(1)
                    EventTracker.trackButtonClick(requireActivity(),"WOW_推荐", "虚拟体验", "开启空调")
                } else {
                    applyAirStatus(2)
                    EventTracker.trackButtonClick(requireActivity(),"WOW_推荐", "虚拟体验", "关闭空调")
                }
                // This reads airConditionerStatus after applyAirStatus, so the event reports
                // whatever state that call leaves. A sticky post keeps the last event for
                // subscribers that register later.
                if (VirtualCarControlData.airConditionerStatus){
                    EventBus.getDefault().postSticky(VirAirConditionChangeEvent(1,
                        "virtualexperienceactivity_virtualairactivity"))
                }else{
                    EventBus.getDefault().postSticky(VirAirConditionChangeEvent(2,
                        "virtualexperienceactivity_virtualairactivity"))
                }
            }
        }

        //虚拟车辆遥控空调点击
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener {
            // For non-virtual users this tap does nothing.
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                val intent = Intent(context, VirtualRemoteAirAct::class.java)
                startActivity(intent)
            }
        }

        //电池医院接口
        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).setOnClickListener {
            startWebControl(requireActivity(), ApiService.batteryDoctorUrl(), false)
        }
    }


    private fun showSendingControl() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(2131099819))
    }


    private fun showSearchCar() {
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setBackgroundResource(2131230911)
    }

    /**
     * This currently does the same as showSearchCar(): it restores the search button and hides its
     * spinner.
     */
    private fun resetSearchCar() {
        showSearchCar()
    }

    /**
     * A message with what = 0 is sent at once, with no delay, to the simulated-network handler.
     */
    private fun sendHandlerMessage() {
        val message = Message()
        message.what = 0
        handler.sendMessage(message)
    }




}
