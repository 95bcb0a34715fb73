package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import c.k.b.b_2
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.i_2
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.InitCarControlDataBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.customView.SwitchButton

import g.i0

import d.a.m.d_2

import java.io.IOException

@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {

    //车辆数据有关
    lateinit var apiService: ApiService

    companion object {
        /**
         * The value goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(param1: String): CarControlFragment {
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        // Exceptions thrown while building or subscribing the request are swallowed here. Errors
        // in the stream go to the empty error handler.
        try {
            val api: ApiService = ServiceFactory
                .build(requireActivity(), ApiService.baseUrl).create(
                    ApiService::class.java
                )!!
            api.memberInfo
                .p(d.a.p.a_2.b())
                .f(d.a.j.b.a_2.a())
                .l(object : d_2<i0> {
                    @Throws(Exception::class)
                    override fun accept(responseBody: i0) {
                        val result = responseBody.U()
                        b_2.b(result)

                        val memberInfoBean: MemberInfoBean =
                            Gson().fromJson(result, MemberInfoBean::class.java)
                        val memberData = memberInfoBean.member
                        if (memberData != null) {
                            val is_vehicle = memberData.is_vehicle
                            val open_id = memberData.member_id
                            val name = memberData.name
                            val uName = memberData.uname
                            // Falls back to uname when name is null or empty, so uname may be
                            // stored even when it is null.
                            if (name != null && name.isNotEmpty()) {
                                Hawk.put(ConstantsK.registrationjumpName, name)
                            } else {
                                Hawk.put(ConstantsK.registrationjumpName, uName)
                            }


                            Hawk.put(ConstantsK.canEnter, true)
                            Hawk.put(ConstantsK.IS_VEHICLE, is_vehicle)
                            // FVIN is decrypted and stored under carVin. getVehicleStatus reads
                            // FVIN_STR instead.
                            val decryptedPwd = AesDecrypter.decrypt(
                                memberData.FVIN,
                                "AES_KEY_16_BYTES"
                            )
                            Hawk.put(ConstantsK.carVin, decryptedPwd)
                            Hawk.put(ConstantsK.appUnionId, memberData.unionid)
                            Hawk.put(ConstantsK.openId, open_id)
                            // A null sex is stored as an empty string.
                            Hawk.put(ConstantsK.gender, memberData.sex ?: "")
                            // Reads back the flag stored just above to choose whether ll_vehicle
                            // is shown.
                            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.VISIBLE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_vehicle).visibility = View.GONE
                            }
                            EventTracker.setMemberProfile(requireActivity(), memberData)
                        } else {
                            // With no member data the session is logged out with code 2, and
                            // nothing is written to Hawk.
                            LogoutHelper().handleLogout(requireActivity(), 2, null)
                        }
                    }
                }, d_2<Throwable> { })
        } catch (e: Exception) {
        }
    }

    private fun getVehicleStatus(initCarControlDataBean: InitCarControlDataBean) {
        // Both keys default to an empty string when nothing has been stored, and the request is
        // still sent.
        val fvin: String = Hawk.get(ConstantsK.FVIN_STR, "")
        val mobile: String = Hawk.get(ConstantsK.MOBILE_STR, "")

        apiService.getVehicleStatus(fvin, mobile).p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a()).l(object : d_2<i0> {
                @Throws(IOException::class)
                override fun accept(responseBody: i0) {
                    val stringBuidler = responseBody.U()
                    i_2.m("getVehicleStatus$stringBuidler")
                    val vehicleStatusBean: VehicleStatusBean =
                        Gson().fromJson(stringBuidler, VehicleStatusBean::class.java)
                    // The bean is stored before the code check, so non-200 responses replace the
                    // stored status too.
                    Hawk.put(ConstantsK.vehicleStatusBean, vehicleStatusBean)
                    val vehicleStatusDatas = vehicleStatusBean.datas

                    if (vehicleStatusBean.code == "200") {
                        // On a 200 code with no extend_vehicles_status, or an empty one, none of
                        // the views below change.
                        if (vehicleStatusDatas != null && vehicleStatusDatas.extend_vehicles_status != null
                            && vehicleStatusDatas.extend_vehicles_status != ""
                        ) {
                            val sendingTime = vehicleStatusDatas.sendingTime
                            // Only an empty string skips to hiding the label. "0" also hides it,
                            // and any other value is parsed as a timestamp.
                            if (!TextUtils.isEmpty(sendingTime.toString())) {
                                if (sendingTime == "0") {
                                    //显示车辆历史数据的地方隐藏
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
                                } else {
                                    //显示车辆历史数据的地方显示
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.VISIBLE
                                    // Drops the last three characters before parsing, so
                                    // "1700000000123" becomes "1700000000". A value of three
                                    // characters or fewer leaves nothing to parse, and toLong
                                    // throws on an empty or non-numeric remainder.
                                    val sendingTimeStr =
                                        sendingTime.substring(0, sendingTime.length - 3)
                                    val oldTimeData =
                                        DateUtils.formatTimestamp(
                                            sendingTimeStr.toLong()
                                        )
                                    //显示车辆历史数据的地方说明车辆上传历史数据
                                    requireView().findViewById<TextView>(R.id.car_history_data).text = "车辆数据上传于：$oldTimeData"
                                }
                            } else {
                                //显示车辆历史数据的地方隐藏
                                requireView().findViewById<TextView>(R.id.car_history_data).visibility = View.GONE
                            }

                            //根据风量判断空调状态
                            when (vehicleStatusDatas.air_condition_fan) {
                                "0", "8" -> {
                                    // Fan "0" and "8" both count as off: open status 1, air status
                                    // "2". The label still shows the timer state when one is
                                    // running.
                                    initCarControlDataBean.setAirIsOpenStatus(1)
                                    setAirStatus("2")
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = if (isAirTimerOn()) "空调定时启动中" else "空调已关闭"
                                }
                                "1", "2", "3", "4", "5", "6", "7"-> {
                                    // Fan levels "1" to "7" count as running: open status 2, air
                                    // status "1".
                                    initCarControlDataBean.setAirIsOpenStatus(2)
                                    setAirStatus("1")
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
                                    VirtualCarControlData.setAirConditionerStatus(true)
                                }
                                else -> {
                                    // Any other fan value, null included, marks remote air as
                                    // unavailable: open status 3, air status "3".
                                    initCarControlDataBean.setAirIsOpenStatus(3)
                                    setAirStatus("3")
                                    requireView().findViewById<TextView>(R.id.tv_air_con).text = "远程空调不可设定..."
                                }
                            }

                            // Zero means no value was reported, so "30" is used instead.
                            if (vehicleStatusDatas.airWorkDuration == 0L) {
                                initCarControlDataBean.setAirWorkDuration("30")
                            } else {
                                initCarControlDataBean.setAirWorkDuration(vehicleStatusDatas.airWorkDuration.toString())
                            }
                            // Same rule as the work duration: zero falls back to "30".
                            if (vehicleStatusDatas.airSocCreateValue == 0L) {
                                initCarControlDataBean.setAirSocCreateValue("30")
                            } else {
                                initCarControlDataBean.setAirSocCreateValue(vehicleStatusDatas.airSocCreateValue.toString())
                            }

                            // Only "1" and "2" map to a loop label. Anything else stores an empty
                            // string.
                            when (vehicleStatusDatas.air_loop_status) {
                                "1" -> {
                                    initCarControlDataBean.setAirLoopStatus("内循环")
                                }
                                "2" -> {
                                    initCarControlDataBean.setAirLoopStatus("外循环")
                                }
                                else -> {
                                    initCarControlDataBean.setAirLoopStatus("")
                                }
                            }

                            // This is the second mapping of the same fan field, and it only builds
                            // the level suffix. "8" gives no suffix, unlike "0", and unknown
                            // values show "获取中...".
                            when (vehicleStatusDatas.air_condition_fan) {
                                "0" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 0")
                                }
                                "1" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 1")
                                }
                                "2" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 2")
                                }
                                "3" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 3")
                                }
                                "4" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 4")
                                }
                                "5" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 5")
                                }
                                "6" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 6")
                                }
                                "7" -> {
                                    initCarControlDataBean.setAirConditionFan(" x 7")
                                }
                                "8" -> {
                                    initCarControlDataBean.setAirConditionFan("")
                                }
                                else -> {
                                    initCarControlDataBean.setAirConditionFan("获取中...")
                                }
                            }
                            // The mode is passed through as received, with no mapping.
                            initCarControlDataBean.setAirConditionMode(vehicleStatusDatas.air_condition_mode)

                            // Reset to 0 once a status with data has been applied.
                            Hawk.put(ConstantsK.getDataTimeStamp, 0)
                            //门全部关闭且有车锁开启时为未锁状态
                            if (vehicleStatusDatas.door_lb_status == "2" && vehicleStatusDatas.door_lf_status == "2"
                                && vehicleStatusDatas.door_rb_status == "2" && vehicleStatusDatas.door_rf_status == "2"
                                && vehicleStatusDatas.trunk_status == "2"
                                && (vehicleStatusDatas.doorlock_rf_status == "1" || vehicleStatusDatas.doorlock_rb_status == "1"
                                    || vehicleStatusDatas.doorlock_lf_status == "1" || vehicleStatusDatas.doorlock_lb_status == "1")
                            ) {
                                // Matches the comment above. Every door and the trunk must read
                                // "2" and at least one lock must read "1".
                                setDoorLocked(false)
                            } else {
                                setDoorLocked(true)
                                // Reached when any opening is not "2" or every lock is not "1".
                                // Data is ready only when at least one door or the trunk reports
                                // "1" and all four locks report "1".
                                setDataReady(
                                    (vehicleStatusDatas.door_lb_status == "1" || vehicleStatusDatas.door_lf_status == "1"
                                            || vehicleStatusDatas.door_rb_status == "1" || vehicleStatusDatas.door_rf_status == "1"
                                            || vehicleStatusDatas.trunk_status == "1")
                                            && vehicleStatusDatas.doorlock_rf_status == "1" && vehicleStatusDatas.doorlock_rb_status == "1"
                                            && vehicleStatusDatas.doorlock_lf_status == "1" && vehicleStatusDatas.doorlock_lb_status == "1"
                                )
                            }
                            //判断车窗开关状态
                            Hawk.put(ConstantsK.carAirStatus, getAirState())
                            // Stores the air and window states as they stand after the updates
                            // above.
                            Hawk.put(ConstantsK.carWindowStatus, getWindowState())

                            // Only "1" and "2" have labels. Anything else keeps showing "获取中...".
                            when (vehicleStatusDatas.extend_vehicles_status) {
                                "1" -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "启动"
                                }
                                "2" -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "熄火"
                                }
                                else -> {
                                    requireView().findViewById<TextView>(R.id.tv_search_car).text = "获取中..."
                                }
                            }

                            // Shows the lock and air panels and hides their placeholder texts once
                            // data has arrived.
                            requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility = View.GONE

                            //判断门关开关
                            if (vehicleStatusDatas.door_lf_status == "1" || vehicleStatusDatas.door_rb_status == "1"
                                || vehicleStatusDatas.door_rf_status == "1" || vehicleStatusDatas.trunk_status == "1"
                            ) {
                                requireView().findViewById<TextView>(R.id.tv_door).text = "门开 / "
                                requireView().findViewById<TextView>(R.id.tv_door)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099840))
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_door).text = "门关 / "
                                requireView().findViewById<TextView>(R.id.tv_door)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099826))
                            }

                            //判断门锁开关
                            if (vehicleStatusDatas.doorlock_rf_status == "1" || vehicleStatusDatas.doorlock_rb_status == "1"
                                || vehicleStatusDatas.doorlock_lf_status == "1" || vehicleStatusDatas.doorlock_lb_status == "1"
                            ) {
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁开"
                                requireView().findViewById<TextView>(R.id.tv_door_lock)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099840))
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁关"
                                requireView().findViewById<TextView>(R.id.tv_door_lock)
                                    .setTextColor(this@CarControlFragment.getResources().getColor(2131099826))
                            }

                            // Any part reporting "255" makes the door data count as pending. This
                            // has to stay after the door and lock text above, because it
                            // overwrites tv_door with "获取中..." and clears tv_door_lock.
                            if (vehicleStatusDatas.door_lb_status == "255" || vehicleStatusDatas.door_lf_status == "255"
                                || vehicleStatusDatas.door_rb_status == "255" || vehicleStatusDatas.door_rf_status == "255"
                                || vehicleStatusDatas.trunk_status == "255" || vehicleStatusDatas.doorlock_rf_status == "255"
                                || vehicleStatusDatas.doorlock_rb_status == "255" || vehicleStatusDatas.doorlock_lf_status == "255"
                                || vehicleStatusDatas.doorlock_lb_status == "255"
                            ) {
                                setDataReady(true)
                                requireView().findViewById<TextView>(R.id.tv_door).text = "获取中..."
                                requireView().findViewById<TextView>(R.id.tv_door_lock).text = ""
                            }

                            // The notification shows only when this flag was stored as true. It
                            // defaults to false.
                            val isVehicleCar: Boolean = Hawk.get(ConstantsK.Is_Vehicle_Car, false)
                            if (isVehicleCar) { showNotification() }
                        }
                    }
                    else{
                        // A non-200 code hides the secondary battery and mileage texts and shows
                        // "获取中..." at 18sp in the main ones.
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        i_2.m("车辆状态获取失败")
                    }
                }
            }, d_2<Throwable> { })
    }

    /**
     * Enables the search-car row, the air button and the switch.
     */
    private fun bindViews() {

        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
    }

    private var isFirstLoad = false

    private var param1: String? = null

    private var progress = 0f

    private var position = 0

    private var count = 0

    private var retryCount = 0

}
