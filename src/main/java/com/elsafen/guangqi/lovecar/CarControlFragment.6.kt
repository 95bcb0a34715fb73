package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.LoveCarDiscountsData
import com.elsafen.guangqi.home.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.VirtualExperienceActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.UnionLoginHelper
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.dialog.LoadingDialog
import java.util.concurrent.Executor

/**
 * 爱车-车控板块
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var needReload = false
    private var visibleToUser = false
    private var requesting = false
    private lateinit var adapter: NearbyShopAdapter
    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var downX = 0f
    private var currentPosition = 0
    private var downY = 0f
    private var vin: String? = null
    private var loadingDialog: LoadingDialog? = null
    private var located = false
    private var lastClickTime = 0L
    private var executor: Executor? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var pageIndex = 0
    lateinit var carAdapter: CarImageAdapter
    lateinit var linearLayoutManager: CenterLayoutManager
    private var cityName = ""
    private var lastPosition = -1
    private var bannerColors = ArrayList<BannerCarColorBean>()
    private var firstLoad = true
    private val carImages = arrayListOf(2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399)
    private val carDetailImages: ArrayList<Int>
    private var colorIndex = 0
    private var projectName: String? = null
    private var loveCarList: ArrayList<LoveCarData>? = null
    private val refreshRunnable: Runnable
    private val authCallback: BiometricPrompt.AuthenticationCallback
    private val refreshHandler: Handler
    private val statusRunnable: Runnable
    private val statusHandler: Handler

    private fun resetToggles() {
        applyRunningState(false)
        // All three calls run with false, so this returns every toggle to its off state at once.
        loadNearbyShops(false)
        loadLoveCars(false)
    }

    private fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.ll_car_calculate_name).setOnClickListener {
            // Acts as a toggle. While loaded, a tap closes the discount list; otherwise it marks
            // the data loaded and running.
            if (isLoaded()) {
                setDataLoaded(false)
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
            } else {
                setDataLoaded(true)
                setRunning(true)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_look_car).setOnClickListener {
            showLookCar()
        }
        requireView().findViewById<TextView>(R.id.tv_ssxd).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "商城下订")
            // Taps within 3000 ms of the last recorded time are ignored, and exactly 3000 ms is
            // ignored too. For example, with the last time at 10000, a tap at 12500 is dropped and
            // a tap at 13001 goes through. The timestamp is stored before the refresh starts, so a
            // second tap during the refresh is also dropped.
            if(System.currentTimeMillis() - getLastRefreshTime() > 3000) {
                setTimestamp(System.currentTimeMillis())
                refreshVehicleStatus()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_yysj).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "预约试驾")
            startWebControl(requireActivity(), ApiService.getTestDriveUrl() + "?source=2", true)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_360_look).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "360看车")
            startWebControl(requireActivity(), ApiService.getLook360Url(), false, true, "360看车")
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "选择车辆配置")
            // With an empty car list, only the refreshing state is set. Car status is refreshed
            // only when at least one car exists.
            if(getLoveCarList().size == 0) {
                setRefreshingState(true)
            } else {
                refreshCarStatus()
            }
        }

        // 了解VE-1
        requireView().findViewById<TextView>(R.id.tv_ve_1).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "了解VE-1")
            startWebControl(requireActivity(), ApiService.getVe1IntroUrl(), false, true, "了解VE-1")
        }

        // 马上认证
        requireView().findViewById<FrameLayout>(R.id.fl_vehicle).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "马上认证")
            // This uses the same timestamp as tv_ssxd. A tap on either view blocks both for 3 s.
            if(System.currentTimeMillis() - getLastRefreshTime() > 3000) {
                setTimestamp(System.currentTimeMillis())
                // getVin() must be non-null here, because `!!` throws NullPointerException. A
                // missing "unionid" in Hawk is passed as an empty string.
                UnionLoginHelper.login(requireActivity(), Hawk.get("unionid", ""), getVin()!!,"2", "爱车_马上认证", "", "")
            }
        }

        // 电桩banner
        requireView().findViewById<RelativeLayout>(R.id.rl_e).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "电桩banner")
            NearbyElectricPileActivity().startActivity(requireActivity(), 1)
        }
        requireView().findViewById<RelativeLayout>(R.id.showroom_rl).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "云展厅")
            startWebControl(requireActivity(), ApiService.getShowroomUrl(), false, false, "")
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_x).setOnClickListener {
            VirtualExperienceActivity().startActivity(requireActivity())
        }
        adapter.setListener(object : NearbyShopAdapter.ShopActionListener {
            // Calls from the shop list go through the number dialog and are not dialled directly.
            override fun onPhoneCall(number: String) {
               showNumberDialog(number)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_address).setOnClickListener {
            // Location and car data load only with GPS on; otherwise the user is asked to enable
            // it.
            if (LocationHelper.getInstance().isGpsEnabled()) {
                loadLocationAndCar()
            } else {
                LocationHelper.getInstance().showGpsDialog()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_go_calculator).setOnClickListener {
            // 记录"去计算器"行为
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "用车优惠计算器")
            
            val data = JSONObject()
            data["url"] = ApiService.getCalculatorUrl()
            // The fragment must be attached to an Activity, or this cast throws.
            val activity = context as Activity
            // The result for 200 goes to the host activity's onActivityResult, because the
            // activity starts the intent, not the fragment.
            val requestCode = 200
            val intent = Intent(activity, WebViewActivity::class.java)
            // The target page reads its URL from the JSON string under "data".
            intent.putExtra("data", data.toJSONString())
            activity.startActivityForResult(intent, requestCode)
            if ("NO" == "YES") {
                activity.overridePendingTransition(2130771980, 2130771987)
            } else {
                activity.overridePendingTransition(
                    2130771982,
                    2130771985
                )
            }
        }

        // 设置左箭头点击监听器
        requireView().findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            // The index must be updated first, because the scroll and forwardSingle both read it
            // back. No lower bound is applied in this listener.
            setRequestCode(getRequestCode() - 1)
            linearLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_carImg), RecyclerView.State(), getRequestCode())

            forwardSingle(getRequestCode())
        }

        // 设置右箭头点击监听器
        requireView().findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            // Same order as the left arrow: increment first, then scroll and forward the new
            // index. No upper bound is applied in this listener.
            setRequestCode(getRequestCode() + 1)
            linearLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_carImg), RecyclerView.State(), getRequestCode())

            forwardSingle(getRequestCode())
        }
        carDiscountsAdapter.setListener(object : DiscountAdapter.DiscountSelectListener{
            override fun onItemSelected(bean: LoveCarDiscountsData) {
                // The chosen project's name is kept, the list closes, and its kilometre and
                // maintenance values replace the comparison figures.
                setPendingMessage(bean.project_name)
                setDataLoaded(false)
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.car_calculate_name).text = bean.project_name
                requireView().findViewById<TextView>(R.id.other_kilometre).text = bean.v_kilometre
                requireView().findViewById<TextView>(R.id.other_maintain).text = bean.v_maintain
            }
        })
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll0).setOnClickListener {
            // Three fixed comparison presets. The index passed to setStatus matches the row: 0, 1
            // and 2. Each choice also closes the picker.
            setStatus(0)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "同量级SUV燃油车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "33.04"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "340"
            setDataLoaded(false)
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll1).setOnClickListener {
            setStatus(1)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "混动节能车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.46"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "1209"
            setDataLoaded(false)
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll2).setOnClickListener {
            setStatus(2)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "新势力电动车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.98"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "355"
            setDataLoaded(false)
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
    }

    companion object Factory {
        /**
         * param1 is kept in the arguments Bundle, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(param1: String): CarControlFragment {
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
