/*
 * Simulates remote air-conditioner control for a virtual car without any network call: each
 * command shows a progress overlay that a main-looper Handler steps through sending, sent and
 * success, and only the success stage switches the on/off UI. The on/off status is kept in
 * isOpenAirstauts and in Hawk (openAirStatus, hasAir), and is exchanged with another screen
 * through VirAirConditionChangeEvent, whose airSendType string tells the direction. Two other
 * handlers run timers, one for a delayed start after the chosen hours and minutes and one that
 * switches the unit off after the running time in minutes. The dialogs are lateinit and created in
 * initView, so the click listeners that show them need initView to have run first; onDestroy
 * removes every pending callback and unregisters from EventBus.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.view.dialog.ElectricitySettingDialog
import com.elsafen.guangqi.view.dialog.RunningTimeDialog
import com.elsafen.guangqi.view.dialog.TimingStartCancelDialog
import com.elsafen.guangqi.view.dialog.TimingStartDialog

import kotlinx.android.synthetic.main.activity_virtual_air.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VirtualAirActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Status read by the success stage of requestHandler: 1 shows the on state, 2 the off state,
     * and 0 (no command yet) changes nothing.
     */
    var isOpenAirstauts: Int = 0
    /**
     * Set when a sticky event from the other screen is delivered; initData then skips the stored
     * openAirStatus so the event's status wins.
     */
    private var hasAirEvent = false
    /**
     * Picks which dialog the timing row opens: the cancel dialog while a start is scheduled,
     * otherwise the start dialog.
     */
    private var isTimer: Boolean = false
    /**
     * Running time in minutes as text; showAirOnState parses it with toLong, so it must stay a
     * whole number.
     */
    var airRunTime: String = "30"
    /**
     * handler and runnable are assigned together in scheduleAirOpen, so checking
     * handler.isInitialized also covers runnable; the same holds for runTimeHandler and
     * runTimeRunnable.
     */
    lateinit var handler: Handler
    lateinit var runnable: Runnable
    lateinit var runTimeHandler: Handler
    lateinit var runTimeRunnable: Runnable
    lateinit var electricitySettingDialog: ElectricitySettingDialog
    lateinit var timingStartDialog: TimingStartDialog
    lateinit var timingStartCancelDialog: TimingStartCancelDialog
    lateinit var runningTimeDialog: RunningTimeDialog
    override fun layoutId(): Int {
        return 2131492896
    }

    /**
     * Registering first matters: a sticky event is delivered during register on the main thread,
     * so hasAirEvent may already be true at the check below. Example: hasAir true, openAirStatus
     * 2, no event gives showAirOnState then showAirOffState, and the second call also cancels the
     * auto-off timer the first one armed.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        up_car_time.visibility = View.VISIBLE
        up_car_time.text = "车辆数据上传于：" + DateUtils.formatDate("yyyy-MM-dd HH:mm:ss")
        val saveAirconditioningstatus = Hawk.get(ConstantsK.hasAir, false)
        if (saveAirconditioningstatus) {
            showAirOnState()
        } else {
            showAirOffState()
        }
        if (!hasAirEvent) {
            if (Hawk.get(ConstantsK.openAirStatus, 0) == 1) {
                showAirOnState()
            } else if (Hawk.get(ConstantsK.openAirStatus, 0) == 2) {
                showAirOffState()
            }
        }
    }

    override fun initListener() {
        // Toggle: a stored status of 1 closes, while 2 or 0 opens; the event is posted after the
        // call, so it carries the new status (1 or 2).
        rl_air_con_open.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isTimer = false
                if (Hawk.get(ConstantsK.openAirStatus, 0) == 1) {
                    closeAirConditioner()
                } else if (Hawk.get(ConstantsK.openAirStatus, 0) == 2) {
                    openAirConditioner()
                } else {
                    openAirConditioner()
                }
                EventBus.getDefault().post(VirAirConditionChangeEvent(isOpenAirstauts,
                    "virtualairactivity_virtualexperienceactivity"))
            }
        })

        rl_electricity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showElectricityDialog()
            }
        })

        rl_timing_start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showTimingDialog()
            }
        })

        rl_running_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showRunningTimeDialog()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Only pull-to-refresh is used on this layout; load-more is turned off.
        air_refreshLayout.setEnableLoadMore(false)
        llBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActivityUtils.finishActivity(this@VirtualAirActivity)

            }
        })
        // On confirm the simulated request runs first, then the value is stored so initView shows
        // it on the next start.
        electricitySettingDialog =
            ElectricitySettingDialog(this, 2131886955,
                object : ElectricitySettingDialog.ElectricitySettingListener {
                    override fun electricitySetting(time: String) {
                        sendElectricityRequest()
                        Hawk.put(ConstantsK.setElectricity, time)
                        showElectricityValue(time)
                    }
                })

        timingStartDialog =
            TimingStartDialog(this, 2131886955, object : TimingStartDialog.TimingStartListener {
                @SuppressLint("SetTextI18n")
                override fun timingStart(hour: Int, mi: Int) {
                    tv_air_conditioner_state.text = "定时启动功能"
                    // A choice of 0 h 0 min is ignored. Example: hour 1, mi 30 stores both numbers
                    // and calls scheduleAirOpen(90), which posts the start after 5,400,000 ms.
                    if (hour + mi > 0) {
                        isTimer = true
                        sendTimingStartRequest()
                        tv_timing_start_dialog.setBackgroundResource(2131230931)
                        tv_timing_start_dialog.text = "取消定时"
                        time_start_tv.visibility = View.VISIBLE
                        tv_air_conditioner_state.text = "定时启动功能"
                        time_start_tv.setTextColor(ContextCompat.getColor(this@VirtualAirActivity,
                            2131099841))
                        tv_air_conditioner_state.setTextColor(ContextCompat.getColor(this@VirtualAirActivity,
                            2131099841))

                        tv_time_default.visibility = View.GONE
                        ll_time_v.visibility = View.VISIBLE
                        tv_timing_h.setText("$hour")
                        tv_timing_m.setText("$mi")

                        // Only the hour and minute are stored; the pending start lives in handler
                        // and is removed in onDestroy.
                        Hawk.put(ConstantsK.hourTime, hour)
                        Hawk.put(ConstantsK.minuteTime, mi)
                        scheduleAirOpen(hour * 60 + mi)
                    }
                }
            })

        timingStartCancelDialog = TimingStartCancelDialog(this,
            2131886955, object : TimingStartCancelDialog.TimingStartCancelListener {
                // Runs the simulated cancel request and resets the UI; resetTimingState also
                // removes the pending delayed start.
                override fun submit() {
                    isTimer = false
                    sendCancelTimingRequest()
                    resetTimingState()
                }
            })

        runningTimeDialog =
            RunningTimeDialog(this, 2131886955, object : RunningTimeDialog.RunningTimeListener {
                // The new time is read by showAirOnState the next time it arms the auto-off timer;
                // an auto-off already pending keeps its old delay.
                override fun runningTime(time: String) {
                    sendRunTimeRequest()
                    airRunTime = time
                    tv_working.setText(time)
                    Hawk.put(ConstantsK.setRunTime, time)
                }
            })
        // An empty stored value keeps the default of 30 minutes, which airRunTime already holds.
        val str = Hawk.get<String>(ConstantsK.setRunTime, "")
        if (str?.equals("")!!) {
            tv_working.text = "30"
        } else {
            airRunTime = Hawk.get<String>(ConstantsK.setRunTime, "")
            tv_working.text = airRunTime
        }

        // Both values are 0 after resetTimingState or on first use, which shows the default label
        // instead of the hour and minute fields.
        val hour = Hawk.get(ConstantsK.hourTime, 0)
        val timeM = Hawk.get(ConstantsK.minuteTime, 0)
        if (hour + timeM > 0) {
            ll_time_v.visibility = View.VISIBLE
            tv_time_default.visibility = View.GONE
            tv_timing_h.setText(hour.toString())
            tv_timing_m.setText(timeM.toString())
        } else {
            ll_time_v.visibility = View.GONE
            tv_time_default.visibility = View.VISIBLE
        }

        // Same default of 30 when no battery SOC value has been stored.
        val setElectricity = Hawk.get<String>(ConstantsK.setElectricity, "")
        if (setElectricity?.equals("")!!) {
            tv_set_electricity.text = "30"
        } else {
            tv_set_electricity.text = Hawk.get<String>(ConstantsK.setElectricity, "")
        }
    }

    /**
     * Cancels a pending delayed start, re-arms the auto-off timer, disables the setting rows while
     * running and stores hasAir true.
     */
    private fun showAirOnState() {
        time_start_tv.visibility = View.GONE
        tv_timing_start_dialog.text = "定时启动"
        if (::handler.isInitialized) {
            handler.removeCallbacks(runnable)
        }

        // Turn the air conditioner off again once the configured running time has elapsed
        if (!TextUtils.isEmpty(airRunTime)) {
            // Callers run on the main thread (click listeners, the main-looper handler, MAIN-mode
            // subscriber), so myLooper is non-null there; on a thread without a looper the !!
            // would throw.
            var looper = Looper.myLooper()
            // Removing the old callback before replacing the handler keeps at most one auto-off
            // pending.
            if (::runTimeHandler.isInitialized) {
                runTimeHandler.removeCallbacks(runTimeRunnable)
            }
            runTimeHandler = Handler(looper!!)
            // When it fires it stores status 2, tells the other screen and starts the close
            // request, whose success stage calls showAirOffState.
            runTimeRunnable = object : Runnable {
                override fun run() {
                    Hawk.put(ConstantsK.openAirStatus, 2)
                    isOpenAirstauts = 2
                    EventBus.getDefault().post(VirAirConditionChangeEvent(isOpenAirstauts,
                        "virtualairactivity_virtualexperienceactivity"))
                    closeAirConditioner()
                }
            }
            // Example: airRunTime "30" gives 30 * 1000 * 60 = 1,800,000 ms before the unit is
            // switched off.
            runTimeHandler.postDelayed(runTimeRunnable, airRunTime.toLong() * 1000 * 60);
        }

        iv_air_f.setImageResource(2131623950)
        rl_air_conditioner_setting.visibility = View.VISIBLE
        ll_air_x.visibility = View.VISIBLE
        iv_air_X.setImageResource(2131623951)
        tv_air_x.text = "外循环"
        tv_air_spend.text = "x 2"

        iv_air_conditioner_open_bg.visibility = View.VISIBLE
        iv_air_open.setBackgroundResource(2131624055)

        view_air_conditioner_state.setBackgroundResource(2131230967)
        tv_air_conditioner_state.setText("空调运行中")
        tv_air_conditioner_state.setTextColor(ContextCompat.getColor(this, 2131099811))
        tv_air_con_temperature.text = "25"

        tv_timing_start_dialog.setBackgroundResource(2131230923)
        tv_running_time_dialog.setBackgroundResource(2131230923)
        tv_electricity.setBackgroundResource(2131230923)

        tv_time_default.visibility = View.VISIBLE
        ll_time_v.visibility = View.GONE

        tv_timing_start_dialog.isEnabled = false
        tv_running_time_dialog.isEnabled = false
        tv_electricity.isEnabled = false
        rl_electricity.isEnabled = false
        rl_timing_start.isEnabled = false
        rl_running_time.isEnabled = false
        Hawk.put(ConstantsK.hasAir, true)
    }

    /**
     * Cancels the auto-off timer, re-enables the setting rows that showAirOnState disabled and
     * stores hasAir false.
     */
    private fun showAirOffState() {
        if (::runTimeHandler.isInitialized) {
            runTimeHandler.removeCallbacks(runTimeRunnable)
        }
        tv_timing_start_dialog.text = "定时启动"
        tv_air_conditioner_state.setTextColor(ContextCompat.getColor(this, 2131099810))
        tv_air_conditioner_state.text = "空调已关闭"
        view_air_conditioner_state.setBackgroundResource(2131230970)
        ll_air_open.setBackgroundResource(2131230844)
        tv_air_conditioner_state.setTextColor(ContextCompat.getColor(this, 2131099810))
        tv_timing_start_dialog.setBackgroundResource(2131230911)
        tv_running_time_dialog.setBackgroundResource(2131230911)
        tv_electricity.setBackgroundResource(2131230911)
        iv_air_conditioner_open_bg.visibility = View.GONE
        iv_air_open.setBackgroundResource(2131624053)
        tv_air_con_temperature.text = "一 一"

        tv_timing_start_dialog.isEnabled = true
        tv_running_time_dialog.isEnabled = true
        tv_electricity.isEnabled = true
        rl_electricity.isEnabled = true
        rl_timing_start.isEnabled = true
        rl_running_time.isEnabled = true
        Hawk.put(ConstantsK.hasAir, false)
    }

    /**
     * isOpenAirstauts is set after showRequestProgress, but the stage messages are handled later
     * on the main loop, so the success stage still reads 2.
     */
    private fun closeAirConditioner() {
        tv_send_control.text = "正在关闭远程空调"
        showRequestProgress()
        Hawk.put(ConstantsK.openAirStatus, 2)
        isOpenAirstauts = 2
        startRequest()
    }

    /**
     * Same order as closeAirConditioner; the success stage reads status 1 and shows the on state.
     */
    private fun openAirConditioner() {
        tv_send_control.text = "正在开启远程空调"
        showRequestProgress()
        isOpenAirstauts = 1
        Hawk.put(ConstantsK.openAirStatus, 1)
        startRequest()
    }

    /**
     * Clears the stored hour and minute so initView shows the default label, and restores the idle
     * timing UI.
     */
    @SuppressLint("CheckResult")
    private fun resetTimingState() {
        tv_timing_start_dialog.setBackgroundResource(2131230911)
        tv_timing_start_dialog.text = "定时启动"
        ll_time_v.visibility = View.GONE
        tv_time_default.visibility = View.VISIBLE
        time_start_tv.visibility = View.GONE
        tv_air_conditioner_state.text = "空调已关闭"
        time_start_tv.setTextColor(
            ContextCompat.getColor(this, 2131099810))
        tv_air_conditioner_state.setTextColor(
            ContextCompat.getColor(this, 2131099810))
        Hawk.put(ConstantsK.hourTime, 0)
        Hawk.put(ConstantsK.minuteTime, 0)
        handler.removeCallbacks(runnable)
    }

    private fun showElectricityDialog() {
        EventTracker
            .trackButtonClick(this, "远程空调", "虚拟车主", "设置电池SOC")
        electricitySettingDialog.show()
    }

    /**
     * Each branch logs its own click event before showing the dialog.
     */
    private fun showTimingDialog() {
        if (isTimer) {
            EventTracker
                .trackButtonClick(this, "远程空调", "非车主", "取消定时")
            timingStartCancelDialog.show()
        } else {
            EventTracker
                .trackButtonClick(this, "远程空调", "非车主", "定时启动")
            timingStartDialog.show()
        }
    }

    private fun showRunningTimeDialog() {
        EventTracker
            .trackButtonClick(this, "远程空调", "非车主", "设置运行时长")
        runningTimeDialog.show()
    }

    /**
     * Only runs the simulated request; the caller stores the value.
     */
    private fun sendRunTimeRequest() {
        tv_send_control.text = "正在设置运行时长"
        showRequestProgress()
        startRequest()
    }

    @SuppressLint("SetTextI18n")
    private fun showElectricityValue(str: String) {
        tv_set_electricity.text = str
    }

    private fun sendCancelTimingRequest() {
        tv_send_control.text = "正在取消定时启动"
        showRequestProgress()
        startRequest()
    }

    private fun sendTimingStartRequest() {
        tv_send_control.text = "正在设置定时启动"
        showRequestProgress()
        startRequest()
    }

    private fun sendElectricityRequest() {
        tv_send_control.text = "正在设置电池SOC"
        showRequestProgress()
        startRequest()
    }


    /**
     * Puts the overlay in its loading state and restarts the sequence; callers that call
     * startRequest again simply restart it from stage 0.
     */
    private fun showRequestProgress() {
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.VISIBLE
        iv_request.visibility = View.GONE
        tv_request_title.setTextColor(resources.getColor(2131099819))
        startRequest()
    }

    /**
     * removeCallbacksAndMessages(null) drops every queued stage message and delayed runnable on
     * requestHandler, so only one sequence runs at a time.
     */
    private fun startRequest() {
        tv_request_title.setText("请求发送中")
        requestHandler.removeCallbacksAndMessages(null)
        var message = Message()
        message.what = 0
        requestHandler.sendMessage(message)
    }

    // Simulates the request progress: sending -> sent -> executed successfully
    private val requestHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Stage 0 waits 1 s and sends 1, stage 1 waits 3 s and sends 2, stage 2 applies the state and
     * hides the overlay after 2 s more: about 4 s to the state change and 6 s in all.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // A new Message is built because the one being handled is recycled by the Looper after
            // dispatch and must not be sent again.
            var message = Message()
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    tv_request_title.setText("请求发送中")
                    postDelayed(object : Runnable {
                        override fun run() {
                            message.what = 1
                            sendMessage(message)
                        }
                    }, 1000)
                }
                1 -> {
                    tv_request_title.setText("请求已发送")
                    postDelayed(object : Runnable {
                        override fun run() {
                            message.what = 2
                            sendMessage(message)
                        }
                    }, 3000)
                }
                2 -> {
                    tv_request_title.setText("请求执行成功")
                    iv_request.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    // The on/off UI changes only here, once the simulated request has succeeded.
                    if (isOpenAirstauts == 1) {
                        showAirOnState()
                    } else if (isOpenAirstauts == 2) {
                        showAirOffState()
                    }

                    postDelayed(object : Runnable {
                        override fun run() {
                            rl_send_control.visibility = View.GONE
                        }
                    }, 2000)

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun scheduleAirOpen(times: Int) {
        isTimer = true
        // Int arithmetic in milliseconds, e.g. 90 minutes gives 5,400,000.
        val lastTime = times * 1000 * 60
        var looper = Looper.myLooper()
        handler = Handler(looper!!)
        runnable = object : Runnable {
            override fun run() {
                var toast = Toast.makeText(this@VirtualAirActivity,
                    "设置空调定时启动成功!",
                    Toast.LENGTH_SHORT)
                toast.show()
                Hawk.put(ConstantsK.openAirStatus, 1)
                isOpenAirstauts = 1
                EventBus.getDefault().post(VirAirConditionChangeEvent(isOpenAirstauts,
                    "virtualairactivity_virtualexperienceactivity"))
                openAirConditioner()
            }
        }
        handler.postDelayed(runnable, lastTime.toLong());
    }

    /**
     * Removes every pending timer and stage message so none touches the views after destroy, and
     * clears all sticky events before unregistering so a later registration does not replay the
     * last status.
     */
    override fun onDestroy() {
        super.onDestroy()
        hasAirEvent = false
        if (::handler.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        if (::runTimeHandler.isInitialized) {
            runTimeHandler.removeCallbacks(runTimeRunnable)
        }
        requestHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().removeAllStickyEvents()
            EventBus.getDefault().unregister(this) //解除注册
        }
    }

    /**
     * Sticky, so the last posted event is also delivered at registration in initData. Only events
     * tagged as coming from the other screen are handled; this screen posts with the reverse tag,
     * so it ignores its own events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        if (airConditionChangeEvent.airSendType == "virtualexperienceactivity_virtualairactivity") {
            hasAirEvent = true
            isOpenAirstauts = airConditionChangeEvent.airStatusChange
            // With AIRLOADINGCOMPLETED true the state is shown at once; otherwise the open or
            // close request runs and showRequestProgress restarts it, so e.g. status 1 shows the
            // on state about 4 s later.
            if (Hawk.get(ConstantsK.AIRLOADINGCOMPLETED, false)) {
                if (isOpenAirstauts == 1) {
                    showAirOnState()
                } else if (isOpenAirstauts == 2) {
                    showAirOffState()
                }
            } else {
                if (isOpenAirstauts == 1) {
                    openAirConditioner()
                } else if (isOpenAirstauts == 2) {
                    closeAirConditioner()
                }
                showRequestProgress()
            }
        }
    }

    /**
     * Page properties for ANSAutoPageTracker; only the $title key is set.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties: MutableMap<String, Any> = HashMap()
        properties["\$title"] = "虚拟空调状态"
        return properties
    }

    /**
     * Fixed page identifier reported to the page tracker.
     */
    override fun registerPageUrl(): String {
        return "VirtualAirActivity"
    }


}
