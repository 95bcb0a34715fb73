package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.view.CarDataNetStatus
import kotlinx.android.synthetic.main.fragment_love_car.*
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {

    private var param1: String? = null
    private var selectedIndex2 = 0
    private var dataLoaded = false
    private var itemChilId: String? = null
    private var itemId: String? = null
    private var selectedColorPosition = 0
    private var isLoaded = false
    private var distance: String? = null
    private var actualHeight = 0
    private var shopId: String? = null
    private var totalCount = 0
    private var currentPage = 1
    private var pageSize: Int? = 10
    private var hasMore = false
    private var currentStatus: String? = null
    private var bleHex: String? = null
    private var bleMac: String? = null
    private var btLockStatus: String? = null
    private var airStarting = false
    private var dataLoaded2 = false
    private var colorPosition = 0
    private var dataLoadedCount = 0
    private var touchStartY = 0f
    private var hasLoaded = false
    private var carId: String? = null
    private var hasVehicles = false
    private var carSeriesName: String? = null
    private var count = 0
    private var vin: String? = null
    private var airEnabled = false
    private var requestCode = 1073741826
    private var selectedIndex = -1
    private var brand: String? = null
    private var airStatus = "2"
    private var firstLoad = true

    /**
     * Each of these three lists holds seven resource ids, so any position used to read them must
     * be in 0..6.
     */
    private val batteryIconRes = arrayListOf(
        2131624400,
        2131624401,
        2131624402,
        2131624403,
        2131624397,
        2131624398,
        2131624399
    )

    private val carColorIds = arrayListOf(
        2131624406,
        2131624407,
        2131624408,
        2131624409,
        2131624410,
        2131624404,
        2131624405
    )

    private val carImgResIds = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,
        2131624411,
        2131624412,
        2131624413
    )

    private var carTitle: String? = null

    companion object {
        /**
         * Stored in the arguments Bundle, so the value is restored when the system recreates the
         * fragment.
         */
        fun newInstance(param1: String) =
            CarControlFragment2().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    /**
     * 打开车辆配置详情WebView
     */
    private fun openCarConfigWebView() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run while it is attached.
        val activity: FragmentActivity = requireActivity()
        EventTracker.trackButtonClick(
            activity,
            "爱车",
            "非车主",
            "车辆配置详情"
        )
        val jsonObject = JSONObject()
        // The index is appended as text to the base URL. selectedIndex starts at -1, so without
        // another assignment the URL ends in "-1".
        jsonObject.put("url", ApiService.carConfigUrl() + selectedIndex)
        jsonObject.put("style", "style02")
        val hostActivity: Activity = requireActivity()
        val data = jsonObject.toString()
        val intent = Intent(hostActivity, WebViewActivity::class.java)
        intent.putExtra("data", data)
        // Called on the host activity, so the result with request code 200 goes to that activity's
        // onActivityResult rather than to this fragment's.
        hostActivity.startActivityForResult(intent, 200)
        val vipId = "NO"
        if (vipId == "YES") {
            hostActivity.overridePendingTransition(2130771980, 2130771987)
        } else {
            hostActivity.overridePendingTransition(2130771982, 2130771985)
        }
    }

    /**
     * 初始化下拉刷新功能
     */
    private fun setupRefreshLayouts() {
        love_refreshLayout.d(true)
        love_refreshLayout.M(false)
        love_refreshLayout.Q {
            // Reloading starts 1200 ms after the pull, on the layout's thread. Only this listener
            // also notifies EventBus subscribers.
            love_refreshLayout.getLayout().postDelayed({
                refreshCarInfo2()
                initData()
                // Other screens listening for VirHomePageToDetailRefresh refresh along with this
                // one.
                EventBus.getDefault().post(VirHomePageToDetailRefresh(true))
                love_refreshLayout.C()
                love_refreshLayout.L()
            }, 1200)
        }

        love_refreshLayout.d(true)
        love_refreshLayout.M(false)
        love_refreshLayout.Q {
            love_refreshLayout.getLayout().postDelayed({
                refreshVehicleStatus()
                initData()
                love_refreshLayout.C()
            }, 1200)
        }

        no_vehicle_refreshLayout.d(true)
        no_vehicle_refreshLayout.M(false)
        no_vehicle_refreshLayout.Q {
            no_vehicle_refreshLayout.getLayout().postDelayed({
                initData()
                no_vehicle_refreshLayout.C()
            }, 1200)
        }
    }

    private fun loadDiscountData() {
        loadCarData(false)
        loadNearbyShops(false)
        loadCarDiscounts(false)
    }
}
