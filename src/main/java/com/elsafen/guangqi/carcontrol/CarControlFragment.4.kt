package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import c.k.a.g_2
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.utils.ScreenUtils
import com.elsafen.guangqi.view.CarDataNetStatus
import kotlinx.android.synthetic.main.fragment_car_control.*

@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {
    private var param1: String? = null
    private var bannerHeight = 0
    private var display = false
    companion object {
        /**
         * The value goes into the arguments bundle under "param1", so it is kept when the fragment
         * is recreated.
         */
        fun newInstance(param1: String): CarControlFragment {
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 禁用寻车、空调和开关按钮。
     */
    private fun clearCache() {
        ll_search_car.isEnabled = false
        iv_air_open.isEnabled = false
        switch_btn.isEnabled = false
    }

    @SuppressLint("CheckResult")
    private fun fetchDisplayStatus() {
        val apiService = ServiceFactory.withContext(
            requireActivity(),
            ApiService.getBaseUrl()
        )
            .createService(ApiService::class.java)
        // This flag is reset before every request, so it stays false until a response arrives.
        display = false
        apiService!!.displayStatus()
            .p(d.a.p.a_2.b()).f(d.a.j.b.a_2.a()).l(
                {
                    val data = JSON.parseObject(it.U())
                    isDisplay = data.getBoolean("is_display")
                    isDialogShown = data.getBoolean("is_buy")
                    g_2.f(AppConstants.AppKeys.dialogShownKey(), isDialogShown)
                    // When the guide is shown, the vehicle refresh and the iv_duihuan visibility
                    // are deferred until the guide closes. Both guide buttons run them, so they
                    // still happen exactly once on either path.
                    when (isDisplay) {
                        true -> {
                            showGuidePopupWindow()
                        }
                        false -> {
                            refreshVehicleData()
                            when (isDialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                        }
                    }
                },
                { }
            )
    }

    private val bannerList: ArrayList<BannerDataBean> = ArrayList()
    private var progress = 0f
    private var pageIndex: Int = 0x1
    private var isSearchCarActive = false
    private var dataReady = false

    @SuppressLint("SetTextI18n")
    private fun showGuidePopupWindow() {
        val location = IntArray(2)
        iv_elwy.getLocationOnScreen(location)
        // The highlight rectangle spans the width of iv_elwy, shifted right by 15dp, and its
        // vertical span is taken from the on-screen position. For example, left 40px, width 100px
        // and 15dp = 45px give x 85 and rightX 185.
        val x = iv_elwy.left.toFloat() + ScreenUtils.dpToPx(requireActivity(), (15f))
        val rightX = (iv_elwy.left + iv_elwy.width).toFloat() + ScreenUtils.dpToPx(requireActivity(), (15f))
        val topY = location[1].toFloat()
        val bottomY = location[1] + iv_elwy.height.toFloat()

        c.b.a.a.a_2.a(activity)
            .d("guide_v")
            .b(true)
            .a(
                c.b.a.a.e.a_2.n()
                    .a(
                        RectF(x, topY, rightX, bottomY),
                        c.b.a.a.e.b_2.a_2.ROUND_RECTANGLE,
                        ScreenUtils.dpToPx(this@CarControlFragment.requireActivity(), 5f)
                    )
                    .o(false)
                    .p(R.layout.item_ewlx)
                    .q { view, controller ->
                        val mTvContent = view.findViewById<TextView>(R.id.tv_ok)
                        val mImgLogo = view.findViewById<ImageView>(R.id.iv_arrows)

                        Glide.with(requireActivity())
                            .i()
                            .L0(R.drawable.ljxfjt)
                            .G0(mImgLogo)
                        EventTracker.trackPopUp(
                            requireActivity(),
                            "WOW_推荐",
                            "e路无忧",
                            "新手引导",
                            "",
                            "",
                            ""
                        )
                        // This is set when the guide layout is inflated. Both guide buttons set it
                        // back to false after refreshing.
                        setGuideActive(true)
                        //查看
                        mTvContent.setOnClickListener { v: View? ->
                            // 如果点击了查看，销毁整个引导层
                            EventTracker.trackPopClick(
                                requireActivity(),
                                "WOW_推荐",
                                "e路无忧",
                                "新手引导",
                                "",
                                "",
                                "",
                                "查看"
                            )
                            controller.k()
                            // This visibility depends only on isDialogShown, as in
                            // fetchDisplayStatus, and is applied once the guide is dismissed.
                            when (isDialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                            // 完成引导后，恢复加载并立即刷新一次
                            resumeLoading()
                            refreshVehicleData()
                            setGuideActive(false)
                        }

                        //跳过
                        val mTvContent2 = view.findViewById<TextView>(R.id.tv_cancel)
                        mTvContent2.setOnClickListener { v: View? ->
                            controller.k()
                            when (isDialogShown) {
                                true -> {
                                    iv_duihuan.visibility = View.VISIBLE
                                }
                                false -> {
                                    iv_duihuan.visibility = View.GONE
                                }
                            }
                            // Unlike the view button, skipping does not call resumeLoading. It
                            // only refreshes once.
                            refreshVehicleData()
                            setGuideActive(false)
                        }

                    }).f()
    }

    // 刷新车辆状态数据
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun refreshCarStatus() {
        val encryptionId = g_2.d(AppConstants.AppKeys.encryptionIdKey(), "")
        // requireActivity throws when the fragment is not attached, so a detached fragment skips
        // the request entirely.
        if (isAdded()) {
            ServiceFactory.withContext(
                requireActivity(),
                ApiService.getBaseUrl()
            ).createService(
                ApiService::class.java
            )!!.carStatus(encryptionId).p(d.a.p.a_2.b()).f(d.a.j.b.a_2.a()).l(
                {
                    val tData = JSON.parseObject(it.U())
                    val code = tData.getString("code")
                    // The code is compared as a string. A non-200 code shows placeholders, while a
                    // 200 code with null datas or rspBody leaves the views unchanged.
                    if (code == "200") {
                        val datas = tData.getJSONObject("datas")
                        if (datas != null) {
                            val pEVDataStatus = datas.getJSONObject("rspBody")
                            if (pEVDataStatus != null) {
                                // getIntValue yields 0 when "SOC" is missing, so a missing field
                                // displays as 0 rather than as the placeholder.
                                val SOC = pEVDataStatus.getIntValue("SOC")
                                val rang_mileage = pEVDataStatus.getString("rang_mileage")
                                val charging_status =
                                    pEVDataStatus.getString("charging_status")

                                var carColor = datas.getString("fcarColor")
                                // Two-tone "酷黑·" names map to slugs starting with "black". 天空蓝 and
                                // 天际蓝 share one slug. Null or unknown colours fall back to
                                // "blackwhite".
                                carColor = when (carColor) {
                                    "格陵兰白" -> "bluewhite"
                                    "绽放橙" -> "orange"
                                    "瑞丽红" -> "red"
                                    "碧光翠" -> "green"
                                    "玫瑰黑" -> "black"
                                    "塔夫绸白" -> "white"
                                    "酷黑·天空蓝" -> "blackblue"
                                    "酷黑·天际蓝" -> "blackblue"
                                    "酷黑·塔夫绸白" -> "blackwhite"
                                    "酷黑·瑞丽红" -> "blackred"
                                    "酷黑·格陵兰白" -> "blackbluewhite"
                                    "天际蓝" -> "blue"
                                    "酷黑·碧光翠" -> "blackgreen"
                                    "酷黑·绽放橙" -> "blackorange"
                                    "天空蓝" -> "blue"
                                    else -> "blackwhite"
                                }

                                // A null carType becomes an empty string, and any type not listed
                                // also maps to an empty string, which leaves an empty path segment
                                // in the image URL. A '+' in a type name is written as %2B, its
                                // percent-encoding, so "VE-1S+" becomes the path segment
                                // "VE-1S%2B".
                                var carType = datas.getString("carType") ?: ""
                                carType = when (carType) {
                                    "科技版" -> "science"
                                    "VE-1" -> "VE-1"
                                    "VE-1+" -> "VE-1%2B"
                                    "VE-1S+" -> "VE-1S%2B"
                                    "理念VE-1" -> "VE-1"
                                    else -> ""
                                 }
                                // For example, "VE-1+" with "绽放橙" gives
                                // .../VE-1%2B/orange/all_close.png.
                                val carImage =
                                    "https://images.automaker.example/${carType}/${carColor}/all_close.png"
                                g_2.f(AppConstants.AppKeys.carImageKey(), carImage)

                                tv_mileage.text = rang_mileage
                                tv_mileage2.visibility = View.VISIBLE
                                tv_mileage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

                                tv_electric_quantity2.visibility = View.VISIBLE
                                tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                tv_electric_quantity.text = "$SOC"
                                // A SOC of 255 is shown as a loading placeholder at 18sp with the
                                // unit hidden, instead of as a number. Only this branch decides
                                // the final state; the lines above it are always overwritten.
                                if (SOC == 255) {
                                    tv_electric_quantity2.visibility = View.GONE
                                    tv_electric_quantity.text = "获取中..."
                                    tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                } else {
                                    tv_electric_quantity2.visibility = View.VISIBLE
                                    tv_electric_quantity.text = "$SOC"
                                    tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                                }

                                // A status of "1" or "2" shows the charging icon in place of the
                                // level bar. Any other value, including null, shows the bar filled
                                // from SOC.
                                if (charging_status == "1" || charging_status == "2") {
                                    iv_battery.visibility = View.VISIBLE
                                    custom_electricity.visibility = View.GONE
                                    iv_battery.setImageResource(R.mipmap.ic_battery_charging)
                                } else {
                                    iv_battery.visibility = View.GONE
                                    custom_electricity.visibility = View.VISIBLE
                                    val result = BatteryUtils.percent(SOC, 100.0)
                                    custom_electricity.setProportion1(result.toFloat())
                                }

                            }
                        }
                    } else {
                        // This placeholder has no ellipsis, unlike the one used for SOC 255, and
                        // it covers both mileage and charge.
                        tv_electric_quantity.text = "获取中"
                        tv_electric_quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_electric_quantity2.visibility = View.GONE
                        tv_mileage.text = "获取中"
                        tv_mileage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        tv_mileage2.visibility = View.GONE
                    }
                },
                { }
            )
        }
    }
}
