package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.SimulativeNetwork
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.dialog.LoadingDialog
import c.k.a.g_2
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(),ANSAutoPageTracker,CarDataNetStatus {

    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var startX = 0f
    private var startY = 0f
    private var loadingDialog: LoadingDialog? = null
    private var hasLoaded: Boolean = false
    private var apiService: ApiService? = null
    private var param1: String? = null


    lateinit var handler: SimulativeNetwork.MyHandler
    private var address: String? = null
    private var autoRefresh = false
    private var lastClickTime: Long = 0
    private var count: Int = 0
    private var calcType = 0
    private var carId2: String = ""


    private var carNames = ArrayList<String>()
    private var selectedIndex = -1
    private val cachedIds = ArrayList<Int>()
    private val carSeriesResIds = ArrayList<Int>()

    private var carTitle : String? = null

    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler = object : Handler() {}
    private val uiTask = Runnable { }

    /**
     * 刷新定位
     */
    private fun refreshLocation() {
        // loadingDialog must already be assigned or this throws. The dialog is shown as
        // non-cancelable.
        loadingDialog!!.showDialog("加载中...", false)
        restartLocationService()
        // The 2000 ms delay gives the restarted location service time to store the city, district
        // and car id before they are read back. Looper.myLooper()!! throws if the calling thread
        // has no looper.
        Handler(Looper.myLooper()!!).postDelayed({
            requireView().findViewById<TextView>(R.id.tv_address).setText("刷新定位")
            setCityName(g_2.d(AppConstants.cityKey(), ""))
            setDistrict(g_2.d(AppConstants.districtKey(), ""))
            setCarId(g_2.d(AppConstants.carIdKey(),""))
            LocationHelper.instance().start()
            setLoadingState(true)
        }, 2000)
    }



    /**
     * The send panel stays hidden until a later step makes it visible.
     */
    private fun loadCarList() {
        //默认不显示
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        showSendingControl()
        applyButtonBackground(VirtualCarControlData.clickButton)
        sendHandlerMessage()
    }

    /**
     * 展示车机型的数据
     */
    private fun bindCarData(data: LoveCarData) {
        requireView().findViewById<TextView>(R.id.tv_car_price).text = "￥" + data.price
        // Version and conf are trimmed before being joined, so stray spaces still match. Any other
        // combination leaves selectedIndex as it was (initially -1).
        when (data.version.trim() + " | " + data.conf?.trim()) {
            "VE-1 | 出行版" -> selectedIndex = 0
            "VE-1 S | 湃锐豪华版" -> selectedIndex = 2
            "VE-1 TA | 领锐豪华版" -> selectedIndex = 4
            "VE-1 S | 湃锐版" -> selectedIndex = 1
            "VE-1 TA | 领锐版" -> selectedIndex = 3
        }
        // Any version other than these three leaves the category selection unchanged.
        when (data.version) {
            "VE-1 S" -> selectCarCategory(2)
            "VE-1" -> selectCarCategory(1)
            "VE-1 TA" -> selectCarCategory(3)
        }

    }



    private fun enableControls() {
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
    }


    /**
     * Labels use the same "version | conf" form as the keys in bindCarData, e.g. version "VE-1"
     * and conf "出行版" give "VE-1 | 出行版". A null conf is written as "null".
     */
    private fun buildCarNames(list: ArrayList<LoveCarData>): ArrayList<String> {
        val newCarNames = ArrayList<String>()
        list.forEach {
            newCarNames.add(it.version + " | " + it.conf)
        }
        return newCarNames
    }

    /**
     * 车控按钮变灰
     */
    private fun disableControls2() {
        //车控按钮禁用
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = false
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
    }


    /**
     * Resets the switch to the unlocked appearance ("开锁", off) and hides both loading spinners.
     */
    private fun showDoorUnlockedUi() {
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
            resources.getColor(R.color.yikadun_llzx_start),
            resources.getColor(R.color.yikadun_llzx_start)
        )

        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
            View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
            View.INVISIBLE
    }


    private fun restoreControlStates() {
        // Each status falls back to false when nothing has been saved yet.
        val isLocked = g_2.d(AppConstants.doorLockStatusKey(), false)
        val isAirConOn = g_2.d(AppConstants.airConditionerStatusKey(), false)
        val isSearchActive = g_2.d(AppConstants.searchCarStatusKey(), false)

        // The saved values must be copied into VirtualCarControlData before the UI calls below,
        // because updateDoorLockUi reads doorLockStatus from there, not from the local value.
        VirtualCarControlData.searchCarStatus = isSearchActive
        VirtualCarControlData.doorLockStatus = isLocked
        VirtualCarControlData.airConditionerStatus = isAirConOn

        // An active search restores the search UI; otherwise the default search button is shown.
        // The lock and air-conditioner lines below follow the same pattern.
        if (isSearchActive) resetSearchCar() else showSearchCar()
        if (isLocked) updateDoorLockUi() else showDoorUnlockedUi()
        if (isAirConOn) updateAirConditionerView() else showAirButton()

    }


    /**
     * The branch follows VirtualCarControlData.doorLockStatus, so set that first. Both branches
     * hide the left and right loading spinners.
     */
    private fun updateDoorLockUi() {
        if (VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(2131099842),
                resources.getColor(2131099842)
            )
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("落锁")
            requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁开"
            requireView().findViewById<TextView>(R.id.tv_door_lock)
                .setTextColor(resources.getColor(2131099840))
        } else {
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("开锁")
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                resources.getColor(R.color.yikadun_llzx_start),
                resources.getColor(R.color.yikadun_llzx_start)
            )
            requireView().findViewById<TextView>(R.id.tv_door_lock).text = "车锁关"
            requireView().findViewById<TextView>(R.id.tv_door_lock)
                .setTextColor(resources.getColor(2131099826))
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility =
            View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility =
            View.INVISIBLE
    }


    private fun showBindingGuide() {
        // The first guide page hides the car image list, the car list and the colour row while it
        // is shown. The second page makes them visible again.
        c.b.a.a.a_2.a(requireActivity())

            .d("guide_love_car")

            .b(true)
            .a(
                c.b.a.a.e.a_2.n()
                    .p(R.layout.dialog_guide_info, R.id.tv_go_next)
                    .o(false)
                    .q { view, _ ->
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                            .visibility = View.INVISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                            View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                            View.INVISIBLE

                        val imageView: ImageView = view.findViewById(R.id.owner_iv_arrows)
                        val textView: TextView = view.findViewById(R.id.tv_go_next)

                        //使用Android开源库Glide加载图片
                        Glide.with(requireActivity())
                            .i()
                            .L0(R.mipmap.lxzly)
                            .G0(imageView)
                    }

            )
            .a(
                c.b.a.a.e.a_2.n()
                    .o(false)
                    .c(requireView().findViewById<TextView>(R.id.tv_yysj), c.b.a.a.e.b_2.a_2.ROUND_RECTANGLE, ScreenUtils2.dp2px(requireActivity(), 20f), 0,

                        object : c.b.a.a.e.f_2(R.layout.dialog_detail, Gravity.BOTTOM, 0) {
                            override fun e(view: View, controller: c.b.a.a.b.b_2) {
                                requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                                    .visibility =
                                    View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                                    View.VISIBLE

                                val textView = view.findViewById<TextView>(R.id.tv_go_next)
                                val imageView: ImageView =
                                    view.findViewById(R.id.iv_arrows)

                                //使用Android开源库Glide加载图片
                                Glide.with(requireActivity())
                                    .i()
                                    .L0(R.mipmap.lxzly)
                                    .G0(imageView)

                                EventTracker
                                    .trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                                textView.setOnClickListener {

                                    EventTracker
                                        .trackPopClick(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "", "查看")
                                    EventBus.getDefault()
                                        .l(SwitchFragmentEvent(R.id.rb_Product,2))
                                    // After tracking the click and posting the fragment switch,
                                    // this closes the guide.
                                    controller.k()
                                }
                            }
                        }
                    )
            )
            .f()
    }




    /**
     * Restyles the two buttons other than the one named by clickButton. An unrecognised value
     * changes nothing.
     */
    private fun applyButtonBackground(clickButton: String) {
        when (clickButton) {
            "carButton" -> {
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                    resources.getColor(R.color.yikadun_my_end),
                    resources.getColor(R.color.yikadun_my_end)
                )
                requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(R.mipmap.iv_loading)
            }
            "airButton" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_search_car)
                    .setBackgroundResource(R.drawable.discount_background)
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setBackColor(
                    resources.getColor(R.color.yikadun_my_end),
                    resources.getColor(R.color.yikadun_my_end)
                )
            }
            "lockButton" -> {
                requireView().findViewById<LinearLayout>(R.id.ll_search_car)
                    .setBackgroundResource(R.drawable.discount_background)
                requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(R.mipmap.iv_loading)
            }
        }
    }


    /**
     * Order matters here: state is reset before member info and views are set up, and vehicle
     * status is refreshed last.
     */
    private fun initData() {
        resetCarState()
        loadMemberInfo()
        initCarViews()
        refreshVehicleStatus()
    }

    /**
     * 预约保养
     */
    @SuppressLint("CheckResult")
    private fun openReservationMaintenance() {

        // The token and VIN default to "" when not stored. The request runs on a background
        // scheduler and the result is handled on the main thread.
        ServiceFactory.getInstance(requireActivity(), ApiService.BASE_URL).create(ApiService::class.java)!!
            .fetchReservation(g_2.d(AppConstants.memberTokenKey(), "").toString(),g_2.d(AppConstants.vinKey(), "").toString())
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l({
                val string = it.U()
                c.k.b.b_2.b(string)
                val parseObject = JSON.parseObject(string)
                // Only code "200" opens the reservation page, and a null "datas" opens nothing.
                // Any other code shows the server's message as a toast. Request errors are only
                // printed.
                if (parseObject.getString("code") == "200") {
                    val datas = parseObject.getString("datas")
                    datas?.let { it1 -> startWebControl(requireActivity(), it1, true, true, "预约保养") }

                } else {
                    Toast.makeText(requireActivity(), parseObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            }, { it.printStackTrace() })
    }




    companion object {
        /**
         * The argument is stored under the key "param1" in the fragment's arguments.
         */
        fun newInstance(param1: String): CarControlFragment2 {
            return CarControlFragment2().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
        }
    }
}
