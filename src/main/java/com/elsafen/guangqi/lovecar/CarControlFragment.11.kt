package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import c.k.a.g_2
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.ui.fragment.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.view.CenterLayoutManager
import kotlinx.android.synthetic.main.fragment_car_control.*

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var linearLayoutManager: CenterLayoutManager

    var progress = 0f
        private set

    private var carNumber = ""

    //空调状态："1"运行中，"2"已关闭
    private var airConMode = "2"

    // Only this fragment can change these request flags. Other classes can only read them.
    var isRequesting = false
        private set

    private var doorLocked = false
    private var doorsAjar = false
    private var acTimerOn = false

    var isSendingRequest = false
        private set

    var hasClickCarNum = false

    var canRefresh = true

    private var connectState = 0

    private var selectedIndex = 0

    var controlType = 0

    var retryCount = 0
        private set

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {}

    private lateinit var timeoutRunnable: Runnable

    private lateinit var failHandler: Handler
    private lateinit var failRunnable: Runnable

    private lateinit var handler2: Handler
    private lateinit var failRunnable2: Runnable

    companion object Factory {

        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // Android recreates a fragment through its no-arg constructor and restores its
                // arguments, so param1 is kept under the "param1" key instead of in a field.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }



    /**
     * 展示loading请求界面
     * */
    fun showRequestState(titleTV: String, contentTv: String) {
        //展示数据
        resetControlViews()

        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.GONE
        iv_request.visibility = View.VISIBLE
        iv_request.setImageResource(2131624366)
        tv_send_control.visibility = View.VISIBLE
        tv_send_control.text = titleTV
        tv_request_title.text = contentTv
        tv_search_car.text = "获取中..."

        tv_door_lock_strand.visibility = View.VISIBLE
        ll_lock.visibility = View.GONE

        tv_air_con_strand.visibility = View.VISIBLE
        ll_air_con.visibility = View.GONE
        tv_lamp_strand.visibility = View.VISIBLE
        ll_lamp.visibility = View.GONE
        //取消即将执行的runnable
        cancelCallbacks2()
        // failRunnable runs on failHandler 3000 ms (3 s) after the request view is shown.
        // failHandler and failRunnable are lateinit, so they must be assigned before this call or
        // Kotlin throws UninitializedPropertyAccessException.
        failHandler.postDelayed(failRunnable, 3000)

    }

    /**
     * 展示loading发送请求界面
     * */
    fun showDataUnavailable() {
        resetControlViews()
        //展示数据
        if (rl_send_control != null) {
            rl_send_control.visibility = View.VISIBLE
            circle_loading.visibility = View.GONE
            iv_request.visibility = View.VISIBLE
            iv_request.setImageResource(2131624366)
            tv_send_control.visibility = View.VISIBLE
            tv_send_control.text = "车辆数据未获取"
            tv_request_title.text = getString(2131821291)
            tv_search_car.text = "获取中..."

            tv_door_lock_strand.visibility = View.VISIBLE
            ll_lock.visibility = View.GONE

            tv_air_con_strand.visibility = View.VISIBLE
            ll_air_con.visibility = View.GONE

            tv_lamp_strand.visibility = View.VISIBLE
            ll_lamp.visibility = View.GONE
        }

        //取消即将执行的runnable
        cancelCallbacks2()
        failHandler.postDelayed(failRunnable, 3000)


    }

    /**
     * 寻车请求中，禁用控制按钮并显示loading
     * */
    fun showSearchCarLoading() {
        // These three controls stay disabled until refreshControlState enables them again.
        ll_search_car.isEnabled = false
        iv_air_open.isEnabled = false
        switch_btn.isEnabled = false
        ll_search_car.visibility = View.GONE
        loading_search_car.visibility = View.VISIBLE
        ll_search_car.setBackgroundResource(2131230911)
        // While the search request runs, the switch shows the same on/off state and text that
        // refreshControlState gives for the current doorLocked value, but in the disabled colour.
        if (doorLocked) {
            switch_btn.setOnOrOff(false)
            switch_btn.setText("开锁")
        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
        }
        switch_btn.setBackColor(
            resources.getColor(2131099848),
            resources.getColor(2131099848)
        )
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
        iv_air_open.visibility = View.VISIBLE
        iv_air_open.setBackgroundResource(2131230966)
        loading_air.visibility = View.INVISIBLE
    }

    //刷新车辆数据
    fun refreshIfNeeded() {
        // Status is requested only when connectState is not 1 and the vehicleStatusEnabledKey
        // check passes, with false as the default.
        if (connectState != 1) {
            if (g_2.d(AppConstants.AppKeys.vehicleStatusEnabledKey(), false)) {
                //获取车辆状态
                updateVehicleStatus()
            }
        }
    }

    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
    }

    /**
     * 改变主界面车辆控制状态
     * */
    fun refreshControlState() {
        //设置状态改变
        ll_search_car.isEnabled = true
        switch_btn.isEnabled = true
        iv_air_open.isEnabled = true
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(2131230911)
        if (doorLocked) {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
            // A locked car with a door ajar keeps the unlock switch disabled and gives it the same
            // colour used while a request is loading.
            if (doorsAjar) {
                switch_btn.isEnabled = false
                switch_btn.setBackColor(
                    resources.getColor(2131099848),
                    resources.getColor(2131099848)
                )
            } else {
                switch_btn.setBackColor(
                    resources.getColor(2131099801),
                    resources.getColor(2131099801)
                )
            }
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(
                resources.getColor(2131099842),
                resources.getColor(2131099842)
            )
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        }

        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        // airConMode is a string code: "1" means running and "2" means closed. Any other value,
        // including the empty string, is treated as unknown, shows "获取中..." and keeps iv_air_open
        // disabled. Every branch calls cancelCallbacks.
        when (airConMode) {
            "1" -> {
                tv_air_con.text = "空调运行中"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(2131099811))
                iv_air_open.setBackgroundResource(2131230967)
                cancelCallbacks()
            }
            "2" -> {
                // A closed air conditioner with acTimerOn shows a timed-start label instead of the
                // plain closed label.
                tv_air_con.text = if (acTimerOn) "空调定时启动中" else "空调已关闭"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(2131099826))
                iv_air_open.setBackgroundResource(2131230964)
                cancelCallbacks()
            }
            else -> {
                tv_air_con.text = "获取中..."
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(2131099826))
                iv_air_open.setBackgroundResource(2131230966)
                cancelCallbacks()
            }
        }
    }


    /**
     *
     * 重置车辆状态控制界面
     * */
    fun resetControlViews() {
        // Each view is null-checked, so this method can also run when the fragment has no view.
        if (ll_search_car != null) {
            ll_search_car.isEnabled = false
            ll_search_car.visibility = View.VISIBLE
            ll_search_car.setBackgroundResource(2131230923)
        }
        if (iv_air_open != null) {
            iv_air_open.isEnabled = false
            iv_air_open.visibility = View.VISIBLE
            iv_air_open.setBackgroundResource(2131230966)
        }
        if (switch_btn != null) {
            switch_btn.isEnabled = false
            rl_lock.visibility = View.VISIBLE
            if (doorLocked) {
                switch_btn.setOnOrOff(true)
                switch_btn.setText("落锁")
            } else {
                switch_btn.setText("开锁")
                switch_btn.setOnOrOff(false)
            }
            switch_btn.setBackColor(
                resources.getColor(2131099848),
                resources.getColor(2131099848)
            )
        }
        if (loading_search_car != null) {
            loading_search_car.visibility = View.GONE
        }
        if (rl_loading_left != null) {
            rl_loading_left.visibility = View.INVISIBLE
        }
        if (rl_loading_right != null) {
            rl_loading_right.visibility = View.INVISIBLE
        }
        if (loading_air != null) {
            loading_air.visibility = View.INVISIBLE
        }
        // cancelCallbacks runs even when every view is null.
        cancelCallbacks()
    }


}
