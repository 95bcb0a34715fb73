package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.i_2
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.a.j_2
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.main.lovecar.base.BaseFragment2
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.view.customView.CustomElectricityView
import c.h.b.f_2
import c.k.b.b_2
import d.a.m.d_2
import g.i0

/**
 * Car control screen showing battery, range and vehicle status, with pull-to-refresh for both the
 * owner and no-vehicle layouts.
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var adapter: NearbyShopAdapter? = null
    private var connectState : Int = 0 //连接状态

    private var param1: String? = null

    private var requestCode: Int = 0x40000002
    private var carVin: String = ""
    private lateinit var apiService: ApiService

    private var requestType: Int = 0
    private var isControlling: Boolean = false
    private var controlStatus: Int = 0
    private var voltage: Float = 0f
    private var isFirstLoad: Boolean = false
    private var lastClickTime: Long = 0L
    private var biometricPrompt: BiometricPrompt? = null
    private var selectedCarIndex: Int = -1
    private var typeList: ArrayList<Int> = ArrayList()
    private var nameList: ArrayList<String> = ArrayList()
    private val iconList: ArrayList<Int> = arrayListOf(2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405)
    private val animList: ArrayList<Int> = arrayListOf(2131624382, 2131624374, 2131624381, 2131624380,
        2131624379, 2131624375, 2131624376, 2131624378, 2131624377)
    private val lockAnimList: ArrayList<Int>
    private val unlockAnimList: ArrayList<Int>
    private val airAnimList: ArrayList<Int>
    private val searchAnimList: ArrayList<Int>
    private var controlResult: String? = null
    private var loveCarList: ArrayList<LoveCarData>? = null
    private val mainHandler: Handler
    private val hideRunnable: Runnable
    private val pollingRunnable: Runnable

    @SuppressLint("CheckResult", "NewApi")
    private fun loadCarInfo() {
        val token = Hawk.get(ConstantsK.tokenKey, "")

        apiService.fetchCarColor(token!!)
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(d_2<i0> {

                val s = it.U()
                val obj = JSON.parseObject(s)
                val code= obj.getString("code")
                //先判断网络正常，且请求成功
                if (code == "200") {
                    val datas = obj.getJSONObject("datas")
                    val carColor = datas.getString("fcarColor")
                    // A missing fcarColor hides the description rather than leaving stale text.
                    if (carColor != null) {
                        requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tvCarDes).setText(carColor)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.GONE)
                    }

                    val carColorURL = datas.getString("fcarColorURL")
                    if (carColorURL != null) {
                        ImageLoader.load(requireActivity(),  carColorURL, requireView().findViewById<ImageView>(R.id.iv_car_red))
                    }

                    val rspBody = datas.getJSONObject("rspBody")
                    // Without rspBody the battery and mileage views keep whatever they showed
                    // before.
                    if (rspBody != null) {
                        val soc = rspBody.getIntValue("SOC")
                        val rangMileage = rspBody.getString("rang_mileage")
                        val chargingStatus = rspBody.getString("charging_status")

                        // An SOC of 0xFF (255) is treated as an unknown reading: the unit label is
                        // hidden and a placeholder is shown at 18sp instead of the number at 30sp.
                        if (soc == 0xFF) {
                            //未知值
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "$soc"
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                        }

                        requireView().findViewById<TextView>(R.id.tv_mileage).text = rangMileage
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

                        // Charging states "1" and "2" show the static battery icon. Any other
                        // value, including null, shows the proportional electricity view filled
                        // from SOC.
                        if (chargingStatus == "1" || chargingStatus == "2") {
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.VISIBLE)
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.GONE)
                            requireView().findViewById<ImageView>(R.id.iv_battery).setImageResource(R.mipmap.icon_battery)
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.GONE)
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.VISIBLE)
                            val power = BatteryUtils.calculatePercent(soc,100.0)//计算电量
                            //设置电量
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setProportion1(power.toFloat())
                        }

                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中"
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中"
                    requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                }

            }, d_2<Throwable> { it.printStackTrace() })

    }

    /**
     * 跳转商城下订页面
     */
    private fun openMallOrder() {
        // This builds its own ApiService against the default base URL instead of using the
        // apiService field.
        val apiService = ServiceFactory
            .build(requireActivity(), ApiService.defaultBaseUrl())
            .create(ApiService::class.java)!!

        apiService.fetchMallRedirect().p(d.a.p.a_2.b()).f(d.a.j.b.a_2.a())
            .l(d_2<i0> {

                val string = it.U()
                b_2.b(string)
                val resultObject = JSON.parseObject(string)
                //先判断网络正常，且查询成功
                if (resultObject.getString("code") == "0") {
                    // A success response without "redirect" does nothing and shows no toast.
                    resultObject.getString("redirect")?.let { it1 -> startWebControl(requireActivity(),it1,true,true,"商城下订") }
                } else {
                    Toast.makeText(requireActivity(), resultObject.getString("message"), Toast.LENGTH_SHORT).show()
                }

            }, d_2<Throwable> { it.printStackTrace() })
    }

    //获取车辆状态
    private fun fetchVehicleStatus() {
        // While connectState is 1 no status is fetched. This is checked before the stored flag, so
        // either condition alone stops the call.
        if (connectState == 1) {
            return
        }

        // The flag defaults to false, so status is never queried until it has been stored as true.
        if (!Hawk.get(ConstantsK.vehicleStatusEnabledKey, false)) {
            return
        }

        val logKey = Hawk.get(ConstantsK.logKey, "")
        i_2.m(logKey)
        apiService.queryVehicleStatus(Hawk.get(ConstantsK.FVIN_STR, ""), Hawk.get(ConstantsK.MOBILE_STR, ""))
            .p(d.a.p.a_2.b()).f(d.a.j.b.a_2.a())
            .l(d_2<i0> {

                val string = it.U()
                i_2.m("getVehicleStatus" + string)

                val vehicleStatusBean = f_2().k(string, VehicleStatusBean::class.java)
                setVehicleStatus(vehicleStatusBean)

                // The search state is stopped only after the new status has been applied.
                stopSearch()

            }, d_2<Throwable> {
                // The unavailable state is shown only when no request is in flight, so a failed
                // poll does not overwrite an ongoing control request.
                if (!isRequesting()) {
                    showDataUnavailable()
                }
                b_2.c(it.message!!)
            })
    }


    /**
     * 跳转到车辆配置页面
     */
    private fun openVehicleConfigPage() {
        // The car index is appended directly to the web base URL. For example, index 3 appends
        // "3", and the initial -1 appends "-1".
        val url:String? = ApiService.webBaseUrl() + selectedCarIndex
        EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "车辆配置详情")
        val json = JSONObject()
        json["url"] = url
        json["style"] = "style02"
        val activity: Activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("data", json.toString())
        // The page is started from the hosting activity with request code 200, so the result goes
        // to that activity.
        activity.startActivityForResult(intent, 200)
        if ("NO" == "YES") {
            activity.overridePendingTransition(2130771980, 2130771987)
        } else {
            activity.overridePendingTransition(2130771982, 2130771985)
        }

    }


    // 初始化刷新上拉下拉控件
    private fun initRefreshLayouts() {
        // 主界面的上拉下拉控件
        requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).run {
            d(true)
            M(false)
            Q(object : com.scwang.smartrefresh.layout.d.d_2 {
                override fun onRefresh(it: j_2) {
                    // Both layouts wait 1200 ms before reloading. Only the main layout also clears
                    // the busy state and refreshes the battery before reloading.
                    requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).getLayout().postDelayed({
                        setBusy(false)
                        refreshBatteryStatus()
                        reloadData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).C()
                    }, 1200)
                }
            })
        }

        // “没有车辆”主界面的上拉下拉控件
        requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).run {

            d(true)
            M(false)

            Q(object : com.scwang.smartrefresh.layout.d.d_2 {
                override fun onRefresh(it: j_2) {

                    requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).getLayout().postDelayed({
                        reloadData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).C()
                    }, 1200)
                }
            })
        }
    }


    // 电量过低
    private fun showLowBatteryWarning(power : Float) {
        // Strictly below 10, so a value of 9.9 shows the warning and 10 does not. At 10 or above
        // this method changes nothing.
        if (power < 10) {
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).setVisibility(View.VISIBLE)
            requireView().findViewById<ProgressBar>(R.id.circle_loading).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.iv_request).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(R.mipmap.control_low)
            requireView().findViewById<TextView>(R.id.tv_send_control).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tv_send_control).setText("蓄电瓶电压过低")
            requireView().findViewById<TextView>(R.id.tv_request_title).setText("当前车辆蓄电瓶电压过低，无法执行控车功能。请在车辆上操作或至特约店检查。")

            cancelCallbacks2()
            // The hide runs 3000 ms after the warning is shown, and resetControlViews follows so
            // the control buttons are back in their idle state under the warning.
            mainHandler.postDelayed(hideRunnable, 3000)

            resetControlViews()
        }
    }

    //有车主显示控车，无车主隐藏控车
    private fun updateVehicleViews(){
        // When the flag has never been stored, the non-owner layout is used.
        val isVehicleCar: Boolean = Hawk.get(ConstantsK.Is_Vehicle_Car, false)
        if (isVehicleCar) {
            // apply runs only when the view exists and contains ll_search_car. Otherwise no
            // control view is changed.
            view?.findViewById<LinearLayout>(R.id.ll_search_car)?.apply {
                // 找车
                setVisibility(View.VISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.rl_lock).setVisibility(View.VISIBLE)// 中控锁
                requireView().findViewById<ImageView>(R.id.iv_air_open).setVisibility(View.VISIBLE)//空调
                requireView().findViewById<LinearLayout>(R.id.ll_lock).setEnabled(true)
                requireView().findViewById<LinearLayout>(R.id.ll_air_con).setEnabled(true)
                requireView().findViewById<ImageView>(R.id.iv_air_go).setVisibility(View.VISIBLE)
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_search_car)?.apply {
                // 找车
                setVisibility(View.GONE)
                requireView().findViewById<ProgressBar>(R.id.loading_search_car).setVisibility(View.GONE)
                requireView().findViewById<RelativeLayout>(R.id.rl_lock).setVisibility(View.GONE)// 中控锁
                requireView().findViewById<ImageView>(R.id.iv_air_open).setVisibility(View.GONE)//空调
                requireView().findViewById<ProgressBar>(R.id.loading_air).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_lock).setEnabled(true)
                requireView().findViewById<LinearLayout>(R.id.ll_air_con).setEnabled(false)
                requireView().findViewById<ImageView>(R.id.iv_air_go).setVisibility(View.GONE)
            }

        }
    }


    companion object {

        /**
         * The argument is stored under the key "param1" in the fragment's arguments bundle.
         */
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
