package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarDiscountsData
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.VirtualExperienceActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.UnionLoginHelper
import com.elsafen.guangqi.view.CarDataNetStatus

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(2131558516), ANSAutoPageTracker,
    CarDataNetStatus {
    private var isLoaded = false

    private var dataLoaded2 = false
    private var calcType = 0
    private lateinit var adapter: NearbyShopAdapter
    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var scrollDistance = 0f
    private var carId: String? = null
    private var projectName: String? = null
    private var lastClickTime: Long = 0
    private var carColorPosition = 0
    lateinit var carImageAdapter: CarImageAdapter
    private var currentIndex = 0
    private var carColors = ArrayList<BannerCarColorBean>()
    private var carList = ArrayList<String>()
    private var selectedPosition = -1
    private var sourceType = "2"
    private val carImageIds = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399
    )
    private val carImageIdsAlt = arrayListOf(
        2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405
    )
    private val carImageIdsExtra: ArrayList<Int>

    // ======================================================================
// 初始化监听器
// ======================================================================
    private fun initListeners() {

        // ===========================================================
        // 对比车型列表开关
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_car_calculate_name).setOnClickListener {

            // Toggles the comparison list. Closing hides the RecyclerView here, but opening does
            // not touch its visibility. It only sets the flag and calls refreshDiscounts(true).
            if (getAirEnabled()) {
                setAirEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
            } else {
                setAirEnabled(true)
                refreshDiscounts(true)
            }
        }

        // ===========================================================
        // ll_look_car  看车
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_look_car)
            .setOnClickListener { onCarImgClick() }

        requireView().findViewById<TextView>(R.id.tv_ssxd).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "商城下订"
            )

            // 控制每3秒点击一次
            if (System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis()
                clearCarSelection()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_yysj).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "预约试驾"
            )
            // The appended text starts with "?", so testDriveUrl() is expected to have no query
            // string of its own.
            startWebControl(
                requireActivity(),
                ApiService.testDriveUrl()+"?source=2", true
            )
        }

        // ===========================================================
        // ll_360_look：360看车
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_360_look).setOnClickListener {

            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "360看车"
            )
            startWebControl(
                requireActivity(),
                ApiService.lookCar360Url(),  false, true,
                "360看车"
            )
        }

        // ===========================================================
        // rl_1：选择车辆配置
        // ===========================================================
        requireView().findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {

            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "选择车辆配置"
            )

            // With no car list loaded yet, polling is started instead of refreshing the door
            // state.
            if (carList.size == 0) {
                setPolling(true)
            } else {
                refreshDoorState()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_ve_1).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "了解VE-1"
            )

            startWebControl(
                requireActivity(),
                ApiService.ve1IntroUrl(), false, true,
                "了解VE-1"
            )
        }

        // ===========================================================
        // fl_vehicle：马上认证
        // ===========================================================
        requireView().findViewById<FrameLayout>(R.id.fl_vehicle).setOnClickListener {

            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "马上认证"
            )

            // Shares lastClickTime with the tv_ssxd handler, so a tap on either one blocks both
            // for 3 seconds. carId must already be set here, because the !! throws on null.
            if (System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis()
                UnionLoginHelper.login(
                    requireActivity(),
                    Hawk.get("unionid",""),
                    carId!!,
                    "2",
                    "爱车_马上认证",
                    "",
                    ""
                )
            }
        }

        // ===========================================================
        // rl_e：电桩 banner
        // ===========================================================
        requireView().findViewById<RelativeLayout>(R.id.rl_e).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "电桩banner"
            )
            NearbyElectricPileActivity().startActivity(requireActivity(),1)
        }

        // ===========================================================
        // showroom_rl：云展厅
        // ===========================================================
        requireView().findViewById<RelativeLayout>(R.id.showroom_rl)
            .setOnClickListener {
                // 交互埋点
                EventTracker.trackButtonClick(
                    requireActivity(),
                    "爱车", "车主", "云展厅"
                )
                startWebControl(
                    requireActivity(),
                    ApiService.cloudShowroomUrl(), false, false, ""
                )
            }

        requireView().findViewById<RelativeLayout>(R.id.rl_x).setOnClickListener {
            VirtualExperienceActivity().startActivity(
                requireActivity())
        }


        // A tap on a shop's phone number opens a confirmation dialog rather than dialling at once.
        adapter.setListener(object : NearbyShopAdapter.ShopActionListener {
            override fun onPhoneCall(number: String) {
                showConfirmDialog(number)
            }
        })


        // ===========================================================
        // ll_address：检查GPS后刷新
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_address).setOnClickListener {

            // 1.检查GPS是否打开
            if (LocationHelper
                    .getInstance().isGpsEnabled
            ) {
                refresh2()
            } else {
                //GPS未开启，弹出开启GPS提示框
                LocationHelper
                    .getInstance().showGpsDialog()
            }
        }

        // ===========================================================
        // 去计算页面
        // ===========================================================
        requireView().findViewById<TextView>(R.id.tv_go_calculator)
            .setOnClickListener {
                EventTracker.trackButtonClick(
                    requireActivity(),
                    "爱车", "非车主", "用车优惠计算器"
                )

                // The calculator URL is not a plain extra. It is wrapped in a JSON object under
                // "url" and passed as a string in the "data" extra.
                val mJson = JSONObject()
                mJson.put("url", ApiService.calculatorUrl())
                // The fragment's context must be an Activity. The activity starts the page with
                // request code 200, so the result goes to the activity's onActivityResult and not
                // to this fragment's.
                val activity = context as Activity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("data", mJson.toJSONString())
                activity.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    activity.overridePendingTransition(2130771980, 2130771987)
                } else {
                    activity.overridePendingTransition(2130771982, 2130771985)
                }
            }

        // ===========================================================
        // 左右切换车图
        // ===========================================================
        requireView().findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // The position is changed before both scroll calls, so the smooth scroll and
            // scrollImgToPosition get the same new index.
            carColorPosition--
            getCarImgLayoutManager().smoothScrollToPosition(
                requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                RecyclerView.State(), carColorPosition
            )
            scrollImgToPosition(carColorPosition)
        }

        requireView().findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            // Same as the left arrow, moving one position forward.
            carColorPosition++
            getCarImgLayoutManager().smoothScrollToPosition(
                requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                RecyclerView.State(), carColorPosition
            )
            scrollImgToPosition(carColorPosition)
        }

        // ===========================================================
        // DISCOUNT 项目选择
        // ===========================================================
        carDiscountsAdapter.setListener(object : DiscountAdapter.DiscountSelectListener {

            // Choosing an item also closes the list and clears the flag. This keeps the flag
            // matching what is on screen, so the next header tap opens the list again.
            override fun onItemSelected(bean: LoveCarDiscountsData) {
                projectName = bean.project_name
                setAirEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.car_calculate_name).text =
                    bean.project_name
                requireView().findViewById<TextView>(R.id.other_kilometre).text =
                    bean.v_kilometre
                requireView().findViewById<TextView>(R.id.other_maintain).text =
                    bean.v_maintain
            }
        })

        // Each preset row passes its own index (0, 1, 2) to setTemperature and writes fixed
        // kilometre and maintenance figures. It hides car_calculate_ll, not the discounts
        // RecyclerView.
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll0).setOnClickListener {
            setTemperature(0)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text =
                "同量级SUV燃油车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "33.04"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "340"
            // Clearing the flag means the next tap on ll_car_calculate_name takes the opening
            // branch.
            setAirEnabled(false)
            requireView().findViewById<View>(R.id.car_calculate_ll).visibility = View.GONE

        }

        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll1).setOnClickListener {
            setTemperature(1)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "混动节能车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.46"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "1209"
            setAirEnabled(false)
            requireView().findViewById<View>(R.id.car_calculate_ll).visibility = View.GONE

        }

        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll2).setOnClickListener {
            setTemperature(2)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "新势力电动车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.98"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "355"
            setAirEnabled(false)
            requireView().findViewById<View>(R.id.car_calculate_ll).visibility = View.GONE
        }

    }



    companion object {
        /**
         * The value is stored under "param1" in the fragment arguments, so it survives fragment
         * recreation. Readers must use the same key.
         */
        fun newInstance(param1: String): CarControlFragment2 =

            CarControlFragment2().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }

    }
}
