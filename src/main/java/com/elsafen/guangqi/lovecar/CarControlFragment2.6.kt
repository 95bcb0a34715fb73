package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.github.ybq.android.spinkit.SpinKitView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), ANSAutoPageTracker, CarDataNetStatus {
    companion object {
        private const val ARG_PARAM1 = "param1"

        fun newInstance(param1: String) = CarControlFragment2().apply {
            // param1 is stored in the arguments under ARG_PARAM1.
            arguments = Bundle().apply { putString(ARG_PARAM1, param1) }
        }
    }


    /**
     * 统一车辆列表数据源，根据 index 切换加载
     */
    private fun selectCarCategory(index: Int) {
        // 清空列表
        carImgList.clear()
        carColorIds2.clear()
        carNames.clear()

        // 根据 index 加载不同数据
        when (index) {
            0 -> {
                // cachedIds is created empty, so index 0 only has ids if something fills it before
                // this call. Index 1 depends on paintIconIds in the same way.
                carColorIds2.addAll(cachedIds)
                carImgList.addAll(batteryIconRes)
                carNames.addAll(colorNameList)
            }
            1 -> {
                carColorIds2.addAll(paintIconIds)
                carImgList.addAll(carColorIds)
                carNames.addAll(paintNameList)
            }
            2 -> {
                carColorIds2.addAll(carSeriesResIds)
                carImgList.addAll(carImgResIds)
                carNames.addAll(wheelNameList)
            }
            3 -> {
                carColorIds2.addAll(airIconList)
                carImgList.addAll(carDiscountResIds)
                carNames.addAll(interiorNameList)
            }
        }

        // Runs only after the lists are refilled, so the views are built from the selected
        // category.
        initCarViews()
    }
    private fun scrollToCar(i: Int) {
        // 车颜色滑动到指定位置
        centerLayoutManager.setIsScroll(true)
        centerLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_car), RecyclerView.State(), i)
        // Wraps the position into the current list. For example, with 7 entries i = 9 gives
        // realPos = 2. An empty carColorIds2 makes this throw ArithmeticException, so a category
        // must be loaded first.
        val realPos = i % carColorIds2.size

        // 更新车类型
        requireView().findViewById<TextView>(R.id.tv_car_name).text = carNames[realPos]
        // The adapter gets the raw position i, not realPos. Only the name lookup uses the wrapped
        // value.
        carColorAdapter.setSelectedIndex(i) // 设置选中项
        carColorAdapter.notifyDataSetChanged() // 通知刷新
    }
    // 声明变量
    private var doorLockCode: String? = null
    private var requestCode: Int = 1073741826
    private var showLoading = false
    private var count = 0
    private var isLoading = false
    private var selectedIndex2 = 0
    private var selectedIndex = -1
    private var currentIndex = 0
    private var airStatus = "2"
    // 定义一个成员变量存储 carId
    private var carId: String? = null
    private var discountAdapter: DiscountAdapter? = null
    private var loadingDialog: LoadingDialog? = null
    private var startX = 0f
    private var startY = 0f

    private fun showAirButton() {
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    // 定义车颜色数据
    private var carColorIds2 = ArrayList<Int>()
    // 定义车类型数据
    private var carNames = ArrayList<String>()

    private var carImgList = ArrayList<Int>()

    private val carImgResIds = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,
        2131624411,
        2131624412,
        2131624413
    )

    lateinit var carColorAdapter: SelectIndicatorAdapter
    lateinit var centerLayoutManager: CenterLayoutManager

    private var adapter: NearbyShopAdapter? = null

// 声明图标资源 ID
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

    private val cachedIds = ArrayList<Int>()

    private val paintIconIds = ArrayList<Int>()

    private val carSeriesResIds = arrayListOf(
        R.drawable.pic_car_wheel_one,
        R.drawable.pic_car_wheel_two,
        R.drawable.pic_car_wheel_three,
        R.drawable.pic_car_wheel_four,
        R.drawable.pic_car_wheel_five,
        R.drawable.pic_car_wheel_six,
        R.drawable.pic_car_wheel_seven
    )

    private val carDiscountResIds = arrayListOf(
        2131624382,
        2131624374,
        2131624381,
        2131624380,
        2131624379,
        2131624375,
        2131624376,
        2131624378,
        2131624377,
    )

    private val airIconList = arrayListOf(
        R.drawable.icon_in_color_haixing,
        R.drawable.icon_in_color_shenhong,
        R.drawable.icon_in_color_nuanyang
    )

    private fun resetCarState() {
        selectedIndex2 = 0
        selectedIndex = -1
        count = 0
        // Resets the same values the fields start with.
        requestCode = 1073741826
    }
//-----------------------------发送控车指令------------------------------
    /**
     * 更新空调状态显示
     */
    private fun updateAirConditionerView() {
        // airControlKey is always set to true, whichever branch runs.
        Hawk.put(ConstantsK.airControlKey, true)
        if (VirtualCarControlData.airConditionerStatus) {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
            requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099811))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230967)
            // airStateKey stores 1 when the air conditioner is running and 2 when it is off.
            Hawk.put(ConstantsK.airStateKey, 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调已关闭"
            requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099826))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230964)
            Hawk.put(ConstantsK.airStateKey, 2)
        }
        // The button comes back and the spinner is hidden in both branches. This reverses what
        // sendAirCommand showed.
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    /**
     * 车门锁状态为关时显示开锁中，否则显示落锁中，不记录埋点
     */
    private fun updateDoorLockViewWithoutTracking() {
        VirtualCarControlData.clickButton = "lockButton"
        // Both loading layouts are hidden first, so only the branch below decides which one is
        // shown.
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")

        // Here the unlocking text shows when doorLockStatus is false. updateDoorLockView uses the
        // opposite test.
        if (!VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
            // doorLockStateKey stores 1 while unlocking and 2 while locking.
            Hawk.put(ConstantsK.doorLockStateKey, 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.VISIBLE
            Hawk.put(ConstantsK.doorLockStateKey, 2)
        }
        loadCarList()
    }

    /**
     * 车门锁状态为开时显示开锁中，否则显示落锁中，并记录埋点
     */
    private fun updateDoorLockView() {
        VirtualCarControlData.clickButton = "lockButton"
        // Both loading layouts are hidden first, so only the branch below decides which one is
        // shown.
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")

        // 根据车门锁状态更新视图
        if (VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
            Hawk.put(ConstantsK.doorLockStateKey, 1)
            // 事件埋点
            EventTracker.trackClick(requireActivity(), "爱车", "虚拟体验", "开锁")
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.VISIBLE
            Hawk.put(ConstantsK.doorLockStateKey, 2)
            // 事件埋点
            EventTracker.trackClick(requireActivity(), "爱车", "虚拟体验", "落锁")
        }
        loadCarList()
    }

    private fun sendAirCommand(status: Int) {
        // Drops every pending callback and message on mHandler before a new air command is sent.
        mHandler.removeCallbacksAndMessages(null)
        disableControls2()
        VirtualCarControlData.clickButton = "airButton"
        // Only status 1 counts as opening. Any other value is treated as closing.
        if (status == 1) {

            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开启远程空调"
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在关闭远程空调"
        }
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.VISIBLE
        // loadCarList runs before airConditionerStatus is updated, so it still sees the previous
        // air state.
        loadCarList()
        VirtualCarControlData.airConditionerStatus = status == 1
        // Posted after the status change, with clickButton already set to "airButton".
        EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton, "lovecarfragmentsecond_recommendedfragmentsecond"))
    }
    // ----------------------------------------------- 设置引导提示  -------------------------------------------------------------------------------
    private fun showGuideOverlay() {
        // The guide shows only when both stored flags are true.
        if (Hawk.get<Boolean>(ConstantsK.Frist_Register) && Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            // The page is scrolled first. After the 200 ms delay, car_lock_air_ll is measured at
            // its scrolled position.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 182)
            // Looper.myLooper() must not be null, so this must be called on a thread with a
            // looper.
            Handler(Looper.myLooper()!!).postDelayed({
                val location = IntArray(2)
                // Screen coordinates are read inside the delayed task, after the scroll, and not
                // before it.
                requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).getLocationOnScreen(location)
                // 第一个提示
                val firstOptions = c.b.a.a.e.c_2.a_2()
                    .b(true)
                    .c(object : c.b.a.a.e.f_2(2131493146, Gravity.TOP, ScreenUtils2.dpToPx(requireActivity(), 13.5f)) {
                        override fun e(view: View, controller: c.b.a.a.b.b_2) {
                            EventTracker.trackPopupShow(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            // The controller is only called here when isAutoRefresh is true.
                            if (isAutoRefresh) {
                                controller.k()
                            }
                        }
                    })
                    .a()
                // 第二个提示
                val secondOptions = c.b.a.a.e.c_2.a_2()
                    .b(false)
                    .c(object : c.b.a.a.e.f_2(2131493147, Gravity.BOTTOM, 0) {
                        override fun e(view: View, controller: c.b.a.a.b.b_2) {
                            EventTracker.trackPopupShow(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            view.findViewById<TextView>(R.id.tv_lookdetail).setOnClickListener {
                                EventTracker.trackPopupClick(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "", "查看")
                                // These flags are set before the SwitchFragmentEvent is posted.
                                requestSent = true
                                dataLoaded = false
                                controller.k()
                                // Switches to shop_bottom2 with argument 2.
                                EventBus.getDefault().post(SwitchFragmentEvent(R.id.shop_bottom2, 2))
                            }
                        }
                    })
                    .a()
                // 创建引导层
            c.b.a.a.a_2.a(activity)
                .d("guide_love")
                .b(true)
                .a(c.b.a.a.e.a_2.n().o(false)
                .d(RectF(location[0].toFloat(),
                    location[1].toFloat(),
                    location[0].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width,
                    location[1].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height),c.b.a.a.e.b_2.a_2.RECTANGLE,ScreenUtils2.dpToPx(requireActivity(), 4f),  firstOptions)
                .d(RectF(location[0].toFloat(),
                    location[1].toFloat(),
                    location[0].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width,
                    location[1].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height), c.b.a.a.e.b_2.a_2.RECTANGLE,ScreenUtils2.dpToPx(requireActivity(), 4f), secondOptions)
            ).f()
            }, 200)
        }
    }

    private var lastClickTime = 0L

}
