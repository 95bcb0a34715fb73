package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.LoveCarDiscountsBean
import com.elsafen.guangqi.bean.LoveCarDiscountsData
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppKeys
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.ScreenUtils
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.customView.CustomElectricityView
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.math.BigDecimal

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {
    companion object {
        /**
         * param1 is kept in the arguments Bundle so the framework can restore it when it recreates
         * the fragment.
         */
        fun newInstance(param1: String) = CarControlFragment2().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
            }
        }
    }
    private var width = 0

    private var carId: String? = null
    private var address: String? = null

    private var loadingDialog: LoadingDialog? = null

     var FVIN = ""
    private  var lastClickTime: Long = 0

    private lateinit var apiService: ApiService

    private var count = 0
    private var flag = 0
    lateinit var carImgAdapter: CarImageAdapter
    private var airEnabled = false
    private var hasVehicle = false
    private var offset = 0f

    private var requestCode = 1073741826

    // 车系名、车系颜色列表
    private var carColors: ArrayList<BannerCarColorBean> = ArrayList()
    private var carNames : ArrayList<String> = ArrayList()
    private var selectedIndex = -1

    private lateinit var loveCarList: ArrayList<LoveCarData>

    private var carTitle: String? = null


    private val batteryIconRes = arrayListOf(
        2131624400,
        2131624401,
        2131624402,
        2131624403,
        2131624397,
        2131624398,
        2131624399,
    )
    private val carDiscountResIds = arrayListOf(
        2131624382, 2131624374, 2131624381, 2131624380, 2131624379,
        2131624375, 2131624376, 2131624378, 2131624377
    )
    private val carSeriesResIds: ArrayList<Int>

    private val airIconList: ArrayList<Int>


    private var categoryIndex = 0

    // Handler 用于处理 UI 更新
    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler

    /**
     * Fetches the discount list. A failed request or parse is ignored and the views keep their old
     * values.
     */
    private fun loadCarDiscounts(isRefresh: Boolean) {
        apiService.getLoveCarDiscounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body: ResponseBody ->
                val json = body.string()
                val r =
                    Gson().fromJson(json, LoveCarDiscountsBean::class.java)
                // This only makes the list visible when air is enabled; nothing here hides it
                // again.
                if (getAirEnabled()) {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts)
                    recyclerView.visibility = View.VISIBLE
                }
                // When result is false, the adapter and all texts are left unchanged.
                if (r.result) {
                    getCarDiscountsAdapter().setItems(r.data.toMutableList())
                    // carTitle may be null here; it marks which entry is shown as selected.
                    getCarDiscountsAdapter().setSelectedName (carTitle)
                    requireView().findViewById<TextView>(R.id.v_kilometre).text = r.v_data.v_kilometre
                    requireView().findViewById<TextView>(R.id.v_maintain).text = r.v_data.v_maintain
                    requireView().findViewById<TextView>(R.id.car_calculate_ve_1).text = r.v_data.project_name
                    // On a refresh, the other_* texts keep the entry picked earlier. Only the
                    // first load fills them from the first adapter item, so that load expects at
                    // least one item.
                    if (!isRefresh) {
                        // 是否刷新
                        requireView().findViewById<TextView>(R.id.car_calculate_name)
                            .text = (getCarDiscountsAdapter().getItems()[0] as LoveCarDiscountsData).project_name
                        requireView().findViewById<TextView>(R.id.other_maintain)
                            .text = (getCarDiscountsAdapter().getItems()[0] as LoveCarDiscountsData).v_maintain
                        requireView().findViewById<TextView>(R.id.other_kilometre)
                            .text = (getCarDiscountsAdapter().getItems()[0] as LoveCarDiscountsData).v_kilometre
                    }
                }

            }, { })
    }

    /**
     * Fills the car control panel only from VirtualCarControlData.initData, with no network call.
     */
    private fun showCarControlInfo() {
        // 车控状态图标变化
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = true

        val virtualCarControl = VirtualCarControlData.initData
        requireView().findViewById<TextView>(R.id.tv_search_car).text = virtualCarControl.vehicleStartingStatus

        val strandText = requireView().findViewById<TextView>(R.id.tv_door_lock_strand)
        // The strand texts are hidden, but their values are still set, so showing them later needs
        // no new lookup.
        strandText.visibility = View.GONE
        val doorLockView = requireView().findViewById<LinearLayout>(R.id.ll_lock)
        doorLockView.visibility = View.VISIBLE
        strandText.text = virtualCarControl.doorLockState


        val airConView = requireView().findViewById<LinearLayout>(R.id.ll_air_con)
        airConView.visibility = View.VISIBLE
        val airConStrandText = requireView().findViewById<TextView>(R.id.tv_air_con_strand)
        airConStrandText.visibility = View.GONE
        val airConStatusView = requireView().findViewById<TextView>(R.id.tv_air_con)
        airConStatusView.text = virtualCarControl.airConditioningStatus


        val batteryView = requireView().findViewById<ImageView>(R.id.iv_battery)
        batteryView.visibility = View.VISIBLE
        val electricityView = requireView().findViewById<CustomElectricityView>(R.id.custom_electricity)
        // The battery icon is shown in place of the custom electricity view.
        electricityView.visibility = View.GONE
        val electricQuantityView = requireView().findViewById<TextView>(R.id.tv_electric_quantity)
        electricQuantityView.text = virtualCarControl.stateOfCharge
        val mileageView = requireView().findViewById<TextView>(R.id.tv_mileage)
        mileageView.text = virtualCarControl.continuation_journey
        val lampStrandText = requireView().findViewById<TextView>(R.id.tv_lamp_strand)
        lampStrandText.visibility = View.GONE
        val lampView = requireView().findViewById<LinearLayout>(R.id.ll_lamp)
        lampView.visibility = View.VISIBLE
        val lampWarningView = requireView().findViewById<TextView>(R.id.tv_lamp_warning)
        lampWarningView.text = virtualCarControl.warningLightStatus

        requireView().findViewById<TextView>(R.id.tv_lamp_address).text = virtualCarControl.placeLightsOff
        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text = virtualCarControl.batteryHealthValue
    }

    /**
     * Loads the member, saves flags and ids to Hawk, then fills the profile or logs out. Errors
     * are ignored.
     */
    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        apiService.getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body: ResponseBody ->
                val json = body.string()
                val r = Gson().fromJson(json, MemberInfoBean::class.java)
                if (r.member != null) {
                    val member = r.member
                    setLoading(member.is_vehicle)
                    // This flag is set only when the response carries a member, so it never
                    // records a load that ended in the logout branch below.
                    Hawk.put(AppKeys.memberInfoLoadedKey(), true)
                    with(AppKeys) {
                        // Stores whatever getHasVehicles() returns at this point, after setLoading
                        // has received member.is_vehicle; the same call decides the branch further
                        // down.
                        Hawk.put(hasVehicleKey(), getHasVehicles())
                        // The FVIN from the server is decrypted before it is stored, so fvinKey
                        // holds only the decrypted value.
                        val decrypt = AesDecrypter.decrypt(
                            member.FVIN,
                            "YOUR_16_BYTE_KEY"
                        )

                        Hawk.put(fvinKey(), decrypt)
                        Hawk.put(unionIdKey(), member.unionid)

                        // Each of these three flags is true only for exactly 1; 0 or any other
                        // number is stored as false.
                        Hawk.put(vehicleControlKey(), r.member.member_info.is_vehicle_control == 1)
                        Hawk.put(vehicleControlBindKey(), r.member.member_info.vehicle_control_bind == 1)
                        Hawk.put(vehicleControlPinKey(), r.member.member_info.vehicle_control_pin == 1)
                    }

                    // The avatar, name, points and badges are filled only for members with a
                    // vehicle.
                    if (getHasVehicles()) {


                        applyAirState(true)
                        reloadCarList()

                        val avatar = member.avatar.toString()
                        ImageLoader.loadImage(
                            requireActivity(),
                            avatar,
                            requireView().findViewById<ImageView>(R.id.ivAvatar)
                        )
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                            View.VISIBLE
                        val name = member.name
                        val uname = member.uname
                        val mobile = member.mobile
                        // A null or empty name falls back to uname, and the name that is shown is
                        // also the one stored.
                        if (name.isNullOrEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_name).text = uname
                            Hawk.put(AppKeys.userNameKey(), uname)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_name).text = name
                            Hawk.put(AppKeys.userNameKey(), name)
                        }
                        // The grouping pattern splits digits in threes, so an integral of 1234567
                        // is shown as 1,234,567.
                        requireView().findViewById<TextView>(R.id.tvIntegralNumber).text =
                            ScreenUtils.formatNumber(
                                ",###,###",
                                BigDecimal(
                                    member.integral
                                        .toDouble()
                                )
                            )
                        // 勋章等级对应的图标资源
                        var intMedal = 0
                        // Only medal levels 1 to 4 map to an icon; any other value leaves intMedal
                        // at 0, and the medal view is hidden.
                        when (r.member.member_info.medal) {
                            1 -> intMedal = 2131624343
                            2 -> intMedal = 2131624345
                            3 -> intMedal = 2131624347
                            4 -> intMedal = 2131624349
                        }

                        // A value of 0 means no matching medal level.
                        if (intMedal != 0) {
                            // 大于0显示
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal)
                                .setImageResource(intMedal)
                            requireView().findViewById<ImageView>(R.id.iv_medal)
                                .setOnClickListener { view ->
                                    // 展示奖牌信息
                                    showLevelBubble(
                                        requireActivity(),
                                        requireView().findViewById(R.id.iv_medal),
                                        r.member.member_info.medal
                                    )
                                    // If the click tracking throws, the error is swallowed, so the
                                    // bubble shown above is never undone and the click never
                                    // fails.
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (_: Throwable) {
                                    }
                                }
                        } else {
                            // 否则隐藏
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE
                        }


                        var intStatus = 0
                        // Only values 1 to 3 map to an icon; any other value leaves intStatus at
                        // 0, and the view is hidden.
                        when (r.member.member_info.golden_foot_medal) {
                            1 -> intStatus = 2131231028
                            2 -> intStatus = 2131231030
                            3 -> intStatus = 2131231029
                        }

                        if (intStatus != 0) {
                            // 大于0显示
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setImageResource(intStatus)
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setOnClickListener { view ->

                                    // 展示奖牌信息
                                    context?.let { context ->
                                        showStatusBubble(
                                            context,
                                            requireView().findViewById(R.id.endurance_rank_iv),
                                            r.member.member_info.golden_foot_medal
                                        )
                                    }
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (_: Throwable) {
                                    }
                                }

                        } else {
                            // 否则隐藏
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.GONE
                        }


                        // 判断是否是销售人员
                        if (r.member.member_info.is_sales == 1) {
                            // 是销售人员
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE
                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.salesman)
                                .setOnClickListener { view ->
                                    showBubbleTip(requireActivity(), requireView().findViewById(R.id.salesman))
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (_: Throwable) {
                                    }
                                }
                        } else {
                            // 不是销售人员
                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.GONE
                        }
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                            View.GONE

                        // A member without a vehicle is logged out with reason 3 after the air
                        // state is turned off.
                        LogoutHelper().handleLogout(requireActivity(), 3, null)
                        applyAirState(false)
                    }
                } else {
                    // A response with no member is logged out with reason 2, and no view or stored
                    // key is updated.
                    LogoutHelper().handleLogout(requireActivity(), 2, null)
                }
            }, { })
    }
}
