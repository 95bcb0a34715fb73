package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.i_2
import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.view.CarDataNetStatus
import c.k.b.b_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * The Rx subscription's Disposable is not kept, so the unused-result warning is suppressed for the
 * class.
 */
@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {


    private var colorPosition: Int = 0

    private var touchStartY = 0f

    private lateinit var apiService: ApiService

    private var carId: String? = null
    private var address: String? = null
    private var lastTime: Long = 0
    private var cachedViews: HashMap<Any, Any>? = null
    private var currentIndex: Int = 0
    private var selectIndex: Int = 0
    private var currentName: String = ""


    private var carNames: ArrayList<String> = arrayListOf()

    private var selectedPosition: Int = -1


    private val carSeriesResIds = arrayListOf<Int>()

    private val carColorResIds = arrayListOf<Int>()


    @SuppressLint("HandlerLeak")
    private lateinit var uiHandler: Handler


    /**
     * 刷新页面
     */
    private fun refreshVehicleStatus() {
        // When colorPosition is 1, nothing is refreshed: no view changes and no request is sent.
        if (colorPosition == 1) {
            return
        }
        // If binding is not enabled (the stored value defaults to false), return before any view
        // change or network call.
        if (!Hawk.get(AppConstants.AppKeys.bindingEnabledKey(), false)) {
            return
        }
        // The vehicle flag decides whether search-car, lock and air-conditioning controls are
        // shown. ll_lock stays enabled in both branches, but ll_air_con is enabled only when the
        // flag is set.
        if (Hawk.get(AppConstants.AppKeys.isVehicleCarKey(), false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE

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

        // Logs the previously stored response, or "" if none has been stored.
        i_2.m(Hawk.get<String>(AppConstants.AppKeys.lastResponseKey(), ""))

        // The VIN and mobile are read from Hawk and sent as "" when absent. The request runs on
        // the io scheduler. Results are delivered on the main thread, so the callbacks below may
        // touch views directly.
        apiService.getVehicleStatus(
            Hawk.get(AppConstants.AppKeys.vinKey(),""),
            Hawk.get(AppConstants.AppKeys.mobileKey(),"")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody ->

                    val re = responseBody.string()
                    i_2.m("getVehicleStatus$re")
                    // Only code "200" counts as success. Any other code, including a missing one,
                    // takes the failure branch.
                    val result2 = Gson().fromJson(re, VehicleStatusBean::class.java)
                    val vehicleStatusDatasSub = result2.datas
                    when(result2.code ){
                        "200"->{
                            // With null datas, or an empty or null extend_vehicles_status, no
                            // status view is updated. The first-load step below still runs.
                            vehicleStatusDatasSub?.run {
                                if (extend_vehicles_status != null && extend_vehicles_status != "") {
                                    val timeTamp = vehicleStatusDatasSub.sendingTime
                                    if (TextUtils.isEmpty(timeTamp.toString())) {
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.GONE
                                    } else {
                                        // A sending time of "0" is treated as "no upload time" and
                                        // hides the label.
                                        if ("0" == timeTamp) {
                                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                                View.GONE
                                        } else {
                                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                                View.VISIBLE
                                            // Drops the last three characters before formatting,
                                            // e.g. "1234567890123" becomes "1234567890". This
                                            // assumes a numeric string of at least three
                                            // characters.
                                            val str =
                                                timeTamp.substring(0, timeTamp.length - 3)
                                            val diDate = DateUtils.formatDate(str.toLong())
                                            requireView().findViewById<TextView>(R.id.car_history_data).text = "车辆数据上传于：$diDate"
                                        }
                                    }
                                    setLampOn(true)
                                    // Any positive startTime marks the air conditioning as
                                    // starting.
                                    setAirStarting(vehicleStatusDatasSub.startTime > 0)
                                    val airConditionFan = vehicleStatusDatasSub.air_condition_fan
                                    // Fan levels "1" to "7" mean running (address "1"). "0" and
                                    // "8" mean off or timed start, depending on isLoaded (address
                                    // "2"). Any other value means not settable (address "3").
                                    when (airConditionFan) {
                                        "1", "2", "3", "4", "5", "6", "7" -> {
                                            setAddress("1")
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text ="空调运行中"
                                        }
                                        "0", "8" -> {
                                            setAddress("2")

                                            requireView().findViewById<TextView>(R.id.tv_air_con).text = if (isLoaded) "空调定时启动中" else "空调已关闭"
                                        }
                                        else -> {
                                            setAddress("3")
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text = "远程空调不可设定..."
                                        }
                                    }

                                    // The stored air mode is reset to 0 on every successful status
                                    // refresh.
                                    Hawk.put(AppConstants.AppKeys.airModeKey(), 0)
                                    // The car shows as unlocked only when all four doors and the
                                    // trunk report "2" and at least one door lock reports "1". In
                                    // every other combination it shows as locked.
                                    if (("2" == vehicleStatusDatasSub.door_lb_status) && ("2" == vehicleStatusDatasSub.door_lf_status) && ("2" == vehicleStatusDatasSub.door_rb_status) && ("2" == vehicleStatusDatasSub.door_rf_status) && ("2" == vehicleStatusDatasSub.trunk_status)
                                        && (("1" == vehicleStatusDatasSub.doorlock_rf_status) || ("1" == vehicleStatusDatasSub.doorlock_rb_status) || ("1" == vehicleStatusDatasSub.doorlock_lf_status) || ("1" == vehicleStatusDatasSub.doorlock_lb_status))
                                    ) {
                                        setLocked(false)
                                    } else {
                                        setLocked(true)
                                        // Car-found is set only when some door or the trunk
                                        // reports "1" and all four locks report "1".
                                        setCarFound(
                                            (("1" == vehicleStatusDatasSub.door_lb_status) || ("1" == vehicleStatusDatasSub.door_lf_status) || ("1" == vehicleStatusDatasSub.door_rb_status) || ("1" == vehicleStatusDatasSub.door_rf_status) || ("1" == vehicleStatusDatasSub.trunk_status))
                                                    && ("1" == vehicleStatusDatasSub.doorlock_rf_status) && ("1" == vehicleStatusDatasSub.doorlock_rb_status) && ("1" == vehicleStatusDatasSub.doorlock_lf_status) && ("1" == vehicleStatusDatasSub.doorlock_lb_status)
                                        )
                                    }
                                    Hawk.put(AppConstants.AppKeys.loadedFlagKey(), isDataLoaded2)
                                    Hawk.put(AppConstants.AppKeys.airLoadedKey(), isAirLoaded)
                                    // "2" shows 熄火 and "1" shows 启动; any other value keeps the
                                    // loading text.
                                    when (extend_vehicles_status) {
                                        "2" -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "熄火"
                                        }
                                        "1" -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "启动"
                                        }
                                        else -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "获取中..."
                                        }
                                    }
                                    requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                                        ("健康度" + vehicleStatusDatasSub.SOH + "%") ?: ""
                                    requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.ll_lamp).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_lamp_strand).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility =
                                        View.GONE

                                    // Any door or the trunk reporting "1" counts as open. These
                                    // fields are read from the run receiver, which is the same
                                    // object as vehicleStatusDatasSub.
                                    if (("1" == door_lf_status) || ("1" == door_rb_status) || ("1" == door_rf_status) || ("1" == door_lb_status) || ("1" == trunk_status)) {
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "门开 / "
                                        requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "门关 / "
                                        requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                    }

                                    // A single lock reporting "1" is enough to show the lock as
                                    // open.
                                    if (("1" == vehicleStatusDatasSub.doorlock_rf_status) || ("1" == vehicleStatusDatasSub.doorlock_rb_status) || ("1" == vehicleStatusDatasSub.doorlock_lf_status) || ("1" == vehicleStatusDatasSub.doorlock_lb_status)
                                    ) {
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            "车锁开"
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            "车锁关"
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                    }

                                    //warnning_light_status 1开 position_light_status 1开
                                    if ("1" == vehicleStatusDatasSub.warnning_light_status) {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                            "警告灯开 / "
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                            "警告灯关 / "
                                    }
                                    if ("1" == position_light_status) {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                            "位置灯开"
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                            "位置灯关"
                                    }

                                    // This must stay after the door and lock texts are set. A
                                    // "255" in any door, trunk or lock field overrides them with
                                    // the loading text, blanks the lock text and forces car-found
                                    // to true.
                                    if (("255" == vehicleStatusDatasSub.door_lb_status) || ("255" == vehicleStatusDatasSub.door_lf_status) || ("255" == vehicleStatusDatasSub.door_rb_status) || ("255" == vehicleStatusDatasSub.door_rf_status) || ("255" == vehicleStatusDatasSub.trunk_status) || ("255" == vehicleStatusDatasSub.doorlock_rf_status) || ("255" == vehicleStatusDatasSub.doorlock_rb_status) || ("255" == vehicleStatusDatasSub.doorlock_lf_status) || ("255" == vehicleStatusDatasSub.doorlock_lb_status)
                                    ) { //获取中

                                        setCarFound(true)
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "获取中..."
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            ""
                                    }

                                    // The vehicle flag is read again here, after the response, so
                                    // the control refresh follows the current stored value.
                                    val isPullCar = Hawk.get(AppConstants.AppKeys.isVehicleCarKey(), false)
                                    if (isPullCar) {

                                        refreshControls()
                                    }
                                }
                            }
                            // The first response, success or not, schedules clearCarViews once,
                            // 500 ms later. The isDataLoaded flag stops later refreshes from
                            // scheduling it again. myLooper is the main looper here because of
                            // observeOn.
                            if (!isDataLoaded) {
                                isDataLoaded = true
                                Handler(Looper.myLooper()!!).postDelayed(
                                    {
                                        clearCarViews()
                                    }, 500
                                )

                            }
                        }else->{
                        // On a non-200 code the lamp is switched off, and battery and mileage fall
                        // back to a larger-size loading text.
                        setLampOn(false)
                        i_2.m("车辆状态获取失败")

                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                        showDataError()
                        // This mirrors the success branch, so the delayed clearCarViews runs once
                        // whichever outcome arrives first.
                        if (!isDataLoaded) {
                            isDataLoaded = true
                            Handler(Looper.myLooper()!!).postDelayed(
                                {
                                    clearCarViews()
                                }, 500
                            )

                        }
                    }
                    }
                },
                { throwable -> showDataError(); b_2.c(throwable.message!!) }
            )
    }




    companion object {

        /**
         * The argument is stored under the "param1" key of the fragment's arguments Bundle.
         */
        fun newInstance(param1: String): CarControlFragment2 {
            val fragment = CarControlFragment2()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
