/*
 * Shows the vehicle's door, lock, trunk and cover status and sends remote lock and unlock
 * commands. Status comes from getVehicleStatus, fetched once a minute by myRunnable, on
 * pull-to-refresh and after a successful command. handleVehicleStatus stores the derived lock
 * state in Hawk, redraws the rows and car picture, and sets the switch. The switch starts
 * sendLockCommand, and VehicleControlEvent messages from EventBus then drive handleRequestState,
 * which shows the sent, success or failure panel. Each panel closes after 3000 ms through one of
 * four Handler and Runnable pairs, and cancelPendingCallbacks clears them so only the newest close
 * is pending.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bun.miitmdid.core.JLibrary
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SendVehicleCmdBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.bean.VehicleStatusDatas
import com.elsafen.guangqi.event.RecommendedProgresEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.TurnOffTimerEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.enableOff
import com.elsafen.guangqi.utils.enableOn
import com.elsafen.guangqi.view.customView.SwitchButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.layout_door_lock.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoorLockActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * handleVehicleStatus sets this false only when all four doors and the trunk are "2" and at
     * least one lock is "1". It chooses the switch position and the loading indicator, and it is
     * saved under doorlockStatusKey for the next visit.
     */
    private var doorLockStatus: Boolean = false
    /**
     * True only when some door or the trunk is "1" and all four locks are "1". While the switch is
     * shown, this case keeps it disabled through updateSwitchLocked.
     */
    private var noDoorLock: Boolean = false
    var isNo: Boolean = false
    /**
     * The last request status. initView reads it from sendStatueKey, and every VehicleControlEvent
     * replaces it. onStart and handleVehicleStatus branch on it.
     */
    var statue: Int = 0
    /**
     * The command type read in initView. It is used only as the fallback when sendTypeKey has no
     * stored value.
     */
    var type: Int = 0
    private lateinit var myRunnable: Runnable
    private lateinit var myHandler: ActivityHandler
    private var startTime: Long = 0

    var carStatusBean: VehicleStatusBean? = null
    /**
     * True only from a weak-network reply in checkNetworkStatus until closeRunnable runs or a
     * later check fails.
     */
    private var isNetFail: Boolean = false
    /**
     * Lets a type -1 status call getCarStatusNet just once. A status of 0 resets it in
     * handleRequestState.
     */
    var fail_cmd: Boolean = false
    lateinit var apiService: ApiService
    var isSuccessAndFail: Boolean = false
    var isRefresh: Boolean = false
    /**
     * The ten overlay views that hideLockIcons hides before each redraw: car cover, eight lock
     * icons and trunk. initView fills the list before any status reply can arrive, and onDestroy
     * empties it.
     */
    var list: ArrayList<View> = ArrayList()

    override fun layoutId(): Int = R.layout.layout_door_lock

    override fun initView(savedInstanceState: Bundle?) {
        isSuccessAndFail = false
        EventBus.getDefault().register(this)
        switch_btn.setCurrentFrgment(this)
        // apiService must exist before fetchCarStatus and the runnable below, because every
        // request on this screen goes through this lateinit field.
        apiService = ServiceFactory.builder.build(this, ApiService.baseUrl()).create(ApiService::class.java)!!
        // The runnable posted below also calls fetchCarStatus once the main loop reaches it, and
        // fetchCarStatus checks the same vehicle key again.
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicleKey())) {
            fetchCarStatus()
        }
        // Values saved on the previous visit give doorLockStatus, noDoorLock, statue and type
        // their starting values until a fresh status reply arrives.
        doorLockStatus = Hawk.get(AppConstants.AppKeys.doorlockStatusKey(), false)
        noDoorLock = Hawk.get(AppConstants.AppKeys.noDoorlockKey(), false)
        statue = Hawk.get<Int>(AppConstants.AppKeys.sendStatueKey(), 0)
        type = Hawk.get<Int>(AppConstants.AppKeys.sendTypeKey(), 0)
        myHandler = ActivityHandler(this)
        myRunnable = object : Runnable {
            override fun run() {
                fetchCarStatus()
                // 1000 * 60.toLong() is 60000 ms, so each run schedules the next one a minute
                // later. The back button at llBack and onDestroy clear myHandler, and
                // cancelPendingCallbacks does not touch it.
                myHandler.postDelayed(this, 1000 * 60.toLong()) // 每分钟执行一次runnable.
            }
        }
        // post runs the first fetch on the next pass of the main loop; only later runs wait a
        // minute.
        myHandler?.post(myRunnable)
        startTime = System.currentTimeMillis()

        list.clear()
        list.add(ll_car_over)
        list.add(ll_lock_lt)
        list.add(ll_lock_lb)
        list.add(ll_lock_rt)
        list.add(ll_lock_rb)
        list.add(ll_lock_lt_c)
        list.add(ll_lock_lb_c)
        list.add(ll_lock_rt_c)
        list.add(ll_lock_rb_c)
        list.add(ll_carriage)
    }

    override fun initListener() {
        // change only puts the panel into its waiting look: both loading indicators hidden, the
        // switch disabled with the waiting label, the request title set, and the action text
        // chosen by select.
        switch_btn?.setOnSelectChangeListener(object : SwitchButton.OnSelectChangeListener {
            override fun change(select: Boolean) {
                rl_loading_left.visibility = View.INVISIBLE
                rl_loading_right.visibility = View.INVISIBLE

                showLoadingState()
                switch_btn.setText("等待")
                switch_btn.isEnabled = false
                tv_request_title.text = "请求发送中"
                // While noSuccessKey is set the weak-network hint shows. Otherwise
                // clearContentTitle hides the line and also writes noSuccessKey back to false.
                if (Hawk.get(AppConstants.AppKeys.noSuccessKey(), false)) {
                    showNetworkWeakHint()
                } else {
                    clearContentTitle()
                }

                if (select) {
                    tv_send_control.text = "正在开锁"
                } else {
                    tv_send_control.text = "正在落锁"
                }
            }

            // success stores status 1 and type 4 or 5 in Hawk before sending. A later visit or
            // handleVehicleStatus can then rebuild the waiting state through handleRequestState.
            // Example: select true stores type 4, shows the right loading indicator and calls
            // sendLockCommand(2, 2). False stores type 5, shows the left one and calls
            // sendLockCommand(2, 1).
            override fun success(select: Boolean) {
                Hawk.put(AppConstants.AppKeys.sendStatueKey(), 1)
                if (select) {
                    //开锁状态
                    Hawk.put(AppConstants.AppKeys.sendTypeKey(), 4)
                    rl_loading_right.visibility = View.VISIBLE
                    sendLockCommand(2, 2)
                    EventTracker.instance.trackButtonClick(
                        this@DoorLockActivity,
                        "门锁状态",
                        "车主",
                        "开锁"
                    )
                } else {
                    //落锁状态
                    Hawk.put(AppConstants.AppKeys.sendTypeKey(), 5)
                    rl_loading_left.visibility = View.VISIBLE
                    sendLockCommand(2, 1)
                    EventTracker.instance.trackButtonClick(
                        this@DoorLockActivity,
                        "门锁状态",
                        "车主",
                        "落锁"
                    )
                }
            }
        })
        // This only hides the panel. Close runnables that are already posted still run later.
        iv_cancel.setOnClickListener {
            rl_send_control.visibility = View.GONE
        }
        llBack.setOnClickListener {
            // These events are posted before finishing so the previous screen can refresh. Polling
            // is stopped here and again in onDestroy.
            EventBus.getDefault().post(RefreshLoveCarEvent())
            EventBus.getDefault().post(RecommendedProgresEvent())
            myHandler.removeCallbacksAndMessages(null)
            ActivityUtils.finishActivity(this@DoorLockActivity)
        }
    }

    override fun initData() {
        door_refreshLayout.setEnableRefresh(true)
        door_refreshLayout.setEnableLoadMore(false)
        door_refreshLayout.setEnableOverScrollDrag(true)
        door_refreshLayout.setOnRefreshListener {
            // After 1200 ms it clears isSuccessAndFail and fetches the status again. finishRefresh
            // runs at once, before the reply arrives.
            door_refreshLayout.layout.postDelayed({
                isSuccessAndFail = false
                fetchCarStatus()
                door_refreshLayout.finishRefresh()
            }, 1200)
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchCarStatus() {
        // The vehicle flag defaults to false here, so without it the polling runnable and
        // refreshes send no request.
        if (!Hawk.get(AppConstants.AppKeys.isVehicleKey(), false))
            return
        val vin = Hawk.get(AppConstants.AppKeys.fvinKey(), "")
        val mobile = Hawk.get(AppConstants.AppKeys.mobileKey(), "")
        // vin and mobile fall back to empty strings when unset and are sent as they are. Errors
        // are dropped, so the last drawn status stays on screen.
        apiService.getVehicleStatus(vin, mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//回调主线程
            .subscribe(Consumer { responseBody: ResponseBody ->
                val body = responseBody.string()
                LogUtils.e("getVehicleStatus$body")
                // The parsed reply replaces carStatusBean before handleVehicleStatus reads it.
                // getCarStatusNet later redraws from this same reply without a new request.
                carStatusBean = Gson().fromJson(body, VehicleStatusBean::class.java)
                handleVehicleStatus()
            }, Consumer<Throwable> { })
    }

    private fun hideLockIcons() {
        list.forEach {
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * This runs on every return to the page. With a request still marked in progress (statue above
     * 0) it sends queryVehicleStatus and ignores the result. Otherwise checkNetworkStatus may open
     * the weak-network panel.
     */
    override fun onStart() {
        super.onStart()
        if (statue > 0) {
            queryVehicleStatus()
        } else {
            checkNetworkStatus()
        }
    }

    /**
     * Clears the four panel handlers and the polling handler. The pending 30000 ms status query
     * posted on myHandler is dropped too.
     */
    override fun onDestroy() {
        super.onDestroy()
        list.clear()
        cancelPendingCallbacks()
        myHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("CheckResult")
    private fun checkNetworkStatus() {
        val vin = Hawk.get(AppConstants.AppKeys.fvinKey(), "")
        apiService.getVehicleControlState(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//回调主线程
            .subscribe(Consumer<ResponseBody> { responseBody: ResponseBody ->
                val body = responseBody.string()
                // Only a datas value of "1" counts as weak network. Any other string posts
                // TurnOffTimerEvent(false) and leaves the panel alone.
                val networkStatus = JSON.parseObject(body).getString("datas")
                if (networkStatus.equals("1")) {
                    isNetFail = true
                    tv_request_title.text = "网络不佳"
                    showNetworkWeakHint()
                    rl_send_control.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    iv_request.visibility = View.VISIBLE
                    tv_send_control.visibility = View.GONE
                    iv_request.setImageResource(R.mipmap.img_open_cmd_fail)
                    // TurnOffTimerEvent(true) is posted here. closeRunnable posts the matching
                    // false when it closes the panel 3000 ms later.
                    EventBus.getDefault().post(TurnOffTimerEvent(true))
                    cancelPendingCallbacks()
                    closeHandler.postDelayed(closeRunnable, 3000L)
                } else {
                    //网络正常才不关闭定时器，否则一直关闭
                    isNetFail = false
                    EventBus.getDefault().post(TurnOffTimerEvent(false))
                }
            }, Consumer<Throwable> {
                isNetFail = false
            })
    }

    /**
     * Sends the same control-state request as checkNetworkStatus but discards both the reply and
     * any error, so nothing on this screen changes from it.
     */
    @SuppressLint("CheckResult")
    private fun queryVehicleStatus() {
        val vin = Hawk.get(AppConstants.AppKeys.fvinKey(), "")
        apiService.getVehicleControlState(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//回调主线程
            .subscribe(Consumer<ResponseBody> { }, Consumer<Throwable> { })
    }

    /**
     * Called before every new 3000 ms post. A close scheduled for an earlier panel then cannot
     * hide a panel shown later.
     */
    private fun cancelPendingCallbacks() {
        closeHandler.removeCallbacksAndMessages(null)
        closeHandler.removeCallbacks(closeRunnable)
        successHandler.removeCallbacks(successRunnable)
        successHandler.removeCallbacksAndMessages(null)
        failHandler.removeCallbacksAndMessages(null)
        failHandler.removeCallbacks(failRunnable)
        timeoutHandler.removeCallbacks(timeoutRunnable)
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    private fun handleVehicleStatus() {
        // Nothing is drawn until a status response has arrived in carStatusBean.
        val vehicleStatusDatas = (carStatusBean ?: return).datas
        // A usable reply needs code "200" and non-null datas. Anything else takes the else branch
        // at the bottom.
        if (carStatusBean!!.code == "200" && carStatusBean!!.datas != null) {
            updateDoorStatusViews(vehicleStatusDatas!!)
            val sendingTime = vehicleStatusDatas.sendingTime.toString()
            if (!TextUtils.isEmpty(sendingTime)) {
                if (sendingTime.equals("0")) {
                    car_history_data.visibility = View.GONE
                } else {
                    car_history_data.visibility = View.VISIBLE
                    // Example: a 13-character sendingTime keeps its first 10 characters, which are
                    // parsed as a Long and passed to DateUtils.formatTimestamp.
                    val substring =
                        sendingTime.substring(0, sendingTime.length - 3) //去掉末三位
                    val formatTimestamp = DateUtils.formatTimestamp(substring.toLong())
                    car_history_data.text = "车辆数据上传于：$formatTimestamp"
                }
            } else {
                car_history_data.visibility = View.GONE
            }
            // Example: all four doors and the trunk at "2" with only doorlock_lf at "1" gives
            // doorLockStatus false and noDoorLock false. Door lf at "1" with all four locks at "1"
            // gives true and true. All doors and the trunk at "2" with no lock at "1" gives true
            // and false, because the first test needs at least one lock at "1".
            if (vehicleStatusDatas.door_lb_status == "2"
                && vehicleStatusDatas.door_lf_status == "2"
                && vehicleStatusDatas.door_rb_status == "2"
                && vehicleStatusDatas.door_rf_status == "2"
                && vehicleStatusDatas.trunk_status == "2"
                && (vehicleStatusDatas.doorlock_rf_status == "1" || vehicleStatusDatas.doorlock_rb_status == "1" || vehicleStatusDatas.doorlock_lf_status == "1" || vehicleStatusDatas.doorlock_lb_status == "1")
            ) {
                doorLockStatus = false
                noDoorLock = false
            } else {
                doorLockStatus = true
                noDoorLock =
                    ((vehicleStatusDatas.door_lb_status == "1" || vehicleStatusDatas.door_lf_status == "1" || vehicleStatusDatas.door_rb_status == "1" || vehicleStatusDatas.door_rf_status == "1" || vehicleStatusDatas.trunk_status == "1")
                            && vehicleStatusDatas.doorlock_rf_status == "1" && vehicleStatusDatas.doorlock_rb_status == "1" && vehicleStatusDatas.doorlock_lf_status == "1" && vehicleStatusDatas.doorlock_lb_status == "1"//四门四锁
                            )
            }
            // These are stored for the next visit. sendStatueKey is written 0 on every good reply,
            // but the field statue keeps its value, so the statue == 1 branch below still runs
            // within this call.
            Hawk.put(AppConstants.AppKeys.doorlockStatusKey(), doorLockStatus)
            Hawk.put(AppConstants.AppKeys.noDoorlockKey(), noDoorLock)
            Hawk.put(AppConstants.AppKeys.sendStatueKey(), 0)
            // A "255" in any of the nine door, trunk or lock fields disables the switch here. The
            // switch branch further down may enable it again through updateSwitchButton.
            if (vehicleStatusDatas.door_lb_status == "255"
                || vehicleStatusDatas.door_lf_status == "255"
                || vehicleStatusDatas.door_rb_status == "255"
                || vehicleStatusDatas.door_rf_status == "255"
                || vehicleStatusDatas.trunk_status == "255"
                || vehicleStatusDatas.doorlock_rf_status == "255"
                || vehicleStatusDatas.doorlock_rb_status == "255"
                || vehicleStatusDatas.doorlock_lf_status == "255"
                || vehicleStatusDatas.doorlock_lb_status == "255"
            ) {
                updateSwitchLocked()
            }

            showDoorStatus(vehicleStatusDatas)

            // While a request is marked sent, the switch follows handleRequestState instead of the
            // normal logic: types 4 and 5 get the waiting look, and the other types disable it.
            if (statue == 1) {
                // This passes the type last stored for a sent command, falling back to the type
                // field read in initView.
                handleRequestState(statue, Hawk.get(AppConstants.AppKeys.sendTypeKey(), type))
            } else {
                // switchShownKey defaults to false, so the switch stays hidden until that key is
                // set to true.
                if (!Hawk.get(AppConstants.AppKeys.switchShownKey(), false)) {
                    switch_btn.visibility = View.GONE
                } else {
                    switch_btn.visibility = View.VISIBLE
                    if (noDoorLock) {
                        updateSwitchLocked()
                    } else {
                        updateSwitchButton()
                    }

                }
            }

            // The battery check comes last, so its panel and disabled switch override what the
            // steps above set.
            checkBatteryVoltage(vehicleStatusDatas.evcc_battery_voltage)
        } else {
            // Failure path: the panel opens with the fetch-failed texts, closes after 3000 ms
            // through failRunnable, and the switch is disabled.
            rl_send_control.visibility = View.VISIBLE
            circle_loading.visibility = View.GONE
            iv_request.visibility = View.VISIBLE
            iv_request.setImageResource(R.mipmap.img_open_cmd_fail)
            tv_send_control.text = "车辆数据未获取"
            tv_request_title.text = getString(R.string.label_vehicle_status_get_fail)
            cancelPendingCallbacks()
            failHandler.postDelayed(failRunnable, 3000L)
            updateSwitchLocked()
        }
    }

    /**
     * Exactly one of the sixteen blocks below matches, since each block fixes all four doors as
     * "1" or not "1". The matching block loads FCarColorURL plus the file name for that door
     * combination into iv_car. For each lock at "1", it shows the plain icon when that door is "1"
     * and the _c icon when it is not. Example: only lf open, with doorlock_lf and doorlock_rb at
     * "1", loads lf_open.png and shows ll_lock_lt and ll_lock_rb_c.
     */
    private fun showDoorStatus(vehicleStatusDatas: VehicleStatusDatas) {
        val statusPictureUrl = vehicleStatusDatas.FCarColorURL
        // hideLockIcons runs first so icons from the previous reply do not stay visible. The cover
        // and trunk icons then show on their own "1" checks.
        hideLockIcons()
        if (vehicleStatusDatas.car_over_status == "1") {
            ll_car_over.visibility = View.VISIBLE
        }
        if (vehicleStatusDatas.trunk_status == "1") {
            ll_carriage.visibility = View.VISIBLE
        }
        if (vehicleStatusDatas.door_lf_status != "1" && vehicleStatusDatas.door_rf_status != "1" && vehicleStatusDatas.door_lb_status != "1" && vehicleStatusDatas.door_rb_status != "1") {
            //全关
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "all_close.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status == "1"
            && vehicleStatusDatas.door_rf_status == "1"
        ) {
            //全开
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "all_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //右后关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_lb_rf_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //左后关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_rf_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //右前关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_lb_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //左前关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lb_rf_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //左前 右前 关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lb_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //左前 左后关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "rf_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //左前 右后关闭
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lb_rf_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //左前 左后
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_lb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //左前 右后
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //左前 右前
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_rf_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status == "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //左前
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lf_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status == "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //右前
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "rf_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status == "1"
            && vehicleStatusDatas.door_rb_status != "1"
        ) {
            //左后
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "lb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb_c.visibility = View.VISIBLE
            }
        }
        if (vehicleStatusDatas.door_lf_status != "1"
            && vehicleStatusDatas.door_rf_status != "1"
            && vehicleStatusDatas.door_lb_status != "1"
            && vehicleStatusDatas.door_rb_status == "1"
        ) {
            //右后
            ImageLoader.instance
                .load(JLibrary.context, statusPictureUrl + "rb_open.png", iv_car)
            if (vehicleStatusDatas.doorlock_lf_status == "1") {
                ll_lock_lt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_lb_status == "1") {
                ll_lock_lb_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rf_status == "1") {
                ll_lock_rt_c.visibility = View.VISIBLE
            }
            if (vehicleStatusDatas.doorlock_rb_status == "1") {
                ll_lock_rb.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any voltage below 10, for example 9.5, shows the low-voltage panel and hides the
     * weak-network line. closeRunnable then shuts the panel after 3000 ms and posts
     * TurnOffTimerEvent(false), and the switch is disabled. A voltage of 10 or above changes
     * nothing.
     */
    private fun checkBatteryVoltage(evcc_battery_voltage: Float) {
        if (evcc_battery_voltage < 10) {
            rl_send_control.visibility = View.VISIBLE
            circle_loading.visibility = View.GONE
            iv_request.visibility = View.VISIBLE
            iv_request.setImageResource(R.mipmap.img_open_cmd_fail)
            tv_send_control.text = "蓄电瓶电压过低"
            tv_request_title.text =
                "当前车辆蓄电瓶电压过低，无法执行控车功能。请在车辆上操作或至特约店检查。"
            tv_content_title.visibility = View.GONE
            cancelPendingCallbacks()
            closeHandler.postDelayed(closeRunnable, 3000L)
            updateSwitchLocked()
        }
    }

    /**
     * Disables the switch and makes both sides grey. doorLockStatus true sets the off position
     * with the 开锁 label. False sets the on position with the 落锁 label.
     */
    private fun updateSwitchLocked() {
        switch_btn.isEnabled = false
        if (doorLockStatus) {
            switch_btn.setOnOrOff(false)
            switch_btn.setText("开锁")
        } else {
            switch_btn.setOnOrOff(true)
            switch_btn.setText("落锁")
        }
        switch_btn.setBackColor(
            this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f),
            this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f)
        )
    }

    /**
     * Each row is an any-of test. The door row is open if any of the four door fields is "1", and
     * the lock row is open if any lock is "1". The trunk and cover rows use their own fields. Open
     * rows get door_open, the text 开 and orange; the others get door_close, 关 and grey. Example:
     * only doorlock_rb at "1" marks the lock row open while the door row stays closed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateDoorStatusViews(vehicleStatusDatas: VehicleStatusDatas) {
        val doorOpen = vehicleStatusDatas.door_lb_status == "1"
                || vehicleStatusDatas.door_lf_status == "1"
                || vehicleStatusDatas.door_rf_status == "1"
                || vehicleStatusDatas.door_rb_status == "1"
        val lockOpen = vehicleStatusDatas.doorlock_lb_status == "1"
                || vehicleStatusDatas.doorlock_lf_status == "1"
                || vehicleStatusDatas.doorlock_rb_status == "1"
                || vehicleStatusDatas.doorlock_rf_status == "1"
        val trunkOpen = vehicleStatusDatas.trunk_status == "1"
        val coverOpen = vehicleStatusDatas.car_over_status == "1"
        if (doorOpen) {
            view_door.setBackgroundResource(R.drawable.door_open)
            tv_door_statue.text = "开"
            tv_door_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.orange_ed2006))
        } else {
            view_door.setBackgroundResource(R.drawable.door_close)
            tv_door_statue.text = "关"
            tv_door_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f))
        }
        if (lockOpen) {
            view_lock.setBackgroundResource(R.drawable.door_open)
            tv_door_lock_statue.text = "开"
            tv_door_lock_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.orange_ed2006))
        } else {
            view_lock.setBackgroundResource(R.drawable.door_close)
            tv_door_lock_statue.text = "关"
            tv_door_lock_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f))
        }
        if (trunkOpen) {
            view_carriage.setBackgroundResource(R.drawable.door_open)
            tv_carriage_statue.text = "开"
            tv_carriage_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.orange_ed2006))
        } else {
            view_carriage.setBackgroundResource(R.drawable.door_close)
            tv_carriage_statue.text = "关"
            tv_carriage_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f))
        }
        if (coverOpen) {
            view_cover.setBackgroundResource(R.drawable.door_open)
            tv_cover_statue.text = "开"
            tv_cover_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.orange_ed2006))
        } else {
            view_cover.setBackgroundResource(R.drawable.door_close)
            tv_cover_statue.text = "关"
            tv_cover_statue.setTextColor(this@DoorLockActivity.resources.getColor(R.color.black_5f5f5f))
        }
    }

    /**
     * The only place in this class that sets isEnabled to true. It also hides both loading
     * indicators, then leaves the styling to enableOff when doorLockStatus is true and to enableOn
     * otherwise.
     */
    private fun updateSwitchButton() {
        switch_btn.isEnabled = true
        rl_loading_right.visibility = View.INVISIBLE
        rl_loading_left.visibility = View.INVISIBLE
        if (doorLockStatus) {
            enableOff(this, switch_btn)
        } else {
            enableOn(this, switch_btn)
        }
    }

    /**
     * Used while a lock or unlock request is pending. The switch is disabled with the waiting
     * label. doorLockStatus true picks the on position, colour f9b621 and the right indicator.
     * False picks the off position, ed2006 and the left indicator.
     */
    private fun showWaitingState() {
        switch_btn.isEnabled = false
        if (doorLockStatus) {
            switch_btn.setText("等待")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(
                this@DoorLockActivity.resources.getColor(R.color.orange_f9b621),
                this@DoorLockActivity.resources.getColor(R.color.orange_f9b621)
            )
            rl_loading_right.visibility = View.VISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        } else {
            switch_btn.setText("等待")
            switch_btn.setOnOrOff(false)
            switch_btn.setBackColor(
                this@DoorLockActivity.resources.getColor(R.color.orange_ed2006),
                this@DoorLockActivity.resources.getColor(R.color.orange_ed2006)
            )
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the panel with the spinner, hides the result icon and greys the title. The texts are
     * left to the caller.
     */
    private fun showLoadingState() {
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.VISIBLE
        iv_request.visibility = View.GONE
        tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.grey_929292))
    }

    /**
     * @param fail 请求状态：1-已发送，2-执行成功，3/4/5-失败
     */
    private fun handleRequestState(fail: Int, type: Int) {
        // Runs in two passes. The first pass, for positive statuses only, sets the action text by
        // type: 4 and 5 get the waiting switch, 0 to 3 and 6 a disabled switch, and -1 redraws
        // from the cached reply. The second pass picks the panel by status, and 0 closes it. A
        // negative status skips the first pass and matches no case in the second, so nothing
        // changes.
        if (fail > 0) {
            when (type) {
                0 -> {
                    tv_send_control.text = "正在开启远程空调"
                    if (fail != 0) {
                        updateSwitchLocked()
                    }
                }
                1 -> {
                    tv_send_control.text = "正在关闭远程空调"
                    if (fail != 0) {
                        updateSwitchLocked()
                    }
                }
                2 -> {
                    tv_send_control.text = "正在设置空调运行时长"
                    if (fail != 0) {
                        updateSwitchLocked()
                    }
                }
                3 -> {
                    tv_send_control.text = "正在设置电池SOC"
                    if (fail != 0) {
                        updateSwitchLocked()
                    }
                }
                4 -> {
                    tv_send_control.text = "正在开锁"
                    if (fail != 0) {
                        showWaitingState()
                    }
                }
                5 -> {
                    tv_send_control.text = "正在落锁"
                    if (fail != 0) {
                        showWaitingState()
                    }
                }
                6 -> {
                    tv_send_control.text = "正在寻车"
                    if (fail != 0) {
                        updateSwitchLocked()
                    }
                }
                -1 -> {
                    // getCarStatusNet calls handleVehicleStatus, which can call back here through
                    // its statue == 1 branch. fail_cmd makes that repeat pass do nothing until a
                    // status of 0 clears the flag.
                    if (!fail_cmd) {
                        getCarStatusNet()
                        fail_cmd = true
                    }
                }
            }
        }
        if (fail != 0) {
            when (fail) {
                // No close is scheduled here, so the sent panel stays open until a later status
                // replaces it.
                1 -> {
                    isSuccessAndFail = false
                    //消息已下发
                    if (Hawk.get(AppConstants.AppKeys.noSuccessKey(), false)) {
                        showNetworkWeakHint()
                    } else {
                        clearContentTitle()
                    }
                    isRefresh = true
                    // Keeps sendStatueKey at 1 until a good status reply writes 0. A reopened page
                    // then reads statue 1 and rebuilds this state.
                    Hawk.put(AppConstants.AppKeys.sendStatueKey(), fail)
                    rl_send_control.visibility = View.VISIBLE
                    circle_loading.visibility = View.VISIBLE
                    iv_request.visibility = View.GONE
                    tv_request_title.text = "请求已发送"
                    tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.grey_929292))
                    ll_fail_open_air.visibility = View.GONE

                }
                // Shows the success panel, closes it after 3000 ms through successRunnable,
                // vibrates for 500 ms, and fetches the status again so the picture follows the new
                // lock state.
                2 -> {
                    //执行成功
                    clearContentTitle()
                    Hawk.put(AppConstants.AppKeys.sendStatueKey(), fail)
                    rl_send_control.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    iv_request.visibility = View.VISIBLE
                    iv_request.setImageResource(R.mipmap.img_open_cmd_ok)
                    tv_request_title.text = "请求执行成功"
                    tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.grey_929292))
                    ll_fail_open_air.visibility = View.GONE
                    cancelPendingCallbacks()
                    successHandler.postDelayed(successRunnable, 3000L)
                    VibrateUtils.vibrate(500L)
                    fetchCarStatus()
                }
                // Type 0 also shows ll_fail_open_air for statuses 3 and 4. For types 1 to 6,
                // statuses 3 and 4 use the longer message for types 1, 4 and 5. Status 5 always
                // gets the send-failed text. A type outside 0 to 6 sets no title and schedules no
                // close. Every failure then redraws from the cached carStatusBean without a new
                // request.
                3, 4, 5 -> {
                    //执行失败
                    clearContentTitle()
                    Hawk.put(AppConstants.AppKeys.sendStatueKey(), fail)
                    rl_send_control.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    iv_request.visibility = View.VISIBLE
                    iv_request.setImageResource(R.mipmap.img_open_cmd_fail)
                    ll_fail_open_air.visibility = View.GONE
                    when (type) {
                        0 -> {
                            if (fail == 3 || fail == 4) {
                                tv_request_title.text = "空调远程控制失败"
                                ll_fail_open_air.visibility = View.VISIBLE
                                cancelPendingCallbacks()
                                failHandler.postDelayed(failRunnable, 3000L)
                            } else if (fail == 5) {
                                tv_request_title.text = "请求发送失败，请稍后再试"
                                cancelPendingCallbacks()
                                failHandler.postDelayed(failRunnable, 3000L)
                            }
                        }
                        1, 2, 3, 4, 5, 6 -> {
                            if (fail == 3 || fail == 4) {
                                if (type == 4 || type == 5 || type == 1)
                                    tv_request_title.text = "请求执行失败，请稍后重试。如有异常请联系特约店"
                                else tv_request_title.text = "请求执行失败，请稍后再试"
                                cancelPendingCallbacks()
                                failHandler.postDelayed(failRunnable, 3000L)
                            } else if (fail == 5) {
                                tv_request_title.text = "请求发送失败，请稍后再试"
                                cancelPendingCallbacks()
                                failHandler.postDelayed(failRunnable, 3000L)
                            }
                        }
                    }
                    tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.orange_ed2006))
                    getCarStatusNet()
                }
            }
        } else {
            // onVehicleControlEvent has already set statue to 0, so the redraw below takes the
            // normal switch branch of handleVehicleStatus instead of calling back here.
            ll_fail_open_air.visibility = View.GONE
            rl_send_control.visibility = View.GONE
            handleVehicleStatus()
            isSuccessAndFail = false
            if (isRefresh) {
                isRefresh = false
            }
            fail_cmd = false
        }
    }

    /**
     * Redraws from carStatusBean without sending a request.
     */
    fun getCarStatusNet() {
        handleVehicleStatus()
    }

    /**
     * Sends the command with the stored vin and mobile (empty when unset) and both numbers as
     * strings; for example, (2, 1) sends "2" and "1". Code "200" keeps the panel waiting. "201"
     * shows the server message. Any other code, or an error, shows a toast and re-enables the
     * switch.
     */
    @SuppressLint("CheckResult")
    private fun sendLockCommand(sendService: Int, sendCommand: Int) {
        // Cleared before the request and set back when it completes or fails. Until then,
        // onVehicleControlEvent ignores UI updates.
        statue_lock = false
        val vins = Hawk.get(AppConstants.AppKeys.fvinKey(), "")
        val sendServerT = "$sendService"
        val sendCommandsT = "$sendCommand"
        val mobile = Hawk.get(AppConstants.AppKeys.mobileKey(), "")
        apiService.sendVehicleCmd(vins, sendServerT, sendCommandsT, mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//回调主线程
            .subscribe(Consumer { responseBody: ResponseBody ->
                val sendVehicleCmd =
                    Gson().fromJson(responseBody.string(), SendVehicleCmdBean::class.java)
                statue_lock = true
                if (sendVehicleCmd.code == "200") {
                    tv_request_title.text = "请求已发送"
                    tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.grey_929292))
                    // A 200 reply only means the command was accepted. The status is queried again
                    // after 30000 ms through myHandler. The Rx chain then delivers on the main
                    // thread.
                    myHandler.postDelayed({
                        queryVehicleStatus()
                    }, 30000)
                } else if (sendVehicleCmd.code == "201") {
                    // The server's message replaces the request title, and timeoutRunnable closes
                    // the panel after 3000 ms and fetches the status again.
                    rl_send_control.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    iv_request.visibility = View.VISIBLE
                    iv_request.setImageResource(R.mipmap.img_open_cmd_fail)
                    ll_fail_open_air.visibility = View.GONE
                    //请求失败：
                    val message = sendVehicleCmd.message
                    tv_request_title.text = message
                    tv_request_title.setTextColor(this@DoorLockActivity.resources.getColor(R.color.grey_929292))
                    cancelPendingCallbacks()
                    timeoutHandler.postDelayed(timeoutRunnable, 1000 * 3.toLong())
                    // Writing 0 means the next visit reads statue 0, so onStart runs
                    // checkNetworkStatus instead of queryVehicleStatus.
                    Hawk.put(AppConstants.AppKeys.sendStatueKey(), 0)
                } else {
                    // For any code other than "200" and "201" the panel is left as it was, and the
                    // switch is enabled again.
                    Toast.makeText(this@DoorLockActivity, sendVehicleCmd.message, Toast.LENGTH_SHORT)
                        .show()
                    updateSwitchButton()
                }
            }, Consumer<Throwable> {
                statue_lock = true
                Toast.makeText(this@DoorLockActivity, "服务器异常!", Toast.LENGTH_SHORT).show()
                updateSwitchButton()
            })
    }

    /**
     * successHandler and failHandler each close the panel after their delay and set
     * isSuccessAndFail. Handler() binds to the main looper, because activities are constructed on
     * the main thread.
     */
    private var successHandler: Handler = Handler()
    private var successRunnable = object : Runnable {
        override fun run() {
            ll_fail_open_air.visibility = View.GONE
            rl_send_control.visibility = View.GONE
            isSuccessAndFail = true
        }
    }
    private var failHandler: Handler = Handler()
    private var failRunnable = object : Runnable {
        override fun run() {
            ll_fail_open_air.visibility = View.GONE
            rl_send_control.visibility = View.GONE
            isSuccessAndFail = true
        }
    }
    private var closeHandler: Handler = Handler()
    /**
     * Besides closing the panel, it posts TurnOffTimerEvent(false), clears isNetFail and empties
     * the three texts. It also makes tv_send_control visible again after the weak-network panel
     * hid it.
     */
    private var closeRunnable = object : Runnable {
        override fun run() {
            EventBus.getDefault().post(TurnOffTimerEvent(false))
            isNetFail = false
            iv_request.visibility = View.GONE
            rl_send_control.visibility = View.GONE
            circle_loading.visibility = View.GONE
            tv_send_control.visibility = View.VISIBLE
            tv_request_title.text = ""
            tv_content_title.text = ""
            tv_send_control.text = ""
        }
    }
    //命令返回201后，延迟后隐藏提示并重新获取车辆状态
    private var timeoutHandler: Handler = Handler()
    private var timeoutRunnable = object : Runnable {
        override fun run() {
            isSuccessAndFail = true
            ll_fail_open_air.visibility = View.GONE
            rl_send_control.visibility = View.GONE
            fetchCarStatus()
        }
    }

    /**
     * Starts true, so events are handled until the first command is sent.
     */
    var statue_lock: Boolean = true
    /**
     * 查询过程，当请求已经发送时，不允许进行重复操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(e: VehicleControlEvent) {
        // statue is stored before the lock check, so onStart and handleVehicleStatus see the
        // newest status even while events are ignored. Example: status 2 arriving mid-request sets
        // statue to 2 but draws nothing.
        statue = e.requestStatus
        if (statue_lock) {
            handleRequestState(e.requestStatus, e.requestType)
        }
    }

    /**
     * This only shows the hint. noSuccessKey is left as it is; clearContentTitle is the one place
     * here that writes it back to false.
     */
    private fun showNetworkWeakHint() {
        tv_content_title.text = "当前车辆网络信号不佳，可能无法执行车控功能，请稍后重试。"
        tv_content_title.visibility = View.VISIBLE
        tv_content_title.setTextColor(ContextCompat.getColor(this, R.color.orange_ed2006))
    }

    /**
     * Besides hiding the line, it writes noSuccessKey false, so later requests skip the
     * weak-network hint until that key is set again.
     */
    private fun clearContentTitle() {
        tv_content_title.text = ""
        tv_content_title.visibility = View.GONE
        Hawk.put(AppConstants.AppKeys.noSuccessKey(), false)
    }

    /**
     * Bound to the looper of the creating thread, which is the main thread when initView builds
     * it, so myRunnable and the delayed status query run there. Looper.myLooper()!! throws if that
     * thread has no looper. The activity is held only through a weak reference.
     */
    inner class ActivityHandler(mActivity: DoorLockActivity) : Handler(Looper.myLooper()!!) {
        private val activityRef: WeakReference<DoorLockActivity> = WeakReference(mActivity)
    }

    /**
     * Starts DoorLockActivity from the given context with an explicit intent and uses none of this
     * instance's state.
     */
    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, DoorLockActivity::class.java)
        context.startActivity(intent)
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["\$title"] = "门锁状态"
        return map
    }

    override fun registerPageUrl(): String {
        return "DoorLockActivity"
    }

    /**
     * Stores true under doorLockState only when datas is "1", and false for any other value.
     */
    private class DoorLockStateConsumer : Consumer<ResponseBody> {
        @Throws(Exception::class)
        override fun accept(responseBody: ResponseBody) {
            val jsObj = JSON.parseObject(responseBody.string())
            if (jsObj.getString("datas").equals("1")){
               Hawk.put(ConstantsK.doorLockState,true)
            }else{
                Hawk.put(ConstantsK.doorLockState,false)
            }
        }

        companion object {
            val instance = DoorLockStateConsumer()
        }
    }

    /**
     * accept is empty, so errors passed here are dropped.
     */
    private class DoorLockErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = DoorLockErrorConsumer()
        }

    }

    private class DoorLockIgnoreErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = DoorLockIgnoreErrorConsumer()
        }

    }
}
