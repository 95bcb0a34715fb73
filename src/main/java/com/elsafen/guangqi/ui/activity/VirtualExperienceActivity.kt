/*
 * Simulates remote car control for users who are not owners, using door-lock, air-conditioner and
 * find-car buttons that run a timed sequence of fake request states on a main-thread Handler. Each
 * click cancels any pending sequence, disables the controls and flips a local flag. It then shows
 * a loading panel and posts REQUEST_IN_TRANSIT, and the handler steps to "sent" after 1 s and
 * "executed" 3 s later. On completion the screen is redrawn from the flags, the flags are saved to
 * Hawk and the controls are re-enabled. initView restores those saved flags, and EventBus events
 * from the door-lock and air pages feed into the same command paths.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.bun.miitmdid.core.JLibrary
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.InitCarControlDataBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.SimulationDataCompletion
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent
import com.elsafen.guangqi.event.VirExperienceDoorChangeEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.TimePareUtil

import com.blankj.utilcode.util.ActivityUtils

import kotlinx.android.synthetic.main.activity_virtual_experience.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VirtualExperienceActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Message `what` codes for messageHandler, one per step of the simulated request, in the order
     * the steps run.
     */
    companion object {
        const val REQUEST_IN_TRANSIT = 0
        const val REQUEST_SENT = 1
        const val REQUEST_EXECUTED_SUCCESSFULLY = 2
    }

    /**
     * These three flags are flipped as soon as a command starts, so while a sequence is pending
     * they already hold the target state that completion will draw and save.
     */
    private var doorLocked = false
    private var airConditionerStatus = false
    private var searchCarOn = false
    var baseData: InitCarControlDataBean? = null
    /**
     * Holds "carButton", "lockButton" or "airButton" for the command in progress;
     * updateButtonBackground reads it to dim the two controls that were not clicked.
     */
    private var clickButton = ""
    /**
     * Holds 0 while a simulated request is pending and 1 once the executed step has run.
     */
    private var netSuccessStatus = 0
    /**
     * Timeline of one command: the status reads "sending" at 0 ms, "sent" at 1000 ms and
     * "executed" at 4000 ms, and the panel hides at 6000 ms. Each step schedules the next with
     * postDelayed, so removeCallbacksAndMessages(null) drops both queued messages and pending
     * runnables and cancels the rest of the chain.
     */
    private val messageHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                REQUEST_IN_TRANSIT -> {
                    tv_request_title.text = "请求发送中"
                    netSuccessStatus = REQUEST_IN_TRANSIT
                    postDelayed({
                        val message = Message()
                        message.what = REQUEST_SENT
                        sendMessage(message)
                    }, 1 * 1000)
                }

                REQUEST_SENT -> {
                    tv_request_title.text = "请求已发送"
                    netSuccessStatus = 0
                    postDelayed({
                        val message = Message()
                        message.what = REQUEST_EXECUTED_SUCCESSFULLY
                        sendMessage(message)
                    }, 3000)
                }

                REQUEST_EXECUTED_SUCCESSFULLY -> {
                    tv_request_title.text = "请求执行成功"
                    netSuccessStatus = 1
                    iv_request.visibility = View.VISIBLE
                    circle_loading.visibility = View.GONE
                    // Redraws every control from the flags, which were already set to the target
                    // values when the command started.
                    resetSearchCar()
                    updateDoorLockStatus()
                    updateAirStatus()
                    // virtualLB10 is written as 0 when the switch is clicked and as 1 here, so it
                    // reads 0 only while a door command started from the switch is still pending.
                    Hawk.put(ConstantsK.virtualLB10, 1)
                    // Saves the flags so that the next initView, including one triggered by
                    // pull-to-refresh, restores this state.
                    if (searchCarOn) {
                        Hawk.put(ConstantsK.synchronousCarVirtualSend, true)
                    } else {
                        Hawk.put(ConstantsK.synchronousCarVirtualSend, false)
                    }
                    if (doorLocked) {
                        Hawk.put(ConstantsK.doorLockVirtualValue, true)
                    } else {
                        Hawk.put(ConstantsK.doorLockVirtualValue, false)
                    }
                    if (airConditionerStatus) {
                        Hawk.put(ConstantsK.airConditionerVirtualValue, true)
                    } else {
                        Hawk.put(ConstantsK.airConditionerVirtualValue, false)
                    }
                    // The refresh listener checks switch_btn.isEnabled to tell whether a sequence
                    // is still running, so re-enabling here ends that state.
                    enableControls()
                    // If a new command starts within these 2 s, removeCallbacksAndMessages cancels
                    // this hide and the new sequence keeps the panel visible.
                    postDelayed({
                        //设置请求发送布局消失时间间隔
                        rl_send_control.visibility = View.GONE
                    }, 2000)
                }
            }
        }
    }

    /**
     * 启动页面恢复状态
     */
    fun noDefaultStatus() {
        // Returns the three controls to their off appearance without changing the flags or
        // anything in Hawk.
        resetSearchCar()
        resetSwitchButton()
        resetAirButton()
    }

    /**
     * 设置界面控件可用
     */
    private fun enableControls() {
        ll_search_car.isEnabled = true
        iv_air_open.isEnabled = true
        switch_btn.isEnabled = true
    }

    /**
     * 页面埋点属性
     */
    override fun registerPageProperties(): MutableMap<String, Any>? {
        val map: MutableMap<String, Any> = HashMap()
        // The key is the literal "$title"; the dollar sign is escaped so it is not read as a
        // string template.
        map["\$title"] = "非车主-虚拟体验"
        return map
    }

    override fun registerPageUrl(): String {
        return "VirtualExperienceActivity"
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, VirtualExperienceActivity::class.java)
        context.startActivity(intent)
    }

    override fun layoutId(): Int {
        return R.layout.activity_virtual_experience
    }

    /**
     * 控件禁用
     */
    private fun disableControls() {
        ll_search_car.isEnabled = false
        iv_air_open.isEnabled = false
        switch_btn.isEnabled = false
    }

    /**
     * 重置按钮空调
     */
    private fun resetAirButton() {
        iv_air_open.isEnabled = true
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
    }

    /**
     * 更新空调状态
     */
    private fun updateAirStatus() {
        // airStatusValue is set to false when the air button is clicked and back to true here.
        // airOpenCloseStatus is stored as 1 for on and 2 for off.
        Hawk.put(ConstantsK.airStatusValue, true)
        if (airConditionerStatus) {
            vir_tv_air_con.text = "空调运行中"
            vir_tv_air_con.setTextColor(resources.getColor(R.color.black_7))
            iv_air_open.setBackgroundResource(R.drawable.air_con_open)
            Hawk.put(ConstantsK.airOpenCloseStatus, 1)
        } else {
            vir_tv_air_con.text = "空调已关闭"
            vir_tv_air_con.setTextColor(resources.getColor(R.color.black_6))
            iv_air_open.setBackgroundResource(R.drawable.air_close_default)
            Hawk.put(ConstantsK.airOpenCloseStatus, 2)
        }
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
    }

    /**
     * 启动空调控制
     *
     * @param i 操作类型
     */
    private fun startAirCommand(i: Int) {
        // Cancels any running sequence so that only this command reaches completion.
        messageHandler.removeCallbacksAndMessages(null)
        disableControls()
        clickButton = "airButton"
        // An i of 1 means "turn on"; any other value means "turn off", as used with 2 by the click
        // and event paths.
        if (i == 1) {
            tv_send_control.text = "正在开启远程空调"
        } else {
            tv_send_control.text = "正在关闭远程空调"
        }
        iv_air_open.visibility = View.GONE
        loading_air.visibility = View.VISIBLE
        sendControlRequest()
        // The flag is set after the request is queued; this is still in time, because the
        // completion step runs seconds later and reads this value.
        airConditionerStatus = i == 1
    }

    /**
     * 发送控制请求
     */
    private fun sendControlRequest() {
        rl_send_control.visibility = View.GONE
        // The loading panel, the dimmed backgrounds and then the first message; the handler
        // changes the title on each step after this.
        showRequestLoading()
        updateButtonBackground(clickButton)
        sendRequestMessage()
    }

    /**
     * 重置switch按钮
     */
    private fun resetSwitchButton() {
        switch_btn.isEnabled = true
        // Puts the switch in its off position with the 开锁 label and the transparent colour, and
        // hides both side spinners.
        switch_btn.setText("开锁")
        switch_btn.setOnOrOff(false)
        switch_btn.setBackColor(
            resources.getColor(R.color.transparen_blue),
            resources.getColor(R.color.transparen_blue),
        )
        rl_loading_right.visibility = View.INVISIBLE
        rl_loading_left.visibility = View.INVISIBLE
    }

    /**
     * 更新车门状态
     */
    private fun updateDoorLockStatus() {
        // When doorLocked is true the switch turns blue with label 落锁 and the status reads 车锁开;
        // when false it shows 开锁 and 车锁关.
        if (doorLocked) {
            switch_btn.setBackColor(
                resources.getColor(R.color.blue_4),
                resources.getColor(R.color.blue_4),
            )
            switch_btn.setText("落锁")
            vir_tv_door_lock.text = "车锁开"
            vir_tv_door_lock.setTextColor(resources.getColor(R.color.blue_2))
        } else {
            switch_btn.setText("开锁")
            switch_btn.setBackColor(
                resources.getColor(R.color.transparen_blue),
                resources.getColor(R.color.transparen_blue),
            )
            vir_tv_door_lock.text = "车锁关"
            vir_tv_door_lock.setTextColor(resources.getColor(R.color.black_6))
        }
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
    }

    /**
     * 显示loading菊花
     */
    private fun showRequestLoading() {
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.VISIBLE
        iv_request.visibility = View.GONE
        tv_request_title.setTextColor(resources.getColor(R.color.black_4))
    }

    /**
     * 显示寻车按钮
     */
    private fun showSearchCar() {
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.search_car_bg)
    }

    /**
     * 重置寻车按钮
     */
    private fun resetSearchCar() {
        showSearchCar()
    }

    /**
     * 发送请求
     */
    private fun sendRequestMessage() {
        // The title is set right away because the handler only runs the REQUEST_IN_TRANSIT step
        // once the current click handler returns.
        tv_request_title.text = "请求发送中"
        val message = Message()
        message.what = REQUEST_IN_TRANSIT
        messageHandler.sendMessage(message)
    }

    /**
     * 开锁/落锁
     */
    private fun toggleDoorLock() {
        // This reads doorLocked before the caller flips it. Starting from false, it takes the 开锁
        // branch: the switch moves on, the right spinner shows and closeDoorStatus is set to 1.
        // Starting from true, it takes the 落锁 branch and sets closeDoorStatus to 2.
        clickButton = "lockButton"
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
        switch_btn.setText("等待")
        if (!doorLocked) {
            tv_send_control.text = "正在开锁"
            switch_btn.setOnOrOff(true)
            rl_loading_right.visibility = View.VISIBLE
            rl_loading_left.visibility = View.INVISIBLE
            Hawk.put(ConstantsK.closeDoorStatus, 1)
            EventTracker.instance.trackButtonClick(
                this@VirtualExperienceActivity,
                "非车主-虚拟体验",
                "车主",
                "开锁",
            )
        } else {
            tv_send_control.text = "正在落锁"
            switch_btn.setOnOrOff(false)
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.VISIBLE
            Hawk.put(ConstantsK.closeDoorStatus, 2)
            EventTracker.instance.trackButtonClick(
                this@VirtualExperienceActivity,
                "非车主-虚拟体验",
                "车主",
                "落锁",
            )
        }
        sendControlRequest()
    }

    /**
     * 更新button背景
     *
     * @param clickButton 选中的按钮
     */
    private fun updateButtonBackground(clickButton: String) {
        // Dims the two controls other than the one named; any other string leaves every background
        // unchanged.
        when (clickButton) {
            "carButton" -> {
                switch_btn.setBackColor(
                    resources.getColor(R.color.transparent_50),
                    resources.getColor(R.color.transparent_50),
                )
                iv_air_open.setBackgroundResource(R.drawable.air_close_disabled)
            }

            "lockButton" -> {
                ll_search_car.setBackgroundResource(R.drawable.car_bg)
                iv_air_open.setBackgroundResource(R.drawable.air_close_disabled)
            }

            "airButton" -> {
                ll_search_car.setBackgroundResource(R.drawable.car_bg)
                switch_btn.setBackColor(
                    resources.getColor(R.color.transparent_50),
                    resources.getColor(R.color.transparent_50),
                )
            }
        }
    }

    override fun initData() {
        ImageLoader.loadImage(
            this@VirtualExperienceActivity,
            ConstantsK.virtualCarImage,
            iv_car_red,
        )
        // Resets closeDoorStatus to 0 on each load, including a refresh, so the door-command
        // markers set in toggleDoorLock do not carry over.
        Hawk.put(ConstantsK.closeDoorStatus, 0)
        baseData = VirtualCarControlData.getInitData()
        virtual_time_data.text = "车辆数据上传于：" + TimePareUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        // The time is read a second time for baseData, separately from the label above.
        baseData!!.updateTime = TimePareUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
        appointment_test_drive.setOnClickListener {
            EventTracker.instance.trackButtonClick(
                this@VirtualExperienceActivity,
                "虚拟车主页",
                "非车主",
                "预约试驾",
            )
            startWebControl(
                this@VirtualExperienceActivity,
                ApiService.getBookUrl() + "?source=1",
                false,
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard is needed because the refresh listener calls initView again on the same
        // instance, and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each saved flag defaults to false when Hawk has no entry, so a first visit starts with
        // every control off.
        val saveDoorlockstatus = Hawk.get(ConstantsK.doorLockVirtualValue, false)
        val saveAirconditioningstatus = Hawk.get(ConstantsK.airConditionerVirtualValue, false)
        val saveSearchcarstatus =
            Hawk.get(ConstantsK.synchronousCarVirtualSend, false)
        searchCarOn = saveSearchcarstatus
        doorLocked = saveDoorlockstatus
        airConditionerStatus = saveAirconditioningstatus
        // Both branches end in showSearchCar, because resetSearchCar only delegates to it.
        if (saveSearchcarstatus) {
            resetSearchCar()
        } else {
            showSearchCar()
        }
        if (saveDoorlockstatus) {
            updateDoorLockStatus()
        } else {
            resetSwitchButton()
        }
        if (saveAirconditioningstatus) {
            updateAirStatus()
        } else {
            resetAirButton()
        }
        // The binding entry shows only when IS_VEHICLE and TRUE_AUTH_KEY are true and
        // Vehicle_Control_Bind is false; every other combination hides it.
        val hasCarPort = Hawk.get(ConstantsK.IS_VEHICLE, false)
        if (hasCarPort) {
            val checkAuth: Boolean = Hawk.get(ConstantsK.TRUE_AUTH_KEY, false)
            if (checkAuth) {
                val certification: Boolean = Hawk.get(ConstantsK.Vehicle_Control_Bind, false)
                if (certification) {
                    binding_vehicle_iv.visibility = View.GONE
                } else {
                    //未绑定车控时显示绑定入口
                    binding_vehicle_iv.visibility = View.VISIBLE
                    binding_vehicle_iv.setOnClickListener {
                        VehicleBindingActivity().startActivity(this@VirtualExperienceActivity)
                    }
                }
            } else {
                binding_vehicle_iv.visibility = View.GONE
            }
        } else {
            binding_vehicle_iv.visibility = View.GONE
        }
        virtual_love_refreshLayout.setEnableRefresh(true)
        virtual_love_refreshLayout.setEnableLoadMore(false)
        virtual_love_refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                virtual_love_refreshLayout.getLayout()
                    .postDelayed(
                        {
                            // Rebuilds the controls from Hawk and reloads the data after a 1200 ms
                            // delay, unless a request chain is still running. This also resets
                            // closeDoorStatus to 0.
                            if (switch_btn.isEnabled) {
                                initView(null)
                                initData()
                            }
                            // finishRefresh runs even when the reload is skipped, so the refresh
                            // spinner always stops after 1200 ms.
                            virtual_love_refreshLayout.finishRefresh()
                        },
                        1200,
                    )
            }
        })
    }

    override fun initListener() {
        auth_yun_show.setOnClickListener {
            EventTracker.instance.trackButtonClick(
                this@VirtualExperienceActivity,
                "推荐",
                "非车主",
                "云展厅",
            )
            startWebControl(this@VirtualExperienceActivity, ApiService.getVR(), false, false, "")
        }
        vir_ll_lock.setOnClickListener {
            // The intent is built with JLibrary.context but started through this activity's
            // startActivity.
            startActivity(Intent(JLibrary.context, VirtualDoorLockAct::class.java))
        }
        ll_air_con.setOnClickListener { startActivity(Intent(JLibrary.context, VirtualRemoteAirAct::class.java)) }
        switch_btn.setOnClickListener {
            // Marks a door command as pending until the executed step writes 1.
            Hawk.put(ConstantsK.virtualLB10, 0)
            messageHandler.removeCallbacksAndMessages(null)
            disableControls()
            toggleDoorLock()
            // The flip comes after toggleDoorLock, which needs the old value to choose its branch.
            // The event then carries the new target state.
            doorLocked = !doorLocked
            EventBus.getDefault().post(VirExperienceDoorChangeEvent(doorLocked))
        }

        //寻车
        ll_search_car.setOnClickListener {
            messageHandler.removeCallbacksAndMessages(null)
            disableControls()
            clickButton = "carButton"
            loading_search_car.visibility = View.VISIBLE
            ll_search_car.visibility = View.GONE
            tv_send_control.text = "正在寻车"
            sendControlRequest()
            // Toggles on each click. The value is saved as synchronousCarVirtualSend when the
            // sequence completes, but the button redraw is the same either way.
            searchCarOn = !searchCarOn
            EventTracker.instance.trackButtonClick(
                this@VirtualExperienceActivity,
                "非车主虚拟体验",
                "虚拟体验",
                "寻车",
            )
        }
        // This only hides the panel. The sequence keeps running, and since the executed step does
        // not show the panel again, it completes out of sight and re-enables the controls.
        iv_cancel.setOnClickListener { rl_send_control.visibility = View.GONE }
        iv_air_open.setOnClickListener { //空调操作
            Hawk.put(ConstantsK.airStatusValue, false)
            if (!airConditionerStatus) {
                startAirCommand(1)
                EventTracker.instance.trackButtonClick(
                    this@VirtualExperienceActivity,
                    "非车主-虚拟体验",
                    "虚拟体验",
                    "开启空调",
                )
            } else {
                startAirCommand(2)
                EventTracker.instance.trackButtonClick(
                    this@VirtualExperienceActivity,
                    "非车主-虚拟体验",
                    "虚拟体验",
                    "关闭空调",
                )
            }
            // startAirCommand has already flipped airConditionerStatus, so the sticky event
            // carries the new state: 1 for on, 2 for off. Its tag differs from the one
            // virExperienceAirChange accepts, so this screen ignores its own post.
            if (airConditionerStatus) {
                EventBus.getDefault()
                    .postSticky(
                        VirAirConditionChangeEvent(
                            1,
                            "virtualexperienceactivity_virtualairactivity",
                        ),
                    )
            } else {
                EventBus.getDefault()
                    .postSticky(
                        VirAirConditionChangeEvent(
                            2,
                            "virtualexperienceactivity_virtualairactivity",
                        ),
                    )
            }
        }
        llBack.setOnClickListener {
            ActivityUtils.finishActivity(
                this@VirtualExperienceActivity,
            )
        }
    }

    override fun onDestroy() {
        // Pending messages are cleared before teardown so that no delayed step touches views after
        // the activity is destroyed.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@VirtualExperienceActivity)) {
            // This clears every sticky event on the default bus, not only
            // VirAirConditionChangeEvent.
            EventBus.getDefault().removeAllStickyEvents()
            EventBus.getDefault().unregister(this@VirtualExperienceActivity)
        }
    }

    /**
     * 车门状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun virDoorLockEvent(virDoorEvent: VirDoorStatusChangeEvent) {
        // Worked case: doorStatusValue true sets doorLocked to false, toggleDoorLock takes the 开锁
        // branch, and the flip leaves doorLocked true. So doorLocked ends equal to
        // doorStatusValue. Unlike the switch click, this path does not reset virtualLB10 or post
        // VirExperienceDoorChangeEvent.
        doorLocked = virDoorEvent.doorStatusValue == false
        messageHandler.removeCallbacksAndMessages(null)
        disableControls()
        toggleDoorLock()
        doorLocked = !doorLocked
    }

    /**
     * 虚拟体验-虚拟空调-开启空调变化
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        // Sticky delivery means the last matching event is also handled when this activity
        // registers, so a command sent from the air page is replayed here on entry.
        if (airConditionChangeEvent.airSendType
                .equals("virtualairactivity_virtualexperienceactivity")
        ) {
            // Only 1 (on) and 2 (off) start a command; other values are ignored.
            when (airConditionChangeEvent.airStatusChange) {
                1 -> {
                    startAirCommand(1)
                }

                2 -> {
                    startAirCommand(2)
                }
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun completionStatus(completionStatus: SimulationDataCompletion) {
        if (completionStatus.successEvent) {
            // The timestamp comes from a new VirtualCarControlData.getInitData() call, not from
            // baseData.
            virtual_time_data.text = "车辆数据上传于：" + VirtualCarControlData.getInitData().updateTime
        }
    }
}
