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
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.github.ybq.android.spinkit.SpinKitView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executor

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {
    private var currentIndex = 0
    private var isLoading = false
    private var lastPosition = 0
    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var selectedIndex = 0
    private var loadingDialog: LoadingDialog? = null
    private var isControlling = false
    private var isGuideShowing = false
    private var lastClickTime = 0L
    private var apiService: ApiService? = null
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private var failCount = 0
    private var isAuthenticated = false
    private var controlState = 0
    private var carColorList = arrayListOf<BannerCarColorBean>()
    private var loveCarList: ArrayList<LoveCarData>? = null
    /**
     * With "2" as the start value, the first air toggle sends the open command.
     */
    private var airConMode = "2"

    private var requestCode = 0x40000002

    private val colorDrawablesA: ArrayList<Int>
    private val colorDrawablesB: ArrayList<Int>
    private val colorDrawablesC: ArrayList<Int>

    private val authCallback: BiometricPrompt.AuthenticationCallback

    private var carImageIds = arrayListOf<Int>()

    private var carIdList = arrayListOf<Int>()

    private var carNames = arrayListOf<String>()

    private val carColorIds: ArrayList<Int>

    // mipmap resource ids
    private val colorResIds = arrayListOf(
        2131624406, 2131624407, 2131624408,
        2131624409, 2131624410, 2131624404, 2131624405
    )

    private val batteryIconIds = arrayListOf(
        2131624400, 2131624401, 2131624402,
        2131624403, 2131624397, 2131624398, 2131624399
    )

    private val airIconResIds = arrayListOf(
        2131624382, 2131624374, 2131624381,
        2131624380, 2131624379, 2131624375,
        2131624376, 2131624378, 2131624377
    )

    private val controlImageIds = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,
        2131624411,
        2131624412,
        2131624413
    )

    private var selectedCarIndex = -1
    private var ownerNo: String? = null
    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var carSelectAdapter: SelectIndicatorAdapter
    lateinit var carAdapter: CarImageAdapter

    private var carNumber = ""

    private var retryCount = 0

    @SuppressLint("HandlerLeak")
    private val handler: Handler
    private val handlerTask: Runnable
    private val controlHandler: Handler
    private val controlTask: Runnable
    private val uiHandler: Handler

    companion object {
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // param1 is kept in the arguments Bundle so it is restored with the fragment.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun selectCarSet(id: Int) {
        // All three lists are cleared first, so an id other than 0 to 3 leaves them empty when
        // setupCarViews runs.
        carImageIds.clear()
        carIdList.clear()
        carNames.clear()
        when (id) {
            0 -> {
                carIdList.addAll(colorDrawablesA)
                carImageIds.addAll(batteryIconIds)
                carNames.addAll(colorNames)
            }

            1 -> {
                carIdList.addAll(colorDrawablesB)
                carImageIds.addAll(colorResIds)
                carNames.addAll(colorNamesAlt)
            }

            2 -> {
                carIdList.addAll(colorDrawablesC)
                carImageIds.addAll(controlImageIds)
                carNames.addAll(colorNamesOrange)
            }

            3 -> {
                carIdList.addAll(carColorIds)
                carImageIds.addAll(airIconResIds)
                carNames.addAll(colorNamesFull)
            }

        }
        setupCarViews()
    }

    private fun scrollToCar(itemIndex: Int) {
        centerLayoutManager.setIsScroll(true)
        centerLayoutManager.smoothScrollToPosition(
            requireView().findViewById(R.id.recycler_car),
            RecyclerView.State(),
            itemIndex
        )
        // The name index wraps by the size of carIdList, so with 7 cars item 9 shows carNames[2].
        // carIdList must not be empty and carNames must be at least as long as it.
        requireView().findViewById<TextView>(R.id.tv_car_name).text =
            carNames[itemIndex % carIdList.size]
        // The indicator gets the unwrapped itemIndex, not the wrapped one used for the name.
        carSelectAdapter.setSelectedIndex(itemIndex)
        carSelectAdapter.notifyDataSetChanged()
    }

    private fun toggleAirControl() {
        // The retry counter restarts for every new air command.
        retryCount = 0
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility =
            View.VISIBLE
        showSending()
        refreshControlState2()
        // The control type is stored before the command is sent.
        Hawk.put(ConstantsK.REMOTE_CONTROL_TYPE, 1)

        // Only "1" (close, command 1,2, stores state 1) and "2" (open, command 1,1, stores state
        // 0) send anything. Any other mode leaves the spinner and sending text shown with no
        // request.
        when (airConMode) {
            "1" -> {
                // 关闭远程空调
                if (Hawk.get(ConstantsK.NOSUCCESS)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }
                requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_send_control).text =
                    "正在关闭远程空调"
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                sendVehicleCommand(1, 2)

                Hawk.put(ConstantsK.AIR_CONTROL_STATE, 1)
                EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "关闭空调")
            }

            "2" -> {
                // 开启远程空调
                if (Hawk.get(ConstantsK.NOSUCCESS)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }
                requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_send_control).text =
                    "正在开启远程空调"
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                sendVehicleCommand(1, 1)
                Hawk.put(ConstantsK.AIR_CONTROL_STATE, 0)

                EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "开启空调")

            }
        }
    }

    private fun checkAuthAttempts() {
        // The count is persisted on every call, not only when the limit is reached.
        Hawk.put(ConstantsK.BIOMETRIC_FAIL_COUNT, retryCount)
        // From the third failure the prompt is cancelled. Index 3 turns off biometrics for the car
        // lock and index 1 for location, each then refreshing. Other indices only cancel.
        if (retryCount >= 3) {
            biometricPrompt.cancelAuthentication()
            when (selectedIndex) {
                3 -> {
                    Hawk.put(ConstantsK.BIOMETRIC_CAR_LOCK, false)
                    requestLocationAndRefresh()
                }

                1 -> {
                    Hawk.put(ConstantsK.BIOMETRIC_LOCATION, false)
                    refreshLocationThrottled()
                }
            }
        }
    }

    private fun showNewUserGuide() {
        // The guide runs only when both flags are true.
        if (Hawk.get<Boolean>(ConstantsK.Frist_Register) && Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)){
            // scrollTo takes pixels, so this is 182 px, not dp.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                .scrollTo(0, 182)
            // myLooper()!! requires a thread with a Looper. The 200 ms delay lets the scroll apply
            // before getLocationOnScreen reads the block's position, so the highlight matches
            // where it now sits.
            Handler(Looper.myLooper()!!).postDelayed({
                val location1 = IntArray(2)
                requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll)
                    .getLocationOnScreen(location1)
                // This guide is re-measured every time it is drawn and is laid out 13.5dp above
                // the highlight.
                val firstGuideController = HighlightOptions.Builder().isFetchLocationEveryTime(true)
                    .setRelativeGuide(object : RelativeGuide(2131493146, Gravity.TOP,
                        ScreenUtils2.dp2px(requireActivity(), 13.5f)) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            if (isConnectedState()) {
                                controller.k()
                            }
                        }
                    }).build()
                // This guide keeps its first measured position and sits directly below the
                // highlight.
                val secondGuideController = HighlightOptions.Builder().isFetchLocationEveryTime(false)
                    .setRelativeGuide(object : RelativeGuide(2131493147, Gravity.BOTTOM, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            view.findViewById<TextView>(R.id.tv_go_guide_to_remote_control)
                                .setOnClickListener {
                                    // The click is tracked before the selection and
                                    // pending-request state change.
                                    EventTracker.trackPopClick(
                                        requireActivity(),
                                        "爱车",
                                        "引导弹窗",
                                        "新手引导",
                                        "",
                                        "",
                                        "",
                                        "查看"
                                    )
                                    setCarSelected(false)
                                    setPendingRequest(true)
                                    controller.k()
                                    EventBus.getDefault().l(SwitchFragmentEvent(2131299134, 2))
                                }
                        }
                    }).build()

                // alwaysShow(true) makes display depend only on the two Hawk flags, not on whether
                // the "guide_love" label was shown before.
                val builder = NewbieGuide.with(activity).setLabel("guide_love").alwaysShow(true)
                    .addGuidePage(
                        GuidePage.newInstance().setEverywhereCancelable(false)
                            .addHighLightWithOptions(
                                RectF(
                                    location1[0].toFloat(),
                                    location1[1].toFloat(),
                                    (location1[0] + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width).toFloat(),
                                    (location1[1] + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height).toFloat(),
                                ), HighLight.Shape.RECTANGLE,
                                ScreenUtils2.dp2px(
                                    requireActivity(),
                                    4f
                                ),
                                firstGuideController
                            )
                            .addHighLightWithOptions(
                                RectF(
                                    location1[0].toFloat(),
                                    location1[1].toFloat(),
                                    (location1[0] + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).width).toFloat(),
                                    (location1[1] + requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll).height).toFloat(),
                                ), HighLight.Shape.RECTANGLE,
                                ScreenUtils2.dp2px(
                                    requireActivity(),
                                    4f
                                ),
                                secondGuideController
                            )
                    )
                builder.f()
            }, 200)
        }

    }

    private fun resetControlState() {
        // This restores every field to its declared starting value. requestCode must stay equal to
        // its initializer, and -1 means no car is selected.
        controlState = 0
        selectedCarIndex = -1
        failCount = 0
        requestCode = 0x40000002
    }

    private fun loadLocationAndCar() {
        // loadingDialog must already be created, or this throws.
        loadingDialog!!.showDialog("加载中...", false)
        // User data is cleared at once, but the fields are reloaded only after the 2000 ms delay.
        clearUserData()
        Handler(Looper.myLooper()!!).postDelayed({
            requireView().findViewById<TextView>(R.id.tv_address).text = "刷新定位"
            // An empty default keeps the VIN, mobile and car number fields non-null when Hawk has
            // no value.
            fvin = Hawk.get(ConstantsK.VIN, "")
            mobile = Hawk.get(ConstantsK.MOBILE, "")
            carNumber = Hawk.get(ConstantsK.CAR_NUMBER, "")
            // The locating state is set only after the location helper has been started.
            LocationHelper.getLazyInstance().start()
            setLocatingState(true)
        }, 2000)
    }

}
