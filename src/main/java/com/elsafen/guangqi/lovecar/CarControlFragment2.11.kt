package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoveCarBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.customView.CustomElectricityView
import c.k.a.g_2
import c.k.b.b_2
import d.a.m.d_2
import g.i0
import java.io.IOException

/**
 * 爱车管理
 */
@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {


    private lateinit var apiService: ApiService

    private var carId: String? = null
    private var address: String? = null
    private var touchStartX = 0f

    private var touchStartY = 0f

    private val carSeriesResIds = ArrayList<Int>()

    private var airEnabled = false

    private var count = 0


    private var autoRefresh = false

    /**
     * Exposes the autoRefresh flag to callers.
     */
    val isAutoRefresh: Boolean
        get() = autoRefresh

    private var airStarting = false

    /**
     * Returns the airStarting flag.
     */
    val isLoaded: Boolean
        get() = airStarting

    lateinit var handler: SimulativeNetwork.MyHandler

    @SuppressLint("HandlerLeak")
    private val uiHandler = Handler()

    private var calcType = 0

    private var carNames = ArrayList<String>()

    private var carId2 = ""
    private var adapter: NearbyShopAdapter? = null

    /**
     * 获取车辆信息
     * @param b  boolean
     */
    @SuppressLint("SetTextI18n")
    private fun loadCarData(b: Boolean) {
        ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .getLoveCars()
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(object : d_2<i0> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: i0) {
                    val bean: LoveCarBean = Gson().fromJson(responseBodyResponse.U(), LoveCarBean::class.java)
                    // The list is replaced with the latest response rather than merged. The labels
                    // and the applied car always come from index 0, so the response must hold at
                    // least one car.
                    carList.clear()
                    carList.addAll(bean.data)
                    requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text =
                        bean.data[0].version + " | "
                    requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text =
                        bean.data[0].conf
                    applyCarData(carList[0])
                    // Door state is refreshed only on request, and only after the first car's data
                    // has been applied.
                    if (b) refreshDoorState()
                }
            }, d_2<Throwable> { it.printStackTrace() })
    }

    /**
     * 获取车辆状态
     */
    @SuppressLint("CheckResult", "NewApi")
    private fun loadCarStatus() {
        val carIdValue = g_2.d(AppConstants.getCarIdKey(), "")
        apiService.getCarStatus(carIdValue!!)
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(object : d_2<i0> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: i0) {
                    val jsonObject: JSONObject = JSON.parseObject(responseBodyResponse.U())
                    // This endpoint signals success with the string "200". Any other code shows
                    // the "获取中" placeholders.
                    if (jsonObject.getString("code") == "200") {
                        val body = jsonObject.getJSONObject("datas")
                        val fcarColor = body.getString("fcarColor")
                        // A null color hides the label. An empty color shows a default name
                        // instead.
                        if (fcarColor != null) {
                            if (TextUtils.isEmpty(fcarColor)) {
                                requireView().findViewById<TextView>(R.id.tvCarDes).setText("酷黑·塔夫绸白")
                            } else {
                                requireView().findViewById<TextView>(R.id.tvCarDes).setText(fcarColor)
                            }
                            requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.VISIBLE)
                        } else
                            requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.GONE)

                        // 车身颜色对应的图片目录名
                        val str =
                            when (fcarColor) {
                                "天空蓝" -> "blue"
                                "天际蓝" -> "blue"
                                "瑞丽红" -> "red"
                                "玫瑰黑" -> "black"
                                "碧光翠" -> "green"
                                "绽放橙" -> "orange"
                                "塔夫绸白" -> "white"
                                "格陵兰白" -> "bluewhite"
                                "酷黑·塔夫绸白" -> "blackwhite"
                                "酷黑·格陵兰白" -> "blackbluewhite"
                                "酷黑·瑞丽红" -> "blackred"
                                "酷黑·碧光翠" -> "blackgreen"
                                "酷黑·绽放橙" -> "blackorange"
                                "酷黑·天空蓝" -> "blackblue"
                                "酷黑·天际蓝" -> "blackblue"
                                else -> "blackwhite"
                            }
                        // A null or empty car type becomes "", so no series matches and the series
                        // segment of the image path is left empty.
                        var str3: String? =  body.getString("carType")
                        if (TextUtils.isEmpty(str3)) {
                            str3 = ""
                        }
                        // 车型对应的图片目录名，"+" 以 %2B 写入路径
                        val strSeries = when (str3) {
                            "VE-1S+" -> "VE-1S%2B"
                            "VE-1" -> "VE-1"
                            "科技版" -> "science"
                            "VE-1+" -> "VE-1%2B"
                            "理念VE-1" -> "VE-1"
                            else -> ""
                        }
                        // The path is built as series/color/all_close.png. For example, "VE-1S+"
                        // with "天空蓝" gives "VE-1S%2B/blue/all_close.png". An unknown color always
                        // falls back to "blackwhite".
                        val str6 = "https://cdn.carimages.example/$strSeries/$str/all_close.png"
                        // The derived image path is persisted under the car image key, not loaded
                        // into a view here.
                        g_2.f(AppConstants.getCarImageKey(), str6)
                        val string = body.getString("fcarColorURL")
                        // The remote car image loads only when "fcarColorURL" is present. The
                        // previously shown image stays otherwise.
                        if (string != null) {
                            ImageLoader.loadImage(
                                requireActivity(),
                                string,
                                requireView().findViewById<ImageView>(R.id.iv_car_red)
                            )
                        }
                        val jSONObject = body.getJSONObject("rspBody")
                        // Without "rspBody" the battery and mileage views keep their previous
                        // contents.
                        if (jSONObject != null) {
                            // The fastjson getIntValue call yields 0 when "SOC" is absent, so a
                            // missing value shows as 0 rather than the 255 placeholder.
                            val intValue = jSONObject.getIntValue("SOC")
                            val string2 = jSONObject.getString("rang_mileage")
                            val string3 = jSONObject.getString("charging_status")
                            // SOC 为 255 时按电量获取中显示
                            if (intValue == 255) {
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.GONE)
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity).setText("获取中...")
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.VISIBLE)
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setText(intValue.toString())
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                            }
                            requireView().findViewById<TextView>(R.id.tv_mileage).setText(string2)
                            requireView().findViewById<TextView>(R.id.tv_mileage2).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                            // A charging status of "1" or "2" shows the fixed battery image and
                            // returns early, so the proportion bar is neither shown nor updated.
                            if (string3 == "1" || string3 == "2") {
                                requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.VISIBLE)
                                requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.GONE)
                                requireView().findViewById<ImageView>(R.id.iv_battery).setImageResource(2131624067)
                                return
                            }
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.GONE)
                            val findViewById =
                                requireView().findViewById<CustomElectricityView>(R.id.custom_electricity)
                            findViewById.setVisibility(View.VISIBLE)
                            // The bar takes SOC as a fraction of 100. For example, SOC 80 gives
                            // 0.8.
                            findViewById.setProportion1(
                                BatteryUtils.divide(
                                    intValue.toDouble(),
                                    100.0
                                ).toFloat()
                            )
                        }
                    } else {
                        // On a failed code the placeholder text is shrunk to 18sp and the unit
                        // labels are hidden, matching the 255 case.
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setText("获取中")
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.GONE)
                        requireView().findViewById<TextView>(R.id.tv_mileage).setText("获取中")
                        requireView().findViewById<TextView>(R.id.tv_mileage)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                        requireView().findViewById<TextView>(R.id.tv_mileage2).setVisibility(View.GONE)
                    }
                }
            }, d_2<Throwable> { it.printStackTrace() })
    }

    private var lastClickTime: Long = 0

    /**
     * 下订单
     */
    private fun placeOrder() {
        ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .getMallOrder()
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(object : d_2<i0> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: i0) {
                    val string = responseBodyResponse.U()
                    b_2.b(string)
                    val jsonObject: JSONObject = JSON.parseObject(string)
                    // The order endpoint signals success with "0", not the "200" used by the
                    // status call. Both are compared as strings.
                    if (jsonObject.getString("code") == "0") {
                        val string2 = jsonObject.getString("redirect")
                        // The web page opens only when "redirect" is present. Otherwise success
                        // does nothing visible.
                        if (string2 != null) {
                            startWebControl(
                                requireActivity(),
                                string2,
                                true,
                                true,
                                "商城下订"
                            )
                        }
                    } else {
                        // The server's "message" is shown as-is when the code is not "0".
                        Toast.makeText(
                            requireActivity(),
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, d_2<Throwable> { it.printStackTrace() })
    }

    /**
     * Returns the stored touch start X coordinate.
     */
    fun getProgressRate(): Float {
        return touchStartX
    }


    companion object {
        /**
         * The argument is stored in the fragment arguments under the key "param1".
         */
        fun newInstance(param1: String) =
            CarControlFragment2().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

}
