package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.i_2
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.LoveCarNearbyShopBean
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.view.CarDataNetStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

// Car control fragment: loads nearby shops, refreshes the vehicle status and sets the door,
// lamp, air-conditioning and battery readings.
@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {

    private var carId: String? = null
    private var address: String? = null
    private var lastClickTime = 0L
    private var count: Int = 0
    private var city = ""
    private var district = ""
    private var carId2 = ""

    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (isLoaded()) {
                    setLampOn(true)
                } else {
                    setLampOn(true)
                }
            }
        }
    }
    private var carNames = ArrayList<String>()
    private lateinit var apiService: ApiService

    private var selectedIndex = -1

    private val firstIconResIds = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399
    )
    private val secondIconResIds: ArrayList<Int>
    private val thirdIconResIds: ArrayList<Int>

    private var touchStartY = 0f

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment2().apply {
                // Arguments are stored under "param1", and readers must use the same key.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


    private fun loadNearbyShops(isRefresh: Boolean) {
        // The query uses whatever city, district and carId2 hold at call time. Their initial value
        // is an empty string.
        apiService.getNearbyShops(city, district, carId2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                override fun accept(responseBody: ResponseBody) {
                    // The body can be read only once, so it is kept in json for parsing.
                    val json = responseBody.string()

                    // 使用Gson解析数据
                    val loveCarNearbyShopBean: LoveCarNearbyShopBean =
                        Gson().fromJson(json, LoveCarNearbyShopBean::class.java)
                    // The dialog is closed through dismissDialog only on success. dismiss below
                    // runs on every parsed response, and the error consumer also closes it.
                    if (loveCarNearbyShopBean.result) {
                        loadingDialog.dismissDialog()
                        val shops = loveCarNearbyShopBean.data
                        val shopList = shops.toMutableList()
                        carListAdapter.setShops(shopList)
                        carListAdapter.notifyDataSetChanged()

                        // The toast appears only for a user refresh that returned a successful
                        // result.
                        if (isRefresh) {
                            Toast.makeText(requireActivity(), "特约店更新完成!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    loadingDialog.dismiss()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    loadingDialog.dismiss()
                }
            })
    }


    private fun refreshVehicleStatus2() {
        val token: String = Hawk.get(ConstantsK.FVIN_STR, "") as String
        val vin: Any = Hawk.get(ConstantsK.MOBILE_STR, "")
        // The cast throws if the value stored under this key is not a String.
        apiService.getVehicleStatus(token, vin as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                override fun accept(responseBody: ResponseBody) {
                    val json = responseBody.string()
                    i_2.m("getVehicleStatus$json")
                    // 使用Gson解析数据
                    val bean: VehicleStatusBean =
                        Gson().fromJson(json, VehicleStatusBean::class.java)

                    // The whole bean is cached before the code check, so a non-200 response also
                    // replaces the stored vehicle status.
                    Hawk.put(ConstantsK.VEHICLE_STATUS_BEAN, bean)

                    val datas = bean.datas
                    // Only code "200" with non-null datas and a non-empty extend_vehicles_status
                    // updates the screen. Any other code resets battery and mileage to the loading
                    // text. A 200 without those fields leaves the view unchanged.
                    if (bean.code == "200") {
                        // 检查datas对象是否包含所需信息
                        if (datas != null) {
                            if (datas.extend_vehicles_status != null && datas.extend_vehicles_status != "") {
                                val date = datas.sendingTime
                                if (!TextUtils.isEmpty(date.toString())) {
                                    // A sendingTime of "0" hides the upload-time line. Any other
                                    // non-empty value is formatted and shown.
                                    if (date == "0") {
                                        // Every view write in this callback goes through
                                        // requireView(), so the response must arrive while the
                                        // fragment's view exists.
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.GONE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.VISIBLE
                                        (date.substring(0, date.length - 3)).toLong()
                                            .let {
                                                val b = DateUtils.formatTime(it)

                                                requireView().findViewById<TextView>(R.id.car_history_data).text =
                                                    "车辆数据上传于：$b"


                                            }
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                        View.GONE
                                }

                                setLampOn(true)

                                // A positive startTime counts as the air conditioning running,
                                // whatever the fan value says.
                                val isRunning = datas.startTime > 0
                                setAirStarting(isRunning)


                                // Fan "0" and "8" count as off, "1" to "7" as running, and
                                // anything else, including null, as still loading. The setAddress
                                // code follows the same split: "2" off, "1" running, "3" unknown.
                                when (datas.air_condition_fan) {
                                    "0", "8" -> {
                                        setAddress("2")
                                        // When fan is off, isLoaded() decides between the
                                        // scheduled-start text and the closed text.
                                        if (isLoaded()) {
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                                "空调定时启动中"
                                        } else {
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                                "空调已关闭"
                                        }
                                    }
                                    "1", "2", "3", "4", "5", "6", "7" -> {
                                        setAddress("1")
                                        requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                            "空调运行中"
                                    }
                                    else -> {
                                        setAddress("3")
                                        requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                            "获取中..."
                                    }
                                }

                                // Reset to 0 on every response that reaches this point.
                                Hawk.put(ConstantsK.VEHICLE_STATUS_COUNT, 0)
                                // Reported unlocked only when every door and the trunk read "2"
                                // and at least one lock reads "1". In every other case it is
                                // locked. It also counts as car-found when some door or the trunk
                                // reads "1" while all four locks read "1".
                                if (datas.door_lb_status == "2" && datas.door_lf_status == "2" && datas.door_rb_status == "2" && datas.door_rf_status == "2" && datas.trunk_status == "2" && (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1"))
                                    setLocked(false)
                                else {
                                    setLocked(true)
                                    setCarFound(((datas.door_lb_status == "1" || datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") && datas.doorlock_rf_status == "1" && datas.doorlock_rb_status == "1" && datas.doorlock_lf_status == "1" && datas.doorlock_lb_status == "1"))
                                }
                                // These flags are stored after setLocked and setCarFound have run
                                // for this response.
                                Hawk.put(ConstantsK.DATA_LOADED2, getDataLoaded2())
                                Hawk.put(ConstantsK.AIR_LOADED, getAirLoaded())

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

                                // A null sOH is concatenated as the text "null".
                                requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                                    "健康度" + datas.sOH + "%" ?: ""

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

                                // The door shows open if any one door or the trunk reads "1".
                                if (datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.door_lb_status == "1" || datas.trunk_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "门开 / "
                                    requireView().findViewById<TextView>(R.id.tv_door)
                                        .setTextColor(resources.getColor(R.color.money))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "门关 / "
                                    requireView().findViewById<TextView>(R.id.tv_door)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                }

                                // The lock shows open if any one of the four locks reads "1".
                                if (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        "车锁开"
                                    requireView().findViewById<TextView>(R.id.tv_door_lock)
                                        .setTextColor(resources.getColor(R.color.money))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        "车锁关"
                                    requireView().findViewById<TextView>(R.id.tv_door_lock)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                }

                                if (datas.warnning_light_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning)
                                        .setTextColor(resources.getColor(R.color.money))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                        "警告灯开 / "
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                        "警告灯关 / "
                                }

                                if (datas.position_light_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address)
                                        .setTextColor(resources.getColor(R.color.money))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                        "位置灯开"
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                        "位置灯关"
                                }

                                // Any "255" among doors, trunk or locks sets car-found and blanks
                                // the door texts. This must stay after the door and lock text
                                // blocks above, or those blocks would overwrite it.
                                if (datas.door_lb_status == "255" || datas.door_lf_status == "255" || datas.door_rb_status == "255" || datas.door_rf_status == "255" || datas.trunk_status == "255" || datas.doorlock_rf_status == "255" || datas.doorlock_rb_status == "255" || datas.doorlock_lf_status == "255" || datas.doorlock_lb_status == "255") {
                                    setCarFound(true)
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "获取中..."
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        ""
                                }
                                // The stored flag defaults to false, so controls and location
                                // refresh only after it has been set to true.
                                if (Hawk.get(ConstantsK.Is_Vehicle_Car, false) as Boolean) {
                                    refreshControls()
                                    refreshLocation()
                                }
                            }
                        }
                    } else {
                        setLampOn(false)
                        i_2.m("车辆状态获取失败")
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text =
                            "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )

                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                    }

                }
            }, Consumer<Throwable> { })
    }


}
