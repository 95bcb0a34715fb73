package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.common.CommonHelper
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.dialog.LoadingDialog

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {
    private var carColorName: String = ""
    private var carPlateNo: String = ""
    private var carModelName: String = ""
    private var colorPosition = 0
    private var pageFlag = 1073741826
    lateinit var carColorAdapter: SelectIndicatorAdapter
    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var carImgAdapter: CarImageAdapter
    lateinit var linearLayoutManager: CenterLayoutManager
    private var carColors: ArrayList<BannerCarColorBean> = ArrayList()
    private var carImgList: ArrayList<Int> = ArrayList()
    private var carColorIds2: ArrayList<Int> = ArrayList()
    private var carNames: ArrayList<String> = ArrayList()
    private var hasVehicles = false
    private var lastPosition = 0
    private var selectedPosition = -1
    private var count = 0
    private var carStatus = "2"
    private var isRefreshing = false
    private var isExpanded = false
    private var isDragging = false
    private var isFirstLoad = true
    private var isScrolling = false
    private var isColorChanged = false
    private var carPosition = 0

    // 各车型按颜色排列的车辆图片
    private val firstCarImages: ArrayList<Int> = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399
    )
    private val secondCarImages: ArrayList<Int> = arrayListOf(
        2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405
    )
    private val thirdCarImages: ArrayList<Int> = arrayListOf(
        2131624414, 2131624415, 2131624416, 2131624417,
        2131624411, 2131624412, 2131624413
    )
    /**
     * This model has 9 colours, so its name and icon lists also hold 9 entries. The other three
     * models hold 7 in each list. Keep each model's image, name and icon lists the same length and
     * in matching order when adding a colour.
     */
    private val fourthCarImages: ArrayList<Int> = arrayListOf(
        2131624382, 2131624374, 2131624381, 2131624380,
        2131624379, 2131624375, 2131624376, 2131624378, 2131624377
    )

    // 各车型的颜色名称
    private val firstColorNames: ArrayList<String> = arrayListOf(
        "\u73ab\u7470\u9ed1",
        "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2", "\u9177\u9ed1\u2022\u5929\u7a7a\u84dd",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u745e\u4e3d\u7ea2", "\u5929\u7a7a\u84dd",
        "\u5854\u592b\u7ef8\u767d"
    )
    private val secondColorNames: ArrayList<String> = arrayListOf(
        "\u5854\u592b\u7ef8\u767d", "\u73ab\u7470\u9ed1",
        "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2", "\u9177\u9ed1\u2022\u5929\u9645\u84dd",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u745e\u4e3d\u7ea2", "\u5929\u9645\u84dd"
    )
    private val thirdColorNames: ArrayList<String> = arrayListOf(
        "\u73ab\u7470\u9ed1",
        "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2", "\u9177\u9ed1\u2022\u7efd\u653e\u6a59",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u745e\u4e3d\u7ea2", "\u7efd\u653e\u6a59",
        "\u5854\u592b\u7ef8\u767d"
    )
    private val fourthColorNames: ArrayList<String> = arrayListOf(
        "\u5854\u592b\u7ef8\u767d", "\u73ab\u7470\u9ed1",
        "\u745e\u4e3d\u7ea2", "\u78a7\u5149\u7fe0", "\u683c\u9675\u5170\u767d",
        "\u9177\u9ed1\u2022\u683c\u9675\u5170\u767d", "\u9177\u9ed1\u2022\u78a7\u5149\u7fe0",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2"
    )

    // 各车型的颜色图标
    private val firstColorIcons: ArrayList<Int> = arrayListOf(
        2131230859, 2131230865, 2131230861, 2131230867,
        2131230864, 2131230860, 2131230866
    )
    private val secondColorIcons: ArrayList<Int> = arrayListOf(
        2131230866, 2131230859, 2131230865, 2131230861,
        2131230867, 2131230864, 2131230860
    )
    private val thirdColorIcons: ArrayList<Int> = arrayListOf(
        2131230859, 2131230865, 2131230863, 2131230867,
        2131230864, 2131230862, 2131230866
    )
    private val fourthColorIcons: ArrayList<Int> = arrayListOf(
        2131230882, 2131230874, 2131230881, 2131230880, 2131230879,
        2131230875, 2131230876, 2131230878, 2131230877
    )
    private var carType = 3
    private var adapter: NearbyShopAdapter? = null
    private var carDiscountsAdapter: DiscountAdapter? = null
    private var carSeriesName: String = ""
    private var startX = 0f
    private var startY = 0f
    private var loadingDialog: LoadingDialog? = null
    private var loveCarList: ArrayList<LoveCarData> = ArrayList()
    private var isCarSwitched = false
    private var commonHelper: CommonHelper? = null
    private var carId: String? = null
    lateinit var netHandler: SimulativeNetwork.MyHandler
    private var carTitle: String? = null

    //为true时停止定时刷新
    private var isLoaded = false
    private var isLocked = false
    private var lastRefreshTime = 0L

    @SuppressLint("HandlerLeak")
    val uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // The car list is reloaded before the reset and refresh, so the refresh works
                    // on the updated list.
                    reloadCarList()
                    resetAndRefresh()
                }
            }
        }
    }

    //每分钟刷新一次
    private val refreshRun: Runnable = object : Runnable {
        override fun run() {
            // Setting isLoaded to true ends the cycle here: this run neither reschedules itself
            // nor sends a refresh message.
            if (isLoaded) return
            // The next run is queued before this refresh is sent, so the cycle repeats every 60
            // 000 ms (1000 × 60) until isLoaded becomes true.
            uiHandler.postDelayed(this, 1000L * 60)
            // The refresh goes through uiHandler as message 0 rather than being called directly,
            // so it runs on the main thread.
            val msg = Message()
            msg.what = 0
            uiHandler.sendMessage(msg)
        }
    }

    companion object {
        fun newInstance(param1: String): CarControlFragment2 =
            CarControlFragment2().apply {
                // The value is stored under the key "param1" in the fragment arguments. Code that
                // reads it must use the same key. Android keeps fragment arguments when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
