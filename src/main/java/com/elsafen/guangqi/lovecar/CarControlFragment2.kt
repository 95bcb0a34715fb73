/*
 * Drives the car tab screen for two kinds of user, one with a bound vehicle and one without. For
 * an owner, initData requests member info and vehicle status, and the status parsers store flags
 * through setLocked, setCarFound and setAddress, which refreshControls turns into the state of the
 * lock switch and air button. Without a vehicle, the screen shows a looping colour and image
 * carousel filled by selectCarCategory, a configuration picker, nearby shops and a discount
 * comparison. For the virtual-experience user (USER_TYPE "6"), control taps send no request: they
 * flip flags in the shared VirtualCarControlData object, show the progress panel, send what = 0 to
 * the SimulativeNetwork handler and receive CarDataNetStatus callbacks such as requestSuccess.
 * Other screens stay in step through EventBus events and Hawk keys. onViewCreated must create the
 * handler before registering with EventBus, because sticky events delivered during registration
 * already use it.
 */
package com.elsafen.guangqi.lovecar

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.orhanobut.logger.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import io.reactivex.functions.Consumer
import pub.devrel.easypermissions.EasyPermissions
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
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.event.VirHomePageToDetailRefresh
import com.elsafen.guangqi.ui.activity.WebViewActivity
import org.greenrobot.eventbus.EventBus
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.event.HomeVirCarChangeEvent
import com.elsafen.guangqi.event.VirAirConditionChangeEvent
import com.elsafen.guangqi.event.VirExperienceDoorChangeEvent
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.NavigationActivity
import com.elsafen.guangqi.ui.activity.VirtualDoorLockAct
import com.elsafen.guangqi.ui.activity.VirtualRemoteAirAct
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.view.customView.SwitchButton
import android.graphics.RectF
import android.view.Gravity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ScreenUtils2
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.elsafen.guangqi.api.ServiceFactory
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.view.dialog.SelectCarTypeDlg
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.bean.LoveCarDiscountsBean
import com.elsafen.guangqi.bean.LoveCarDiscountsData
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppKeys
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.ScreenUtils
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.view.customView.CustomElectricityView
import okhttp3.ResponseBody
import java.math.BigDecimal
import com.elsafen.guangqi.bean.LoveCarNearbyShopBean
import com.elsafen.guangqi.bean.LoveCarBean
import com.elsafen.guangqi.utils.BatteryUtils
import java.io.IOException
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elsafen.guangqi.event.LoginRegisterEvent
import kotlinx.android.synthetic.main.vir_love_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.PagerSnapHelper
import com.leochuan.CenterSnapHelper
import com.elsafen.guangqi.event.AirRefreshNetChangeEvent
import com.elsafen.guangqi.event.DoorRefreshNetChangeEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import com.elsafen.guangqi.event.VirDoorStatusChangeEvent
import android.widget.FrameLayout
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.VirtualExperienceActivity
import com.elsafen.guangqi.utils.UnionLoginHelper

/**
 * Hands a layout resource id to BaseFragment2 and also inflates vir_love_fragment in onCreateView.
 * ANSAutoPageTracker supplies the page name and title for analytics. CarDataNetStatus supplies
 * cancelDialog, hasRequestSend, requestSendIn and requestSuccess, the callbacks that move the
 * command progress panel from sending to done; the fragment passes itself to
 * SimulativeNetwork().getInitData(this) in onViewCreated.
 */
@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(2131558516), ANSAutoPageTracker,
    CarDataNetStatus {

    /**
     * Listener given to the owner-only prompt that the violation-lookup button shows to
     * non-owners. Both buttons are empty, so the fragment itself does nothing after the prompt is
     * answered.
     */
    private class EmptyReceiveDialogListener : ReceiveDialogHelper.clickButtonListener {
        override fun negative() {
        }

        override fun positive() {
        }
    }

    /**
     * Listener given to the owner-only prompt of the maintenance-booking button; like the one
     * above, both buttons do nothing in this fragment.
     */
    private class NoOpReceiveDialogListener : ReceiveDialogHelper.clickButtonListener {
        override fun negative() {
        }

        override fun positive() {
        }
    }

    /**
     * Click callback for the positive button of showConfirmDialog. It keeps the dialog for its
     * context, used to read the rationale string, and the fragment for the host activity that
     * dials or asks for permission.
     */
    private class CallPhoneConfirmAction(
            private val dialog: MaterialDialog,
            private val fragment: CarControlFragment2,
            private val number: String
    ) : Function1<MaterialDialog, Unit> {
        override fun invoke(it: MaterialDialog) {
            // 检查电话权限
            if (EasyPermissions.hasPermissions(fragment.requireActivity(), Manifest.permission.CALL_PHONE)) {
                // 发送拨打电话请求
                val destPhone = Uri.parse("tel:$number")
                val intentPhone = Intent(Intent.ACTION_CALL, destPhone)
                fragment.requireActivity().startActivity(intentPhone)
            } else {
                Logger.d("请求权限")
                // Without the permission, EasyPermissions shows the rationale string and asks for
                // CALL_PHONE with request code 125; this tap does not dial.
                EasyPermissions.requestPermissions(
                        fragment.requireActivity(),
                        dialog.context.getString(R.string.rational_call_permission),
                        125,
                        Manifest.permission.CALL_PHONE
                )
            }
        }
    }

    /**
     * Error consumer for RxJava subscribe calls that drops the throwable without logging; the
     * other empty consumers below behave the same way.
     */
    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Error consumer that writes the throwable's message to Logger at error level.
     */
    private object ErrorMessageLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Logger.e(throwable.message!!)
        }
    }

    private object IgnoredErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Error consumer that logs through LogUtils with a "loveCar" prefix and falls back to an empty
     * message when the throwable has none.
     */
    private object LoveCarErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LogUtils.e("loveCar" + (throwable.message ?: ""))
        }
    }

    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object DiscardingErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private var carColorName: String = ""

    private var carPlateNo: String = ""

    private var carModelName: String = ""

    private var colorPosition: Int = 0

    /**
     * Holds 1073741826, the same value as requestCode and the value resetCarState restores.
     */
    private var pageFlag = 1073741826

    /**
     * Colour indicator adapter of recycler_car. initCarLists builds a new one each time
     * selectCarCategory runs, so references taken before a model switch point at the old adapter.
     */
    lateinit var carColorAdapter: SelectIndicatorAdapter

    /**
     * Layout manager of recycler_car. scrollToCar sets its scroll flag before a smooth scroll, and
     * the scroll listener in initCarLists clears it when the list becomes idle.
     */
    lateinit var centerLayoutManager: CenterLayoutManager

    /**
     * Declared but the image adapter in use is carImgApdater; initCarLists assigns that one.
     */
    lateinit var carImgAdapter: CarImageAdapter

    /**
     * A CenterLayoutManager for recycler_carImg. Its last visible position decides which colour
     * name and indicator are selected, through the scroll listener in initCarLists.
     */
    lateinit var linearLayoutManager: CenterLayoutManager

    private var carColors: ArrayList<BannerCarColorBean> = ArrayList()

    /**
     * Image resources of the current model. selectCarCategory refills it and initCarLists hands it
     * to CarImageAdapter as images.
     */
    private var carImgList: ArrayList<Int> = ArrayList()

    /**
     * Colour icons of the current model. Its size is the modulus scrollToCar uses to turn a raw
     * list position into an index into carNames.
     */
    private var carColorIds2: ArrayList<Int> = ArrayList()

    /**
     * Colour names of the current model. They are index-aligned with carColorIds2 and carImgList,
     * so entry n names icon n and image n.
     */
    private var carNames: ArrayList<String> = arrayListOf()

    /**
     * Set from member.is_vehicle in loadMemberInfo. The violation-lookup and maintenance-booking
     * buttons open their pages only when it is true and show the owner-only prompt otherwise.
     */
    private var hasVehicles = false

    /**
     * Last image position already passed to scrollToCar. The image scroll listener compares
     * against it, so a position triggers scrollToCar once however many scroll events report it.
     */
    private var lastPosition = 0

    private var selectedPosition: Int = -1

    private var count: Int = 0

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

    /**
     * Seven image resources with the same values, in the same order, as carColorIds, which is the
     * list selectCarCategory(1) loads.
     */
    private val secondCarImages: ArrayList<Int> = arrayListOf(
        2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405
    )

    /**
     * Seven image resources with the same values as carImgResIds, the list loaded by
     * selectCarCategory(2).
     */
    private val thirdCarImages: ArrayList<Int> = arrayListOf(
        2131624414, 2131624415, 2131624416, 2131624417,
        2131624411, 2131624412, 2131624413
    )

    /**
     * Nine image resources with the same values as carDiscountResIds, the list loaded by
     * selectCarCategory(3).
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

    /**
     * Seven names for model index 1, stored as Unicode escapes; name n belongs to
     * secondColorIcons[n] and carColorIds[n].
     */
    private val secondColorNames: ArrayList<String> = arrayListOf(
        "\u5854\u592b\u7ef8\u767d", "\u73ab\u7470\u9ed1",
        "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2", "\u9177\u9ed1\u2022\u5929\u9645\u84dd",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u745e\u4e3d\u7ea2", "\u5929\u9645\u84dd"
    )

    /**
     * Seven names for model index 2, aligned with thirdColorIcons and carImgResIds by position.
     */
    private val thirdColorNames: ArrayList<String> = arrayListOf(
        "\u73ab\u7470\u9ed1",
        "\u9177\u9ed1\u2022\u745e\u4e3d\u7ea2", "\u9177\u9ed1\u2022\u7efd\u653e\u6a59",
        "\u9177\u9ed1\u2022\u5854\u592b\u7ef8\u767d", "\u745e\u4e3d\u7ea2", "\u7efd\u653e\u6a59",
        "\u5854\u592b\u7ef8\u767d"
    )

    /**
     * Nine names for model index 3, aligned by position with the nine entries of fourthColorIcons
     * and carDiscountResIds.
     */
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

    /**
     * Seven colour icons for model index 1, in the same order as secondColorNames.
     */
    private val secondColorIcons: ArrayList<Int> = arrayListOf(
        2131230866, 2131230859, 2131230865, 2131230861,
        2131230867, 2131230864, 2131230860
    )

    /**
     * Seven colour icons for model index 2, in the same order as thirdColorNames.
     */
    private val thirdColorIcons: ArrayList<Int> = arrayListOf(
        2131230859, 2131230865, 2131230863, 2131230867,
        2131230864, 2131230862, 2131230866
    )

    /**
     * Nine colour icons for model index 3; the nine-entry lists give this model a modulus of 9 in
     * scrollToCar.
     */
    private val fourthColorIcons: ArrayList<Int> = arrayListOf(
        2131230882, 2131230874, 2131230881, 2131230880, 2131230879,
        2131230875, 2131230876, 2131230878, 2131230877
    )

    private var carType = 3

    private lateinit var adapter: NearbyShopAdapter

    private lateinit var carDiscountsAdapter: DiscountAdapter

    private var carSeriesName: String? = null

    private var startX = 0f

    private var startY = 0f

    /**
     * Created in showNoVehicleView and replaced on each call there. It is null before that, so
     * refreshLocation and loadNearbyShops reach it only through ?. calls.
     */
    private var loadingDialog: LoadingDialog? = null

    private var loveCarList: ArrayList<LoveCarData> = ArrayList()

    private var isCarSwitched = false

    private var commonHelper: CommonHelper? = null

    private var carId: String? = null

    lateinit var netHandler: SimulativeNetwork.MyHandler

    /**
     * Name passed to DiscountAdapter.setSelectedName; a null value is passed as an empty string,
     * and onRefreshLoveCarEvent resets it to empty.
     */
    private var carTitle : String? = null

    /**
     * Written by setCarFound and read by getAirLoaded, refreshRun and refreshControls. When
     * dataLoaded is also true, a true value makes refreshControls disable the lock switch and
     * colour it grey.
     */
    private var isLoaded = false

    private var isLocked = false

    /**
     * Declared as 0; no step in this class updates it.
     */
    private var lastRefreshTime = 0L

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the fragment, the main thread for a fragment.
     */
    @SuppressLint("HandlerLeak")
    private val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            // Message what = 0 calls setLampOn(true) in both branches, which stores true into
            // hasMore whatever isLoaded holds.
            if (msg.what == 0) {
                if (isLoaded) {
                    setLampOn(true)
                } else {
                    setLampOn(true)
                }
            }
        }
    }

    //每分钟刷新一次
    private val refreshRun: Runnable = object : Runnable {
        // Each run reposts itself to uiHandler before sending what = 0, so one run schedules the
        // next minute's run. Once isLoaded is true, the early return skips the repost and the
        // one-minute cycle ends.
        override fun run() {
            if (isLoaded) return
            uiHandler.postDelayed(this, 1000L * 60)
            val msg = Message()
            msg.what = 0
            uiHandler.sendMessage(msg)
        }
    }

    /**
     * newInstance puts its argument under "param1", the same key onCreate reads into carId; the
     * authentication button later asserts carId non-null.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"

        fun newInstance(param1: String) = CarControlFragment2().apply {
            arguments = Bundle().apply { putString(ARG_PARAM1, param1) }
        }
    }

    /**
     * Set to the screen height in pixels by initViews.
     */
    private var touchStartY = 0f

    private lateinit var apiService: ApiService

    private var address: String? = null

    private var lastTime: Long = 0

    private var cachedViews: HashMap<Any, Any>? = null

    private var currentIndex: Int = 0

    private var selectIndex: Int = 0

    private var currentName: String = ""

    private val carSeriesResIds = arrayListOf(
        R.drawable.pic_car_wheel_one,
        R.drawable.pic_car_wheel_two,
        R.drawable.pic_car_wheel_three,
        R.drawable.pic_car_wheel_four,
        R.drawable.pic_car_wheel_five,
        R.drawable.pic_car_wheel_six,
        R.drawable.pic_car_wheel_seven
    )

    private val carColorResIds = arrayListOf<Int>()

    /**
     * 刷新页面
     */
    private fun refreshVehicleStatus() {
        // colorPosition starts at 0, and no step in this class changes it, so only the Hawk flag
        // below decides in practice.
        if (colorPosition == 1) {
            return
        }
        if (!Hawk.get(AppConstants.AppKeys.bindingEnabledKey(), false)) {
            return
        }
        // A vehicle with remote control gets the search, lock and air controls shown and enabled.
        // Otherwise those controls and their spinners are hidden and the air row is disabled;
        // ll_lock stays enabled in both branches.
        if (Hawk.get(AppConstants.AppKeys.isVehicleCarKey(), false)) {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE

            requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_air_go).visibility = View.GONE
        }

        // Logs the last stored response under lastResponseKey before the new request is sent.
        LogUtils.e(Hawk.get<String>(AppConstants.AppKeys.lastResponseKey(), ""))

        // Sent with the stored VIN and mobile number. It runs on the io scheduler and delivers on
        // the main thread, because the success handler reads and writes views; the view must still
        // exist when the response arrives, as requireView() throws IllegalStateException once it
        // is destroyed.
        apiService.getVehicleStatus(
            Hawk.get(AppConstants.AppKeys.vinKey(),""),
            Hawk.get(AppConstants.AppKeys.mobileKey(),"")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody ->

                    val re = responseBody.string()
                    LogUtils.e("getVehicleStatus$re")
                    // Parsed with Gson. When datas is null, the ?.run block below is skipped, so
                    // every label keeps its previous value, though the guide-overlay scheduling
                    // after it still runs.
                    val statusBean = Gson().fromJson(re, VehicleStatusBean::class.java)
                    val vehicleStatusDatasSub = statusBean.datas
                    when(statusBean.code ){
                        "200"->{
                            vehicleStatusDatasSub?.run {
                                // Only a non-null, non-empty extend_vehicles_status counts as a
                                // usable report. Anything else leaves all the labels and flags
                                // below untouched.
                                if (extend_vehicles_status != null && extend_vehicles_status != "") {
                                    val timeTamp = vehicleStatusDatasSub.sendingTime
                                    if (TextUtils.isEmpty(timeTamp.toString())) {
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.GONE
                                    } else {
                                        // A sendingTime of "0" hides the upload-time label, as an
                                        // empty value does above.
                                        if ("0" == timeTamp) {
                                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                                View.GONE
                                        } else {
                                            requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                                View.VISIBLE
                                            // Drops the last three characters before formatting,
                                            // so "1700000000123" becomes 1700000000 for
                                            // DateUtils.formatDate. The value must have at least
                                            // three characters, or substring(0, length - 3) is out
                                            // of range.
                                            val str =
                                                timeTamp.substring(0, timeTamp.length - 3)
                                            val diDate = DateUtils.formatDate(str.toLong())
                                            requireView().findViewById<TextView>(R.id.car_history_data).text = "车辆数据上传于：$diDate"
                                        }
                                    }
                                    // setLampOn(true) stores true into hasMore. setAirStarting
                                    // records whether startTime is above zero, which decides below
                                    // whether a stopped fan reads as a timed start or as off.
                                    setLampOn(true)
                                    setAirStarting(vehicleStatusDatasSub.startTime > 0)
                                    val airConditionFan = vehicleStatusDatasSub.air_condition_fan
                                    // Fan codes "1" to "7" set airStatus to "1" through
                                    // setAddress, "0" and "8" set "2", and anything else sets "3";
                                    // refreshControls reads airStatus to draw the air button.
                                    // Example: fan "8" with startTime 5 gives airStatus "2" and
                                    // the timed-start text.
                                    when (airConditionFan) {
                                        "1", "2", "3", "4", "5", "6", "7" -> {
                                            setAddress("1")
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text ="空调运行中"
                                        }
                                        "0", "8" -> {
                                            setAddress("2")

                                            requireView().findViewById<TextView>(R.id.tv_air_con).text = if (airStarting) "空调定时启动中" else "空调已关闭"
                                        }
                                        else -> {
                                            setAddress("3")
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text = "远程空调不可设定..."
                                        }
                                    }

                                    // airModeKey is reset to 0 on every usable report.
                                    Hawk.put(AppConstants.AppKeys.airModeKey(), 0)
                                    // Four doors and the trunk all at "2", with at least one door
                                    // lock at "1", call setLocked(false); every other combination
                                    // calls setLocked(true) and then setCarFound. Example: all
                                    // doors "2" and only doorlock_lf "1" give dataLoaded false, so
                                    // refreshControls shows the switch as 落锁.
                                    if (("2" == vehicleStatusDatasSub.door_lb_status) && ("2" == vehicleStatusDatasSub.door_lf_status) && ("2" == vehicleStatusDatasSub.door_rb_status) && ("2" == vehicleStatusDatasSub.door_rf_status) && ("2" == vehicleStatusDatasSub.trunk_status)
                                        && (("1" == vehicleStatusDatasSub.doorlock_rf_status) || ("1" == vehicleStatusDatasSub.doorlock_rb_status) || ("1" == vehicleStatusDatasSub.doorlock_lf_status) || ("1" == vehicleStatusDatasSub.doorlock_lb_status))
                                    ) {
                                        setLocked(false)
                                    } else {
                                        setLocked(true)
                                        // setCarFound(true) needs at least one door or the trunk
                                        // at "1" and all four locks at "1". Example: door_lf "1"
                                        // with every lock "1" gives dataLoaded true and isLoaded
                                        // true, and refreshControls then disables the switch.
                                        setCarFound(
                                            (("1" == vehicleStatusDatasSub.door_lb_status) || ("1" == vehicleStatusDatasSub.door_lf_status) || ("1" == vehicleStatusDatasSub.door_rb_status) || ("1" == vehicleStatusDatasSub.door_rf_status) || ("1" == vehicleStatusDatasSub.trunk_status))
                                                    && ("1" == vehicleStatusDatasSub.doorlock_rf_status) && ("1" == vehicleStatusDatasSub.doorlock_rb_status) && ("1" == vehicleStatusDatasSub.doorlock_lf_status) && ("1" == vehicleStatusDatasSub.doorlock_lb_status)
                                        )
                                    }
                                    // Persists dataLoaded2, which this method does not write, and
                                    // isLoaded, which was updated above only when the else branch
                                    // ran.
                                    Hawk.put(AppConstants.AppKeys.loadedFlagKey(), dataLoaded2)
                                    Hawk.put(AppConstants.AppKeys.airLoadedKey(), isLoaded)
                                    // extend_vehicles_status "2" gives the search-car label the
                                    // stalled text and "1" the started text; every other value
                                    // shows the fetching text.
                                    when (extend_vehicles_status) {
                                        "2" -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "熄火"
                                        }
                                        "1" -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "启动"
                                        }
                                        else -> {
                                            requireView().findViewById<TextView>(R.id.tv_search_car).text = "获取中..."
                                        }
                                    }
                                    // SOH is joined into the label as it is, so an SOH of 96 reads
                                    // 健康度96%.
                                    requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                                        ("健康度" + vehicleStatusDatasSub.SOH + "%") ?: ""
                                    // A usable report shows the lock, lamp and air rows and hides
                                    // their strand placeholders, which showDataError shows in the
                                    // opposite case.
                                    requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.ll_lamp).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_lamp_strand).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility =
                                        View.GONE

                                    // Any door or the trunk at "1" shows the open text in
                                    // centerColor; all other values, including "255", show the
                                    // closed text in textColor55 until the "255" check below.
                                    if (("1" == door_lf_status) || ("1" == door_rb_status) || ("1" == door_rf_status) || ("1" == door_lb_status) || ("1" == trunk_status)) {
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "门开 / "
                                        requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "门关 / "
                                        requireView().findViewById<TextView>(R.id.tv_door).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                    }

                                    // Any lock at "1" shows the unlocked text in centerColor;
                                    // otherwise the locked text in textColor55.
                                    if (("1" == vehicleStatusDatasSub.doorlock_rf_status) || ("1" == vehicleStatusDatasSub.doorlock_rb_status) || ("1" == vehicleStatusDatasSub.doorlock_lf_status) || ("1" == vehicleStatusDatasSub.doorlock_lb_status)
                                    ) {
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            "车锁开"
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            "车锁关"
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                    }

                                    //warnning_light_status 1开 position_light_status 1开
                                    if ("1" == vehicleStatusDatasSub.warnning_light_status) {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                            "警告灯开 / "
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                            "警告灯关 / "
                                    }
                                    // position_light_status "1" shows the on text in centerColor;
                                    // other values show the off text in textColor55.
                                    if ("1" == position_light_status) {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).setTextColor(
                                            resources.getColor(R.color.centerColor)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                            "位置灯开"
                                    } else {
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).setTextColor(
                                            resources.getColor(R.color.textColor55)
                                        )
                                        requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                            "位置灯关"
                                    }

                                    // A "255" in any door, trunk or lock field overrides the texts
                                    // set above: the door label shows the fetching text, the lock
                                    // label is cleared, and setCarFound(true) makes
                                    // refreshControls disable the switch whenever dataLoaded is
                                    // true.
                                    if (("255" == vehicleStatusDatasSub.door_lb_status) || ("255" == vehicleStatusDatasSub.door_lf_status) || ("255" == vehicleStatusDatasSub.door_rb_status) || ("255" == vehicleStatusDatasSub.door_rf_status) || ("255" == vehicleStatusDatasSub.trunk_status) || ("255" == vehicleStatusDatasSub.doorlock_rf_status) || ("255" == vehicleStatusDatasSub.doorlock_rb_status) || ("255" == vehicleStatusDatasSub.doorlock_lf_status) || ("255" == vehicleStatusDatasSub.doorlock_lb_status)
                                    ) { //获取中

                                        setCarFound(true)
                                        requireView().findViewById<TextView>(R.id.tv_door).text =
                                            "获取中..."
                                        requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                            ""
                                    }

                                    // Only a vehicle with remote control gets refreshControls,
                                    // which turns dataLoaded, isLoaded and airStatus into the
                                    // switch and air-button state.
                                    val isPullCar = Hawk.get(AppConstants.AppKeys.isVehicleCarKey(), false)
                                    if (isPullCar) {

                                        refreshControls()
                                    }
                                }
                            }
                            // onResume clears hasLoaded and onStop sets it, so the guide overlay
                            // is scheduled at most once per visible period, 500 ms after the first
                            // status response, for both success and failure codes.
                            if (!hasLoaded) {
                                hasLoaded = true
                                Handler(Looper.myLooper()!!).postDelayed(
                                    {
                                        showGuideOverlay()
                                    }, 500
                                )

                            }
                        }else->{
                        // A code other than "200" stores false into hasMore, shows the fetching
                        // text at 18 sp for charge and range, and calls showDataError, which greys
                        // the controls and shows the error panel.
                        setLampOn(false)
                        LogUtils.e("车辆状态获取失败")

                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                        showDataError()
                        if (!hasLoaded) {
                            hasLoaded = true
                            Handler(Looper.myLooper()!!).postDelayed(
                                {
                                    showGuideOverlay()
                                }, 500
                            )

                        }
                    }
                    }
                },
                { throwable -> showDataError(); Logger.e(throwable.message ?: "") }
            )
    }

    private var param1: String? = null

    /**
     * Configuration index chosen in SelectCarTypeDlg. resetCarState sets it back to 0, and
     * showCarTypeDialog passes it back as the dialog's preselected item.
     */
    private var carTypeIndex = 0

    /**
     * Written by setLocked. true means the status fell outside the all-closed-with-a-lock-open
     * case; refreshControls then labels the switch 开锁, while disableControls labels it 落锁.
     */
    private var dataLoaded = false

    private var itemChilId: String? = null

    private var itemId: String? = null

    private var selectedColorPosition = 0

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

    /**
     * Read by getDataLoaded and persisted by both status parsers; only setDataLoaded writes it.
     */
    private var dataLoaded2 = false

    private var dataLoadedCount = 0

    /**
     * Lets the guide overlay be scheduled once per visible period; see the status parsers,
     * onResume and onStop.
     */
    private var hasLoaded: Boolean = false

    private var vin: String? = null

    /**
     * Tracks whether the discount list under ll_car_calculate_name is open. loadCarDiscounts shows
     * the list only while it is true, and each list click or comparison row sets it back to false.
     */
    private var airEnabled = false

    /**
     * Starting position of recycler_carImg, far from both ends of the looping range. scrollToCar
     * maps it through modulo, and 1073741826 % 7 = 3, so a seven-colour model starts on name index
     * 3.
     */
    private var requestCode = 0x40000002 //图片初始位置

    /**
     * -1 until bindCarData matches one of its configuration pairs. openCarConfigWebView appends it
     * to carConfigUrl, so an unmatched configuration sends "-1".
     */
    private var selectedIndex = -1

    private var brand: String? = null

    /**
     * Set through setAddress. refreshControls treats "1" as running, "2" as off or timed start,
     * and any other value as unknown, which disables the air button.
     */
    private var airStatus  = "2"

    private var firstLoad = true

    /**
     * Seven image resources loaded by selectCarCategory(0); the same values as firstCarImages.
     */
    private val batteryIconRes = arrayListOf(
        2131624400,
        2131624401,
        2131624402,
        2131624403,
        2131624397,
        2131624398,
        2131624399,
    )

    /**
     * Seven image resources loaded by selectCarCategory(1).
     */
    private val carColorIds = arrayListOf(
        2131624406,
        2131624407,
        2131624408,
        2131624409,
        2131624410,
        2131624404,
        2131624405
    )

    /**
     * Seven image resources loaded by selectCarCategory(2); public, unlike the other image lists.
     */
    val carImgResIds: ArrayList<Int> = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,

        2131624411,
        2131624412,
        2131624413,
    )

    /**
     * 打开车辆配置详情WebView
     */
    private fun openCarConfigWebView() {
        // Tracks the click, then opens WebViewActivity with a JSON extra holding url and style.
        // The url is carConfigUrl followed by selectedIndex, e.g. index 2 appends "2". The result
        // returns to the host activity under request code 200, not to this fragment.
        val activity: FragmentActivity = requireActivity()
        EventTracker.trackButtonClick(
            activity,
            "爱车",
            "非车主",
            "车辆配置详情"
        )
        val jsonObject = JSONObject()
        jsonObject.put("url", ApiService.carConfigUrl() + selectedIndex)
        jsonObject.put("style", "style02")
        val hostActivity: Activity = requireActivity()
        val data = jsonObject.toString()
        val intent = Intent(hostActivity, WebViewActivity::class.java)
        intent.putExtra("data", data)
        hostActivity.startActivityForResult(intent, 200)
        // vipId is the fixed string "NO", so the second pair of transition animation resources is
        // the one applied.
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
        // Both layouts allow pull-to-refresh only; load-more is switched off.
        love_refreshLayout.setEnableRefresh(true)
        love_refreshLayout.setEnableLoadMore(false)
        love_refreshLayout.setOnRefreshListener {
            // Reloading starts 1200 ms after the pull, on the layout's thread. This listener
            // also notifies EventBus subscribers.
            love_refreshLayout.getLayout().postDelayed({
                loadCarStatus()
                initData()
                EventBus.getDefault().post(VirHomePageToDetailRefresh(true))
                // finishRefresh runs right after the loads are started rather than after their
                // responses, since every load is asynchronous.
                love_refreshLayout.finishRefresh()
                love_refreshLayout.resetNoMoreData()
            }, 1200)
        }

        love_refreshLayout.setEnableRefresh(true)
        love_refreshLayout.setEnableLoadMore(false)
        // setOnRefreshListener keeps one listener per layout, so this second registration on
        // love_refreshLayout is the one a pull runs; it adds refreshVehicleStatus between
        // loadCarStatus and initData.
        love_refreshLayout.setOnRefreshListener {
            love_refreshLayout.getLayout().postDelayed({
                loadCarStatus()
                refreshVehicleStatus()
                initData()
                EventBus.getDefault().post(VirHomePageToDetailRefresh(true))
                love_refreshLayout.finishRefresh()
                love_refreshLayout.resetNoMoreData()
            }, 1200)
        }

        no_vehicle_refreshLayout.setEnableRefresh(true)
        no_vehicle_refreshLayout.setEnableLoadMore(false)
        // A pull on the no-vehicle layout only reruns initData after the same 1200 ms delay.
        no_vehicle_refreshLayout.setOnRefreshListener {
            no_vehicle_refreshLayout.getLayout().postDelayed({
                initData()
                no_vehicle_refreshLayout.finishRefresh()
            }, 1200)
        }
    }

    /**
     * Starts three independent requests: configurations, nearby shops and discounts. isRefresh
     * false means no shop toast and a discount header filled from the first item.
     */
    private fun loadDiscountData() {
        loadCarData(false)
        loadNearbyShops(false)
        loadCarDiscounts(false)
    }

    /**
     * Car id sent with nearby-shop requests; initViews reads it from ConstantsK.CAR_ID and
     * refreshLocation from AppConstants.carIdKey().
     */
    private var carId2: String = ""

    /**
     * Handler returned by SimulativeNetwork, assigned first in onViewCreated. Control actions
     * clear its queue with removeCallbacksAndMessages(null) and then send it what = 0 through
     * sendHandlerMessage.
     */
    lateinit var handler: SimulativeNetwork.MyHandler

    private val cachedIds: ArrayList<Int> = ArrayList()

    var ratio: Float = 0f

    /**
     * Shared by the order button and the authentication button for their three-second throttle, so
     * a tap on one also blocks the other.
     */
    private var lastClickTime: Long = 0L

    /**
     * An empty city together with an empty district makes showNoVehicleView show the relocate
     * prompt.
     */
    private var city: String = ""

    private var district: String = ""

    /**
     * Nine image resources loaded by selectCarCategory(3).
     */
    val carDiscountResIds: ArrayList<Int> = arrayListOf(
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

    private var categoryIndex = 0

    /**
     * Called from updateVehicleVisibility(true) each time member info confirms a vehicle.
     * setOnClickListener replaces the earlier listener, so repeated calls do not stack handlers.
     */
    private fun initClickListeners() {

        requireView().findViewById<LinearLayout>(R.id.auth_yun_show).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "云展厅")
            startWebControl(requireActivity(), ApiService.cloudShowUrl(), false, false, "")
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener {
            MeInfoActivity.start(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener {
            startWebControl(requireActivity(), ApiService.integralUrl(), true)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_ssdh).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "实时导航")
            // Navigation needs a login and GPS: a logged-out user goes to LoginActivity, and a
            // logged-in user with GPS off gets LocationHelper's GPS dialog instead of navigation.
            val isLogin: Boolean = Hawk.get("isLogin",false)
            if (isLogin) {
                if (LocationHelper.getInstance().isGpsEnabled()) {
                    NavigationActivity().startActivity(requireActivity())
                } else {
                    LocationHelper.getInstance().showGpsDialog()
                }
            } else {
                startActivity(Intent(requireActivity(),LoginActivity::class.java))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_acpj).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "爱车配件")
            startWebControl(requireActivity(), ApiService.accessoryUrl(), true)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_wzcx).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "违章查询")
            // Owners open the violation page; everyone else gets the owner-only prompt with an
            // empty listener.
            if (hasVehicles) {
                startWebControl(requireActivity(), ApiService.violationUrl(), true)
            } else {
                ReceiveDialogHelper(
                    requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_违章查询",
                    "", "", "爱车",EmptyReceiveDialogListener())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_yyby).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "车主", "预约保养")
            if (hasVehicles) {
                openReservationMaintenance()
            } else {
                ReceiveDialogHelper(
                    requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！", "爱车_预约保养",
                    "", "", "爱车",NoOpReceiveDialogListener())
            }
        }
        //点击积分规则
        requireView().findViewById<TextView>(R.id.tvIntegralRules).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "爱车", "非车主", "积分规则")
            startWebControl(requireActivity(), ApiService.integralRulesUrl(), false)
        }

        // USER_TYPE "6" marks the virtual-experience user; only that user gets a click handler on
        // the lock switch.
        val isVirtualExperience = Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6"
        when {
            //虚拟车辆发送请求开关门
            isVirtualExperience -> {
                // The steps run in a set order: flag cleared, handler queue cleared, count reset,
                // buttons disabled, then updateDoorLockView reads doorLockStatus before the line
                // after it flips the value. Example: doorLockStatus true shows 正在开锁, and the
                // status ends false.
                requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnClickListener {
                    VirtualCarControlData.isLoadCompleteStatus = false
                    handler.removeCallbacksAndMessages(null)
                    Hawk.put(AppConstants.AppKeys.CONTROL_COUNT, 0)
                    handler.removeCallbacksAndMessages(null)
                    disableControlButtons()
                    updateDoorLockView()
                    VirtualCarControlData.doorLockStatus = !VirtualCarControlData.doorLockStatus
                    // The pageType posted here differs from the one homeVirCarControlEvent
                    // accepts, so this fragment does not handle its own event.
                    EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton,
                        "lovecarfragmentsecond_recommendedfragmentsecond"))
                    EventBus.getDefault()
                        .post(VirExperienceDoorChangeEvent(VirtualCarControlData.doorLockStatus))
                }
            }
        }

        //车锁首页跳转
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener {
            // The lock row opens the virtual lock page only for USER_TYPE "6"; for other users a
            // tap does nothing.
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                val intent = Intent(context, VirtualDoorLockAct::class.java)
                startActivity(intent)
            }
        }

        //爱车发送寻车指令
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setOnClickListener {
            // isLoadCompleteStatus is cleared for every user, but only USER_TYPE "6" runs the
            // simulated search; the click is tracked in both cases.
            VirtualCarControlData.isLoadCompleteStatus = false
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                handler.removeCallbacksAndMessages(null)
                disableControlButtons()
                VirtualCarControlData.clickButton = "carButton"
                requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
                // loadCarList shows the progress panel and starts the simulated run;
                // searchCarStatus is flipped only after that, and the event carries clickButton
                // carButton.
                loadCarList()
                //虚拟车辆更新寻车状态
                VirtualCarControlData.searchCarStatus = !VirtualCarControlData.searchCarStatus
                EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton,
                    "lovecarfragmentsecond_recommendedfragmentsecond"))
            }
            EventTracker.trackButtonClick(requireActivity(), "爱车", "虚拟体验", "寻车")
        }

        //点击指令进度取消
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Hiding the panel leaves any message already queued on handler in place.
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
        }

        //空调的开启关闭
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener {
            VirtualCarControlData.isLoadCompleteStatus = false
            // Handler callbacks are cleared before the user-type check, so the tap clears any
            // pending simulated command even for users other than "6".
            handler.removeCallbacksAndMessages(null)
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
            Hawk.put(AppConstants.AppKeys.AIR_CONDITION_FLAG, false)
                // The command is the opposite of the current state: off sends 1 and on sends 2.
                // sendAirCommand then sets airConditionerStatus, so the sticky event below carries
                // the new state, e.g. off, command 1, status true, event 1.
                if (!VirtualCarControlData.airConditionerStatus) {
                    sendAirCommand(1)
                    EventTracker.trackButtonClick(requireActivity(),"WOW_推荐", "虚拟体验", "开启空调")
                } else {
                    sendAirCommand(2)
                    EventTracker.trackButtonClick(requireActivity(),"WOW_推荐", "虚拟体验", "关闭空调")
                }
                if (VirtualCarControlData.airConditionerStatus){
                    // postSticky keeps the latest event, so a sticky subscriber that registers
                    // later still receives the current air state.
                    EventBus.getDefault().postSticky(VirAirConditionChangeEvent(1,
                        "virtualexperienceactivity_virtualairactivity"))
                }else{
                    EventBus.getDefault().postSticky(VirAirConditionChangeEvent(2,
                        "virtualexperienceactivity_virtualairactivity"))
                }
            }
        }

        //虚拟车辆遥控空调点击
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener {
            if (Hawk.get(AppConstants.AppKeys.USER_TYPE, "") == "6") {
                val intent = Intent(context, VirtualRemoteAirAct::class.java)
                startActivity(intent)
            }
        }

        //电池医院接口
        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).setOnClickListener {
            startWebControl(requireActivity(), ApiService.batteryDoctorUrl(), false)
        }
    }

    /**
     * Shows the progress panel with its spinner, hides the result icon and gives the title a fixed
     * colour resource; showDataError and requestSuccess later switch the panel.
     */
    private fun showSendingControl() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(2131099819))
    }

    /**
     * Shows the search button, hides its spinner and sets the button's normal background resource.
     */
    private fun showSearchCar() {
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setBackgroundResource(2131230911)
    }

    /**
     * Has the same effect as showSearchCar.
     */
    private fun resetSearchCar() {
        showSearchCar()
    }

    /**
     * Sends a fresh what = 0 Message to handler. Callers clear the handler's queue first, so only
     * the latest command's message is pending.
     */
    private fun sendHandlerMessage() {
        val message = Message()
        message.what = 0
        handler.sendMessage(message)
    }

    /**
     * 统一车辆列表数据源，根据 index 切换加载
     */
    private fun selectCarCategory(index: Int) {
        // 清空列表
        carImgList.clear()
        // carImgList is cleared just above; the three clears keep a model switch from mixing
        // entries of two models.
        carColorIds2.clear()
        carNames.clear()

        // 根据 index 加载不同数据
        when (index) {
            // bindCarData passes only 1, 2 or 3. An index outside 0 to 3 leaves all three lists
            // empty.
            0 -> {
                // Each model's colour icons, images and names have the same length and order.
                carColorIds2.addAll(firstColorIcons)
                carImgList.addAll(batteryIconRes)
                carNames.addAll(firstColorNames)
            }
            1 -> {
                carColorIds2.addAll(secondColorIcons)
                carImgList.addAll(carColorIds)
                carNames.addAll(secondColorNames)
            }
            2 -> {
                carColorIds2.addAll(thirdColorIcons)
                carImgList.addAll(carImgResIds)
                carNames.addAll(thirdColorNames)
            }
            3 -> {
                carColorIds2.addAll(fourthColorIcons)
                carImgList.addAll(carDiscountResIds)
                carNames.addAll(fourthColorNames)
            }
        }

        // initCarLists builds new adapters and layout managers around the refilled lists and
        // resets both list positions.
        initCarLists()
    }

    /**
     * Called with positions from both the colour list and the image list, so both lists share one
     * raw position space.
     */
    private fun scrollToCar(i: Int) {
        // 车颜色滑动到指定位置
        centerLayoutManager.setIsScroll(true)
        centerLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_car), RecyclerView.State(), i)
        // Raw positions are huge, so the name comes from i % carColorIds2.size. Example:
        // Int.MAX_VALUE / 2 = 1073741823 is divisible by both 7 and 9, so it maps to name 0.
        // carColorIds2 must not be empty, or the modulo divides by zero.
        val realPos = i % carColorIds2.size

        // 更新车类型
        requireView().findViewById<TextView>(R.id.tv_car_name).text = carNames[realPos]
        // The adapter receives the raw position, not realPos.
        carColorAdapter.setSelectedIndex(i) // 设置选中项
        carColorAdapter.notifyDataSetChanged() // 通知刷新
    }

    // 声明变量
    private var doorLockCode: String? = null

    private var showLoading = false

    private var isLoading = false

    private var discountAdapter: DiscountAdapter? = null

    /**
     * Re-enables the air button and shows it while hiding its spinner; used when the restored air
     * flag is off.
     */
    private fun showAirButton() {
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    private val paintIconIds = ArrayList<Int>()

    /**
     * Three icon drawables; no step in this class reads the list.
     */
    private val airIconList = arrayListOf(
        R.drawable.icon_in_color_haixing,
        R.drawable.icon_in_color_shenhong,
        R.drawable.icon_in_color_nuanyang
    )

    /**
     * Called first in initData. It clears the configuration index, puts selectedIndex back to -1
     * (no match), resets count, and restores requestCode to 1073741826, the start position
     * initCarLists gives the image list.
     */
    private fun resetCarState() {
        carTypeIndex = 0
        selectedIndex = -1
        count = 0
        requestCode = 1073741826
    }

//-----------------------------发送控车指令------------------------------
    /**
     * 更新空调状态显示
     */
    private fun updateAirConditionerView() {
        // Marks air control in Hawk, then mirrors airConditionerStatus: on shows the running text
        // and stores airStateKey 1, off shows the closed text and stores 2. In both cases the air
        // button becomes visible and its spinner is hidden.
        Hawk.put(ConstantsK.airControlKey, true)
        if (VirtualCarControlData.airConditionerStatus) {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调运行中"
            requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099811))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230967)
            Hawk.put(ConstantsK.airStateKey, 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_air_con).text = "空调已关闭"
            requireView().findViewById<TextView>(R.id.tv_air_con).setTextColor(resources.getColor(2131099826))
            requireView().findViewById<ImageView>(R.id.iv_air_open).setBackgroundResource(2131230964)
            Hawk.put(ConstantsK.airStateKey, 2)
        }
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.INVISIBLE
    }

    /**
     * 车门锁状态为关时显示开锁中，否则显示落锁中，不记录埋点
     */
    private fun updateDoorLockViewWithoutTracking() {
        // Same layout work as updateDoorLockView with the test inverted: doorLockStatus false
        // shows 正在开锁 and stores doorLockStateKey 1. Nothing is tracked. It ends with loadCarList,
        // which starts the simulated command.
        VirtualCarControlData.clickButton = "lockButton"
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")

        if (!VirtualCarControlData.doorLockStatus) {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.INVISIBLE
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
        // clickButton is set to lockButton first, so applyButtonBackground inside loadCarList
        // greys the search and air buttons. Both loading sides are hidden, then one side is shown
        // according to doorLockStatus.
        VirtualCarControlData.clickButton = "lockButton"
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
            EventTracker.trackButtonClick(requireActivity(), "爱车", "虚拟体验", "开锁")
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
            requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnOrOff(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = View.VISIBLE
            Hawk.put(ConstantsK.doorLockStateKey, 2)
            // 事件埋点
            EventTracker.trackButtonClick(requireActivity(), "爱车", "虚拟体验", "落锁")
        }
        // loadCarList shows the progress panel and sends what = 0 to handler.
        loadCarList()
    }

    /**
     * status 1 opens the air conditioner and any other value closes it. The handler is cleared and
     * the buttons disabled before clickButton is set, so loadCarList greys the correct buttons.
     */
    private fun sendAirCommand(status: Int) {
        handler.removeCallbacksAndMessages(null)
        disableControlButtons()
        VirtualCarControlData.clickButton = "airButton"
        if (status == 1) {

            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开启远程空调"
        } else {
            requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在关闭远程空调"
        }
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility = View.VISIBLE
        loadCarList()
        // airConditionerStatus becomes true only for status 1; it is written after loadCarList,
        // and the event below carries clickButton airButton.
        VirtualCarControlData.airConditionerStatus = status == 1
        EventBus.getDefault().post(HomeVirCarChangeEvent(VirtualCarControlData.clickButton, "lovecarfragmentsecond_recommendedfragmentsecond"))
    }

    // ----------------------------------------------- 设置引导提示  -------------------------------------------------------------------------------
    private fun showGuideOverlay() {
        // Runs only when both Frist_Register and IS_VEHICLE are true. The scroll view moves to y =
        // 182 first, and the highlight is built 200 ms later, so getLocationOnScreen measures
        // car_lock_air_ll at its scrolled position.
        if (Hawk.get(ConstantsK.Frist_Register, false) && Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 182)
            Handler(Looper.myLooper()!!).postDelayed({
                // Both highlights use the same rectangle, the screen position and size of
                // car_lock_air_ll, with a 4 dp corner radius; only their tip layouts and gravity
                // differ.
                val location = IntArray(2)
                requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).getLocationOnScreen(location)
                // 第一个提示
                val firstOptions = com.app.hubert.guide.model.HighlightOptions.Builder()
                    .isFetchLocationEveryTime(true)
                    .setRelativeGuide(object : com.app.hubert.guide.model.RelativeGuide(2131493146, Gravity.TOP, ScreenUtils2.dpToPx(requireActivity(), 13.5f)) {
                        override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            // Once the user has tapped view details, which sets autoRefresh
                            // through setRequestSent, a later guide removes itself as soon as its
                            // first tip is inflated.
                            if (isAutoRefresh) {
                                controller.remove()
                            }
                        }
                    })
                    .build()
                // 第二个提示
                val secondOptions = com.app.hubert.guide.model.HighlightOptions.Builder()
                    .isFetchLocationEveryTime(false)
                    .setRelativeGuide(object : com.app.hubert.guide.model.RelativeGuide(2131493147, Gravity.BOTTOM, 0) {
                        override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            // View details tracks the tap, sets autoRefresh, clears dataLoaded,
                            // removes the guide and posts SwitchFragmentEvent for tabHelp with
                            // index 2.
                            view.findViewById<TextView>(R.id.tv_lookdetail).setOnClickListener {
                                EventTracker.trackPopClick(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "", "查看")
                                setRequestSent(true)
                                dataLoaded = false
                                controller.remove()
                                EventBus.getDefault().post(SwitchFragmentEvent(R.id.tabHelp, 2))
                            }
                        }
                    })
                    .build()
                // 创建引导层
            com.app.hubert.guide.NewbieGuide.with(activity)
                .setLabel("guide_love")
                .alwaysShow(true)
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().setEverywhereCancelable(false)
                .addHighLightWithOptions(RectF(location[0].toFloat(),
                    location[1].toFloat(),
                    location[0].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width,
                    location[1].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height),com.app.hubert.guide.model.HighLight.Shape.RECTANGLE,ScreenUtils2.dpToPx(requireActivity(), 4f),  firstOptions)
                .addHighLightWithOptions(RectF(location[0].toFloat(),
                    location[1].toFloat(),
                    location[0].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width,
                    location[1].toFloat() + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height), com.app.hubert.guide.model.HighLight.Shape.RECTANGLE,ScreenUtils2.dpToPx(requireActivity(), 4f), secondOptions)
            ).show()
            }, 200)
        }
    }

    private var autoRefresh: Boolean = false

    private var calcType = 0

    private val uiTask = Runnable { }

    /**
     * 刷新定位
     */
    private fun refreshLocation() {
        // The dialog is shown as non-cancelable when it has been built.
        loadingDialog?.showDialog("加载中...", false)
        // Stops and releases the location client at once. 2000 ms later it reloads city, district
        // and car id from AppConstants keys and starts location again; initViews reads the same
        // values from ConstantsK keys instead.
        restartLocationService()
        Handler(Looper.myLooper()!!).postDelayed({
            requireView().findViewById<TextView>(R.id.tv_address).setText("刷新定位")
            city = Hawk.get(AppConstants.cityKey(), "")
            district = Hawk.get(AppConstants.districtKey(), "")
            carId2 = Hawk.get(AppConstants.carIdKey(),"")
            LocationHelper.getInstance().start()
            showLoading = true
        }, 2000)
    }

    /**
     * Loads no list: it resets the progress panel, greys the buttons other than the one clicked,
     * and sends what = 0 to handler. VirtualCarControlData.clickButton must be set before the
     * call, because applyButtonBackground reads it.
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
        // The price gets a ￥ prefix. The trimmed version and conf, joined by " | ", set
        // selectedIndex to 0 to 4 for five known pairs; an unknown pair leaves the previous index.
        // The version alone then picks model lists 1 to 3 through selectCarCategory.
        requireView().findViewById<TextView>(R.id.tv_car_price).text = "￥" + data.price
        when (data.version.trim() + " | " + data.conf?.trim()) {
            "VE-1 | 出行版" -> selectedIndex = 0
            "VE-1 S | 湃锐豪华版" -> selectedIndex = 2
            "VE-1 TA | 领锐豪华版" -> selectedIndex = 4
            "VE-1 S | 湃锐版" -> selectedIndex = 1
            "VE-1 TA | 领锐版" -> selectedIndex = 3
        }
        when (data.version) {
            "VE-1 S" -> selectCarCategory(2)
            "VE-1" -> selectCarCategory(1)
            "VE-1 TA" -> selectCarCategory(3)
        }

    }

    /**
     * Re-enables the three control buttons without changing their look; requestSuccess calls it
     * last.
     */
    private fun enableControls() {
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = true
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = true
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = true
    }

    /**
     * Builds one "version | conf" label per entry in carList order, so a dialog position indexes
     * carList directly.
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
    private fun disableControlButtons() {
        //车控按钮禁用
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).isEnabled = false
        // Only disables the three buttons; greyed backgrounds come from applyButtonBackground or
        // disableControls.
        requireView().findViewById<ImageView>(R.id.iv_air_open).isEnabled = false
        requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
    }

    /**
     * Draws an enabled, off switch labelled 开锁 in the start colour with both loading sides hidden;
     * used when the restored lock flag is false.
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

    /**
     * Copies the persisted flags from AppConstants keys into VirtualCarControlData, then redraws
     * each control. onViewCreated runs it right after showCarControlInfo, so the persisted state
     * replaces some of the initial texts.
     */
    private fun restoreControlStates() {
        val isLocked = Hawk.get(AppConstants.doorLockStatusKey(), false)
        val isAirConOn = Hawk.get(AppConstants.airConditionerStatusKey(), false)
        val isSearchActive = Hawk.get(AppConstants.searchCarStatusKey(), false)

        VirtualCarControlData.searchCarStatus = isSearchActive
        VirtualCarControlData.doorLockStatus = isLocked
        VirtualCarControlData.airConditionerStatus = isAirConOn

        if (isSearchActive) resetSearchCar() else showSearchCar()
        // A stored locked flag is drawn by updateDoorLockUi, which reads the doorLockStatus just
        // assigned, so it takes its true branch here.
        if (isLocked) updateDoorLockUi() else showDoorUnlockedUi()
        // Likewise a stored air flag of true reaches updateAirConditionerView with
        // airConditionerStatus already true, which draws the running state.
        if (isAirConOn) updateAirConditionerView() else showAirButton()

    }

    /**
     * Final look after a lock command: doorLockStatus true draws a 落锁 button with 车锁开 text, false
     * draws a 开锁 button with 车锁关 text. Both loading sides are hidden either way.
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

    /**
     * Two guide pages for a user without a bound vehicle. The first hides both car lists and the
     * colour row while it covers them; the second highlights tv_yysj, shows them again, and on
     * tv_go_next posts SwitchFragmentEvent for the help tab.
     */
    private fun showBindingGuide() {
        com.app.hubert.guide.NewbieGuide.with(requireActivity())

            .setLabel("guide_love_car")

            .alwaysShow(true)
            .addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance()
                    .setLayoutRes(R.layout.dialog_guide_info, R.id.tv_go_next)
                    .setEverywhereCancelable(false)
                    .setOnLayoutInflatedListener { view, _ ->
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
                            .asGif()
                            .load(R.mipmap.lxzly)
                            .into(imageView)
                    }

            )
            .addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLight(requireView().findViewById<TextView>(R.id.tv_yysj), com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, ScreenUtils2.dp2px(requireActivity(), 20f), 0,

                        object : com.app.hubert.guide.model.RelativeGuide(R.layout.dialog_detail, Gravity.BOTTOM, 0) {
                            override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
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
                                    .asGif()
                                    .load(R.mipmap.lxzly)
                                    .into(imageView)

                                EventTracker
                                    .trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                                textView.setOnClickListener {

                                    EventTracker
                                        .trackPopClick(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "", "查看")
                                    EventBus.getDefault()
                                        .post(SwitchFragmentEvent(R.id.tabHelp,2))
                                    controller.remove()
                                }
                            }
                        }
                    )
            )
            .show()
    }

    /**
     * Greys the two buttons other than the one clicked: carButton greys the switch and air,
     * airButton greys search and switch, lockButton greys search and air. Any other value changes
     * nothing.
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
     * Order: reset configuration state, request member info, set up lists and layouts, request
     * vehicle status. Both requests are asynchronous, so initViews has created the shop adapter
     * before loadMemberInfo's callback can reach showNoVehicleView and initListeners.
     */
    private fun initData() {
        resetCarState()
        loadMemberInfo()
        initViews()
        refreshVehicleStatus()
    }

    /**
     * 预约保养
     */
    @SuppressLint("CheckResult")
    private fun openReservationMaintenance() {

        // Builds its own ApiService from BASE_URL rather than using apiService. Code "200" opens
        // the URL in datas with the title 预约保养; other codes show the message in a toast; network
        // errors are only printed.
        ServiceFactory.getInstance(requireActivity(), ApiService.BASE_URL).create(ApiService::class.java)!!
            .fetchReservation(Hawk.get(AppConstants.memberTokenKey(), "").toString(),Hawk.get(AppConstants.vinKey(), "").toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                com.orhanobut.logger.Logger.d(string)
                val parseObject = JSON.parseObject(string)
                if (parseObject.getString("code") == "200") {
                    val datas = parseObject.getString("datas")
                    datas?.let { it1 -> startWebControl(requireActivity(), it1, true, true, "预约保养") }

                } else {
                    Toast.makeText(requireActivity(), parseObject.getString("message"), Toast.LENGTH_SHORT).show()
                }
            }, { it.printStackTrace() })
    }

    private var touchStartX = 0f

    lateinit var carImgApdater: CarImageAdapter

    private var colorIndex = 0

    private var carList = arrayListOf<LoveCarData>()

    private val refreshRunnable: Runnable = Runnable { }

    private fun initCarLists() {
        // Builds new adapters and layout managers for both car lists; runs on every
        // selectCarCategory call.
        carColorAdapter = SelectIndicatorAdapter(requireActivity()).apply { setItems(carColorIds2) }
        centerLayoutManager =
            CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_car).adapter = carColorAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_car).layoutManager =
            centerLayoutManager
        //从中间位置开始，列表可向两边循环滑动
        requireView().findViewById<RecyclerView>(R.id.recycler_car).scrollToPosition(Int.MAX_VALUE / 2)
        // API 23 and later use addOnScrollListener, older versions setOnScrollListener. State 0 is
        // RecyclerView.SCROLL_STATE_IDLE, which clears the scroll flag that scrollToCar sets.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 23) {
            requireView().findViewById<RecyclerView>(R.id.recycler_car)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == 0) {
                            centerLayoutManager.setIsScroll(false)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_car)
                .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == 0) {
                            centerLayoutManager.setIsScroll(false)
                        }
                    }
                })
        }
        carColorAdapter.setListener(object : SelectIndicatorAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int, realPosition: Int) {
                // Tapping the colour already selected only records selectedColorPosition. A new
                // position scrolls the image list to that same position and updates the name
                // through scrollToCar.
                if (carColorPosition != position) {
                    carColorPosition = position
                    linearLayoutManager.smoothScrollToPosition(
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                        RecyclerView.State(),
                        position
                    )
                    scrollToCar(position)
                }
                selectedColorPosition = position
            }
        })

        linearLayoutManager =
            CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false).apply {
                // The image list's manager starts with its scroll flag set.
                setIsScroll(true)
            }
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).layoutManager =
            linearLayoutManager
        carImgApdater = CarImageAdapter(requireActivity()).apply { images = carImgList }
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).adapter = carImgApdater
        // Starts at requestCode, 1073741826. scrollToCar maps it to 1073741826 % 7 = 3, and
        // 1073741826 % 9 = 3 as well.
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).scrollToPosition(requestCode)
        carImgApdater.setListener(object : CarImageAdapter.CarImageClickListener {
            override fun onImageClick() {
                openCarConfigWebView()
                // openCarConfigWebView also tracks the same button name before opening the page.
                EventTracker.trackButtonClick(requireActivity(), "爱车", "非车主", "车辆配置详情")
            }
        })
        if (sdkInt >= 23) {
            requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Every scroll event copies the last visible image position into
                        // carColorPosition, but scrollToCar runs only when that position differs
                        // from lastPosition.
                        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                        carColorPosition = lastPosition
                        if (this@CarControlFragment2.lastPosition != lastPosition) {
                            this@CarControlFragment2.lastPosition = lastPosition
                            scrollToCar(lastPosition)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                })
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                        carColorPosition = lastPosition
                        if (this@CarControlFragment2.lastPosition != lastPosition) {
                            this@CarControlFragment2.lastPosition = lastPosition
                            scrollToCar(lastPosition)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                })
        }
    }

    /**
     * true shows the owner layout and attaches the owner click handlers; false shows the
     * no-vehicle layout and builds it through showNoVehicleView.
     */
    private fun updateVehicleVisibility(bindStatus: Boolean) {
        if (bindStatus) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE

            val vin = Hawk.get(ConstantsK.VEHICLE_STATE, 0)
            val mileage = Hawk.get(ConstantsK.MILEAGE, 0)
            val switchStatus = Hawk.get(ConstantsK.SWITCH_STATUS, "").equals("6")
            val hasBinding = Hawk.get(ConstantsK.IS_VEHICLE, false)
            val isInitialLogin = Hawk.get(ConstantsK.Is_Vehicle_Car, false)

            // The bind-new-vehicle icon appears only when IS_VEHICLE and Is_Vehicle_Car are true,
            // the stored VIN differs from one fixed VIN, and Vehicle_Control_Bind is false; every
            // other case hides it.
            if (hasBinding&&isInitialLogin&&Hawk.get(ConstantsK.VIN,"")!=
                "LHGJ11810J8000001") {
                val isBindVehicle =
                    Hawk.get<Boolean>(ConstantsK.Vehicle_Control_Bind, false) //绑定车辆按钮的状态
                if (isBindVehicle) {
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                        View.GONE //  不可绑定新车
                } else {
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                        View.VISIBLE //  可绑定新车
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).setOnClickListener {
                        VehicleBindingActivity().startActivity(requireContext())
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                    View.GONE //  不可绑定新车
            }
            initClickListeners()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility =
                View.VISIBLE
            showNoVehicleView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCarTypeDialog() {
        // Labels come from carList, so carList must be loaded first; rl_1's click loads it when
        // empty. The callback's position indexes carList directly.
        val names = buildCarNames(carList)
        val carDlg = SelectCarTypeDlg(
            requireActivity(), 2131886955, names, carTypeIndex
        )
        carDlg.setOnSelectCarTypeListener(object :
            SelectCarTypeDlg.onSelectCarTypeListener {
            override fun callBack(position: Int) {
                carDlg.dismiss()
                // The chosen index is stored before bindCarData so the next dialog opens on this
                // choice.
                setCarTypeIndex(position)
                val data = carList[position]
                requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text =
                    data.version + " | "
                requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text =
                    data.conf
                bindCarData(data)
                EventTracker.trackChooseCarConfig(
                    requireActivity(),
                    "${data.version}|${data.conf}"
                )
            }
        })
        carDlg.show()
    }

    /**
     * Stops the location client and releases it; refreshLocation starts a new run after its 2000
     * ms delay.
     */
    private fun restartLocationService() {
        LocationHelper.getInstance().stop()
        LocationHelper.getInstance().release()
    }

    private fun initViews() {
        //初始化recyclerview
        if (requireView().findViewById<RecyclerView>(R.id.recycler) != null) {
            requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                LinearLayoutManager(requireActivity())
            adapter = NearbyShopAdapter(requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        }

        city = Hawk.get(ConstantsK.CITY, "")
        district = Hawk.get(ConstantsK.DISTRICT, "")

        carId2 = Hawk.get(ConstantsK.CAR_ID, "")
        address = Hawk.get(ConstantsK.ADDRESS)

        // touchStartX holds the screen width in pixels; getProgressRate returns this value.
        touchStartX = ScreenUtils2.getScreenWidth(requireActivity()).toFloat()
        touchStartY = ScreenUtils2.getScreenHeight(requireActivity()).toFloat()

        //首次注册时，列表自动滑动
        val isFirstLogin: Boolean = Hawk.get(ConstantsK.Frist_Register, false)
        val r = object : Runnable {
            override fun run() {
                // getProgressRate() is touchStartX, so screens narrower than 2000 px scroll to the
                // bottom; 130 is View.FOCUS_DOWN. Example: a 1080 px wide screen scrolls, a 2160
                // px one does not.
                if (getProgressRate() < 2000) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                        .fullScroll(130)
                }
                val bindStatus: Boolean = Hawk.get(ConstantsK.IS_VEHICLE, false)
                // Users without a bound vehicle also get the binding guide on their first login.
                if (!bindStatus) {
                    showBindingGuide()
                }
            }
        }
        if (isFirstLogin) {
            // post queues the Runnable on the scroll view, so it runs after the rest of this setup
            // has finished.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post(r)
        }

        // IS_VEHICLE picks which of the two layouts starts visible; loadMemberInfo can change it
        // later through updateVehicleVisibility.
        val carStatus: Boolean = Hawk.get(ConstantsK.IS_VEHICLE, false)//车辆
        if (carStatus) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility =
                View.VISIBLE
        }

    }

    private var noVehicleScrollListener: RecyclerView.OnScrollListener? = null

    private fun showNoVehicleView() {

        // The failure text is shown only when city and district are both empty.
        if (city == "" && district == "") {
            requireView().findViewById<TextView>(R.id.tv_address).text =
                "定位失败，点击重新定位"
        } else {
            requireView().findViewById<TextView>(R.id.tv_address).text =
                "刷新定位"
        }

        // A new LoadingDialog replaces any earlier one on each call.
        loadingDialog = LoadingDialog(requireActivity(), 2131886955)
        // The listener from an earlier call is removed first, so the list keeps only one.
        noVehicleScrollListener?.let {
            requireView().findViewById<RecyclerView>(R.id.recycler).removeOnScrollListener(it)
        }
        noVehicleScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.childCount != 0) {
                        val view = recyclerView.getChildAt(0)
                        val top = view.top
                    }
                    // Nested scrolling on the no-vehicle refresh layout is turned on again at
                    // every scroll event of the shop list.
                    requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout)
                        .setNestedScrollingEnabled(true)

                }

            }
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addOnScrollListener(noVehicleScrollListener!!)

        requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).layoutManager =
            LinearLayoutManager(requireActivity())
        // carDiscountsAdapter is created here, before loadDiscountData and initListeners, which
        // both use it.
        carDiscountsAdapter = DiscountAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).adapter =
            carDiscountsAdapter

        // Requests start before initListeners, which needs carDiscountsAdapter from above and the
        // shop adapter from initViews.
        loadDiscountData()
        initListeners()
    }

    private var width = 0

     var FVIN = ""

    private var flag = 0

    private var hasVehicle = false

    private var offset = 0f

    /**
     * Shows the discount list when airEnabled, the open flag, is true. When result is true it
     * loads the items and v_data texts; isRefresh false also fills the comparison header from item
     * 0, which needs a non-empty list. Errors are ignored.
     */
    private fun loadCarDiscounts(isRefresh: Boolean) {
        apiService.getLoveCarDiscounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body: ResponseBody ->
                val json = body.string()
                val r =
                    Gson().fromJson(json, LoveCarDiscountsBean::class.java)
                if (getAirEnabled()) {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts)
                    recyclerView.visibility = View.VISIBLE
                }
                if (r.result) {
                    carDiscountsAdapter.items = r.data.toMutableList()
                    carDiscountsAdapter.setSelectedName (carTitle ?: "")
                    requireView().findViewById<TextView>(R.id.v_kilometre).text = r.v_data.v_kilometre
                    requireView().findViewById<TextView>(R.id.v_maintain).text = r.v_data.v_maintain
                    requireView().findViewById<TextView>(R.id.car_calculate_ve_1).text = r.v_data.project_name
                    if (!isRefresh) {
                        // 是否刷新
                        requireView().findViewById<TextView>(R.id.car_calculate_name)
                            .text = carDiscountsAdapter.items[0].project_name
                        requireView().findViewById<TextView>(R.id.other_maintain)
                            .text = carDiscountsAdapter.items[0].v_maintain
                        requireView().findViewById<TextView>(R.id.other_kilometre)
                            .text = carDiscountsAdapter.items[0].v_kilometre
                    }
                }

            }, { })
    }

    /**
     * Fills the control labels from VirtualCarControlData.getInitData(): search, air, charge,
     * range, lamps and battery health. The strand text of the door lock is set while that view
     * stays hidden.
     */
    private fun showCarControlInfo() {
        // 车控状态图标变化
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_lock).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_lock).isEnabled = true
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).isEnabled = true

        val virtualCarControl = VirtualCarControlData.getInitData()
        requireView().findViewById<TextView>(R.id.tv_search_car).text = virtualCarControl.vehicleStartingStatus

        val strandText = requireView().findViewById<TextView>(R.id.tv_door_lock_strand)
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

    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        // Three outcomes: no member calls handleLogout with 2; a member without a vehicle hides
        // the badge, calls handleLogout with 3 and shows the no-vehicle layout; a member with a
        // vehicle shows the owner layout, requests status and fills the profile, points and
        // badges.
        apiService.getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body: ResponseBody ->
                val json = body.string()
                val r = Gson().fromJson(json, MemberInfoBean::class.java)
                if (r.member != null) {
                    val member = r.member
                    hasVehicles = member.is_vehicle
                    // Marks member info as loaded before the other values are stored.
                    Hawk.put(AppKeys.memberInfoLoadedKey(), true)
                    with(AppKeys) {
                        // Stores hasVehicles as just set from member.is_vehicle; the same flag
                        // decides the branch further down.
                        Hawk.put(hasVehicleKey(), hasVehicles)
                        // member.FVIN is decrypted with AesDecrypter and the result stored under
                        // fvinKey; the union id is stored next to it.
                        val decrypt = AesDecrypter.decrypt(
                            member.FVIN,
                            "YOUR_16_BYTE_KEY"
                        )

                        Hawk.put(fvinKey(), decrypt)
                        Hawk.put(unionIdKey(), member.unionid)

                        // Three member_info integers become booleans; only the value 1 counts as
                        // true.
                        Hawk.put(vehicleControlKey(), r.member.member_info.is_vehicle_control == 1)
                        Hawk.put(vehicleControlBindKey(), r.member.member_info.vehicle_control_bind == 1)
                        Hawk.put(vehicleControlPinKey(), r.member.member_info.vehicle_control_pin == 1)
                    }

                    if (hasVehicles) {


                        updateVehicleVisibility(true)
                        // A second status request, now with the owner layout visible, on top of
                        // the one initData started.
                        refreshVehicleStatus()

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
                        // A null or empty name falls back to uname for both the label and the
                        // stored user name.
                        if (name.isNullOrEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_name).text = uname
                            Hawk.put(AppKeys.userNameKey(), uname)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_name).text = name
                            Hawk.put(AppKeys.userNameKey(), name)
                        }
                        // integral is converted to Double, wrapped in BigDecimal and formatted
                        // with the ",###,###" pattern.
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
                        // medal 1 to 4 selects one of four icon resources; any other value leaves
                        // intMedal at 0, and the icon is hidden.
                        when (r.member.member_info.medal) {
                            1 -> intMedal = 2131624343
                            2 -> intMedal = 2131624345
                            3 -> intMedal = 2131624347
                            4 -> intMedal = 2131624349
                        }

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
                        // golden_foot_medal 1 to 3 selects one of three icon resources; any other
                        // value hides the icon.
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
                            // Sales staff get the medal icon shown above hidden again and the
                            // salesman badge shown, so this check has to come after the medal
                            // block.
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

                        // Only a member without a vehicle reaches handleLogout with 3; the
                        // no-vehicle layout is built right after.
                        LogoutHelper().handleLogout(requireActivity(), 3, null)
                        updateVehicleVisibility(false)
                    }
                } else {
                    LogoutHelper().handleLogout(requireActivity(), 2, null)
                }
            }, { })
    }

    private val firstIconResIds = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399
    )


    private fun loadNearbyShops(isRefresh: Boolean) {
        // Sends city, district and carId2 as initViews or refreshLocation last loaded them.
        apiService.getNearbyShops(city, district, carId2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                override fun accept(responseBody: ResponseBody) {
                    val json = responseBody.string()

                    // 使用Gson解析数据
                    val loveCarNearbyShopBean: LoveCarNearbyShopBean =
                        Gson().fromJson(json, LoveCarNearbyShopBean::class.java)
                    // On result true the shop list is replaced and the adapter notified; a refresh
                    // also shows a toast. The loading dialog is closed after every response and on
                    // errors.
                    if (loveCarNearbyShopBean.result) {
                        loadingDialog?.dismissDialog()
                        val shops = loveCarNearbyShopBean.data
                        val shopList = shops.toMutableList()
                        adapter.shops = shopList
                        adapter.notifyDataSetChanged()

                        if (isRefresh) {
                            Toast.makeText(requireActivity(), "特约店更新完成!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    loadingDialog?.dismiss()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    loadingDialog?.dismiss()
                }
            })
    }

    /**
     * Variant of refreshVehicleStatus used by the refresh events. It stores the whole bean in
     * Hawk; unknown fan codes show fetching text, colours are money and c_FF999999, and a
     * remote-control vehicle also gets refreshLocation.
     */
    private fun fetchVehicleStatus() {
        val token: String = Hawk.get(ConstantsK.FVIN_STR, "")
        // The value is read as Any and cast to String; a value of another type under MOBILE_STR
        // throws ClassCastException.
        val vin: Any = Hawk.get(ConstantsK.MOBILE_STR, "")
        apiService.getVehicleStatus(token, vin as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                override fun accept(responseBody: ResponseBody) {
                    val json = responseBody.string()
                    LogUtils.e("getVehicleStatus$json")
                    // 使用Gson解析数据
                    val bean: VehicleStatusBean =
                        Gson().fromJson(json, VehicleStatusBean::class.java)

                    // Stored before the code check, so a response with a failure code is cached as
                    // well.
                    Hawk.put(ConstantsK.VEHICLE_STATUS_BEAN, bean)

                    val datas = bean.datas
                    if (bean.code == "200") {
                        // 检查datas对象是否包含所需信息
                        if (datas != null) {
                            if (datas.extend_vehicles_status != null && datas.extend_vehicles_status != "") {
                                val date = datas.sendingTime
                                // Same rules as refreshVehicleStatus: empty or "0" hides the
                                // label, otherwise the last three characters are dropped before
                                // DateUtils.formatTime.
                                if (!TextUtils.isEmpty(date.toString())) {
                                    if (date == "0") {
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.GONE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                            View.VISIBLE
                                        (date.substring(0, date.length - 3)).toLong()
                                            .let {
                                                val b = DateUtils.formatTime(it)

                                                requireView().findViewById<TextView>(R.id.car_history_data).text =
                                                    "车辆数据上传于：$b"


                                            }
                                    }
                                } else {
                                    requireView().findViewById<TextView>(R.id.car_history_data).visibility =
                                        View.GONE
                                }

                                setLampOn(true)

                                val isRunning = datas.startTime > 0
                                setAirStarting(isRunning)


                                when (datas.air_condition_fan) {
                                    "0", "8" -> {
                                        setAddress("2")
                                        if (airStarting) {
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                                "空调定时启动中"
                                        } else {
                                            requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                                "空调已关闭"
                                        }
                                    }
                                    "1", "2", "3", "4", "5", "6", "7" -> {
                                        setAddress("1")
                                        requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                            "空调运行中"
                                    }
                                    else -> {
                                        setAddress("3")
                                        requireView().findViewById<TextView>(R.id.tv_air_con).text =
                                            "获取中..."
                                    }
                                }

                                // VEHICLE_STATUS_COUNT is reset to 0 on every usable report.
                                Hawk.put(ConstantsK.VEHICLE_STATUS_COUNT, 0)
                                // Same lock rules as refreshVehicleStatus; the results are then
                                // persisted through getDataLoaded and getAirLoaded.
                                if (datas.door_lb_status == "2" && datas.door_lf_status == "2" && datas.door_rb_status == "2" && datas.door_rf_status == "2" && datas.trunk_status == "2" && (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1"))
                                    setLocked(false)
                                else {
                                    setLocked(true)
                                    setCarFound(((datas.door_lb_status == "1" || datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.trunk_status == "1") && datas.doorlock_rf_status == "1" && datas.doorlock_rb_status == "1" && datas.doorlock_lf_status == "1" && datas.doorlock_lb_status == "1"))
                                }
                                Hawk.put(ConstantsK.DATA_LOADED2, getDataLoaded())
                                Hawk.put(ConstantsK.AIR_LOADED, getAirLoaded())

                                when (datas.extend_vehicles_status) {
                                    "1" -> {
                                        requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                            "启动"
                                    }

                                    "2" -> {
                                        requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                            "熄火"
                                    }

                                    else -> {
                                        requireView().findViewById<TextView>(R.id.tv_search_car).text =
                                            "获取中..."
                                    }
                                }

                                requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                                    "健康度" + datas.SOH + "%" ?: ""

                                requireView().findViewById<LinearLayout>(R.id.ll_lock).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_door_lock_strand).visibility =
                                    View.GONE

                                requireView().findViewById<LinearLayout>(R.id.ll_lamp).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_lamp_strand).visibility =
                                    View.GONE

                                requireView().findViewById<LinearLayout>(R.id.ll_air_con).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_air_con_strand).visibility =
                                    View.GONE

                                if (datas.door_lf_status == "1" || datas.door_rb_status == "1" || datas.door_rf_status == "1" || datas.door_lb_status == "1" || datas.trunk_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "门开 / "
                                    requireView().findViewById<TextView>(R.id.tv_door)
                                        .setTextColor(resources.getColor(R.color.money))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "门关 / "
                                    requireView().findViewById<TextView>(R.id.tv_door)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                }

                                if (datas.doorlock_rf_status == "1" || datas.doorlock_rb_status == "1" || datas.doorlock_lf_status == "1" || datas.doorlock_lb_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        "车锁开"
                                    requireView().findViewById<TextView>(R.id.tv_door_lock)
                                        .setTextColor(resources.getColor(R.color.money))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        "车锁关"
                                    requireView().findViewById<TextView>(R.id.tv_door_lock)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                }

                                if (datas.warnning_light_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning)
                                        .setTextColor(resources.getColor(R.color.money))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                        "警告灯开 / "
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_warning).text =
                                        "警告灯关 / "
                                }

                                if (datas.position_light_status == "1") {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address)
                                        .setTextColor(resources.getColor(R.color.money))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                        "位置灯开"
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address)
                                        .setTextColor(resources.getColor(R.color.c_FF999999))
                                    requireView().findViewById<TextView>(R.id.tv_lamp_address).text =
                                        "位置灯关"
                                }

                                if (datas.door_lb_status == "255" || datas.door_lf_status == "255" || datas.door_rb_status == "255" || datas.door_rf_status == "255" || datas.trunk_status == "255" || datas.doorlock_rf_status == "255" || datas.doorlock_rb_status == "255" || datas.doorlock_lf_status == "255" || datas.doorlock_lb_status == "255") {
                                    setCarFound(true)
                                    requireView().findViewById<TextView>(R.id.tv_door).text =
                                        "获取中..."
                                    requireView().findViewById<TextView>(R.id.tv_door_lock).text =
                                        ""
                                }
                                // Only a remote-control vehicle gets its controls redrawn and its
                                // location restarted.
                                if (Hawk.get(ConstantsK.Is_Vehicle_Car, false)) {
                                    refreshControls()
                                    refreshLocation()
                                }
                            }
                        }
                    } else {
                        // A code other than "200" resets charge and range to fetching text; this
                        // path does not call showDataError, while the error consumer does when the
                        // view exists.
                        setLampOn(false)
                        LogUtils.e("车辆状态获取失败")
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).text =
                            "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )

                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中..."
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 18f
                        )
                    }

                }
            }, Consumer<Throwable> { if (view != null) showDataError() })
    }

    /**
     * Read-only access to autoRefresh, which setRequestSent writes; showGuideOverlay checks it.
     */
    val isAutoRefresh: Boolean
        get() = autoRefresh

    /**
     * 获取车辆信息
     * @param b  boolean
     */
    @SuppressLint("SetTextI18n")
    private fun loadCarData(b: Boolean) {
        // Replaces carList with the response data and shows entry 0, which must exist. b true then
        // opens the configuration dialog, as rl_1 asks for when carList is still empty.
        ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .getLoveCars()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: ResponseBody) {
                    val bean: LoveCarBean = Gson().fromJson(responseBodyResponse.string(), LoveCarBean::class.java)
                    carList.clear()
                    carList.addAll(bean.data)
                    requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text =
                        bean.data[0].version + " | "
                    requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text =
                        bean.data[0].conf
                    bindCarData(carList[0])
                    if (b) showCarTypeDialog()
                }
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * 获取车辆状态
     */
    @SuppressLint("CheckResult", "NewApi")
    private fun loadCarStatus() {
        // Requests charge and appearance for the stored car id. On code "200" it sets the colour
        // label and image, stores the car image URL and fills charge and range; other codes show
        // fetching text.
        val carIdValue = Hawk.get(AppConstants.getCarIdKey(), "")
        apiService.getCarStatus(carIdValue!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: ResponseBody) {
                    val jsonObject: JSONObject = JSON.parseObject(responseBodyResponse.string())
                    if (jsonObject.getString("code") == "200") {
                        val body = jsonObject.getJSONObject("datas")
                        val fcarColor = body.getString("fcarColor")
                        // A null fcarColor hides the label; an empty one shows a default colour
                        // text.
                        if (fcarColor != null) {
                            if (TextUtils.isEmpty(fcarColor)) {
                                requireView().findViewById<TextView>(R.id.tvCarDes).setText("酷黑·塔夫绸白")
                            } else {
                                requireView().findViewById<TextView>(R.id.tvCarDes).setText(fcarColor)
                            }
                            requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.VISIBLE)
                        } else
                            requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.GONE)

                        // 车身颜色对应的图片目录名
                        val colorDir =
                            when (fcarColor) {
                                "天空蓝" -> "blue"
                                "天际蓝" -> "blue"
                                "瑞丽红" -> "red"
                                "玫瑰黑" -> "black"
                                "碧光翠" -> "green"
                                "绽放橙" -> "orange"
                                "塔夫绸白" -> "white"
                                "格陵兰白" -> "bluewhite"
                                "酷黑·塔夫绸白" -> "blackwhite"
                                "酷黑·格陵兰白" -> "blackbluewhite"
                                "酷黑·瑞丽红" -> "blackred"
                                "酷黑·碧光翠" -> "blackgreen"
                                "酷黑·绽放橙" -> "blackorange"
                                "酷黑·天空蓝" -> "blackblue"
                                "酷黑·天际蓝" -> "blackblue"
                                else -> "blackwhite"
                            }
                        // A null or empty carType becomes "", which matches no series and leaves
                        // strSeries empty in the path.
                        var carTypeName: String? =  body.getString("carType")
                        if (TextUtils.isEmpty(carTypeName)) {
                            carTypeName = ""
                        }
                        // 车型对应的图片目录名，"+" 以 %2B 写入路径
                        val strSeries = when (carTypeName) {
                            "VE-1S+" -> "VE-1S%2B"
                            "VE-1" -> "VE-1"
                            "科技版" -> "science"
                            "VE-1+" -> "VE-1%2B"
                            "理念VE-1" -> "VE-1"
                            else -> ""
                        }
                        // The series and colour directory names form the image path; unknown
                        // colours use the blackwhite directory. The + in two series names is
                        // written as %2B in the path.
                        val carImageUrl = "https://cdn.carimages.example/$strSeries/$colorDir/all_close.png"
                        // Stored under getCarImageKey for later reads through Hawk.
                        Hawk.put(AppConstants.getCarImageKey(), carImageUrl)
                        val carColorURL = body.getString("fcarColorURL")
                        if (carColorURL != null) {
                            ImageLoader.loadImage(
                                requireActivity(),
                                carColorURL,
                                requireView().findViewById<ImageView>(R.id.iv_car_red)
                            )
                        }
                        val jSONObject = body.getJSONObject("rspBody")
                        if (jSONObject != null) {
                            // getIntValue returns 0 for a missing SOC. 255 shows fetching text at
                            // 18 sp; any other value shows the number at 30 sp.
                            val soc = jSONObject.getIntValue("SOC")
                            val rangMileage = jSONObject.getString("rang_mileage")
                            val chargingStatus = jSONObject.getString("charging_status")
                            // SOC 为 255 时按电量获取中显示
                            if (soc == 255) {
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.GONE)
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity).setText("获取中...")
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.VISIBLE)
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setText(soc.toString())
                                requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                            }
                            requireView().findViewById<TextView>(R.id.tv_mileage).setText(rangMileage)
                            requireView().findViewById<TextView>(R.id.tv_mileage2).setVisibility(View.VISIBLE)
                            requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)
                            // Charging status "1" or "2" shows the static battery image and
                            // returns, so the proportional view below is skipped.
                            if (chargingStatus == "1" || chargingStatus == "2") {
                                requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.VISIBLE)
                                requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.GONE)
                                requireView().findViewById<ImageView>(R.id.iv_battery).setImageResource(2131624067)
                                return
                            }
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.GONE)
                            val electricityView =
                                requireView().findViewById<CustomElectricityView>(R.id.custom_electricity)
                            electricityView.setVisibility(View.VISIBLE)
                            // The proportion is SOC / 100 through BatteryUtils.divide, e.g. an SOC
                            // of 80 gives 0.8.
                            electricityView.setProportion1(
                                BatteryUtils.divide(
                                    soc.toDouble(),
                                    100.0
                                ).toFloat()
                            )
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity).setText("获取中")
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                        requireView().findViewById<TextView>(R.id.tv_electric_quantity2).setVisibility(View.GONE)
                        requireView().findViewById<TextView>(R.id.tv_mileage).setText("获取中")
                        requireView().findViewById<TextView>(R.id.tv_mileage)
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                        requireView().findViewById<TextView>(R.id.tv_mileage2).setVisibility(View.GONE)
                    }
                }
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * 下订单
     */
    private fun placeOrder() {
        // Success for this endpoint is code "0", not "200". A missing redirect does nothing; other
        // codes show the message in a toast.
        ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .getMallOrder()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                @Throws(IOException::class)
                override fun accept(responseBodyResponse: ResponseBody) {
                    val string = responseBodyResponse.string()
                    Logger.d(string)
                    val jsonObject: JSONObject = JSON.parseObject(string)
                    if (jsonObject.getString("code") == "0") {
                        val redirectUrl = jsonObject.getString("redirect")
                        if (redirectUrl != null) {
                            startWebControl(
                                requireActivity(),
                                redirectUrl,
                                true,
                                true,
                                "商城下订"
                            )
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * Returns touchStartX, the screen width stored by initViews, which compares it with 2000.
     */
    fun getProgressRate(): Float {
        return touchStartX
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads "param1", the key newInstance writes, into carId; the authentication button
            // asserts it non-null.
            carId = it.getString("param1")
        }
        // apiService is lateinit and created here, before any view callback that sends a request.
        apiService = ServiceFactory.getInstance(
            requireActivity(),
            ApiService.getBaseUrl()
        ).createService(ApiService::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.vir_love_fragment, container, false)
    }

    /**
     * Stores the comparison choice 0 to 2 from the calculate rows into calcType.
     */
    fun setTemperature(calcType: Int) {
        this.calcType = calcType
    }

    /**
     * Writes dataLoaded, which refreshControls and disableControls read to pick the lock switch
     * label.
     */
    fun setLocked(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    /**
     * Writes airStatus, which refreshControls reads to draw the air button.
     */
    fun setAddress(airStatus: String) {
        this.airStatus = airStatus
    }

    /**
     * Writes isLoaded.
     */
    fun setCarFound(car: Boolean) {
        this.isLoaded = car
    }

    /**
     * Writes airEnabled, the open flag of the discount list.
     */
    fun setAirEnabled(airEnabled: Boolean) {
        this.airEnabled = airEnabled
    }

    /**
     * Writes hasMore.
     */
    fun setLampOn(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Writes dataLoaded2, not dataLoaded.
     */
    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded2 = dataLoaded
    }

    fun setCarTypeIndex(carTypeIndex: Int) {
        this.carTypeIndex = carTypeIndex
    }

    /**
     * Writes autoRefresh, read through isAutoRefresh.
     */
    fun setRequestSent(autoRefresh: Boolean) {
        this.autoRefresh = autoRefresh
    }

    fun setAirStarting(airStarting: Boolean) {
        this.airStarting = airStarting
    }

    fun getDataLoaded(): Boolean {
        return dataLoaded2
    }

    fun getAirEnabled(): Boolean {
        return airEnabled
    }

    /**
     * centerLayoutManager is lateinit; a call before initCarLists has run throws
     * UninitializedPropertyAccessException.
     */
    fun getCarColorLayoutManager(): CenterLayoutManager {
        return this.centerLayoutManager
    }

    @SuppressLint("MissingPermission")
    fun showConfirmDialog(number: String) {
        // The message is the phone number. The first positiveButton call sets the label, and the
        // second adds CallPhoneConfirmAction as the click callback.
        val dialog = MaterialDialog(requireActivity())
        dialog.title(R.string.call_phone)
        dialog.message(null, number, null)
        dialog.positiveButton(R.string.calling)
        dialog.negativeButton(R.string.cancel_growth)
        dialog.positiveButton(null, null, CallPhoneConfirmAction(dialog, this, number))
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location request code reloads the location.
        if(requestCode == AppConstants.AppKeys.locationRequestCode()){
            refreshLocation()
        }
    }

    override fun onDestroy() {
        com.orhanobut.logger.Logger.e("vir_love_fragment is ondestroy")
        // Checked with isRegistered because onDestroyView may already have unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        // A login or registration reloads member info, which redraws the owner or no-vehicle
        // layout.
        loadMemberInfo()
    }

    override fun cancelDialog() {
        // CarDataNetStatus callback that hides the progress panel.
        rl_send_control.visibility = View.GONE
    }

    override fun hasRequestSend() {
        // CarDataNetStatus callback that sets the panel title to the sent state.
        tv_request_title.text = "请求已发送"
    }

    fun showDataError() {
        // disableControls runs first to grey the buttons. The panel then swaps its spinner for the
        // error icon, and the lock, air and lamp rows give way to strand placeholders, which a
        // usable status report hides again.
        disableControls()
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.GONE

        iv_request.visibility = View.VISIBLE
        iv_request.setImageResource(R.drawable.calculate)
        tv_send_control.text = "车辆数据未获取"
        tv_request_title.text = "车联网平台数据获取失败，请稍后重试"
        tv_search_car.text = "获取中..."

        tv_door_lock_strand.visibility = View.VISIBLE
        ll_lock.visibility = View.GONE
        tv_air_con_strand.visibility = View.VISIBLE
        ll_air_con.visibility = View.GONE
        tv_lamp_strand.visibility = View.VISIBLE
        ll_lamp.visibility = View.GONE
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    /**
     * Turns the parsed flags into control state. Example: dataLoaded true with isLoaded true
     * disables the switch in F03e8e8e; dataLoaded false shows 落锁 in F0fecd8c.
     */
    fun refreshControls() {
        ll_search_car.isEnabled = true
        switch_btn.isEnabled = true
        iv_air_open.isEnabled = true
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_half_circle2)

        if (dataLoaded) {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
            if (isLoaded) {
                switch_btn.isEnabled = false
                switch_btn.setBackColor(resources.getColor(R.color.F03e8e8e), resources.getColor(R.color.F03e8e8e))
            }else{
                switch_btn.setBackColor(resources.getColor(R.color.F019befc), resources.getColor(R.color.F019befc))
            }
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE

        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(resources.getColor(R.color.F0fecd8c), resources.getColor(R.color.F0fecd8c))

            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        }
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE

        // airStatus "1" draws the running state, "2" off or timed start, and any other value
        // fetching text with the air button disabled.
        when (airStatus) {
            "1" -> {
                tv_air_con.text = "空调运行中"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(R.color.F02e5dfd))
                iv_air_open.setBackgroundResource(R.drawable.open)
            }
            "2" -> {
                tv_air_con.text = if (airStarting) "空调定时启动中" else "空调已关闭"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(R.color.F05a5a5a))
                iv_air_open.setBackgroundResource(R.drawable.close)
            }
            else -> {
                tv_air_con.text = "获取中..."
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(R.color.F05a5a5a))
                iv_air_open.setBackgroundResource(R.drawable.airopen)
            }
        }
    }

    fun disableControls() {
        ll_search_car.isEnabled = false
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        loading_search_car.visibility = View.GONE
        ll_search_car.visibility = View.VISIBLE
        ll_search_car.setBackgroundResource(R.drawable.bg_half_circle_ce)
        // dataLoaded true draws the switch on with 落锁, the reverse of the mapping in
        // refreshControls.
        if (dataLoaded) {
            switch_btn.setOnOrOff(true)
            switch_btn.setText("落锁")
        } else {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
        }
        switch_btn.setBackColor(resources.getColor(R.color.F03e8e8e), resources.getColor(R.color.F03e8e8e))
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        iv_air_open.setBackgroundResource(R.drawable.airopen)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun homeVirCarControlEvent(homeVirCar: HomeVirCarChangeEvent) {
        // Sticky, so the last event is delivered again when the fragment registers. Only events
        // for pageType recommendedfragmentsecond_lovecarfragmentsecond are handled; a finished
        // command draws the final state, an unfinished one the progress state.
        val clickButtonStatus = homeVirCar.clickButtonStatus
        if (homeVirCar.pageType == "recommendedfragmentsecond_lovecarfragmentsecond") {
            when (clickButtonStatus) {
                "lockButton" -> {
                    if (VirtualCarControlData.isLoadCompleteStatus) {
                        com.orhanobut.hawk.Hawk.put(AppConstants.AppKeys.lockClickKey(), true)
                        updateDoorLockUi()
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        com.orhanobut.hawk.Hawk.put(AppConstants.AppKeys.lockCountKey(), 0)
                        disableControlButtons()
                        updateDoorLockView()
                    }
                }

                "carButton" -> {
                    if (VirtualCarControlData.isLoadCompleteStatus) {
                        com.orhanobut.hawk.Hawk.put(AppConstants.AppKeys.searchCarClickKey(), true)
                        resetSearchCar()
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        disableControlButtons()
                        VirtualCarControlData.clickButton = "carButton"
                        loading_search_car.visibility = View.VISIBLE
                        ll_search_car.visibility = View.GONE
                        tv_send_control.text = "正在寻车"
                        loadCarList()
                    }
                }

                "airButton" -> {
                    if (VirtualCarControlData.isLoadCompleteStatus) {
                        com.orhanobut.hawk.Hawk.put(AppConstants.AppKeys.airClickKey(), true)
                        updateAirConditionerView()
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        disableControlButtons()
                        VirtualCarControlData.clickButton = "airButton"

                        // The progress text follows airConditionerStatus as the sender already set
                        // it.
                        if (VirtualCarControlData.airConditionerStatus) tv_send_control.text =
                            "正在开启远程空调" else tv_send_control.text = "正在关闭远程空调"
                        iv_air_open.visibility = View.GONE
                        loading_air.visibility = View.VISIBLE
                        loadCarList()
                    }
                }
            }
        }


    }

    /**
     * 接收刷新爱车事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoveCarEvent(event: RefreshLoveCarEvent) {
        // carTitle is cleared before initData; for a user with a vehicle, firstLoad is set and car
        // status requested again.
        carTitle = ""
        initData()
        if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
            firstLoad = true
            loadCarStatus()
            val drivingRange = Hawk.get(ConstantsK.drivingRange, 0)
            val relId = Hawk.get(ConstantsK.relId, 0)
            Hawk.get(ConstantsK.carTitle, "").equals("6")
        }
    }

    override fun onResume() {
        super.onResume()
        // 标记页面开始显示
        hasLoaded = false

        if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE) != null) {
            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                Hawk.get(ConstantsK.carTitle, "").equals("6")
            }
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Set so a status response arriving while the fragment is stopped does not schedule the
        // guide.
        hasLoaded = true
        if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
            uiHandler.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * 接收车控事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
        Hawk.get(ConstantsK.carTitle, "").equals("6")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 创建 Handler 实例
        handler = SimulativeNetwork().getInitData(this)
        // Registration comes after handler is assigned, because sticky events delivered during
        // register can reach handler through sendAirCommand or homeVirCarControlEvent.
        EventBus.getDefault().register(this)
        // recycler_car gets both a CenterSnapHelper and a PagerSnapHelper; recycler_carImg gets a
        // PagerSnapHelper.
        CenterSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_car)) // 吸附效果
        PagerSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_car))
        PagerSnapHelper().attachToRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_carImg))
        // Initial texts come first, then restoreControlStates draws the stored states, then the
        // refresh layouts are wired and initData starts the loads.
        showCarControlInfo()
        restoreControlStates()
        initEmptyLayout()
        setupRefreshLayouts()
        initData()
    }

    /**
     * 接收空调刷新
     */
    @Subscribe
    fun refreshAirData(airRefresh: AirRefreshNetChangeEvent) {
        // No threadMode means POSTING, the poster's thread. fetchVehicleStatus delivers its result
        // on the main thread, where the views are changed.
        if (airRefresh.refreshStatus) {
            val carControlData = VirtualCarControlData
            carControlData.clickButton = ""
            carControlData.airConditionerStatus = false
            carControlData.firstEnterAirConditionDetail = false
            Hawk.put(ConstantsK.v_air_status, 0)
            fetchVehicleStatus()
        }
    }

    /**
     * 接收车门刷新
     */
    @Subscribe
    fun refreshDoorData(doorLock: DoorRefreshNetChangeEvent) {
        // Resets the door flags in VirtualCarControlData before reloading status, in the same way
        // refreshAirData resets the air flags.
        if (doorLock.refreshStatus) {
            VirtualCarControlData.apply {
                firstEnterDoorLockDetail = false
                clickButton = ""
                doorLockStatus = false
            }
            fetchVehicleStatus()
        }

    }

    /**
     * 从详细页返回刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshPageStatus(refresh: VirHomePageToDetailRefresh) {
        // Every in-memory and persisted control flag is cleared before fetchVehicleStatus(), so
        // the refresh starts from no active command.
        if (refresh.successRefresh) {
            VirtualCarControlData.apply {
                clickButton = ""
                airConditionerStatus = false
                doorLockStatus = false
                searchCarStatus = false
                firstEnterDoorLockDetail = false
                firstEnterAirConditionDetail = false
                isLoadCompleteStatus = false
            }
            Hawk.put(ConstantsK.isLoadComplete, false)
            Hawk.put(ConstantsK.isAirStatusEnter, false)
            Hawk.put(ConstantsK.isDoorStatusEnter, false)
            fetchVehicleStatus()
            // v_air_status is written 0 and then 2, so 2 is the value that stays.
            Hawk.put(ConstantsK.v_air_status, 0)
            Hawk.put(ConstantsK.v_air_status, 2)
            Hawk.put(ConstantsK.isAirStatusEnter, false)
        }
    }

    /**
     * Page name reported to ANSAutoPageTracker.
     */
    override fun registerPageUrl(): String {
        return "VirtualLoveCarFragment"
    }

    /**
     * Page properties for ANSAutoPageTracker; $title is the only entry.
     */
    override fun registerPageProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            put("\$title", "爱车-虚拟体验")
        }
    }

    //请求发送中 - 车控状态管理
    override fun requestSendIn() {
        // CarDataNetStatus callback that sets the panel title to the sending state.
        val tvRequestTitle: TextView = requireView().findViewById(R.id.tv_request_title)
        tvRequestTitle.setText("请求发送中")
    }

    //请求成功 - 车控状态管理
    override fun requestSuccess() {
        // Clears queued handler messages first so no later step runs. It then draws the three
        // final states, marks the load complete and persists each state.
        handler.removeCallbacksAndMessages(null)
        val tvRequestTitle: TextView = requireView().findViewById(R.id.tv_request_title)
        tvRequestTitle.setText("请求执行成功")
        val ivRequest: ImageView = requireView().findViewById(R.id.iv_request)
        ivRequest.visibility = View.VISIBLE
        val circleLoading: SpinKitView = requireView().findViewById(R.id.circle_loading)
        circleLoading.visibility = View.GONE

        resetSearchCar()
        updateDoorLockUi()
        updateAirConditionerView()

        Hawk.put(ConstantsK.requestStatus, 1)
        val carControlData = VirtualCarControlData
        carControlData.isLoadCompleteStatus = true
        // 保存最终控制状态
        if (carControlData.searchCarStatus) {
            // searchCarStatus is stored under isDoorStatusEnter, doorLockStatus under
            // isLoadComplete and airConditionerStatus under isAirStatusEnter.
            Hawk.put(ConstantsK.isDoorStatusEnter, true)
        } else {
            Hawk.put(ConstantsK.isDoorStatusEnter, false)
        }

        if (carControlData.doorLockStatus) {
            Hawk.put(ConstantsK.isLoadComplete, true)
        } else {
            Hawk.put(ConstantsK.isLoadComplete, false)
        }

        if (carControlData.airConditionerStatus) {
            Hawk.put(ConstantsK.isAirStatusEnter, true)
        } else {
            Hawk.put(ConstantsK.isAirStatusEnter, false)
        }

        // Buttons are re-enabled only after the states are stored.
        enableControls()

    }

    /**
     * Exposes uiHandler, the handler refreshRun posts to.
     */
    fun getMainHandler(): Handler {
        return uiHandler
    }

    /**
     * 车门状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun virDoorLockEvent(virDoorEvent: VirDoorStatusChangeEvent) {
        VirtualCarControlData.apply {
            // Example: event value true sets doorLockStatus false while updateDoorLockView runs,
            // which shows 正在落锁; the next line sets it back to true, equal to the event value.
            doorLockStatus = !virDoorEvent.doorStatusValue // 通过反转值强制刷新
            // 刷新按钮文本和状态
            updateDoorLockView()
            doorLockStatus = !doorLockStatus
        }
    }

    /**
     * 开启 / 关闭 空调接收空调命令
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun virExperienceAirChange(airConditionChangeEvent: VirAirConditionChangeEvent) {
        // Sticky, and filtered by airSendType. Status 1 sends the open command, 2 the close
        // command, and other values are ignored; the events this fragment posts use a different
        // type and are skipped.
        if (airConditionChangeEvent.airSendType == "virtualairactivity_virtualexperienceactivity") {
            if (airConditionChangeEvent.airStatusChange == 1) {
                sendAirCommand(1)
            } else if (airConditionChangeEvent.airStatusChange == 2) {
                sendAirCommand(2)
            }
        }
    }

    /**
     * Returns isLoaded.
     */
    fun getAirLoaded(): Boolean {
        return isLoaded
    }

    private fun initEmptyLayout() {
        // 暂无空布局处理
    }

    override fun onDestroyView() {
        // Unregisters with the view, so a recreated view can register again in onViewCreated,
        // which registers without checking first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    private var scrollDistance = 0f

    private var projectName: String? = null

    private var carColorPosition = 0

    lateinit var carImageAdapter: CarImageAdapter

    private var sourceType = "2"

    private val carImageIds = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399
    )

    private val carImageIdsAlt = arrayListOf(
        2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405
    )


    // ======================================================================
// 初始化监听器
// ======================================================================
    private fun initListeners() {

        // ===========================================================
        // 对比车型列表开关
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_car_calculate_name).setOnClickListener {

            // airEnabled acts as the open flag: an open list closes; a closed list opens and
            // reloads with isRefresh true, which keeps the header as it is.
            if (getAirEnabled()) {
                setAirEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
            } else {
                setAirEnabled(true)
                loadCarDiscounts(true)
            }
        }

        // ===========================================================
        // ll_look_car  看车
        // ===========================================================
        requireView().findViewById<LinearLayout>(R.id.ll_look_car)
            .setOnClickListener { openCarConfigWebView() }

        requireView().findViewById<TextView>(R.id.tv_ssxd).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "商城下订"
            )

            // 控制每3秒点击一次
            if (System.currentTimeMillis() - lastClickTime > 3000) {
                // lastClickTime is shared with the authentication button. Example: an order tap at
                // 10 000 ms and an authentication tap at 12 000 ms give 2000, which is not above
                // 3000, so the second tap is ignored.
                lastClickTime = System.currentTimeMillis()
                placeOrder()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_yysj).setOnClickListener {
            EventTracker.trackButtonClick(
                requireActivity(),
                "爱车", "非车主", "预约试驾"
            )
            // Opens the test-drive page with source=2 appended.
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

            // With carList empty, the list is requested first and the dialog opens from its
            // callback (b true).
            if (carList.size == 0) {
                loadCarData(true)
            } else {
                showCarTypeDialog()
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

            if (System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis()
                // carId comes from the fragment arguments and is asserted non-null; a fragment
                // built without "param1" throws here.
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


        // Phone taps in the shop list open showConfirmDialog; adapter must already exist from
        // initViews.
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
                    .getInstance().isGpsEnabled()
            ) {
                // GPS on restarts location; GPS off shows the GPS dialog.
                refreshLocation()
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

                val mJson = JSONObject()
                mJson.put("url", ApiService.calculatorUrl())
                // context is cast to Activity; a context of another type throws
                // ClassCastException.
                val activity = context as Activity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("data", mJson.toJSONString())
                activity.startActivityForResult(intent, 200)
                // The compared strings are fixed and never equal, so the second pair of
                // transitions is applied.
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
            // carColorPosition moves by one in the raw position space. The image list scrolls to
            // it, and scrollToCar maps it with the modulo to a name.
            carColorPosition--
            linearLayoutManager.smoothScrollToPosition(
                requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                RecyclerView.State(), carColorPosition
            )
            scrollToCar(carColorPosition)
        }

        requireView().findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            carColorPosition++
            linearLayoutManager.smoothScrollToPosition(
                requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                RecyclerView.State(), carColorPosition
            )
            scrollToCar(carColorPosition)
        }

        // ===========================================================
        // DISCOUNT 项目选择
        // ===========================================================
        carDiscountsAdapter.setListener(object : DiscountAdapter.DiscountSelectListener {

            // A chosen item closes the list, clears the open flag and copies its name,
            // per-kilometre and maintenance figures into the comparison header.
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

        // Three fixed comparison rows: each stores its index through setTemperature, writes fixed
        // figures, e.g. row 1 writes 8.46 and 1209, clears the open flag and hides
        // car_calculate_ll.
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll0).setOnClickListener {
            setTemperature(0)
            requireView().findViewById<TextView>(R.id.car_calculate_name).text =
                "同量级SUV燃油车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "33.04"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "340"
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
}
