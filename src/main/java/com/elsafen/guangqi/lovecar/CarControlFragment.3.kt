package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.Electromagneticdiagnosis
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.LoveCarDiscountsBean
import com.elsafen.guangqi.event.TurnOffTimerEvent
import com.elsafen.guangqi.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ScreenUtils2
import c.h.b.Gson
import c.k.a.Hawk
import d.a.j.b.AndroidSchedulers
import d.a.m.Consumer
import d.a.p.a_2
import org.greenrobot.eventbus.EventBus

/**
 * Subscriptions are started without keeping their results, so the unused-result lint check is
 * silenced for the whole class.
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var vin: String? = null
    private var carModel: String = ""
    private var latitude: String = ""
    private var carNumber: String = ""
    private var plateNumber: String? = null
    lateinit var carAdapter: CarImageAdapter
    private var selectedCarIndex = -1
    private var loveCarList:ArrayList<LoveCarData>? = null
    private lateinit var adapter: NearbyShopAdapter
    private lateinit var apiService: ApiService

    private var carNames: ArrayList<String> = arrayListOf()
    private var bannerColors: ArrayList<BannerCarColorBean> = arrayListOf()
    private var lastClickTime2: Long = 0L
    private var touchStartX = 0F;private var touchStartY = 0F
    private lateinit var hideRunnable: Runnable
    private lateinit var timeoutRunnable: Runnable

    private var count = 0
    private var isRequesting = false
    private var lastClickTime = 0L
    private var isChecked = false
    private var position = 0
    private var index = 0
    private var isShown = false
    private var biometricPrompt: BiometricPrompt? = null
    private var isControlling = false
    private lateinit var idList: ArrayList<Int>

    companion object {
        // Callers must read the argument back under the same "param1" key.
        fun newInstance(param1: String): CarControlFragment =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun requestVehicleInfo() {
        // Both callbacks are empty, so the response and any error are dropped. The VIN falls back
        // to an empty string when none is stored.
        apiService.getVehicleInfo(
            Hawk.get(
                ConstantsK.FVIN_STR,
                ""
            )
        ).p(a_2.b()).f(AndroidSchedulers.mainThread())
            .l({
            }, {})
    }

    @SuppressLint("CheckResult")
    private fun showPoorNetwork() {
        apiService.getVehicleInfo(
            Hawk.get(
                ConstantsK.FVIN_STR,
                ""
            )
        ).p(a_2.b()).f(AndroidSchedulers.mainThread())
            .l({
                // 返回 "1" 时提示网络不佳
                if (JSON.parseObject(it.string()).getString("datas").equals("1")) {
                        setControlVisible(true)
                    requireView().findViewById<TextView>(R.id.tv_request_title).text =
                        "网络不佳"
                            handleSuccess()

                    val rlSendControl =
                        requireView().findViewById<RelativeLayout>(R.id.rl_send_control)
                    rlSendControl.visibility = View.VISIBLE
                    val spinKitView =
                        requireView().findViewById<SpinKitView>(R.id.circle_loading)
                    spinKitView.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request)
                        .setImageResource(2131624366)
                    // Tells listeners to stop their timer before the refresh runs, so polling does
                    // not overlap the poor-network state.
                    EventBus.getDefault().l(TurnOffTimerEvent(true))
                        triggerRefresh()
                    // Hides the panel 3000 ms after the poor-network notice; hideRunnable must
                    // already be initialized or this throws.
                    mainHandler.postDelayed(hideRunnable,3000)
                } else {
                    setControlVisible(false)
                    EventBus.getDefault().l(TurnOffTimerEvent(false))
                    }
                    },
                    Consumer<Throwable> {

                       setControlVisible(false)
                    })

    }




    private fun initAdaptersAndViews() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        // The adapter is created only when the recycler exists in this layout, so later use of the
        // lateinit adapter depends on that view.
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            adapter = NearbyShopAdapter(requireActivity())
            it.adapter = adapter
        }
        carModel = Hawk.get(ConstantsK.carModelKey, "")
        latitude = Hawk.get(ConstantsK.latitudeKey, "")
        carNumber = Hawk.get(ConstantsK.carNumberKey, "")
        plateNumber = Hawk.get(ConstantsK.plateNumberKey)
        // The touch start point begins at the screen's far corner, with x set to the width and y
        // set to the height.
        touchStartX = ScreenUtils2.getScreenWidth(requireActivity())
        touchStartY = ScreenUtils2.getScreenHeight(requireActivity())
        val isFirstRegister = Hawk.get<Boolean>(ConstantsK.Frist_Register)
        if (isFirstRegister) {
            // Posting defers the scroll until the scroll view has been laid out, because
            // FOCUS_DOWN needs measured content.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post {
                if (progress < 2000) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                        .t(View.FOCUS_DOWN)
                }
                // IS_VEHICLE defaults to false, so a missing flag is treated as having no vehicle.
                val isV = Hawk.get<Boolean>(ConstantsK.IS_VEHICLE, false)
                if (!isV) {
                    resetRequest()
                }
            }
        }
        val isVehicleValue = Hawk.get<Boolean>(ConstantsK.IS_VEHICLE, false)
        // Exactly one of the vehicle and no-vehicle layouts is visible at a time.
        if (isVehicleValue) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.VISIBLE
        }
    }


    @SuppressLint("CheckResult")
    private fun applyRunningState(isLoveCarDataIndex:Boolean) {
        apiService.getLoveCarDiscounts().p(a_2.b()).f(AndroidSchedulers.mainThread())
            .l({
                val result: String? = it.string()
                val loveRecycler = Gson().fromJson(result, LoveCarDiscountsBean::class.java)
                // The discounts list is shown only once the fragment reports it is loaded; the
                // fields below are filled either way.
                if (isLoaded()) {
                    requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.VISIBLE
                }
                if (loveRecycler.result){
                    carDiscountsAdapter.setItems(loveRecycler.data.toMutableList())
                    val carVin = carVin
                    carDiscountsAdapter.setSelectedName(carVin)
                    requireView().findViewById<TextView>(R.id.v_kilometre).text =
                        loveRecycler.v_data.v_kilometre

                    requireView().findViewById<TextView>(R.id.v_maintain).text =
                        loveRecycler.v_data.v_maintain
                    requireView().findViewById<TextView>(R.id.car_calculate_ve_1).text =
                        loveRecycler.v_data.project_name
                    // The "other" fields are filled from the first item only when no love-car
                    // index is in use.
                    if (!isLoveCarDataIndex){
                        // Reads the first item, so this branch requires the returned data list to
                        // be non-empty.
                        requireView().findViewById<TextView>(R.id.car_calculate_name).text =
                            carDiscountsAdapter.getItems()[0].project_name
                        requireView().findViewById<TextView>(R.id.other_maintain).text =
                            carDiscountsAdapter.getItems()[0].v_maintain
                        requireView().findViewById<TextView>(R.id.other_kilometre).text =
                            carDiscountsAdapter.getItems()[0].v_kilometre
                    }
                }
            },
                {})
    }

    // 图片资源 id
    private val batteryIconIds = arrayListOf(
        2131624400,
        2131624401,
        2131624402,
        2131624403,
        2131624397,
        2131624398,
        2131624399
    )

    private val secondaryIconIds = arrayListOf(
        2131624406,
        2131624407,
        2131624408,
        2131624409,
        2131624410,
        2131624404,
        2131624405
    )

    private val tertiaryIconIds = arrayListOf(
        2131624382,
        2131624374,
        2131624381,
        2131624380,
        2131624379,
        2131624375,
        2131624376,
        2131624378,
        2131624377
    )

    @SuppressLint("CheckResult")
    private fun loadBatteryHealth(v_Health:String) {
        val savedFvin = Hawk.get(ConstantsK.FVIN, "")
        ServiceFactory.build(
            requireActivity(),
            ApiService.defaultUrl()
        ).create(ApiService::class.java)!!
            .getBatteryHealth(Hawk.get(ConstantsK.FVIN, "")).p(a_2.b())
            .f(AndroidSchedulers.mainThread()).l(
                {
                    val s = it.string()
                    val electromagneticdiagnosis =
                        Gson().fromJson(s,Electromagneticdiagnosis::class.java)
                    // The server value wins; the passed-in v_Health is used only when it is empty.
                    // For example, a healthValue of "92" shows "健康度92%".
                    val health = electromagneticdiagnosis.datas.healthValue
                    if (!TextUtils.isEmpty(health)) {
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                            "健康度${health}%"
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE

                    } else {
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                            "健康度$v_Health%"
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE
                    }
                },
                Consumer<Throwable> {
                    // On a request error the caller's value is shown if present. Otherwise the row
                    // is disabled and shows a loading label, and the health icon is hidden.
                    if (!TextUtils.isEmpty(v_Health)) {
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text = "健康度${v_Health}%"
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text = "获取中..."
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.GONE
                    }

                })
    }

}
