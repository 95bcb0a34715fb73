package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import c.h.b.Gson
import c.k.a.Hawk
import c.k.b.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.LogUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.MainRecommendBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.view.CarDataNetStatus
import d.a.j.b.AndroidSchedulers
import d.a.p.Schedulers

/**
 * The Disposables returned by subscribe are never kept, so this suppresses the ignored-result lint
 * check.
 */
@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {

    private var param1: String? = null
    private var isFirstLoad = false
    private var isRest = false

    private var currentWhat = 0
    private var recommedIndex = 0
    private var statusCode = 0
    private var doorCode = 2
    private var bannerHeight = 0f
    private var handler: Handler? = null
    private val pollRunnable: Runnable
    lateinit var apiService: ApiService

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // Stored in the arguments Bundle so that the value survives fragment recreation.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun loadRecommendList() {
        ServiceFactory.Companion
            .bind(requireActivity(), ApiService.Companion.baseUrl())
            .create(ApiService::class.java)!!
            .recommendations()
            .p(Schedulers.b())
            .f(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val result = responseBody.string()
                // The message is sent before the body is parsed, so the handler gets currentWhat
                // even if parsing fails.
                val message = Message()
                message.what = currentWhat
                handler?.sendMessage(message)
                val mainBean = Gson().fromJson(
                    result, MainRecommendBean::class.java
                )
                // Throws when the response has no list, and the adapter is left unchanged.
                mAdapter.recommendList = mainBean.list!!.toList()
                mAdapter.notifyDataSetChanged()
            }, { it.printStackTrace() })
    }

    /**
     * 远程控车状态检查
     */
    @SuppressLint("CheckResult")
    private fun checkRemoteControl() {
        ServiceFactory.Companion
            .bind(requireActivity(), ApiService.Companion.baseUrl())
            .create(ApiService::class.java)!!
            .getRemoteControlStatus()
            .p(Schedulers.b())
            .f(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val bodyString = responseBody.string()
                Logger.b(bodyString)
                val jsonObject = JSON.parseObject(bodyString)
                val status = jsonObject.getBoolean("status")

                if (status) {
                    // A true status opens the control page and anything else opens the fallback
                    // page. Both open with the same flag.
                    startWebControl(requireActivity(), ApiService.Companion.controlPageUrl(), true)
                } else {
                    startWebControl(requireActivity(), ApiService.Companion.fallbackPageUrl(), true)
                }
            }, { it.printStackTrace() })
    }


    private fun refreshVehicleStatus() {
        // A statusCode of 1 skips the whole refresh, including the view toggles below.
        if (statusCode == 1) {
            return
        }

        // Without a stored token nothing is requested and the views stay as they were.
        if (!Hawk.get(AppConstants.KEY_TOKEN, false)) {
            return
        }

        // The KEY_VEHICLE_CAR flag only decides what is shown. ll_lock is enabled in both
        // branches, and only ll_air_con follows the flag.
        if (Hawk.get(AppConstants.KEY_VEHICLE_CAR, false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility =
                View.VISIBLE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true

            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = true

            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.VISIBLE

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.GONE

            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.GONE
        }

        apiService
            .getVehicleStatus(
                Hawk.get(AppConstants.KEY_VIN, ""),
                Hawk.get(AppConstants.KEY_MOBILE, "")
            )
            .p(Schedulers.b())
            .f(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val ret = responseBody.string()
                LogUtils.m("getVehicleStatus$ret")
                val bean = Gson().fromJson(ret, VehicleStatusBean::class.java)
                val datas = bean.datas
                // Code is compared as the string "200". Any other code, or missing datas, takes
                // the failure branch.
                if (bean.code == "200" && datas != null) {
                    // When extend_vehicles_status is null or empty, nothing on screen changes, not
                    // even the failure placeholders below.
                    if (datas.extend_vehicles_status != null && datas.extend_vehicles_status != "") {

                        val sendingTime = datas.sendingTime

                        if (!TextUtils.isEmpty(sendingTime.toString())) {
                            if (sendingTime == "0") {
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                    View.GONE
                            } else {
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                    View.VISIBLE

                                // Drops the last three characters before parsing, so
                                // "1700000000123" becomes 1700000000. A value shorter than three
                                // characters, or one with non-digits, throws here instead of
                                // showing a time.
                                val timeMillisecond = sendingTime.substring(0, sendingTime.length - 3).toLong()

                                val timeStr = DateUtils.formatTimestamp(timeMillisecond)

                                requireView().findViewById<TextView>(R.id.car_history_data).text =
                                    "车辆数据上传于：$timeStr"

                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                View.GONE
                        }
                        // Air controls are enabled whenever a usable status arrives, and disabled
                        // only in the failure branch.
                        setAirEnabled(true)

                        // Only a startTime above zero counts as running.
                        setEngineRunning(datas.startTime > 0)

                        // 风量 1-7 为空调运行，0 和 8 为关闭
                        when (datas.air_condition_fan) {
                            "1", "2", "3", "4", "5", "6", "7" -> {
                                setAirStatus("1")
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    "空调运行中"
                            }
                            "0", "8" -> {
                                setAirStatus("2")
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    if (isAirTimerOn()) "空调定时启动中" else "空调已关闭"
                            }
                            else -> {
                                // Any fan value outside 0 to 8, including null, is treated as
                                // unknown.
                                setAirStatus("3")
                                requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                    "获取中..."
                            }
                        }


                        // 重置搜车计数
                        Hawk.put(AppConstants.KEY_searchcount, 0)


                        //门均关闭且有车锁未锁
                        if (datas.door_lb_status == "2" && datas.door_lf_status == "2" &&
                            datas.door_rb_status == "2" && datas.door_rf_status == "2" &&
                            datas.trunk_status == "2" &&
                            (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1")
                        ) {

                            // Reached only when all four doors and the trunk report "2" and at
                            // least one lock reports "1".
                            setDoorLocked(false)

                        } else {
                            setDoorLocked(true)

                            // Ready only when some door or the trunk reports "1" and all four
                            // locks report "1".
                            setDataReady(
                                (datas.door_lb_status == "1" || datas.door_lf_status == "1" ||
                                        datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") &&
                                        datas.doorlock_rf_status == "1" && datas.doorlock_rb_status == "1" && datas.doorlock_lf_status == "1" && datas.doorlock_lb_status == "1"
                            )
                        }

                        // Stored after setAirStatus and setDoorLocked, so the saved air and window
                        // states reflect this response.
                        Hawk.put(AppConstants.KEY_airState, getAirState())
                        Hawk.put(AppConstants.KEY_windowState, getWindowState())


                        when (datas.extend_vehicles_status) {
                            "1" -> {
                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "启动"

                            }
                            "2" -> {

                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "熄火"

                            }
                            else -> {
                                requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                    "获取中..."

                            }
                        }

                        requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility =
                            View.GONE

                        if (datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") {
                            requireView().findViewById<TextView>(R.id.tv_door).text = "门开 / "
                            requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                resources.getColor(2131099840)
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_door).text = "门关 / "
                            requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                resources.getColor(2131099826)
                            )
                        }

                        if (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1") {
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                "车锁开"
                            requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                resources.getColor(2131099840)
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                "车锁关"
                            requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                resources.getColor(2131099826)
                            )
                        }

                        // 异常数据处理
                        if (datas.door_lb_status == "255" || datas.door_lf_status == "255" ||
                            datas.door_rb_status == "255" || datas.door_rf_status == "255" || datas.trunk_status == "255" ||
                            datas.doorlock_rf_status == "255" || datas.doorlock_rb_status == "255" || datas.doorlock_lf_status == "255" || datas.doorlock_lb_status == "255"
                        ) {
                            // This runs after the door and lock texts are set, so a "255" in any
                            // door, trunk or lock field overrides them with the placeholder and
                            // marks the data ready, whatever the branch above decided.
                            setDataReady(true)
                            requireView().findViewById<TextView>(R.id.tv_door).text =
                                "获取中..."
                            requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                ""
                        }

                        // Read again here because the flag may have changed while the request was
                        // in flight.
                        val isVehicleCar = Hawk.get(AppConstants.KEY_VEHICLE_CAR, false)
                        if (isVehicleCar) {
                            showNotification()
                        }

                    }
                } else {
                    setAirEnabled(false)
                    // On failure the secondary battery and mileage fields are hidden, and the main
                    // ones show the placeholder at 18sp.
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).text =
                        "获取中..."
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

                    requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_mileage).text =
                        "获取中..."
                    requireView().findViewById<TextView>(R.id.tv_mileage)
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    LogUtils.m("车辆状态获取失败")
                }
            }, { it.printStackTrace() })

    }

}
