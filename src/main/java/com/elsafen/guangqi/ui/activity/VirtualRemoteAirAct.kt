/*
 * Simulates remote air-conditioner control on a virtual-experience screen: the request methods
 * here make no network call, and each "request" is a timed chain of main-thread handler messages
 * that updates a status panel and then applies the chosen state. State is split between Hawk keys,
 * which hold the on flag, loop status, run time, SOC, timing hour and minute, and countdown text,
 * and this activity's flags, which the last message stage reads. A sticky EventBus event keeps
 * this page and the virtual-experience page in step, and each side tags its posts with a send-type
 * string the receiver checks. Saved vehicle status seeds the stored keys on first entry, after
 * which restoreSavedState and refreshDisplayValues rebuild the view from those keys.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.AirRefreshNetChangeEvent
import com.elsafen.guangqi.event.SimulationDataCompletion
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.DurationFormatter
import com.elsafen.guangqi.view.dialog.ElectricitySettingDialog
import com.elsafen.guangqi.view.dialog.RunningTimeDialog
import com.elsafen.guangqi.view.dialog.TimingStartCancelDialog
import com.elsafen.guangqi.view.dialog.TimingStartDialog
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements BaseActivity's layout, view, listener and data hooks and ANSAutoPageTracker's page
 * title and URL, and subscribes to two sticky events while registered.
 */
class VirtualRemoteAirAct : BaseActivity(), ANSAutoPageTracker {

    /**
     * Requested air state that the last handler stage applies: 1 shows running, 2 shows off, and
     * any other value (0 is set while a timed start is pending) leaves the on/off display
     * untouched.
     */
    var isOpenAirstauts: Int = 0
    /**
     * Set once a state change has come from this page or from an event. While true,
     * restoreSavedState ignores the stored loop status, and the on/off button does nothing when
     * that status is neither 1 nor 2. Reset in onDestroy.
     */
    private var clickAirButton = false
    /**
     * When true the timing button opens the cancel dialog instead of the start dialog; set by a
     * chosen timed start, a restored countdown or a positive startTime in vehicle data.
     */
    private var isTimer: Boolean = false
    /**
     * Last vehicle status read from Hawk; lateinit, so showAirRunningState checks isInitialized
     * before reading its temperature.
     */
    lateinit var carDefaulData: VehicleStatusBean
    /**
     * The countdown to a timed start; startCountdownTimer cancels the old one before replacing it.
     */
    private var timerStart: CountDownTimer? = null
    /**
     * Timed-start length in milliseconds, staged by startTimingCountdown and used when the request
     * reaches its last stage.
     */
    var setTime = 0
    /**
     * These three flags queue work for the last handler stage: cancel the countdown, start it with
     * setTime, or reset the timing UI. Each is cleared once that work is done.
     */
    var isCloseCountDown = false
    var isStartCountDown = false
    var isTimeStart = false
    /**
     * Auto-off delay in minutes as text; it must parse as a whole number, because
     * showAirRunningState calls toLong on it.
     */
    var airRunTime = "30"

    /**
     * Copied from vehicle data on every applyCarStatus call.
     */
    private var startTime = 0L
    private var runTime = 0L
    /**
     * Created in initView; the click listeners show them, so initView must run before any click.
     */
    lateinit var electricitySettingDialog: ElectricitySettingDialog
    lateinit var timingStartDialog: TimingStartDialog


    lateinit var timingStartCancelDialog: TimingStartCancelDialog
    lateinit var runningTimeDialog: RunningTimeDialog

    /**
     * Schedules the automatic switch-off while the air runs. It is only created in
     * showAirRunningState, so other code checks isInitialized before removing its callbacks.
     */
    lateinit var runTimeHandler: Handler
    lateinit var runTimeRunnable: Runnable


    /**
     * Shows the shared upload time each time the page becomes visible, so a time written by
     * updateUploadTime appears on return.
     */
    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.up_car_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.up_car_time).text =
            "车辆数据上传于：" + VirtualCarControlData.getInitData().updateTime
    }

    /**
     * 虚拟 经历页请求执行成功使用
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPageStatus(refresh: VirHomePageToDetailRefresh) {
        // Sticky subscriber, so a success event posted before registration is still delivered. On
        // success it clears the stored on flag, run time, timing and SOC, and marks clickAirButton
        // so the stored loop status is skipped, then rebuilds from saved vehicle data.
        if (refresh.successRefresh) {
            clickAirButton = true
            Hawk.put(AppConstants.appKeys.airStatusFlagKey(), false)
            Hawk.put(AppConstants.appKeys.airRunTimeKey(), "")
            Hawk.put(AppConstants.appKeys.timingHourKey(), 0)
            Hawk.put(AppConstants.appKeys.timingMinuteKey(), 0)
            Hawk.put(AppConstants.appKeys.socKey(), "")
            // loadCarData runs before restoreSavedState, so on/off values it writes on first entry
            // are read back by the restore.
            loadCarData()
            restoreSavedState()
        }
    }

    /**
     * 虚拟  经历页 事件总线使用
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        // Handles only events tagged as sent from the experience page to this page; this page
        // posts the reverse tag, so its own sticky posts are ignored here.
        if (airConditionChangeEvent.airSendType == "virtualexperienceactivity_virtualairactivity") {
            clickAirButton = true
            isOpenAirstauts = airConditionChangeEvent.airStatusChange
            // If the air loading flag is already set, the new state is shown at once; otherwise
            // the simulated request plays first. On that path a value other than 1 or 2 still
            // shows the panel and runs the request, and the last stage leaves the on/off display
            // unchanged.
            val booleanExtra =
                Hawk.get(AppConstants.appKeys.airLoadingCompletedKey(), false)
            if (booleanExtra) {
                if (isOpenAirstauts == 1) {
                    showAirRunningState()
                } else if (isOpenAirstauts == 2) {
                    showAirOffState()
                }
            } else {
                if (isOpenAirstauts == 1) {
                    openAirConditioner()
                } else if (isOpenAirstauts == 2) {
                    closeAirConditioner()
                }
                showSendingProgress()
                sendRequestMessage()
            }
        }
    }

    /**
     * The backslash escapes Kotlin string templating, so the key is the literal text $title.
     */
    override fun registerPageProperties(): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["\$title"] = "远程空调-虚拟体验"
        return map
    }

    override fun registerPageUrl(): String {
        return "VirtualRemoteAirAct"
    }

    override fun layoutId(): Int {
        return 2131492896
    }

    override fun initData() {
        // Registering delivers pending sticky events at once on the main thread, so the two
        // subscribers above can run before restoreSavedState and the refresh setup below.
        EventBus.getDefault().register(this)
        restoreSavedState()
        initRefreshLayout()
    }

    override fun initListener() {
        // Toggles from the stored loop status: 1 closes, 2 opens, and with no stored status it
        // opens only if no change has been made yet. Whatever the branch, the current
        // isOpenAirstauts is posted with the reverse tag so the experience page follows, and the
        // upload time is refreshed.
        findViewById<RelativeLayout>(R.id.rl_air_con_open).setOnClickListener {
            // Clearing isTimer means the timing button offers a new timed start after a manual
            // toggle.
            isTimer = false
            if (Hawk.get(AppConstants.appKeys.airLoopStatusKey(), 0) == 1) {
                EventTracker.instance.trackButtonClick(
                    this, "远程空调", "虚拟体验", "关闭空调"
                )
                closeAirConditioner()

            } else if (Hawk.get(AppConstants.appKeys.airLoopStatusKey(), 0) == 2) {
                EventTracker.instance.trackButtonClick(
                    this, "远程空调", "虚拟体验", "开启空调"
                )
                openAirConditioner()
            } else if (!clickAirButton) {
                openAirConditioner()
            }
            EventBus.getDefault().postSticky(
                VirAirConditionChangeEvent(
                    isOpenAirstauts, "virtualairactivity_virtualexperienceactivity"
                )
            )
            updateUploadTime()
        }
        // These rows only open dialogs; showAirRunningState disables them while the air runs and
        // showAirOffState enables them again.
        findViewById<RelativeLayout>(R.id.rl_electricity).setOnClickListener {
            showElectricityDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_timing_start).setOnClickListener {
            showTimingDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_running_time).setOnClickListener {
            showRunningTimeDialog()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // Vehicle data is loaded here only for car type "6" with a VIN other than the one compared
        // below; that VIN and other car types get fixed values in showAirRunningState instead.
        if (Hawk.get(AppConstants.appKeys.carTypeKey(), "") == "6") {
            if (Hawk.get(AppConstants.appKeys.vinKey(), "") != "LHGJ11810J8000001") {
                loadCarData()
            }
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }

        // SOC choice: the request chain starts first, then the value is saved under the SOC key
        // and shown, so refreshDisplayValues shows it on the next visit.
        electricitySettingDialog =
            ElectricitySettingDialog(
                this,
                2131886955,
                object : ElectricitySettingDialog.ElectricitySettingListener {
                    override fun electricitySetting(time: String) {
                        sendSocRequest()
                        Hawk.put(AppConstants.appKeys.socKey(), time)
                        showSetElectricity(time)
                    }

                })

        timingStartDialog =
            TimingStartDialog(this, 2131886955, object : TimingStartDialog.TimingStartListener {
                @SuppressLint("SetTextI18n")
                override fun timingStart(hour: Int, minute: Int) {
                    // The state label changes even when both values are zero; only a positive
                    // total saves the time, plays the request and stages the countdown. Example: 1
                    // h 30 min gives 90 minutes, staged as 5,400,000 ms.
                    findViewById<TextView>(R.id.tv_air_conditioner_state).text = "定时启动功能"
                    if (hour + minute > 0) {
                        isTimer = true
                        // The request starts before the countdown is staged. This works because
                        // the stage that reads isStartCountDown runs about four seconds later on
                        // the same thread.
                        sendTimingRequest()
                        findViewById<TextView>(R.id.tv_timing_h).text = hour.toString()
                        findViewById<TextView>(R.id.tv_timing_m).text = minute.toString()
                        Hawk.put(AppConstants.appKeys.timingHourKey(), hour)
                        Hawk.put(AppConstants.appKeys.timingMinuteKey(), minute)
                        startTimingCountdown(hour * 60 + minute)
                    }
                }
            })
        timingStartCancelDialog =
            TimingStartCancelDialog(
                this,
                2131886955,
                object : TimingStartCancelDialog.TimingStartCancelListener {
                    // Only flags are set here; the last handler stage cancels the timer, clears
                    // the saved countdown and resets the timing UI once the simulated request
                    // completes.
                    override fun submit() {
                        isCloseCountDown = true
                        isTimer = false
                        isTimeStart = true
                        sendCancelTimingRequest()
                    }
                })

        runningTimeDialog =
            RunningTimeDialog(this, 2131886955, object : RunningTimeDialog.RunningTimeListener {
                override fun runningTime(time: String) {
                    // airRunTime changes at once, so the next showAirRunningState schedules the
                    // switch-off with the new minutes.
                    sendRunTimeRequest(); airRunTime = time
                    findViewById<TextView>(R.id.tv_working).text = time
                    Hawk.put(AppConstants.appKeys.airRunTimeKey(), time)
                }

            })
        // Fills run time, timing and SOC from stored values after the dialogs are built.
        refreshDisplayValues()
    }


    /**
     * 根据缓存的状态恢复空调界面
     */
    private fun restoreSavedState() {
        // The on flag sets the first view. When no change has been made yet, the stored loop
        // status (1 on, 2 off) then overrides it, so the later call decides the final state.
        val isAirOpen = Hawk.get(AppConstants.appKeys.airStatusFlagKey(), false)
        if (isAirOpen) {
            showAirRunningState()
        } else {
            showAirOffState()
        }
        if (!clickAirButton) {
            val status = Hawk.get(AppConstants.appKeys.airLoopStatusKey(), 0)
            if (status == 1) {
                // 空调开启状态
                showAirRunningState()
            } else if (status == 2) {
                // 空调关闭状态
                showAirOffState()
            }
        }

        // 定时
        val remaining = Hawk.get(AppConstants.appKeys.countTimeKey(), "")
        // The saved countdown is the last tick text, split on colons into hours, minutes and
        // seconds. Hours and minutes become whole minutes, the seconds term from
        // BatteryUtils.scaleValue is added, and the sum is multiplied by 60,000. Example: hour 1
        // and minute 5 give 65 minutes, 3,900,000 ms before the seconds term. Fewer than three
        // parts skips the restore; non-numeric parts throw.
        if (remaining.isNotEmpty()) {
            val parts = remaining.split(":")
            if (parts.size >= 3) {
                val hour = parts[0].toInt()
                val minute = parts[1].toInt()
                val second = parts[2].toDouble()
                val totalMs = (hour * 60 + minute + BatteryUtils.scaleValue(second, 60.0)) * 60000
                findViewById<TextView>(R.id.tv_start_timing).text = "开启倒计时"
                findViewById<TextView>(R.id.tv_timing_start_dialog).setBackgroundResource(2131230931)
                findViewById<TextView>(R.id.tv_timing_start_dialog).text = "取消定时"
                // Restoring makes the timing button offer cancellation and restarts the countdown
                // from the saved remainder.
                isTimer = true
                startCountdownTimer(totalMs.toLong())
            }
        }
    }

    /**
     * 初始化车辆基础数据
     */
    private fun loadCarData() {
        // Runs only when vehicle status has been saved under the car-status key; otherwise
        // carDefaulData stays uninitialised.
        if (Hawk.get(AppConstants.appKeys.carStatusKey(), null as VehicleStatusBean?) != null) {
            carDefaulData =
                Hawk.get(AppConstants.appKeys.carStatusKey())
            applyCarStatus(carDefaulData)
        }
    }

    /**
     * 业务数据渲染
     */
    private fun applyCarStatus(data: VehicleStatusBean) {
        val vehicleData = data.datas
        // Only a "200" code with data present renders vehicle values; any other result shows the
        // not-fetched panel in the else branch.
        if (data.code == "200" && vehicleData != null) {
            // 首次进入页面时 更新 请求状态
            if (!VirtualCarControlData.firstEnterAirConditionDetail) {
                // Fan levels "1" to "7" count as running and store on flag true with loop status
                // 1. Any other value, including "0", "8" or null, stores off with loop status 2.
                when (vehicleData.air_condition_fan) {
                    "1", "2", "3", "4", "5", "6", "7" -> {
                        Hawk.put(AppConstants.appKeys.airStatusFlagKey(), true)
                        Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 1)
                    }

                    else -> {
                        Hawk.put(AppConstants.appKeys.airStatusFlagKey(), false)
                        Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 2)
                    }
                }
                // Zero duration shows the default 30 and stores an empty run time, so
                // refreshDisplayValues also falls back to 30.
                if (vehicleData.airWorkDuration == 0L) {
                    findViewById<TextView>(R.id.tv_working).text = "30"
                    Hawk.put(AppConstants.appKeys.airRunTimeKey(), "")
                } else {
                    findViewById<TextView>(R.id.tv_working).text =
                        vehicleData.airWorkDuration.toString()
                    Hawk.put(
                        AppConstants.appKeys.airRunTimeKey(),
                        vehicleData.airWorkDuration.toString()
                    )
                }
                if (vehicleData.airSocCreateValue == 0L) {
                    // 没有值时默认显示30
                    findViewById<TextView>(R.id.tv_set_electricity).text = "30"
                    Hawk.put(AppConstants.appKeys.socKey(), "")
                } else {
                    findViewById<TextView>(R.id.tv_set_electricity).text =
                        vehicleData.airSocCreateValue.toString()
                    Hawk.put(
                        AppConstants.appKeys.socKey(),
                        vehicleData.airSocCreateValue.toString()
                    )
                }
                // The timing duration is split as minutes: 90 shows hour 1 and minute 30. With
                // zero minutes the default label shows unless isTimer is already set.
                if (vehicleData.airTimingOpenDuration == 0L && !isTimer) {
                    findViewById<TextView>(R.id.tv_time_default).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.GONE
                } else {
                    // 显示定时时长
                    findViewById<TextView>(R.id.tv_time_default).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_timing_h).text =
                        (vehicleData.airTimingOpenDuration / 60).toString()
                    findViewById<TextView>(R.id.tv_timing_m).text =
                        (vehicleData.airTimingOpenDuration % 60).toString()
                }
                VirtualCarControlData.firstEnterAirConditionDetail = true
            }
            val sendingTime = vehicleData.sendingTime
            // A sendingTime of "0", or an empty one, hides the upload line. Otherwise its last
            // three characters are dropped before it is parsed as a Long for
            // DateUtils.formatTimestamp, so "1234567" becomes 1234. Three or fewer characters, or
            // non-digits, make the parse throw.
            if (sendingTime.isNotEmpty()) {
                if (sendingTime == "0") {
                    findViewById<TextView>(R.id.up_car_time).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.up_car_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.up_car_time).text =
                        "车辆数据上传于:" + DateUtils.formatTimestamp(
                            sendingTime.substring(0, sendingTime.length - 3).toLong()
                        )
                }
            } else {
                findViewById<TextView>(R.id.up_car_time).visibility = View.GONE
            }
            // 倒计时获取开始时间
            isTimer = vehicleData.startTime > 0L
            startTime = vehicleData.startTime
            runTime = vehicleData.runTime
            // Loop status "2" and "1" choose the circulation icon and label; any other value hides
            // the row.
            if (vehicleData.air_loop_status == "2") {
                findViewById<LinearLayout>(R.id.ll_air_x).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_air_X).setImageResource(2131623951)
                findViewById<TextView>(R.id.tv_air_x).text = "外循环"
            } else if (vehicleData.air_loop_status == "1") {
                findViewById<LinearLayout>(R.id.ll_air_x).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_air_X).setImageResource(2131624052)
                findViewById<TextView>(R.id.tv_air_x).text = "内循环"
            } else {
                findViewById<LinearLayout>(R.id.ll_air_x).visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_air_f).visibility = View.VISIBLE
            // The row is made visible first; fan "0" to "7" then shows the level as " x n", "8"
            // hides the whole fan row, and other values show the fetching text.
            when (vehicleData.air_condition_fan) {
                "0" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 0"
                "1" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 1"
                "2" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 2"
                "3" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 3"
                "4" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 4"
                "5" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 5"
                "6" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 6"
                "7" -> findViewById<TextView>(R.id.tv_air_spend).text = " x 7"
                "8" -> findViewById<LinearLayout>(R.id.ll_air_f).visibility = View.GONE
                else -> findViewById<TextView>(R.id.tv_air_spend).text = "获取中..."
            }
            findViewById<ImageView>(R.id.iv_air_f).visibility = View.VISIBLE
            // Modes "2" to "5" each pick an icon; other modes hide the icon that was just made
            // visible.
            when (vehicleData.air_condition_mode) {
                "2" -> findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623948)
                "3" -> findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623947)
                "4" -> findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623950)
                "5" -> findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623949)
                else -> findViewById<ImageView>(R.id.iv_air_f).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_air_con_temperature).text = vehicleData.temperature_in_car
        } else {
            // Unlike the request chain, this path schedules no hide, so the panel stays until the
            // next request finishes.
            findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
            findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_request).setImageResource(2131624366)
            findViewById<TextView>(R.id.tv_send_control).text = "车辆数据未获取"
            findViewById<TextView>(R.id.tv_request_title).text = "请启动车辆，等待10秒后重试"
        }
    }

    /**
     * Cancels the countdown and any pending auto-off, resets the labels to their off text, enables
     * all three setting rows and writes the on flag false. The saved countdown text is kept, so a
     * later restoreSavedState restarts it.
     */
    private fun showAirOffState() {
        // 取消定时
        timerStart?.cancel()
        // runTimeHandler exists only after showAirRunningState has run, so the check avoids
        // touching an uninitialised lateinit.
        if (::runTimeHandler.isInitialized) {
            runTimeHandler.removeCallbacks(runTimeRunnable)
        }
        findViewById<TextView>(R.id.tv_air_open_time).text = ""
        findViewById<TextView>(R.id.tv_start_timing).text = "立即开启空调"
        findViewById<TextView>(R.id.tv_timing_start_dialog).text = "定时启动"
        findViewById<TextView>(R.id.tv_air_conditioner_state).setTextColor(
            ContextCompat.getColor(
                this, 2131099810
            )
        )
        findViewById<TextView>(R.id.tv_air_conditioner_state).text = "空调已关闭"
        findViewById<View>(R.id.view_air_conditioner_state).setBackgroundResource(2131230970)
        findViewById<LinearLayout>(R.id.ll_air_open).setBackgroundResource(2131230844)

        findViewById<TextView>(R.id.tv_air_conditioner_state).setTextColor(
            ContextCompat.getColor(
                this, 2131099810
            )
        )
        findViewById<TextView>(R.id.tv_timing_start_dialog)
            .setBackgroundResource(2131230911)
        findViewById<TextView>(R.id.tv_running_time_dialog)
            .setBackgroundResource(2131230911)
        findViewById<TextView>(R.id.tv_electricity)
            .setBackgroundResource(2131230911)
        findViewById<ImageView>(R.id.iv_air_conditioner_open_bg).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131624053)

        findViewById<TextView>(R.id.tv_air_con_temperature).text = "一 一"
        findViewById<TextView>(R.id.tv_timing_start_dialog).isEnabled = true
        findViewById<TextView>(R.id.tv_running_time_dialog).isEnabled = true
        findViewById<TextView>(R.id.tv_electricity).isEnabled = true
        findViewById<RelativeLayout>(R.id.rl_electricity).isEnabled = true
        findViewById<RelativeLayout>(R.id.rl_timing_start).isEnabled = true
        findViewById<RelativeLayout>(R.id.rl_running_time).isEnabled = true
        Hawk.put(AppConstants.appKeys.airStatusFlagKey(), false)
    }

    /**
     * Shows the running state, schedules a switch-off after airRunTime minutes, disables all three
     * setting rows and writes the on flag true.
     */
    private fun showAirRunningState() {
        // A pending timed start no longer applies once running, so its saved time is cleared too.
        if (timerStart != null) {
            timerStart?.cancel()
            Hawk.put(AppConstants.appKeys.countTimeKey(), "")
        }
        // Any earlier auto-off is removed before a new one is posted, so repeated calls keep one
        // pending. Example: airRunTime "30" posts the runnable after 30 × 60 × 1000 = 1,800,000
        // ms.
        if (airRunTime.isNotEmpty()) {
            if (::runTimeHandler.isInitialized) {
                runTimeHandler.removeCallbacks(runTimeRunnable)
            }
            // Looper.myLooper() is non-null only on a thread with a looper, and the !! throws
            // otherwise; the callers shown here all run on the main thread.
            runTimeHandler = Handler(Looper.myLooper()!!)
            // When it fires it does what a manual switch-off does: stores loop status 2, tells the
            // experience page through the sticky event, and plays the closing request.
            runTimeRunnable = Runnable {
                Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 2)
                isOpenAirstauts = 2
                EventBus.getDefault().postSticky(
                    VirAirConditionChangeEvent(
                        isOpenAirstauts, "virtualairactivity_virtualexperienceactivity"
                    )
                )
                closeAirConditioner();
            }
            runTimeHandler.postDelayed(runTimeRunnable, airRunTime.toLong() * 60 * 1000)

        }
        findViewById<TextView>(R.id.tv_timing_start_dialog).text = "定时启动"
        // For car type "6" the fixed values are shown only for the VIN compared here, and other
        // type "6" cars keep the values from applyCarStatus. Other car types always get the fixed
        // values plus the outer-loop icon.
        if (Hawk.get(AppConstants.appKeys.carTypeKey(), "") == "6") {
            if (Hawk.get(AppConstants.appKeys.vinKey(), "") == "LHGJ11810J8000001") {
                findViewById<TextView>(R.id.tv_air_x).text = "外循环"
                findViewById<TextView>(R.id.tv_air_spend).text = "x 2"
                findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623950)
            }
        } else {
            findViewById<TextView>(R.id.tv_air_x).text = "外循环"
            findViewById<TextView>(R.id.tv_air_spend).text = "x 2"
            findViewById<ImageView>(R.id.iv_air_f).setImageResource(2131623950)
            findViewById<ImageView>(R.id.iv_air_X).setImageResource(2131623951)
        }
        findViewById<TextView>(R.id.tv_air_conditioner_state).text = "空调运行中"
        // Temperature comes from saved vehicle data, with "25" for an empty value or when no data
        // was loaded. If data was loaded but datas is null, the text is left as it is.
        if (::carDefaulData.isInitialized){
            if (carDefaulData.datas != null) {
                if(carDefaulData.datas!!.temperature_in_car.isNullOrEmpty()){
                    findViewById<TextView>(R.id.tv_air_con_temperature).text = "25"
                }else{
                    findViewById<TextView>(R.id.tv_air_con_temperature).text =
                        carDefaulData.datas!!.temperature_in_car
                }
            }
        }else{
            // 无车辆数据时显示默认温度
            findViewById<TextView>(R.id.tv_air_con_temperature).text = "25"
        }
        findViewById<TextView>(R.id.tv_start_timing).text = ""
        findViewById<TextView>(R.id.tv_air_open_time).text = ""
        findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131624055)
        findViewById<View>(R.id.view_air_conditioner_state).setBackgroundResource(2131230967)


        findViewById<TextView>(R.id.tv_air_conditioner_state).setTextColor(
            ContextCompat.getColor(
                this, 2131099811
            )
        )
        findViewById<TextView>(R.id.tv_timing_start_dialog)
            .setBackgroundResource(2131230923)
        findViewById<TextView>(R.id.tv_running_time_dialog)
            .setBackgroundResource(2131230923)
        findViewById<TextView>(R.id.tv_electricity)
            .setBackgroundResource(2131230923)
        // 取消显示定时 UI
        findViewById<TextView>(R.id.time_start_tv).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_air_conditioner_setting).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_air_x).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_air_conditioner_open_bg).visibility = View.VISIBLE
        // 定时启动恢复默认样式显示
        findViewById<TextView>(R.id.tv_time_default).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.GONE
        // Disabling both labels and rows blocks timing, run time and SOC changes while the air
        // runs; showAirOffState enables them again.
        findViewById<TextView>(R.id.tv_timing_start_dialog).isEnabled = false
        findViewById<TextView>(R.id.tv_running_time_dialog).isEnabled = false
        findViewById<TextView>(R.id.tv_electricity).isEnabled = false
        findViewById<RelativeLayout>(R.id.rl_electricity).isEnabled = false
        findViewById<RelativeLayout>(R.id.rl_timing_start).isEnabled = false
        findViewById<RelativeLayout>(R.id.rl_running_time).isEnabled = false
        Hawk.put(AppConstants.appKeys.airStatusFlagKey(), true)
    }


    /**
     * 空调loading  界面展示
     */
    private fun showSendingProgress() {
        // Shows the request panel with the spinner in place of the result icon; callers set the
        // send-control text before calling.
        findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
        findViewById<TextView>(R.id.tv_request_title).setTextColor(
            resources.getColor(
                2131099819
            )
        )
    }

    /**
     * 空调刷新
     */
    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).setEnableOverScrollDrag(true)
        findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The 1200 ms delay keeps the refresh indicator visible. The reload runs only for
                // car type "6" with a VIN other than the compared one, and finishRefresh is called
                // in every case.
                findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).layout.postDelayed({
                    if (Hawk.get(AppConstants.appKeys.carTypeKey(), "") == "6") {
                        if (Hawk.get(
                                AppConstants.appKeys.vinKey(), ""
                            ) != "LHGJ11810J8000001"
                        ) {
                            // Stored values are cleared and AirRefreshNetChangeEvent is posted,
                            // then loadCarData and restoreSavedState rebuild the page. The
                            // stored-state block in applyCarStatus refills the keys only if
                            // firstEnterAirConditionDetail is still false.
                            Hawk.put(AppConstants.appKeys.airStatusFlagKey(), false)
                            Hawk.put(AppConstants.appKeys.airRunTimeKey(), "")
                            Hawk.put(AppConstants.appKeys.timingHourKey(), 0)
                            Hawk.put(AppConstants.appKeys.timingMinuteKey(), 0)
                            Hawk.put(AppConstants.appKeys.socKey(), "")
                            EventBus.getDefault()
                                .post(AirRefreshNetChangeEvent(true))
                            loadCarData()
                            restoreSavedState()
                        }
                    }
                    findViewById<SmartRefreshLayout>(R.id.air_refreshLayout).finishRefresh()
                }, 1200)
            }
        })
    }

    /**
     * 修改运行时间
     */
    private fun sendRunTimeRequest() {
        // Runs the same request chain as the other senders; only the panel text differs, and the
        // new run time was already stored by the dialog callback.
        findViewById<TextView>(R.id.tv_send_control).text = "正在设置运行时长"
        showSendingProgress()
        sendRequestMessage()
    }

    /**
     * 运行时间弹框展示
     */
    private fun showRunningTimeDialog() {
        EventTracker.instance.trackButtonClick(
            this, "远程空调", "虚拟体验", "设置运行时长"
        )
        runningTimeDialog.show()
    }

    /** 模拟空调请求的发送流程 */
    private val messageHandler = @SuppressLint("HandlerLeak")
    /**
     * Three-stage simulated request on the main looper. Stage 0 shows the sending text and sends
     * stage 1 after 1 s; stage 1 shows the sent text and sends stage 2 after 3 s. Results
     * therefore land about 4 s after sendRequestMessage, and the panel hides 2 s after that.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A fresh Message is needed for the next stage, because the looper recycles the
            // message being handled once handleMessage returns.
            val message = Message()
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                    postDelayed({
                        message.what = 1
                        sendMessage(message)
                    }, 1000)
                }

                1 -> {
                    findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                    postDelayed({
                        message.what = 2
                        sendMessage(message)
                    }, 3000)
                }

                2 -> {
                    // Pending work runs in this order: cancel the countdown, start the countdown,
                    // reset the timing UI. When cancel and reset are both pending, as after the
                    // cancel dialog, the reset cancels the timer again.
                    if (isCloseCountDown) {
                        if (timerStart != null) {
                            timerStart?.cancel()
                            Hawk.put(AppConstants.appKeys.countTimeKey(), "")
                        }
                        findViewById<TextView>(R.id.tv_start_timing).text = "立即开启空调"
                        findViewById<TextView>(R.id.tv_air_open_time).text = ""
                        isCloseCountDown = false
                    }
                    // Setting isOpenAirstauts to 0 keeps the on/off display unchanged below, since
                    // only 1 and 2 switch it. setTime is in milliseconds, for example 5,400,000
                    // for 90 minutes.
                    if (isStartCountDown) {
                        isOpenAirstauts = 0
                        findViewById<TextView>(R.id.tv_start_timing).text = "开启倒计时："
                        showTimingCancelUi()
                        startCountdownTimer(setTime.toLong())
                        isStartCountDown = false
                    }
                    if (isTimeStart) {
                        resetTimingUi()
                        isTimeStart = false
                    }
                    findViewById<TextView>(R.id.tv_request_title).text = "请求执行成功"
                    findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                    // The state is applied last, so showAirRunningState or showAirOffState
                    // overrides labels set above, such as the timing text.
                    when (isOpenAirstauts) {
                        1 -> showAirRunningState()
                        2 -> showAirOffState()
                    }
                    postDelayed({ findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE },
                        2000)
                }
            }
        }
    }


    /**
     * 发送空调请求
     */
    private fun sendRequestMessage() {
        // Each call starts its own chain. Overlapping requests run their stages separately, and
        // each one reads the shared flags when it reaches stage 2.
        findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
        val message = Message()
        message.what = 0
        messageHandler.sendMessage(message)
    }


    /**
     * 显示定时开启状态
     */
    private fun showTimingCancelUi() {
        // Switches the timing button to cancel and shows the countdown row; resetTimingUi sets
        // these same views back.
        findViewById<TextView>(R.id.tv_timing_start_dialog).setBackgroundResource(2131230931)
        findViewById<TextView>(R.id.tv_timing_start_dialog).text = "取消定时"
        findViewById<TextView>(R.id.time_start_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_air_conditioner_state).text = "定时启动功能"
        findViewById<TextView>(R.id.time_start_tv).setTextColor(
            ContextCompat.getColor(
                this, 2131099841
            )
        )
        findViewById<TextView>(R.id.tv_air_conditioner_state).setTextColor(
            ContextCompat.getColor(
                this, 2131099841
            )
        )
        findViewById<TextView>(R.id.tv_time_default).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.VISIBLE
    }

    /**
     * 取消定时启动
     */
    private fun sendCancelTimingRequest() {
        // Only shows the panel and runs the chain; the cancel itself is done by the flags the
        // dialog callback set.
        findViewById<TextView>(R.id.tv_send_control).text = "正在取消定时启动"
        showSendingProgress()
        sendRequestMessage()
    }

    /**
     * 恢复空调操作前 界面状态
     */
    @SuppressLint("CheckResult")
    private fun resetTimingUi() {
        // Sets the timing views back to their default text and colours, stores 0 for both timing
        // hour and minute, and cancels the countdown.
        findViewById<TextView>(R.id.tv_start_timing).text = "立即开启空调"
        findViewById<TextView>(R.id.tv_timing_start_dialog)
            .setBackgroundResource(2131230911)
        findViewById<TextView>(R.id.tv_timing_start_dialog).text = "定时启动"
        findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.GONE
        findViewById<TextView>(R.id.tv_time_default).visibility = View.VISIBLE
        findViewById<TextView>(R.id.time_start_tv).visibility = View.GONE
        findViewById<TextView>(R.id.tv_air_conditioner_state).text = "空调已关闭"
        findViewById<TextView>(R.id.time_start_tv).setTextColor(
            ContextCompat.getColor(
                this, 2131099810
            )
        )
        findViewById<TextView>(R.id.tv_air_conditioner_state).setTextColor(
            ContextCompat.getColor(
                this, 2131099810
            )
        )
        // Zero in both keys makes refreshDisplayValues pick the default timing label on the next
        // visit.
        var timingHour =0
        Hawk.put(AppConstants.appKeys.timingHourKey(), timingHour)
        Hawk.put(AppConstants.appKeys.timingMinuteKey(), timingHour)
        timerStart?.cancel()
    }

    /**
     * 倒计时初始化
     */
    private fun startCountdownTimer(millis: Long) {
        // Ticks once a second. Each tick shows the remaining time as formatted by
        // DurationFormatter and saves that text, so restoreSavedState can resume after the page is
        // recreated.
        findViewById<TextView>(R.id.tv_air_open_time).visibility = View.VISIBLE
        // Cancelling first keeps one countdown running.
        timerStart?.cancel()
        timerStart = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeText = DurationFormatter.getOrCreate(this@VirtualRemoteAirAct)
                    .formatSeconds((millisUntilFinished / 1000).toInt())
                findViewById<TextView>(R.id.tv_air_open_time).text = timeText
                Hawk.put(AppConstants.appKeys.countTimeKey(), timeText)
            }

            override fun onFinish() {
                // onFinish acts only if the last shown text is exactly "00:00:00". It then clears
                // the saved countdown and pending flags, posts state 1 to the experience page, and
                // opens the air conditioner as a button press would.
                if (findViewById<TextView>(R.id.tv_air_open_time).text.equals("00:00:00")) {
                    findViewById<TextView>(R.id.tv_air_open_time).text = ""
                    Hawk.put(AppConstants.appKeys.countTimeKey(), "")
                    isCloseCountDown = false
                    isStartCountDown = false
                    Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 1)
                    isOpenAirstauts = 1
                    EventBus.getDefault().postSticky(
                        VirAirConditionChangeEvent(
                            isOpenAirstauts, "virtualairactivity_virtualexperienceactivity"
                        )
                    )
                    openAirConditioner();
                    isTimer = false
                }
            }
        }
        timerStart?.start()
    }


    /**
     * 开启空调
     */
    private fun openAirConditioner() {
        // Stores loop status 1 before the request completes, so the on/off button's next press
        // closes; the running view waits for stage 2.
        findViewById<TextView>(R.id.tv_send_control).text = "正在开启远程空调"
        showSendingProgress()
        isOpenAirstauts = 1
        Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 1)
        sendRequestMessage()
    }

    /**
     * 关闭空调
     */
    private fun closeAirConditioner() {
        // Stores loop status 2 before the request completes, so the next press opens; the off view
        // waits for stage 2.
        findViewById<TextView>(R.id.tv_send_control).text = "正在关闭远程空调"
        showSendingProgress()
        Hawk.put(AppConstants.appKeys.airLoopStatusKey(), 2)
        isOpenAirstauts = 2;
        sendRequestMessage()
    }

    /**
     * 定时启动 / 取消定时 弹框展示
     */
    private fun showTimingDialog() {
        // isTimer decides which dialog opens: a pending timed start offers cancellation, otherwise
        // a new timed start.
        if (isTimer) {
            EventTracker.instance.trackButtonClick(
                this, "远程空调", "虚拟体验", "取消定时"
            )
            timingStartCancelDialog.show()
        } else {
            EventTracker.instance.trackButtonClick(
                this, "远程空调", "虚拟体验", "定时启动"
            )
            timingStartDialog.show()
        }
    }

    /**
     * 记录定时启动的倒计时时长
     */
    @SuppressLint("CheckResult")
    private fun startTimingCountdown(minutes: Int) {
        // 倒计时开启
        isStartCountDown = true
        // Only stages the countdown, which starts at the last request stage. Example: 45 minutes
        // gives setTime 2,700,000 ms. The arithmetic is Int, so inputs above 35,791 minutes
        // overflow.
        isTimer = true
        setTime = minutes * 60 * 1000
    }


    /**
     * 设置空调电量
     */
    private fun showElectricityDialog() {
        EventTracker.instance.trackButtonClick(
            this, "远程空调", "虚拟体验", "设置电池SOC"
        )
        electricitySettingDialog.show()
    }

    /**
     * 显示空调电量
     */
    @SuppressLint("SetTextI18n")
    private fun showSetElectricity(electricity: String) {
        findViewById<TextView>(R.id.tv_set_electricity).text = electricity.toString()
    }

    /**
     * 展示体验时长
     */
    private fun refreshDisplayValues() {
        // An empty stored run time shows 30 but leaves airRunTime unchanged. A stored value also
        // replaces airRunTime, so the auto-off delay follows it.
        if (Hawk.get(AppConstants.appKeys.airRunTimeKey(), "") == "") {
            findViewById<TextView>(R.id.tv_working).text = "30"
        } else {
            airRunTime = Hawk.get(AppConstants.appKeys.airRunTimeKey(), "")
            findViewById<TextView>(R.id.tv_working).text = airRunTime
        }
        // The timing row shows when stored hour plus minute is positive; for example 0 h 15 min
        // shows 0 and 15, while 0 and 0 shows the default label.
        if (Hawk.get(AppConstants.appKeys.timingHourKey(), 0) + Hawk.get(
                AppConstants.appKeys.timingMinuteKey(), 0
            ) > 0
        ) {
            findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_time_default).visibility = View.GONE
            findViewById<TextView>(R.id.tv_timing_h).text =
                Hawk.get(AppConstants.appKeys.timingHourKey(), 0).toString()
            findViewById<TextView>(R.id.tv_timing_m).text =
                Hawk.get(AppConstants.appKeys.timingMinuteKey(), 0).toString()
        } else {
            findViewById<LinearLayout>(R.id.ll_time_v).visibility = View.GONE
            findViewById<TextView>(R.id.tv_time_default).visibility = View.VISIBLE
        }
        // An empty stored SOC shows the default 30.
        if (Hawk.get(AppConstants.appKeys.socKey(), "") == "") {
            findViewById<TextView>(R.id.tv_set_electricity).text = "30"
        } else findViewById<TextView>(R.id.tv_set_electricity).text =
            Hawk.get(AppConstants.appKeys.socKey(), "")
    }

    /**
     *  发送空调电量
     */
    private fun sendSocRequest() {
        findViewById<TextView>(R.id.tv_send_control).text = "正在设置电池SOC"
        showSendingProgress()
        sendRequestMessage()
    }

    /**
     * 发送空调定时开启
     */
    private fun sendTimingRequest() {
        findViewById<TextView>(R.id.tv_send_control).text = "正在设置定时启动"
        showSendingProgress()
        sendRequestMessage()
    }


    /**
     * Stamps the current time on the page and in the shared VirtualCarControlData, which onStart
     * reads, then posts SimulationDataCompletion(true) to subscribers.
     */
    private fun updateUploadTime() {
        findViewById<TextView>(R.id.up_car_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.up_car_time).text =
            "车辆数据上传于：" + DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        VirtualCarControlData.getInitData().updateTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        EventBus.getDefault().post(SimulationDataCompletion(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting clickAirButton lets the next instance restore from the stored loop status.
        clickAirButton = false
        if (EventBus.getDefault().isRegistered(this)) {
            // removeAllStickyEvents clears every sticky event on the default bus, including those
            // posted for other pages, so none replay to the next registration.
            EventBus.getDefault().removeAllStickyEvents()
            EventBus.getDefault().unregister(this)
        }
        // Cancelling the countdown, the auto-off and the pending request stages stops callbacks
        // from reaching views of a destroyed activity.
        timerStart?.cancel()
        if (::runTimeHandler.isInitialized) {
            runTimeHandler.removeCallbacks(runTimeRunnable)
        }
        messageHandler.removeCallbacksAndMessages(null)
    }

}
