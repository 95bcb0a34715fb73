/*
 * Drives the car-owner tab: a member with a vehicle sees battery, range, door, lock and AC status
 * and can send remote commands, while others see a model carousel, a cost comparison, discounts
 * and nearby shops. initData leads to loadMemberInfo, whose response picks updateVehicleView(true)
 * with loadCarInfo and fetchVehicleStatus, or the no-vehicle page. updateVehicleStatus turns each
 * status response into doorLocked, doorsAjar and airConMode, and the control-drawing methods
 * render those fields. A tap sends a command, optionally after BiometricPrompt, through
 * sendVehicleCmd; progress returns through a 30-second recheck and through VehicleControlEvent,
 * which updateControlState handles. Many flags live in Hawk, and four Handlers carry the 3-second
 * overlay runnables that cancelAllCallbacks clears.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.VehicleStatusBean
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.event.TurnOffTimerEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executor
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.utils.BooleanCallback
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.checkCarBinding
import com.elsafen.guangqi.view.dialog.SelectCarTypeDlg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.elsafen.guangqi.bean.Electromagneticdiagnosis
import com.elsafen.guangqi.bean.LoveCarDiscountsBean
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import android.util.Log
import com.elsafen.guangqi.api.RetrofitClient
import com.elsafen.guangqi.bean.LoveCarBean
import com.elsafen.guangqi.bean.LoveCarNearbyShopBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.Members
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import java.math.BigDecimal
import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.widget.ProgressBar
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.view.customView.CustomElectricityView
import okhttp3.ResponseBody
import android.widget.FrameLayout
import com.elsafen.guangqi.bean.LoveCarDiscountsData
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.VirtualExperienceActivity
import com.elsafen.guangqi.utils.UnionLoginHelper
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.ui.activity.AirConditioningActivity
import com.elsafen.guangqi.ui.activity.DoorLockActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.NavigationActivity
import com.elsafen.guangqi.view.customView.SwitchButton
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import com.elsafen.guangqi.carcontrol.EmptyReceiveClickListener
import com.blankj.utilcode.util.VibrateUtils
import com.elsafen.guangqi.bean.SendVehicleCmdBean
import java.util.Timer
import java.util.TimerTask
import android.graphics.RectF
import android.os.Looper
import android.view.Gravity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.elsafen.guangqi.utils.DateUtils
import kotlinx.android.synthetic.main.fragment_car_control.*
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.leochuan.CenterSnapHelper
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.VehicleControlEvent
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lint's CheckResult warning is silenced for the whole class because every RxJava chain here ends
 * in subscribe and the returned Disposable is dropped.
 */
@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var dataLoaded = false
    private var retryCount = 0
    /**
     * This flag does two unrelated jobs. It records whether the discount list under
     * ll_car_calculate_name is expanded. In updateControlState it is also a one-shot latch, so
     * request type -1 triggers only one refresh until a cmd 0 event clears it. Toggling it for one
     * job changes the other.
     */
    private var isLoaded = false
    /**
     * Derived in updateVehicleStatus. It is false only when every door and the trunk report "2"
     * and at least one door lock reports "1"; otherwise it is true. When true, refreshControlState
     * makes the switch offer unlocking; when false, locking.
     */
    private var doorLocked = false
    /**
     * Set true only inside the doorLocked branch, when some door or the trunk reports "1" and all
     * four locks report "1". refreshControlState then greys out and disables the lock switch.
     */
    private var doorsAjar = false
    private var dataLoaded2 = false
    /**
     * Set when updateControlState sees cmd 1 (request sent) and cleared again on cmd 0.
     */
    private var isAuthInProgress = false
    /**
     * One timestamp shared by several throttles. refreshLocationThrottled refuses a search within
     * 5000 ms of it, while the mall-order and verify buttons need 3000 ms. Example: a mall tap at
     * t=10000 followed by a search at t=13000 gives 3000 < 5000, so the search is refused with a
     * toast.
     */
    private var lastClickTime: Long = 0
    /**
     * True when the status data's startTime is positive. With the AC off, it switches the label
     * from "off" to "scheduled start".
     */
    private var acTimerOn = false
    private var commandInFlight = false
    private var awaitingResponse = false
    /**
     * Holds the last requestStatus from VehicleControlEvent. A value of 1 stops fetchVehicleStatus
     * and refreshIfNeeded from querying, and makes the first owner guide page remove itself.
     */
    private var connectState = 0
    private lateinit var adapter: NearbyShopAdapter
    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Shared by two features. Click handlers set it to 1 (find car), 2 (lock switch) or 3 (AC) so
     * authCallback knows what to run. The car-image scroll listener also overwrites it with the
     * last visible carousel position. authCallback acts only on 1 and 3.
     */
    private var selectedIndex = 0
    /**
     * Read from the param1 argument in onCreate. The verify button unwraps it with !!, so the
     * fragment must be created through newInstance with that argument.
     */
    private var vin: String? = null
    /**
     * Created in setupNoVehicleView. loadNearbyShops unwraps it with !!, so shop loading has to
     * start after that point, which the call order in setupNoVehicleView ensures.
     */
    private var loadingDialog: LoadingDialog? = null
    private var plateNumber: String? = null
    private var isFirstLoad = false
    private var isAirActive = false
    private var lastClickTime2: Long = 0
    /**
     * Built once in onCreate and used by most requests. A few methods build their own client for a
     * different base URL.
     */
    private lateinit var apiService: ApiService
    private lateinit var executor: Executor
    /**
     * Rebuilt on every search or AC tap, with the main-thread executor and authCallback.
     * checkAuthAttempts cancels it once three failures are counted.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Built in onStart, so it exists before any tap can reach authenticate.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private var failCount = 0
    /**
     * While true, updateVehicleStatus skips its failure placeholders. hideRunnable resets it to
     * false.
     */
    private var isCancelled = false
    /**
     * Holds the last parsed status response. updateVehicleStatus dereferences it with !!, so it
     * has to be stored by fetchVehicleStatus before any call to updateVehicleStatus, including the
     * one from updateControlState's cmd 0 branch.
     */
    private var vehicleStatus: VehicleStatusBean? = null
    /**
     * Current position in the car-image carousel. It starts at 1073741826 (0x40000002, the value
     * resetControlState restores), so the arrows can step either way. scrollToCar reduces it
     * modulo the set size: 1073741826 % 7 = 3 and 1073741826 % 9 = 3, so both set sizes start on
     * name index 3.
     */
    private var requestCode = 1073741826
    /**
     * Index of the configuration matched in bindCarData, appended to the configuration web page
     * URL. It is -1 after resetControlState and stays -1 when no known version/conf pair matched.
     */
    private var selectedCarIndex = -1
    /**
     * Latch that makes updateVehicleStatus schedule showNewUserGuide only once. The second guide
     * page's button clears it, which lets the next status update schedule the guide again.
     */
    private var carSelected = false
    /**
     * Index chosen in the configuration dialog, handed back to the dialog as the preselected row
     * next time. It has nothing to do with the controlType local in updateVehicleView.
     */
    private var controlType = 0
    lateinit var carSelectAdapter: SelectIndicatorAdapter
    lateinit var carAdapter: CarImageAdapter
    /**
     * Counts failed biometric matches in the current attempt. startSearch and toggleAirControl
     * reset it, and checkAuthAttempts falls back to the plain path once it reaches 3.
     */
    var authFailCount = 0
    /**
     * Drives recycler_car, the indicator strip. setIsScroll(true) is set before each programmatic
     * scroll and cleared when the strip goes idle.
     */
    lateinit var centerLayoutManager: CenterLayoutManager
    /**
     * Drives recycler_carImg, the large image carousel. The arrow buttons check isInitialized on
     * it because they can be bound before setupCarViews has run.
     */
    lateinit var linearLayoutManager: CenterLayoutManager
    /**
     * carModel, latitude and carNumber are read from Hawk in initAdaptersAndViews and are the
     * three query values for nearby shops. If carModel and latitude are both empty, the page
     * treats the location as failed and shows a retry hint.
     */
    private var carModel = ""
    private var latitude = ""
    private var carNumber = ""
    private var bannerColors = ArrayList<BannerCarColorBean>()
    /**
     * carImageIds, carIdList and carNames are parallel lists that selectCarSet refills.
     * scrollToCar indexes carNames by position modulo carIdList.size, so all three must keep the
     * same length.
     */
    private var carImageIds = ArrayList<Int>()
    private var carIdList = ArrayList<Int>()
    private var carNames = ArrayList<String>()
    /**
     * Holds the AC mode: "1" running, "2" off, "3" not settable, set from the fan status in
     * updateVehicleStatus. It starts at "2", so toggleAirControl sends a switch-on command even
     * before any status has arrived. With "3" it sends nothing.
     */
    private var airConMode = "2"
    /**
     * While false, onVehicleControlEvent records connectState but does not update the UI.
     * sendVehicleCmd and the owner pull-to-refresh clear it. initRunnable, failRunnable,
     * timeoutRunnable and onRefreshLoveCarEvent set it again.
     */
    private var active = true
    /**
     * Resource id lists grouped by model set. selectCarSet pairs each list with a name list of
     * equal length: sets 0 to 2 use seven entries and set 3 uses nine.
     */
    private val batteryIconIds = arrayListOf(
        2131624400, 2131624401, 2131624402, 2131624403, 2131624397, 2131624398, 2131624399
    )
    private val colorResIds = arrayListOf(
        2131624406, 2131624407, 2131624408, 2131624409, 2131624410, 2131624404, 2131624405
    )
    private val controlImageIds = arrayListOf(
        2131624414, 2131624415, 2131624416, 2131624417, 2131624411, 2131624412, 2131624413
    )
    private val airIconResIds = arrayListOf(
        2131624382, 2131624374, 2131624381, 2131624380, 2131624379, 2131624375, 2131624376,
        2131624378, 2131624377
    )
    /**
     * Display names for set 0, one per carousel entry, in the same order as that set's images.
     */
    private val colorNames = arrayListOf("玫瑰黑", "酷黑?瑞丽红", "酷黑?天空蓝", "酷黑?塔夫绸白", "瑞丽红", "天空蓝", "塔夫绸白")
    private val colorNamesAlt = arrayListOf("塔夫绸白", "玫瑰黑", "酷黑?瑞丽红", "酷黑?天际蓝", "酷黑?塔夫绸白", "瑞丽红", "天际蓝")
    private val colorNamesOrange = arrayListOf("玫瑰黑", "酷黑?瑞丽红", "酷黑?绽放橙", "酷黑?塔夫绸白", "瑞丽红", "绽放橙", "塔夫绸白")
    private val colorNamesFull = arrayListOf(
        "塔夫绸白", "玫瑰黑", "瑞丽红", "碧光翠", "格陵兰白", "酷黑•格陵兰白", "酷黑•碧光翠", "酷黑•塔夫绸白", "酷黑•瑞丽红"
    )
    private val colorDrawablesA = arrayListOf(
        2131230859, 2131230865, 2131230861, 2131230867, 2131230864, 2131230860, 2131230866
    )
    private val colorDrawablesB = arrayListOf(
        2131230866, 2131230859, 2131230865, 2131230861, 2131230867, 2131230864, 2131230860
    )
    private val colorDrawablesC = arrayListOf(
        2131230859, 2131230865, 2131230863, 2131230867, 2131230864, 2131230862, 2131230866
    )
    private val carColorIds = arrayListOf(
        2131230882, 2131230874, 2131230881, 2131230880, 2131230879, 2131230875, 2131230876,
        2131230878, 2131230877
    )
    /**
     * Written with the tapped position whenever an indicator is clicked.
     */
    private var carImagePosition = 3
    /**
     * Name handed to the discount adapter as its selected entry. onRefreshLoveCarEvent clears it.
     */
    private var carVin = ""
    /**
     * Configurations returned by getLoveCars. Dialog indices map straight back into this list
     * because toVersionLabels keeps its order.
     */
    private var loveCarList = ArrayList<LoveCarData>()

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment,
     * normally the main thread, so the work it runs may touch views.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 0 is handled. It refreshes the status panel and the battery/colour data
            // together.
            if (msg.what == 0) {
                fetchVehicleStatus()
                loadCarInfo()
            }
        }
    }

    // Re-posts itself every minute and asks the handler for a refresh
    private val locationRunnable: Runnable = object : Runnable {
        override fun run() {
            // Returning before the re-post ends the chain once onStop sets isAirActive. After
            // that, the runnable has to be posted again to restart it.
            if (isAirActive) return
            handler.postDelayed(this, 60000L)
            // A fresh Message with what 0 reaches handleMessage above, which performs the actual
            // refresh.
            val message = Message()
            message.what = 0
            handler.sendMessage(message)
        }
    }

    /**
     * One callback serves both the find-car and the AC prompts. Which action runs after success
     * depends on selectedIndex at that moment.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // These error codes do not raise authFailCount. checkAuthAttempts therefore falls back
            // here only if earlier failed matches already reached 3. Any other code is ignored.
            when (errorCode) {
                4 -> checkAuthAttempts()
                5 -> checkAuthAttempts()
                7 -> checkAuthAttempts()
                8 -> checkAuthAttempts()
                9 -> checkAuthAttempts()
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // The count is raised before the check, so the third failed match in a row reaches 3
            // and triggers the fallback. The toast still shows afterwards.
            authFailCount++
            checkAuthAttempts()
            Toast.makeText(context, "认证失败", Toast.LENGTH_SHORT).show()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // A success clears the persisted failure count. Both verified flags are recorded after
            // the action has been started.
            Hawk.put(ConstantsK.AUTH_FAIL_COUNT, 0)
            // Mode 1 runs startSearch and mode 3 runs toggleAirControl. Any other value, including
            // a carousel position written by the scroll listener, runs nothing, but the verified
            // flags are still stored.
            val mode = selectedIndex
            when (mode) {
                1 -> startSearch()
                3 -> toggleAirControl()
            }
            Hawk.put(ConstantsK.AUTH_VERIFIED, true)
            Hawk.put(ConstantsK.BIOMETRIC_VERIFIED, true)
        }
    }

    /**
     * Receives posts for hideRunnable, the main-thread hop of the 30-second status recheck, and
     * the low-battery hide. cancelAllCallbacks empties it.
     */
    private val mainHandler = Handler()

    /**
     * Clears the sending/result overlay 3 s after a result and posts TurnOffTimerEvent(false). It
     * calls requireView, which throws once the view is gone, so onHiddenChanged removes it when
     * the fragment is hidden.
     */
    val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            isCancelled = false
            EventBus.getDefault().post(TurnOffTimerEvent(false))
            requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
            requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_request_title).text = ""
            requireView().findViewById<TextView>(R.id.tv_content_title).text = ""
            requireView().findViewById<TextView>(R.id.tv_send_control).text = ""
        }
    }

    /**
     * Carries only initRunnable, posted after a successful command.
     */
    val handler2 = Handler()

    /**
     * Posted 3 s after a successful command. It hides the overlay and the failure row, then lets
     * VehicleControlEvent updates through again.
     */
    private val initRunnable: Runnable = object : Runnable {
        override fun run() {
            requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
            active = true
        }
    }

    /**
     * Carries failRunnable, posted 3 s after a failure or data-unavailable screen.
     */
    private val failHandler = Handler()
    private val failRunnable: Runnable = object : Runnable {
        override fun run() {
            // The view may already be gone when this fires
            if (view?.findViewById<LinearLayout>(R.id.ll_fail_open_air) != null) {
                // When the lookup above finds no view, nothing runs and active also stays false.
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility =
                    View.GONE
                active = true
            }
        }
    }

    /**
     * Holds timeoutRunnable. cancelCallbacks removes it whenever the control state is redrawn.
     */
    private val retryHandler = Handler()
    /**
     * Besides hiding the overlay, it reloads battery and colour data before re-enabling event
     * handling.
     */
    private val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
            loadCarInfo()
            active = true
        }
    }

    /**
     * newInstance stores param1 in the arguments, and onCreate copies it into vin.
     */
    companion object Factory {
        fun newInstance(param1: String): CarControlFragment {
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Two-page guide for non-owners. Page one hides both carousels and the colour row while it is
     * shown. Page two restores them and highlights the test-drive button with a rounded rectangle;
     * its button switches tabs through SwitchFragmentEvent, then removes the guide.
     * alwaysShow(true) makes the guide appear on every call, regardless of the saved label.
     */
    private fun showGuide() {

        com.app.hubert.guide.NewbieGuide.with(requireActivity()).setLabel("guide_love_car").alwaysShow(true).addGuidePage(
            com.app.hubert.guide.model.GuidePage.newInstance()
                .setLayoutRes(2131493491, R.id.tv_go_next)
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener(object : com.app.hubert.guide.listener.OnLayoutInflatedListener {
                    override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).visibility =
                            View.INVISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                            View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                            View.INVISIBLE
                        val textView = view.findViewById<View>(R.id.tv_go_next) as TextView
                        val imageView = view.findViewById<View>(R.id.owner_iv_arrows) as ImageView
                        Glide.with(requireActivity()).asGif().load(2131231076)
                            .into(imageView)
                    }
                })
        ).addGuidePage(
            com.app.hubert.guide.model.GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(
                requireView().findViewById<TextView>(R.id.tv_yysj),
                com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE,
                ScreenUtils2.dpToPx(requireActivity(), 20f),
                0,
                object : com.app.hubert.guide.model.RelativeGuide(2131493490, 80, 0) {
                    override fun onLayoutInflated(view: View, controller: com.app.hubert.guide.core.Controller) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                            View.VISIBLE
                        val textView = view.findViewById<TextView>(R.id.tv_go_next)
                        val imageView = view.findViewById<View>(R.id.iv_arrows) as ImageView
                        Glide.with(requireActivity()).asGif().load(2131231076)
                            .into(imageView)
                        EventTracker.trackPopUp(
                            requireActivity(), "爱车", "引导弹窗", "新手引导",
                            "", "", ""
                        )
                        textView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                EventTracker.trackPopClick(
                                    requireActivity(), "爱车", "引导弹窗", "新手引导",
                                    "", "", "", "查看"
                                )
                                EventBus.getDefault().post(SwitchFragmentEvent(2131299134, 2))
                                controller.remove()
                            }
                        })
                    }
                }
            )
        ).show()
    }

    /**
     * Besides clearing the notice, it resets NOSUCCESS. The weak-network notice then stays off for
     * later commands until showPoorNetwork sets the flag again.
     */
    private fun hideContentTitle() {
        requireView().findViewById<TextView>(R.id.tv_content_title).text = ""
        requireView().findViewById<TextView>(R.id.tv_content_title).visibility = View.GONE
        Hawk.put(ConstantsK.NOSUCCESS, false)
    }

    /**
     * Shows the overlay and the find-car spinner, then sends the find-car command (type 3, value
     * 5). CONTROL_TYPE 6 is the status value for which updateControlState shows the find-car
     * label.
     */
    private fun startSearch() {
        authFailCount = 0
        EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "寻车")
        // Recording the time here makes refreshLocationThrottled refuse another search for the
        // next 5 s, including searches that come through the biometric path.
        lastClickTime = System.currentTimeMillis()
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
        showSending()
        showSearchCarLoading()
        requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
        requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
        // showPoorNetwork leaves NOSUCCESS set after a weak-network result. The notice is then
        // repeated on each command until hideContentTitle clears the flag.
        if (Hawk.get(ConstantsK.NOSUCCESS, false)) {
            showContentTitle()
        } else {
            hideContentTitle()
        }
        Hawk.put(ConstantsK.CONTROL_STATE, 1)
        Hawk.put(ConstantsK.CONTROL_TYPE, 6)
        sendVehicleCmd(3, 5)
    }

    lateinit var carImgApdater: CarImageAdapter

    private var autoLockRunning = false

    private var carOpenStatus = 0

    private var launchRunning = false

    private var warmupRunning = false

    private val statusRunnable = Runnable { }

    private var lastRunTime = 0L

    private var carList = ArrayList<LoveCarData>()

    private var carImgScrollListener: RecyclerView.OnScrollListener? = null

    private val statusTimer = Timer()

    /**
     * Rebuilds both carousels for the current set: the indicator strip on recycler_car and the
     * image carousel on recycler_carImg. Selection flows both ways. Tapping an indicator
     * smooth-scrolls the images, and scrolling the images makes the strip follow through
     * scrollToCar. selectCarSet calls this every time a configuration is bound.
     */
    private fun setupCarViews() {
        val carAdapter = SelectIndicatorAdapter(requireActivity())//选择车型适配器
        carAdapter.setItems(carIdList)
        carSelectAdapter = carAdapter

        // A new layout manager is created on each call, so the isScroll flag starts fresh for the
        // new set.
        centerLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recycler_car.adapter = carSelectAdapter
        recycler_car.layoutManager = centerLayoutManager

        //滚动到中间
        recycler_car.scrollToPosition(Int.MAX_VALUE / 2)//默认选中中间车型


        // Both branches do the same thing. The else branch uses the older setter, which replaces
        // any earlier listener instead of adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycler_car.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    //当RecyclerView的滚动状态为停止时，应该执行一些操作
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Clears, once the strip settles, the flag that scrollToCar sets before
                        // its smooth scroll.
                        centerLayoutManager.setIsScroll(false)
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {}
            })
        } else {
            recycler_car.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //当RecyclerView的滚动状态为停止时，应该执行一些操作
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        centerLayoutManager.setIsScroll(false)
                    }
                }
            })
        }

        //车型点击监听
        carSelectAdapter.setListener(object : SelectIndicatorAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int, type: Int) {
                // Only a different position triggers scrolling. Tapping the indicator that is
                // already selected only updates carImagePosition.
                if (requestCode != position) {
                    requestCode = position
                    linearLayoutManager.smoothScrollToPosition(
                        recycler_carImg,
                        RecyclerView.State(),
                        position
                    )
                    scrollToCar(position)
                }

                carImagePosition = position
            }
        })


        linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.setIsScroll(true)
        recycler_carImg.layoutManager = linearLayoutManager

        carImgApdater = CarImageAdapter(requireActivity())
        carImgApdater.images = carImageIds

        recycler_carImg.adapter = carImgApdater
        // Starts the image carousel at requestCode. After resetControlState this is 1073741826, so
        // name index 3 shows in either set size.
        recycler_carImg.scrollToPosition(requestCode)

        carImgApdater.setListener(object : CarImageAdapter.CarImageClickListener {
            override fun onImageClick() {
                openVehicleConfigPage()
                //事件跟踪
                EventTracker.trackButtonClick(requireActivity(), "爱车", "非车主", "车辆配置详情")
            }
        })//图片点击监听器

        //车型轮播图滚
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Removing the previous listener first stops repeated setupCarViews calls from
            // stacking scroll listeners on the same view.
            carImgScrollListener?.let { recycler_carImg.removeOnScrollListener(it) }
            carImgScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The last visible item becomes the current position. While it keeps changing,
                    // each step moves the strip and the name label through scrollToCar. Because
                    // selectedIndex is reused here, a scroll can replace the action a pending
                    // biometric prompt would run.
                    var maxVisibilePos = linearLayoutManager.findLastVisibleItemPosition()
                    requestCode = maxVisibilePos
                    if (selectedIndex != maxVisibilePos) {
                        selectedIndex = maxVisibilePos
                        scrollToCar(maxVisibilePos)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            }
            recycler_carImg.addOnScrollListener(carImgScrollListener!!)

        } else {
            recycler_carImg.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    var maxVisibilePos = linearLayoutManager.findLastVisibleItemPosition()
                    requestCode = maxVisibilePos
                    if (selectedIndex != maxVisibilePos) {
                        selectedIndex = maxVisibilePos
                        scrollToCar(maxVisibilePos)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            })
        }
    }

    /**
     * Fetches a maintenance-booking link for the stored union id and VIN. Code "200" with a
     * non-null datas opens the link in the web container. Any other code shows the server's
     * message, and network errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun openMaintenanceBooking() {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .getBookingInfo(Hawk.get(ConstantsK.Union_Id, ""), Hawk.get(ConstantsK.FVIN, ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var result = it.string()
                Logger.d(result)
                var resultObject = JSON.parseObject(result)
                if (resultObject.getString("code") == "200") {
                    var url = resultObject.getString("datas")
                    if (url != null) {
                        startWebControl(requireActivity(), url, true, true, "预约保养")
                    }
                } else {
                    var message = resultObject.getString("message")
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                }
            }, { })
    }

    /**
     * With isLogin true, it shows the owner layout, restores the display of a pending command,
     * decides whether the binding icon shows, and binds the owner listeners. With false, it shows
     * and sets up the no-vehicle layout.
     */
    private fun updateVehicleView(isLogin: Boolean) {
        if (isLogin) {
            cl_vehicle.visibility = View.VISIBLE
            cl_no_vehicle.visibility = View.GONE

            // **********************车辆数据预加载**********************
            val controlType = Hawk.get(ConstantsK.controlTypeKey, 0)
            val type = Hawk.get(ConstantsK.carTypeKey, 0)
            // A stored control state of 1 means a command was sent and has not finished. The
            // stored door flags are restored first so updateControlState draws the switch the
            // right way round.
            if (controlType == 1) {
                this@CarControlFragment.doorsAjar = Hawk.get(ConstantsK.no_doorlock, false)
                this@CarControlFragment.doorLocked = Hawk.get(ConstantsK.doorlock_status, false)
                updateControlState(controlType, type)
            }
            //**********************车辆检测**********************
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                //检测是否绑定车辆
                val isVehicleBind = Hawk.get(ConstantsK.isVehicleBoundKey, false)
                // The binding icon appears only for an owner whose car is bound but has no control
                // service yet. Tapping it starts the binding activity.
                if (isVehicleBind) {
                    //检测车服务
                    val carServe = Hawk.get(ConstantsK.Vehicle_Control_Bind, false)
                    if (carServe) {
                        binding_vehicle_iv.visibility = View.GONE
                    } else {
                        binding_vehicle_iv.visibility = View.VISIBLE
                        binding_vehicle_iv.setOnClickListener {
                            //车辆绑定车服务
                            VehicleBindingActivity().startActivity(requireContext())
                        }
                    }
                } else {
                    binding_vehicle_iv.visibility = View.GONE
                }
            } else {
                binding_vehicle_iv.visibility = View.GONE
            }
            // Owner listeners are bound here, on every call, after visibility is settled.
            bindVehicleClickListeners()
        } else {
            cl_vehicle.visibility = View.GONE
            cl_no_vehicle.visibility = View.VISIBLE
            setupNoVehicleView()
        }
    }

    /**
     * Shows the configuration picker, built from loveCarList.
     */
    @SuppressLint("SetTextI18n")
    private fun showCarTypeDialog() {
        // Labels keep the order of loveCarList, so the index the dialog returns addresses the same
        // entry.
        val strings = toVersionLabels(loveCarList)
        val dlg = SelectCarTypeDlg(requireActivity(), 2131886955, strings, controlType)
        dlg.setOnSelectCarTypeListener(object : SelectCarTypeDlg.onSelectCarTypeListener {
            override fun callBack(index: Int) {
                // resetControlState runs first, setting selectedCarIndex to -1 and returning the
                // carousel position to its start. bindCarData then sets both again for the picked
                // entry.
                resetControlState()
                controlType = index
                val carData = loveCarList[index]
                tv_car_configuration_one.text = "${carData.version} | "
                tv_car_configuration_two.text = carData.conf
                //选择车辆回调
                bindCarData(carData)
                //事件跟踪
                EventTracker.trackChooseCarConfig(requireActivity(), "${carData.version}|${carData.conf}")
            }
        })
        dlg.show()
    }

    /**
     * Stops and releases the location helper so that loadLocationAndCar can start it afresh.
     */
    private fun clearUserData() {
        LocationHelper.getInstance().stop()
        LocationHelper.getInstance().release()
    }

    /**
     * Sets up the no-vehicle layout in order: location hint, loading dialog, discount list, then
     * data loads and click listeners. The dialog and the discount adapter are created before
     * resetToggles and bindClickListeners because both use them.
     */
    private fun setupNoVehicleView() {
        // If carModel and latitude are both empty, the location is treated as failed and the text
        // invites a tap to retry.
        if (carModel == "" && latitude == "") {
            tv_address.text = "定位失败，点击重新定位"
        } else {
            tv_address.text = "刷新定位"
        }
        loadingDialog = LoadingDialog(requireActivity(), 2131886955)
        //监听布局滚动
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // Nested scrolling is turned back on at every scroll, so the pull-to-refresh
                // parent keeps reacting.
                no_vehicle_refreshLayout.setNestedScrollingEnabled(true)
            }
        })

        recycler_car_discounts.layoutManager = LinearLayoutManager(requireActivity())
        carDiscountsAdapter = DiscountAdapter(requireActivity())
        recycler_car_discounts.adapter = carDiscountsAdapter

        resetToggles()
        bindClickListeners()
    }

    /**
     * Runs toggleAirControl at once if checkCarBinding returns true. Otherwise the callback runs
     * it later, only when isGranted is true.
     */
    private fun requestLocationAndRefresh() {
        if (checkCarBinding(requireActivity(), false, object : BooleanCallback {
                override fun callBack(isGranted: Boolean) {
                    if (isGranted) {
                        toggleAirControl()
                    }
                }
            })) {
            toggleAirControl()
        }
    }

    /**
     * Find-car path without biometrics. It refuses within 5000 ms of lastClickTime. Otherwise it
     * sends at once if checkCarBinding returns true, or waits for the binding callback.
     */
    private fun refreshLocationThrottled() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 5000) {
            Toast.makeText(requireActivity(), "请不要频繁操作！", Toast.LENGTH_SHORT).show()
            return
        }
        if (checkCarBinding(requireActivity(), false, object : BooleanCallback {
                override fun callBack(isGranted: Boolean) {
                    if (isGranted) {
                        startSearch()
                    }
                }
            })) {
            startSearch()
        }
    }

    private var count = 0

    /**
     * fetchVehicleStatus's error path reads this to suppress the unavailable overlay. Only this
     * class can set it.
     */
    var isRequesting = false
        private set

    private var isChecked = false

    private var position = 0

    private var index = 0

    private var isShown = false

    private var isControlling: Boolean = false

    private lateinit var idList: ArrayList<Int>

    @SuppressLint("CheckResult")
    private fun requestVehicleInfo() {
        apiService.getVehicleInfo(
            Hawk.get(
                ConstantsK.FVIN_STR,
                ""
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {})
    }

    /**
     * Asks the server whether the vehicle network is weak. A datas value of "1" sets NOSUCCESS,
     * shows the failure overlay with its icon and notice, posts TurnOffTimerEvent(true), refreshes
     * status, and hides the overlay 3 s later. Any other value, or an error, clears NOSUCCESS.
     */
    @SuppressLint("CheckResult")
    private fun showPoorNetwork() {
        apiService.getVehicleInfo(
            Hawk.get(
                ConstantsK.FVIN_STR,
                ""
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 返回 "1" 时提示网络不佳
                if (JSON.parseObject(it.string()).getString("datas").equals("1")) {
                        Hawk.put(ConstantsK.NOSUCCESS, true)
                    requireView().findViewById<TextView>(R.id.tv_request_title).text =
                        "网络不佳"
                            showContentTitle()

                    val rlSendControl =
                        requireView().findViewById<RelativeLayout>(R.id.rl_send_control)
                    rlSendControl.visibility = View.VISIBLE
                    val spinKitView =
                        requireView().findViewById<SpinKitView>(R.id.circle_loading)
                    spinKitView.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request)
                        .setImageResource(2131624366)
                    EventBus.getDefault().post(TurnOffTimerEvent(true))
                        refreshIfNeeded()
                    mainHandler.postDelayed(hideRunnable,3000)
                } else {
                    Hawk.put(ConstantsK.NOSUCCESS, false)
                    EventBus.getDefault().post(TurnOffTimerEvent(false))
                    }
                    },
                    Consumer<Throwable> {

                       Hawk.put(ConstantsK.NOSUCCESS, false)
                    })

    }

    /**
     * Creates the nearby-shop adapter, reads the stored location and plate values, and picks the
     * owner or no-vehicle layout from IS_VEHICLE. It has to run before loadMemberInfo's response
     * arrives, because setupNoVehicleView and bindClickListeners use the shop adapter.
     */
    private fun initAdaptersAndViews() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            adapter = NearbyShopAdapter(requireActivity())
            it.adapter = adapter
        }
        carModel = Hawk.get(ConstantsK.carModelKey, "")
        latitude = Hawk.get(ConstantsK.latitudeKey, "")
        carNumber = Hawk.get(ConstantsK.carNumberKey, "")
        plateNumber = Hawk.get(ConstantsK.plateNumberKey)
        touchStartX = ScreenUtils2.getScreenWidth(requireActivity()).toFloat()
        touchStartY = ScreenUtils2.getScreenHeight(requireActivity()).toFloat()
        val isFirstRegister = Hawk.get(ConstantsK.Frist_Register, false)
        if (isFirstRegister) {
            // post waits for layout, so fullScroll sees the real content height. Non-owners then
            // get showGuide.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post {
                if (progress < 2000) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                        .fullScroll(View.FOCUS_DOWN)
                }
                val isV = Hawk.get<Boolean>(ConstantsK.IS_VEHICLE, false)
                if (!isV) {
                    showGuide()
                }
            }
        }
        // This is only a first choice based on the stored flag. loadMemberInfo's response calls
        // updateVehicleView and sets the layouts again.
        val isVehicleValue = Hawk.get<Boolean>(ConstantsK.IS_VEHICLE, false)
        if (isVehicleValue) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.VISIBLE
        }
    }

    /**
     * Loads the discount list and the car's own running-cost figures. With false (first load), it
     * also copies the first discount into the comparison fields. With true (the list being
     * expanded), it leaves the user's current pick in place.
     */
    @SuppressLint("CheckResult")
    private fun applyRunningState(isLoveCarDataIndex:Boolean) {
        apiService.getLoveCarDiscounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val result: String? = it.string()
                val loveRecycler = Gson().fromJson(result, LoveCarDiscountsBean::class.java)
                // Here isLoaded means the user has expanded the list.
                if (isLoaded) {
                    requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.VISIBLE
                }
                // When result is false, nothing is changed.
                if (loveRecycler.result){
                    carDiscountsAdapter.items = loveRecycler.data.toMutableList()
                    val carVin = carVin
                    carDiscountsAdapter.setSelectedName(carVin)
                    requireView().findViewById<TextView>(R.id.v_kilometre).text =
                        loveRecycler.v_data.v_kilometre

                    requireView().findViewById<TextView>(R.id.v_maintain).text =
                        loveRecycler.v_data.v_maintain
                    requireView().findViewById<TextView>(R.id.car_calculate_ve_1).text =
                        loveRecycler.v_data.project_name
                    // An empty list skips the comparison fields, so items[0] is not read on an
                    // empty list.
                    if (!isLoveCarDataIndex && carDiscountsAdapter.items.isNotEmpty()){
                        requireView().findViewById<TextView>(R.id.car_calculate_name).text =
                            carDiscountsAdapter.items[0].project_name
                        requireView().findViewById<TextView>(R.id.other_maintain).text =
                            carDiscountsAdapter.items[0].v_maintain
                        requireView().findViewById<TextView>(R.id.other_kilometre).text =
                            carDiscountsAdapter.items[0].v_kilometre
                    }
                }
            },
                { context?.let { ctx -> Toast.makeText(ctx, "服务器异常!", Toast.LENGTH_SHORT).show() } })
    }

    private val secondaryIconIds = arrayListOf(
        2131624406,
        2131624407,
        2131624408,
        2131624409,
        2131624410,
        2131624404,
        2131624405
    )

    private val tertiaryIconIds = arrayListOf(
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

    /**
     * Shows battery health, falling back to the caller's SOH value. A non-empty server value is
     * shown as is. An empty server value shows v_Health instead. If the request fails, a non-empty
     * v_Health is shown with the row enabled; an empty one disables the row and shows the loading
     * text. Example: empty server value with v_Health "92" gives 健康度92%.
     */
    @SuppressLint("CheckResult")
    private fun loadBatteryHealth(v_Health:String) {
        val savedFvin = Hawk.get(ConstantsK.FVIN, "")
        ServiceFactory.build(
            requireActivity(),
            ApiService.defaultUrl()
        ).create(ApiService::class.java)!!
            .getBatteryHealth(Hawk.get(ConstantsK.FVIN, "")).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    val s = it.string()
                    val electromagneticdiagnosis =
                        Gson().fromJson(s,Electromagneticdiagnosis::class.java)
                    val health = electromagneticdiagnosis.datas.healthValue
                    if (!TextUtils.isEmpty(health)) {
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                            "健康度${health}%"
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE

                    } else {
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text =
                            "健康度$v_Health%"
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE
                    }
                },
                Consumer<Throwable> {
                    if (!TextUtils.isEmpty(v_Health)) {
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = true
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text = "健康度${v_Health}%"
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tv_battery_doctor).text = "获取中..."
                        requireView().findViewById<ImageView>(R.id.battery_health).visibility =
                            View.GONE
                    }

                })
    }

    private var param1: String? = null

    private var type = 0

    private var isVehicle: Boolean = false

    /**
     * Loads the member profile, which decides the whole page. A null member logs out with type 2.
     * An owner gets car data, status and the header badges. A member without a vehicle logs out
     * with type 3 and sees the no-vehicle layout.
     */
    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        apiService.getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: MemberInfoBean = Gson().fromJson(responseString, MemberInfoBean::class.java)
                val memberInfoBean = bean
                if (memberInfoBean.member != null){
                    val member: Members = memberInfoBean.member
                    isVehicle = member.is_vehicle
                    // Login, owner and control flags are stored before branching, so they are kept
                    // even when this member is then logged out.
                    Hawk.put(AppConstants.IS_LOGGED_IN,true)
                    Hawk.put(AppConstants.IS_VEHICLE_OWNER,isVehicle)
                    val  vinTest = AesDecrypter.decrypt(member.FVIN, "YOUR_16_BYTE_KEY")
                    Hawk.put(AppConstants.CAR_VIN,vinTest)
                    Hawk.put(AppConstants.UNION_ID,member.unionid)
                    Hawk.put(AppConstants.IS_VEHICLE_CONTROL,member.member_info.is_vehicle_control==1)
                    Hawk.put(AppConstants.IS_VEHICLE_BIND,member.member_info.vehicle_control_bind==1)
                    Hawk.put(AppConstants.IS_VEHICLE_PIN,member.member_info.vehicle_control_pin==1)

                    // loadCarInfo and fetchVehicleStatus are independent requests.
                    // updateVehicleView(true) runs between them on the main thread, so the owner
                    // layout and its listeners exist before either response is handled.
                    if (isVehicle){
                        loadCarInfo()
                        updateVehicleView(true)
                        fetchVehicleStatus()
                        ImageLoader.load(requireActivity(), "${member.avatar}", requireView().findViewById<ImageView>(R.id.ivAvatar))
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
                        val name: String? = member.name
                        val nickName: String? = member.uname
                        // The real name wins when it is non-empty; otherwise the user name is
                        // used. Whichever is shown is also stored as the nickname.
                        if (name != null && name.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_name).text = name
                            Hawk.put(AppConstants.USER_NICKNAME,name)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_name).text = nickName
                            Hawk.put(AppConstants.USER_NICKNAME,nickName)
                        }
                        requireView().findViewById<TextView>(R.id.tvIntegralNumber).text = ScreenUtils2.formatNumber(",###,###", BigDecimal(member.integral.toDouble()))
                        // 按会员等级选择勋章图标
                        val resId =   when (member.member_info.medal ){
                            1 -> 2131624343
                            2 -> 2131624345
                            3 -> 2131624347
                            4 -> 2131624349
                            else -> 0
                        }
                        // Medal levels 1 to 4 each map to an icon. Any other level maps to 0 and
                        // hides the badge.
                        if (resId != 0){
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(resId)
                            requireView().findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
                                showLevelBubble(requireActivity(),requireView().findViewById<ImageView>(R.id.iv_medal),member.member_info.medal)
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                        }

                        // The second badge maps levels 1 to 3 the same way.
                        val footMedalResId = when(member.member_info.golden_foot_medal){
                            1 -> 2131231028
                            2 -> 2131231030
                            3 -> 2131231029
                            else -> 0
                        }
                        if (footMedalResId != 0){
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(footMedalResId)
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener {
                                context?.let { context -> showStatusBubble(context,requireView().findViewById<ImageView>(R.id.endurance_rank_iv),member.member_info.golden_foot_medal) }
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
                        }

                        // Runs after the medal block, so a salesperson's medal is hidden even when
                        // a level was set above.
                        if (member.member_info.is_sales == 1){
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                            requireView().findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.salesman).setOnClickListener {
                                showBubbleTip(requireActivity(),requireView().findViewById<ImageView>(R.id.salesman))
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.salesman).visibility = View.GONE
                        }
                    }else{
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
                        LogoutHelper().handleLogout(requireActivity(),3,null)
                        updateVehicleView(false)
                    }
                }
                else{
                    LogoutHelper().handleLogout(requireActivity(),2,null)
                }
            }, { e -> })
    }

    /**
     * Loads nearby shops for the stored model, latitude and plate. The loading dialog is closed in
     * every outcome. A success also replaces the list and, when isShowToast is set, confirms with
     * a toast.
     */
    private fun loadNearbyShops(isShowToast: Boolean) {
        apiService.getNearbyShops(carModel!!,latitude!!,carNumber!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: LoveCarNearbyShopBean = Gson().fromJson(responseString, LoveCarNearbyShopBean::class.java)
                if (bean.result) {
                    loadingDialog!!.dismissDialog()
                    adapter.shops = bean.data.toMutableList()
                    adapter.notifyDataSetChanged()
                    if (isShowToast){
                        Toast.makeText(context, "特约店更新完成!", Toast.LENGTH_SHORT).show()
                    }
                }
                loadingDialog!!.dismiss()

            },{e ->
                loadingDialog!!.dismiss()
            })

    }

    /**
     * Loads the configuration list and binds the first entry to the labels and the carousel.
     * isRefreshCar is true when the picker was tapped before any list existed; the picker then
     * opens once the list is in.
     */
    @SuppressLint("SetTextI18n")
    private fun loadLoveCars(isRefreshCar: Boolean) {
        val loveCarService = RetrofitClient.getInstance(requireActivity(),ApiService.getBaseUrl()).create(ApiService::class.java)!!
        loveCarService.getLoveCars()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: LoveCarBean = Gson().fromJson(responseString, LoveCarBean::class.java)
                val loveCarBean = bean
                // The list is replaced in place, so the dialog's indices stay aligned with the
                // newest response.
                loveCarList.clear()
                loveCarList.addAll(loveCarBean.data)
                // An empty data list stops here, after loveCarList has already been cleared and
                // refilled, so both labels
                // keep their previous text.
                if (loveCarList.isEmpty()) return@subscribe
                requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text = "${loveCarBean.data[0].version} | "
                requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text = loveCarBean.data[0].conf
                bindCarData(loveCarList[0])

                if (isRefreshCar) {
                    showCarTypeDialog()
                }
            },{e ->
                context?.let { ctx -> Toast.makeText(ctx, "服务器异常!", Toast.LENGTH_SHORT).show() }
            })

    }

    private var requestType: Int = 0

    private var controlStatus: Int = 0

    private var voltage: Float = 0f

    private var typeList: ArrayList<Int> = ArrayList()

    private var nameList: ArrayList<String> = ArrayList()

    private val iconList: ArrayList<Int> = arrayListOf(2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405)

    private val animList: ArrayList<Int> = arrayListOf(2131624382, 2131624374, 2131624381, 2131624380,
        2131624379, 2131624375, 2131624376, 2131624378, 2131624377)


    private var controlResult: String? = null


    /**
     * Loads colour, car image, state of charge, range and charging state. Code "200" fills them,
     * and any other code shows loading placeholders. A network error only prints the stack trace
     * and leaves the old values on screen.
     */
    @SuppressLint("CheckResult", "NewApi")
    private fun loadCarInfo() {
        val token = Hawk.get(ConstantsK.tokenKey, "")

        apiService.fetchCarColor(token!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {

                val s = it.string()
                val obj = JSON.parseObject(s)
                val code= obj.getString("code")
                //先判断网络正常，且请求成功
                if (code == "200") {
                    val datas = obj.getJSONObject("datas")
                    val carColor = datas.getString("fcarColor")
                    if (carColor != null) {
                        requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tvCarDes).setText(carColor)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvCarDes).setVisibility(View.GONE)
                    }

                    val carColorURL = datas.getString("fcarColorURL")
                    if (carColorURL != null) {
                        ImageLoader.load(requireActivity(),  carColorURL, requireView().findViewById<ImageView>(R.id.iv_car_red))
                    }

                    // A null rspBody leaves battery and range views untouched, while colour and
                    // image are still updated.
                    val rspBody = datas.getJSONObject("rspBody")
                    if (rspBody != null) {
                        val soc = rspBody.getIntValue("SOC")
                        val rangMileage = rspBody.getString("rang_mileage")
                        val chargingStatus = rspBody.getString("charging_status")

                        // Example: SOC 80 shows "80" at 30sp with the unit label visible. 0xFF
                        // (255) shows the loading text at 18sp with the unit label hidden.
                        if (soc == 0xFF) {
                            //未知值
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中..."
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "$soc"
                            requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                        }

                        requireView().findViewById<TextView>(R.id.tv_mileage).text = rangMileage
                        requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

                        // Charging states "1" and "2" show the static battery icon. Anything else
                        // shows the drawn gauge, filled by calculatePercent(soc, 100.0).
                        if (chargingStatus == "1" || chargingStatus == "2") {
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.VISIBLE)
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.GONE)
                            requireView().findViewById<ImageView>(R.id.iv_battery).setImageResource(R.mipmap.icon_battery)
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_battery).setVisibility(View.GONE)
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setVisibility(View.VISIBLE)
                            val power = BatteryUtils.calculatePercent(soc,100.0)//计算电量
                            //设置电量
                            requireView().findViewById<CustomElectricityView>(R.id.custom_electricity).setProportion1(power.toFloat())
                        }

                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).text = "获取中"
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    requireView().findViewById<TextView>(R.id.tv_electric_quantity2).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_mileage).text = "获取中"
                    requireView().findViewById<TextView>(R.id.tv_mileage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    requireView().findViewById<TextView>(R.id.tv_mileage2).visibility = View.GONE
                }

            }, Consumer<Throwable> { it.printStackTrace() })

    }

    /**
     * 跳转商城下订页面
     */
    private fun openMallOrder() {
        // Uses its own client on the default base URL. This endpoint's success code is "0", unlike
        // the "200" checked elsewhere, and a null redirect opens nothing.
        val apiService = ServiceFactory
            .build(requireActivity(), ApiService.defaultBaseUrl())
            .create(ApiService::class.java)!!

        apiService.fetchMallRedirect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {

                val string = it.string()
                Logger.d(string)
                val resultObject = JSON.parseObject(string)
                //先判断网络正常，且查询成功
                if (resultObject.getString("code") == "0") {
                    resultObject.getString("redirect")?.let { it1 -> startWebControl(requireActivity(),it1,true,true,"商城下订") }
                } else {
                    Toast.makeText(requireActivity(), resultObject.getString("message"), Toast.LENGTH_SHORT).show()
                }

            }, Consumer<Throwable> { it.printStackTrace() })
    }

    //获取车辆状态
    private fun fetchVehicleStatus() {
        // Status queries are skipped while connectState is 1, and also while status polling is
        // disabled in Hawk.
        if (connectState == 1) {
            return
        }

        if (!Hawk.get(ConstantsK.vehicleStatusEnabledKey, false)) {
            return
        }

        val logKey = Hawk.get(ConstantsK.logKey, "")
        LogUtils.e(logKey)
        // VIN and mobile are read from Hawk on every call, so a change in them takes effect on the
        // next poll.
        apiService.queryVehicleStatus(Hawk.get(ConstantsK.FVIN_STR, ""), Hawk.get(ConstantsK.MOBILE_STR, ""))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {

                val string = it.string()
                LogUtils.e("getVehicleStatus" + string)

                // The parsed bean is stored before rendering, so later callers of
                // updateVehicleStatus see the same data.
                val vehicleStatusBean = Gson().fromJson(string, VehicleStatusBean::class.java)
                vehicleStatus = vehicleStatusBean

                updateVehicleStatus()

            }, Consumer<Throwable> {
                // An error shows the data-unavailable overlay unless isRequesting is set.
                if (!isRequesting) {
                    showDataUnavailable()
                }
                Logger.e(it.message ?: it.toString())
            })
    }

    /**
     * 跳转到车辆配置页面
     */
    private fun openVehicleConfigPage() {
        // Opens the configuration web page for the matched configuration; for example, index 3
        // gives webBaseUrl() + "3". With no match the index is -1. The activity starts it with
        // request code 200, so the result goes to the activity's onActivityResult, not this
        // fragment's.
        val url:String? = ApiService.webBaseUrl() + selectedCarIndex
        EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "车辆配置详情")
        val json = JSONObject()
        json["url"] = url
        json["style"] = "style02"
        val activity: Activity = requireActivity()
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("data", json.toString())
        activity.startActivityForResult(intent, 200)
        if ("NO" == "YES") {
            activity.overridePendingTransition(2130771980, 2130771987)
        } else {
            activity.overridePendingTransition(2130771982, 2130771985)
        }

    }

    // 初始化刷新上拉下拉控件
    private fun initRefreshLayouts() {
        // 主界面的上拉下拉控件
        requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).run {
            // Both layouts allow pull-down refresh only; load-more is off.
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).getLayout().postDelayed({
                        // The owner refresh waits 1200 ms, clears active, reloads car data and
                        // reruns initData before closing the header. Event-driven updates stay off
                        // until a runnable or onRefreshLoveCarEvent sets active again.
                        active = false
                        loadCarInfo()
                        initData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.love_refreshLayout).finishRefresh()
                    }, 1200)
                }
            })
        }

        // “没有车辆”主界面的上拉下拉控件
        requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).run {

            setEnableRefresh(true)
            setEnableLoadMore(false)

            setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {

                    // The no-vehicle refresh only reruns initData, after the same 1200 ms delay.
                    requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).getLayout().postDelayed({
                        initData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout).finishRefresh()
                    }, 1200)
                }
            })
        }
    }

    // 电量过低
    private fun showLowBatteryWarning(power : Float) {
        // The threshold is strictly below 10; for example, 9.5 shows the warning and 12.0 shows
        // nothing. The warning replaces any pending result: callbacks are cleared first, then the
        // 3 s hide is posted, and resetControlViews leaves every control disabled.
        if (power < 10) {
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).setVisibility(View.VISIBLE)
            requireView().findViewById<ProgressBar>(R.id.circle_loading).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.iv_request).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(R.mipmap.control_low)
            requireView().findViewById<TextView>(R.id.tv_send_control).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tv_send_control).setText("蓄电瓶电压过低")
            requireView().findViewById<TextView>(R.id.tv_request_title).setText("当前车辆蓄电瓶电压过低，无法执行控车功能。请在车辆上操作或至特约店检查。")

            cancelAllCallbacks()
            mainHandler.postDelayed(hideRunnable, 3000)

            resetControlViews()
        }
    }

    //有车主显示控车，无车主隐藏控车
    private fun updateVehicleViews(){
        // Shows the find-car, lock and AC controls when Is_Vehicle_Car is set and hides them
        // otherwise. Nothing happens while ll_search_car is not in the view.
        val isVehicleCar: Boolean = Hawk.get(ConstantsK.Is_Vehicle_Car, false)
        if (isVehicleCar) {
            view?.findViewById<LinearLayout>(R.id.ll_search_car)?.apply {
                // 找车
                setVisibility(View.VISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.rl_lock).setVisibility(View.VISIBLE)// 中控锁
                requireView().findViewById<ImageView>(R.id.iv_air_open).setVisibility(View.VISIBLE)//空调
                requireView().findViewById<LinearLayout>(R.id.ll_lock).setEnabled(true)
                requireView().findViewById<LinearLayout>(R.id.ll_air_con).setEnabled(true)
                requireView().findViewById<ImageView>(R.id.iv_air_go).setVisibility(View.VISIBLE)
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_search_car)?.apply {
                // 找车
                setVisibility(View.GONE)
                requireView().findViewById<ProgressBar>(R.id.loading_search_car).setVisibility(View.GONE)
                requireView().findViewById<RelativeLayout>(R.id.rl_lock).setVisibility(View.GONE)// 中控锁
                requireView().findViewById<ImageView>(R.id.iv_air_open).setVisibility(View.GONE)//空调
                requireView().findViewById<ProgressBar>(R.id.loading_air).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_lock).setEnabled(true)
                requireView().findViewById<LinearLayout>(R.id.ll_air_con).setEnabled(false)
                requireView().findViewById<ImageView>(R.id.iv_air_go).setVisibility(View.GONE)
            }

        }
    }

    private var needReload = false

    private var visibleToUser = false

    private var requesting = false

    private var downX = 0f

    private var currentPosition = 0

    private var downY = 0f

    private var located = false

    private var pageIndex = 0

    private var cityName = ""

    private var lastPosition = -1

    private var firstLoad = true

    private val carImages = arrayListOf(2131624400, 2131624401, 2131624402, 2131624403,
        2131624397, 2131624398, 2131624399)


    private var colorIndex = 0

    private var projectName: String? = null


    /**
     * Starts three independent requests for the no-vehicle page: discounts with the first-item
     * comparison, nearby shops without a toast, and configurations without opening the picker.
     */
    private fun resetToggles() {
        applyRunningState(false)
        loadNearbyShops(false)
        loadLoveCars(false)
    }

    /**
     * Binds every control of the no-vehicle layout. Both adapters must already exist, which
     * initAdaptersAndViews and setupNoVehicleView ensure.
     */
    private fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.ll_car_calculate_name).setOnClickListener {
            // Tapping the name toggles the list. Opening it refetches discounts with true, so the
            // current comparison pick is kept.
            if (isLoaded) {
                isLoaded = false
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
            } else {
                isLoaded = true
                applyRunningState(true)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_look_car).setOnClickListener {
            openVehicleConfigPage()
        }
        requireView().findViewById<TextView>(R.id.tv_ssxd).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "商城下订")
            // A 3000 ms gap is required against the shared lastClickTime, which this tap then
            // resets.
            if(System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis()
                openMallOrder()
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
            // If no configurations are loaded yet, the list is fetched and the picker opens from
            // that request's callback.
            if(loveCarList.size == 0) {
                loadLoveCars(true)
            } else {
                showCarTypeDialog()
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
            if(System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis()
                // vin is unwrapped here, so the fragment needs its param1 argument.
                UnionLoginHelper.login(requireActivity(), Hawk.get("unionid", ""), vin!!,"2", "爱车_马上认证", "", "")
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
            override fun onPhoneCall(number: String) {
               showNumberDialog(number)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_address).setOnClickListener {
            // Without GPS, the helper shows its own dialog instead of locating.
            if (LocationHelper.getInstance().isGpsEnabled()) {
                loadLocationAndCar()
            } else {
                LocationHelper.getInstance().showGpsDialog()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_go_calculator).setOnClickListener {
            // 记录"去计算器"行为
            EventTracker.trackButtonClick(requireActivity(), "推荐", "非车主", "用车优惠计算器")
            
            // The calculator page uses the same JSON extra and request code 200 as the
            // configuration page, and is also started from the hosting activity.
            val data = JSONObject()
            data["url"] = ApiService.getCalculatorUrl()
            val activity = context as Activity
            val requestCode = 200
            val intent = Intent(activity, WebViewActivity::class.java)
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
            // The arrows step the carousel position by one. Example: from 1073741826, the left
            // arrow moves to 1073741825, and scrollToCar shows name index 1073741825 % 7 = 2 in a
            // seven-entry set.
            if (!::linearLayoutManager.isInitialized) return@setOnClickListener
            requestCode = requestCode - 1
            linearLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_carImg), RecyclerView.State(), requestCode)

            scrollToCar(requestCode)
        }

        // 设置右箭头点击监听器
        requireView().findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            if (!::linearLayoutManager.isInitialized) return@setOnClickListener
            requestCode = requestCode + 1
            linearLayoutManager.smoothScrollToPosition(requireView().findViewById(R.id.recycler_carImg), RecyclerView.State(), requestCode)

            scrollToCar(requestCode)
        }
        // Picking a discount stores its project name, collapses the list, and shows its figures as
        // the comparison.
        carDiscountsAdapter.setListener(object : DiscountAdapter.DiscountSelectListener{
            override fun onItemSelected(bean: LoveCarDiscountsData) {
                projectName = bean.project_name
                isLoaded = false
                requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.car_calculate_name).text = bean.project_name
                requireView().findViewById<TextView>(R.id.other_kilometre).text = bean.v_kilometre
                requireView().findViewById<TextView>(R.id.other_maintain).text = bean.v_maintain
            }
        })
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll0).setOnClickListener {
            // The three fixed comparison options set status to 0, 1 or 2 and show preset figures
            // instead of server data, then collapse the options list.
            status = 0
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "同量级SUV燃油车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "33.04"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "340"
            isLoaded = false
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll1).setOnClickListener {
            status = 1
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "混动节能车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.46"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "1209"
            isLoaded = false
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.car_calculate_ll2).setOnClickListener {
            status = 2
            requireView().findViewById<TextView>(R.id.car_calculate_name).text = "新势力电动车"
            requireView().findViewById<TextView>(R.id.other_kilometre).text = "8.98"
            requireView().findViewById<TextView>(R.id.other_maintain).text = "355"
            isLoaded = false
            requireView().findViewById<LinearLayout>(R.id.car_calculate_ll).visibility = View.GONE
        }
    }

    private var descIndex = 0

    /**
     * Binds the owner-layout listeners. Each handler wraps the click-tracking probe in try/catch,
     * so a tracking exception does not escape the click.
     */
    private fun bindVehicleClickListeners() {

        requireView().findViewById<LinearLayout>(R.id.auth_yun_show).setOnClickListener { view2 ->
            //埋点 推荐 云展厅
            EventTracker.instance.trackButtonClick(requireActivity(),"推荐","车主","云展厅")
            startWebControl(requireActivity(),ApiService.yunZhanUrl(),false,false,"")
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到我的信息页面
        requireView().findViewById<RelativeLayout>(R.id.rl_avatar).setOnClickListener { view2 ->
            MeInfoActivity.start(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到积分页面
        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener { view2 ->
          startWebControl(requireActivity(), ApiService.integralUrl(),true)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 跳转到实时导航
        requireView().findViewById<LinearLayout>(R.id.ll_ssdh).setOnClickListener { view2 ->

            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","实时导航")
            // Navigation needs the raw isLogin flag. Without it, the login screen opens instead.
            val isLogin = Hawk.get<Boolean>("isLogin", false)
            if (isLogin) {
                //檢查 GPS 是否已開啟（透過封裝類別）
                val gpsEnable = LocationHelper.getInstance().isGpsEnabled()
                if (gpsEnable){
                    //GPS 已開啟，跳轉
                    NavigationActivity().startActivity(requireActivity())
                }else {
                    //GPS 未開啟，彈窗
                    LocationHelper.getInstance().showGpsDialog()
                }

            } else {
               startActivity(Intent(requireActivity(),LoginActivity::class.java))
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 爱车配件
        requireView().findViewById<LinearLayout>(R.id.ll_acpj).setOnClickListener { view2 ->
            //埋点 爱车 车主 爱车配件
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","爱车配件")
            startWebControl(requireActivity(), ApiService.acPjUrl(),true)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 车辆违章
        requireView().findViewById<LinearLayout>(R.id.ll_wzcx).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","违章查询")
            // isVehicle is set only by loadMemberInfo's response. Until that response arrives, the
            // not-an-owner dialog is shown.
            if (isVehicle){
                startWebControl(requireActivity(), ApiService.violationUrl(),true)
            }else{
                ReceiveDialogHelper(requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！","爱车_违章查询","","","爱车",
                    EmptyReceiveClickListener())
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 预约保养
        requireView().findViewById<LinearLayout>(R.id.ll_yyby).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","预约保养")
            if (isVehicle){
                openMaintenanceBooking()
            }else{
                ReceiveDialogHelper(requireActivity(),"认证车主才可以使用此功能哦，先去认证成为车主吧！","爱车_预约保养","","","爱车",
                    EmptyReceiveClickListener())
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 积分规则
        requireView().findViewById<TextView>(R.id.tvIntegralRules).setOnClickListener { view2 ->
            EventTracker.instance.trackButtonClick(requireActivity(),"爱车","非车主","积分规则")
            startWebControl(requireActivity(),ApiService.integralRulesUrl(),false)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }


        // 开锁 落锁
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setCurrentFrgment(this)
        // Sliding the switch calls change while dragging and success once the slide completes. The
        // command is sent only from success.
        requireView().findViewById<SwitchButton>(R.id.switch_btn).setOnSelectChangeListener(object : SwitchButton.OnSelectChangeListener {
            // 滑动过程中的回调
            override fun change(isSelected: Boolean) {

                // authCallback has no branch for mode 2, so the lock switch is not routed through
                // biometrics.
                selectedIndex = 2
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = (View.INVISIBLE)
                requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = (View.INVISIBLE)
                showSending()

                requireView().findViewById<SwitchButton>(R.id.switch_btn).setText("等待")
                requireView().findViewById<SwitchButton>(R.id.switch_btn).isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"

                // The weak-network notice repeats while NOSUCCESS is set.
                val lockQuitIs = Hawk.get(ConstantsK.NOSUCCESS, false)
                if (lockQuitIs){
                    showContentTitle()
                }else{
                    hideContentTitle()
                }

                if (isSelected){
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = (View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
                }else{
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = (View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
                }
            }

            // 滑动成功后的回调
            override fun success(isSelected: Boolean) {

                // Unlock stores type 4 and sends (2, 2). Lock stores type 5 and sends (2, 1).
                // Types 4 and 5 are the status values that updateControlState labels as unlocking
                // and locking.
                Hawk.put(ConstantsK.LOCKCONTROLSTATUS, 1)
                if (isSelected){
                    Hawk.put(ConstantsK.LOCKCONTROLTYPE, 4)
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading_right).visibility = (View.VISIBLE)
                    forwardPair(2,2)
                    //埋点 爱车 车主 开锁
                    EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","开锁")

                }else{
                    Hawk.put(ConstantsK.LOCKCONTROLTYPE, 5)
                    requireView().findViewById<RelativeLayout>(R.id.rl_loading_left).visibility = (View.VISIBLE)
                    forwardPair(2,1)
                    //埋点 爱车 车主 落锁
                    EventTracker.instance.trackButtonClick(requireActivity(),"爱车","车主","落锁")

                }
            }
        })


        // 跳转到车门落锁界面
        requireView().findViewById<LinearLayout>(R.id.ll_lock).setOnClickListener { view2 ->
            DoorLockActivity().startActivity(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }


        // 车辆搜索
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).setOnClickListener { view2 ->

            selectedIndex = 1

            // The find-car tap picks one of three paths. Without usable biometrics, it sends
            // through refreshLocationThrottled. With biometrics but the fingerprint option off, or
            // with three or more stored failures, it goes there too. With the option on, the
            // CARBIOMETRICSUNLOCK flag jumps straight to startSearch; otherwise the prompt is
            // shown. Any other canAuthenticate result sends nothing.
            val biometricManager = BiometricManager.from(requireActivity())
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    refreshLocationThrottled()
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    refreshLocationThrottled()
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // 设备支持生物识别

                    // 1. 获取主线程执行器
                    executor = ContextCompat.getMainExecutor(context)
                    // 2. 转入回调
                    biometricPrompt = BiometricPrompt(this@CarControlFragment, executor, authCallback)
                    // 3. 启动验证
                    // 判断是否生物识别
                    val isBufferCancel = Hawk.get(ConstantsK.OPENFINGERPRINT, false)
                    if (isBufferCancel){
                        // 失败次数
                        var failureNumber = Hawk.get(ConstantsK.BIOMETRICSFAILNUMBER, 0)
                        if (failureNumber >= 3) {
                            refreshLocationThrottled()
                        }else{
                            val isLicApply = Hawk.get(ConstantsK.CARBIOMETRICSUNLOCK, false)
                            if (isLicApply){
                                startSearch()
                            }else{
                                // biometricPrompt was assigned just above, so this check passes.
                                // promptInfo comes from onStart.
                                if (::biometricPrompt.isInitialized) {
                                    biometricPrompt.authenticate(promptInfo)
                                }
                            }
                        }
                    }else{
                        refreshLocationThrottled()
                    }

                }
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 取消发送
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener { view2 ->
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = (View.GONE)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 打开空调
        requireView().findViewById<ImageView>(R.id.iv_air_open).setOnClickListener { view2 ->

            selectedIndex = 3

            // Same decision tree as the find-car tap, with mode 3, the AIRBIOMETRICSUNLOCK flag,
            // and requestLocationAndRefresh as the plain path.
            val biometricManager = BiometricManager.from(requireActivity())
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    requestLocationAndRefresh()
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    requestLocationAndRefresh()
                }

                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // 设备支持生物识别

                    // 1. 获取主线程执行器
                    executor = ContextCompat.getMainExecutor(context)
                    // 2. 转入回调
                    val callback = authCallback
                    biometricPrompt = BiometricPrompt(this@CarControlFragment, executor, callback)
                    // 3. 启动验证
                    // 判断是否生物识别
                    val isBufferCancel = Hawk.get(ConstantsK.OPENFINGERPRINT, false)
                    if (isBufferCancel){
                        // 失败次数
                        var failureNumber = Hawk.get(ConstantsK.BIOMETRICSFAILNUMBER, 0)
                        if (failureNumber >= 3) {
                            requestLocationAndRefresh()
                        }else{
                            val isSearchApply = Hawk.get(ConstantsK.AIRBIOMETRICSUNLOCK, false)
                            if (isSearchApply){
                                toggleAirControl()
                            }else{
                                if (::biometricPrompt.isInitialized) {
                                    biometricPrompt.authenticate(promptInfo)
                                }
                            }
                        }
                    }else{
                        requestLocationAndRefresh()
                    }
                }
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 开关空调
        requireView().findViewById<LinearLayout>(R.id.ll_air_con).setOnClickListener { view2 ->
            AirConditioningActivity().startActivity(requireActivity())
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }

        // 电池医生
        requireView().findViewById<LinearLayout>(R.id.ll_battery_doctor).setOnClickListener{ view2 ->
            startWebControl(requireActivity(),ApiService.batteryDoctorUrl(),false)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view2, false)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The order matters: resetControlState first, then the views and the shop adapter, then the
     * member request, whose response may build the no-vehicle page that uses that adapter.
     */
    private fun initData() {
        resetControlState()

        initAdaptersAndViews()
        loadMemberInfo()
    }

    /**
     * Records which fixed comparison option was picked (0, 1 or 2).
     */
    private var status = 0

    private var lastTime = 0L

    /**
     * Puts the overlay into its sending look, with the spinner in place of the result icon.
     */
    private fun showSending() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
    }

    // 移除所有待执行的回调
    private fun cancelAllCallbacks() {
        // Empties all four handlers. removeCallbacksAndMessages(null) drops every queued item on
        // each one, so any delayed runnable meant to survive must be posted after this call.
        mainHandler.removeCallbacks(hideRunnable)
        mainHandler.removeCallbacksAndMessages(null)

        handler2.removeCallbacks(initRunnable)
        handler2.removeCallbacksAndMessages(null)

        failHandler.removeCallbacksAndMessages(null)
        failHandler.removeCallbacks(failRunnable)

        retryHandler.removeCallbacks(timeoutRunnable)
        retryHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Turns a VehicleControlEvent into UI: cmd is the request status and status is the request
     * type. For cmd above 0, the type picks the in-progress label and the matching frozen-control
     * look: 6 find car, 5 lock, 4 unlock, 3 to 0 battery or AC settings; -1 triggers one refresh.
     * Then cmd 0 clears overlays and redraws status, 1 shows sent, 2 shows success, and 3 to 5
     * show a failure text chosen by type.
     */
    private fun updateControlState(cmd: Int, status: Int) {
        if (cmd > 0) {
            when (status) {
                6 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
                    if (cmd != 0) showSearchCarLoading()
                }
                5 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在落锁"
                    if (cmd != 0) showWaitingUi()
                }
                4 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开锁"
                    if (cmd != 0) showWaitingUi()
                }
                3 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在设置电池SOC"
                    if (cmd != 0) refreshControlState2()
                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在设置空调运行时长"
                    if (cmd != 0) refreshControlState2()
                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在关闭远程空调"
                    if (cmd != 0) refreshControlState2()
                }
                0 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在开启远程空调"
                    if (cmd != 0) refreshControlState2()
                }
                -1 -> {
                    // isLoaded acts as a latch: the refresh runs once, and runs again only after a
                    // cmd 0 event clears it.
                    if (!isLoaded) {
                        refreshIfNeeded()
                        isLoaded = true
                        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
                    }
                }
            }
        }
        when (cmd) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
                updateVehicleStatus()
                if (isAuthInProgress) isAuthInProgress = false
                isLoaded = false
            }
            // Request sent: the overlay stays in its sending look with the sent title, and the
            // command code is stored as 1.
            1 -> {
                awaitingResponse = false
                isAuthInProgress = true
                Hawk.put(ConstantsK.KEY_COMMAND_CODE, 1)
                showSending()
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                if (Hawk.get(ConstantsK.NOSUCCESS, false)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }


            }

            // Success: the result icon and title, a 500 ms vibration, the 3 s initRunnable, and a
            // fresh status fetch to show the new door or AC state.
            2 -> {
                hideContentTitle()
                Hawk.put(ConstantsK.KEY_COMMAND_CODE, 2)

                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
                requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_request).setImageResource((R.mipmap.ic_remote_success))
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行成功"
                requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))

                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE

                // cancelAllCallbacks also clears everything queued on handler2, so it has to run
                // before this postDelayed. Otherwise the 3 s initRunnable would be removed as soon
                // as it was posted.
                cancelAllCallbacks()
                handler2.postDelayed(initRunnable, 3000L)
                VibrateUtils.vibrate(500L)
                fetchVehicleStatus()
            }
            // Failure: the text depends on both cmd and type. Example: cmd 3 with type 0 shows the
            // AC failure text and the failure row. cmd 5 with any type from 0 to 6 shows the
            // send-failed text. cmd 4 with type 6 shows the shorter retry text, because 6 is not
            // among 1, 4 and 5. Types outside 0 to 6 leave the title unchanged.
            3,4,5 -> {
                hideContentTitle()

                Hawk.put(ConstantsK.KEY_COMMAND_CODE, cmd)

                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
                requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(2131624366)
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE

                when (status) {
                    0 -> {
                        when (cmd) {
                            3, 4 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "空调远程控制失败"
                                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.VISIBLE

                                cancelAllCallbacks()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                            5 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送失败，请稍后再试"

                                cancelAllCallbacks()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                        }
                    }
                    1,2,3,4,5,6 -> {
                        when (cmd) {
                            3, 4 -> {
                                if (status == 4 || status == 5 || status == 1) {
                                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行失败，请稍后重试。如有异常请联系特约店"
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行失败，请稍后再试"
                                }
                                cancelAllCallbacks()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                            5 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送失败，请稍后再试"

                                cancelAllCallbacks()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                        }
                    }
                }
                // The warning colour is applied on every failure path, even when no branch changed
                // the title.
                requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.warning))

                refreshIfNeeded()

            }
        }
    }

    /**
     * Sends one remote command. The pairs used here are (3, 5) find car, (1, 1) AC on, (1, 2) AC
     * off, (2, 2) unlock and (2, 1) lock. Code "200" marks the command sent and schedules a status
     * recheck 30 s later. "201" restores the controls and shows the server message in the overlay
     * for 3 s. Other codes and network errors restore the controls and show a toast.
     */
    private fun sendVehicleCmd(cmdType: Int, cmdValue: Int) {
        // Clearing active here stops onVehicleControlEvent from redrawing from this point on.
        active = false
        val vin: String = Hawk.get(ConstantsK.FVIN_STR, "")
        val type = cmdType.toString()
        val value = cmdValue.toString()
        val mobile: String = Hawk.get(ConstantsK.MOBILE_STR, "")
        apiService.sendVehicleCmd(vin, type, value, mobile)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> { responseBody ->
                val body = responseBody.string()
                LogUtils.e("sendVehicleCmd$body")
                val bean = Gson().fromJson(body, SendVehicleCmdBean::class.java)
                if (bean.code == "200") {
                    commandInFlight = true
                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                    requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
                    // 30 秒后检查指令结果
                    statusTimer.schedule(object : TimerTask() {
                        // java.util.Timer runs this on its own background thread. The fetch is
                        // therefore posted to the main-thread handler, and skipped if the view is
                        // gone by then.
                        override fun run() {
                            mainHandler.post { if (view != null) fetchVehicleStatus() }
                        }
                    }, 30000L)
                } else if (bean.code == "201") {
                    // refreshControlState runs before the overlay is redrawn, so the controls are
                    // usable again while the message shows.
                    refreshControlState()
                    mainHandler.postDelayed(hideRunnable, 3000L)
                    requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
                    requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(2131624366)
                    requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_request_title).text = bean.message
                    requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
                    // A 201 stores command code 0, ending the pending state.
                    Hawk.put(ConstantsK.KEY_COMMAND_CODE, 0)
                } else {
                    refreshControlState()
                    Toast.makeText(requireActivity(), bean.message, Toast.LENGTH_SHORT).show()
                }
            }, Consumer<Throwable> {
                refreshControlState()
                Toast.makeText(requireActivity(), "服务器异常!", Toast.LENGTH_SHORT).show()
            })
    }

    private var currentIndex = 0

    private var isLoading = false

    private var isGuideShowing = false

    private var isAuthenticated = false

    /**
     * resetControlState resets this to 0.
     */
    private var controlState = 0

    private var carColorList = arrayListOf<BannerCarColorBean>()

    private var ownerNo: String? = null


    /**
     * Refills the three parallel lists for a set from 0 to 3, then rebuilds the carousels. Sets 0
     * to 2 have seven entries and set 3 has nine. bindCarData passes only 1, 2 and 3.
     */
    private fun selectCarSet(id: Int) {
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
        // setupCarViews reads the refilled lists, so it has to run after them.
        setupCarViews()
    }

    /**
     * Moves the indicator strip to itemIndex and shows the name at itemIndex modulo the set size.
     * For example, position 10 in a seven-entry set shows name 3.
     */
    private fun scrollToCar(itemIndex: Int) {
        // Set before the smooth scroll. The strip's idle listener clears it.
        centerLayoutManager.setIsScroll(true)
        centerLayoutManager.smoothScrollToPosition(
            requireView().findViewById(R.id.recycler_car),
            RecyclerView.State(),
            itemIndex
        )
        requireView().findViewById<TextView>(R.id.tv_car_name).text =
            carNames[itemIndex % carIdList.size]
        carSelectAdapter.setSelectedIndex(itemIndex)
        carSelectAdapter.notifyDataSetChanged()
    }

    /**
     * Starts an AC command based on the current airConMode. "1" (running) sends (1, 2) and stores
     * AIR_CONTROL_STATE 1. "2" (off) sends (1, 1) and stores 0. Any other mode sends nothing.
     * Before either, the AC button is swapped for its spinner and the other controls are frozen.
     */
    private fun toggleAirControl() {
        authFailCount = 0
        requireView().findViewById<ImageView>(R.id.iv_air_open).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.loading_air).visibility =
            View.VISIBLE
        showSending()
        refreshControlState2()
        // REMOTE_CONTROL_TYPE 1 marks the pending command as an AC command.
        Hawk.put(ConstantsK.REMOTE_CONTROL_TYPE, 1)

        when (airConMode) {
            "1" -> {
                // 关闭远程空调
                if (Hawk.get(ConstantsK.NOSUCCESS, false)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }
                requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_send_control).text =
                    "正在关闭远程空调"
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                // sendVehicleCmd only subscribes here, so the state written just after it is
                // stored before any response arrives.
                sendVehicleCmd(1, 2)

                Hawk.put(ConstantsK.AIR_CONTROL_STATE, 1)
                EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "关闭空调")
            }

            "2" -> {
                // 开启远程空调
                if (Hawk.get(ConstantsK.NOSUCCESS, false)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }
                requireView().findViewById<TextView>(R.id.tv_send_control).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_send_control).text =
                    "正在开启远程空调"
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
                sendVehicleCmd(1, 1)
                Hawk.put(ConstantsK.AIR_CONTROL_STATE, 0)

                EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "开启空调")

            }
        }
    }

    /**
     * Stores the current failure count. At 3 or more, it cancels the prompt, clears the biometric
     * flag for the pending feature, and reruns the action through its non-biometric path. Example:
     * the third onAuthenticationFailed during a search makes authFailCount 3, cancels the prompt
     * and calls refreshLocationThrottled.
     */
    private fun checkAuthAttempts() {
        Hawk.put(ConstantsK.BIOMETRIC_FAIL_COUNT, authFailCount)
        if (authFailCount >= 3) {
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

    /**
     * Owner guide after a first registration. The scroll view is moved to y = 182 first, and the
     * highlight is measured 200 ms later, after that scroll has been applied, so
     * getLocationOnScreen returns the row's final position. The same rectangle carries two guides:
     * one above, which removes itself while connectState is 1, and one below, whose button
     * switches tabs.
     */
    private fun showNewUserGuide() {
        if (Hawk.get(ConstantsK.Frist_Register, false) && Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)){
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                .scrollTo(0, 182)
            Handler(Looper.myLooper()!!).postDelayed({
                val location1 = IntArray(2)
                requireView().findViewById<LinearLayout>(R.id.car_lock_air_ll)
                    .getLocationOnScreen(location1)
                val firstGuideController = HighlightOptions.Builder().isFetchLocationEveryTime(true)
                    .setRelativeGuide(object : RelativeGuide(2131493146, Gravity.TOP,
                        ScreenUtils2.dp2px(requireActivity(), 13.5f)) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            if (connectState == 1) {
                                controller.remove()
                            }
                        }
                    }).build()
                val secondGuideController = HighlightOptions.Builder().isFetchLocationEveryTime(false)
                    .setRelativeGuide(object : RelativeGuide(2131493147, Gravity.BOTTOM, 0) {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            EventTracker.trackPopUp(requireActivity(), "爱车", "引导弹窗", "新手引导", "", "", "")
                            view.findViewById<TextView>(R.id.tv_go_guide_to_remote_control)
                                .setOnClickListener {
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
                                    // Clearing carSelected lets the next updateVehicleStatus
                                    // schedule this guide again.
                                    carSelected = false
                                    requesting = true
                                    controller.remove()
                                    EventBus.getDefault().post(SwitchFragmentEvent(2131299134, 2))
                                }
                        }
                    }).build()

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
                builder.show()
            }, 200)
        }

    }

    /**
     * Returns the carousel and configuration state to its start: no configuration index, no
     * failures, and position 0x40000002 (1073741826).
     */
    private fun resetControlState() {
        controlState = 0
        selectedCarIndex = -1
        failCount = 0
        requestCode = 0x40000002
    }

    /**
     * Restarts location. It shows the dialog if the no-vehicle page created one and stops the
     * helper. Two seconds later, it reloads VIN, mobile and plate from Hawk and starts the helper
     * again. The 20-second runnable repeats this while an owner's page is resumed.
     */
    private fun loadLocationAndCar() {
        // The loading dialog exists only once the no-vehicle view has been set up.
        loadingDialog?.showDialog("加载中...", false)
        clearUserData()
        // This delayed lambda calls requireView, so it works on whatever view is attached 2 s
        // later.
        Handler(Looper.myLooper()!!).postDelayed({
            requireView().findViewById<TextView>(R.id.tv_address).text = "刷新定位"
            fvin = Hawk.get(ConstantsK.VIN, "")
            mobile = Hawk.get(ConstantsK.MOBILE, "")
            carNumber = Hawk.get(ConstantsK.CAR_NUMBER, "")
            LocationHelper.getInstance().start()
            located = true
            loadingDialog?.dismiss()
        }, 2000)
    }


    // ====== 更新车辆状态显示 ======
    private fun updateVehicleStatus() {
        // Has three outcomes. A non-200 code shows placeholders and the unavailable overlay unless
        // isCancelled is set. Code 200 with a non-empty extend_vehicles_status redraws everything.
        // Code 200 without that field shows the request-state failure. Every path ends with the
        // owner guide scheduled once through carSelected.
        val data = vehicleStatus!!.datas
        if (vehicleStatus!!.code != "200") {
            // API 返回非200：重置电量与里程显示
            if (!isCancelled) {
                // An empty SOH makes loadBatteryHealth depend only on the server value.
                loadBatteryHealth("")
                dataLoaded2 = false
                tv_electric_quantity2.setVisibility(View.GONE)
                tv_electric_quantity.setText("获取中...")
                tv_electric_quantity.textSize = 18f
                tv_mileage2.setVisibility(View.GONE)
                tv_mileage.setText("获取中...")
                tv_mileage.textSize = 18f
                showDataUnavailable()
            }
            // This path sets carSelected itself, so the check at the end of the method does not
            // schedule the guide a second time.
            if (!carSelected) {
                carSelected = true
                Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                    override fun run() {
                        showNewUserGuide()
                    }
                }, 500L.toLong())
            }
        } else if (data != null && data.extend_vehicles_status != null && !data.extend_vehicles_status.equals(
                ""
            )
        ) {

            val sendingTime = data.sendingTime  // 车辆数据上传时间

            // "0" hides the upload time. Any other value loses its last three characters before
            // formatting; for example, "123456" becomes "123".
            if (!TextUtils.isEmpty(sendingTime.toString())) {
                val s: String
                if (sendingTime.equals("0")) {
                    car_history_data.setVisibility(View.INVISIBLE)
                } else {
                    car_history_data.setVisibility(View.VISIBLE)
                    s = sendingTime.take(sendingTime.length - 3)
                    val format = DateUtils.formatDateTime(s.toLong())
                    car_history_data.setText("车辆数据上传于：$format")
                }
            } else {
                car_history_data.setVisibility(View.INVISIBLE)
            }

            loadBatteryHealth(data.SOH)
            // Marks status data as present; the non-200 path clears it again.
            dataLoaded2 = true

            acTimerOn = data.startTime > 0
            when (data.air_condition_fan) {
                "1", "2", "3", "4", "5", "6", "7" -> {//风速1-7,空调运行中
                    // Fan speeds 1 to 7 mean running ("1"), 0 and 8 mean off ("2"), and anything
                    // else means remote AC is unavailable ("3"). refreshControlState later draws
                    // the AC button from this mode.
                    airConMode = "1"
                    tv_air_con.setText("空调运行中")
                    tv_air_con.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_9cc77a
                        )
                    )
                }

                "0", "8" -> {//0:空调关闭
                    airConMode = "2"
                    tv_air_con.setText(if (acTimerOn) "空调定时启动中" else "空调已关闭")
                }

                else -> {
                    airConMode = "3"
                    tv_air_con.setText("远程空调不可设定...")
                }
            }


            Hawk.put(ConstantsK.carIndexKey, 0)

            // Example: every door and the trunk at "2" with the right-front lock at "1" gives
            // doorLocked false, so the switch offers locking. The left-front door at "1" with all
            // four locks at "1" makes doorLocked and doorsAjar both true, and refreshControlState
            // disables the switch.
            val doorsClosed =
                data.door_lb_status == "2" && data.door_lf_status == "2" && data.door_rb_status == "2" &&
                        data.door_rf_status == "2" && data.trunk_status == "2" && (data.doorlock_rf_status == "1" ||
                        data.doorlock_rb_status == "1" || data.doorlock_lf_status == "1" || data.doorlock_lb_status == "1")
            if (doorsClosed) {
                doorLocked = false
                doorsAjar = false
            } else {
                doorLocked = true
                val doorsOpen = data.door_lb_status == "1" || data.door_lf_status == "1" ||
                        data.door_rb_status == "1" || data.door_rf_status == "1" || data.trunk_status == "1"
                doorsAjar = doorsOpen && data.doorlock_rf_status == "1" && data.doorlock_rb_status == "1" &&
                        data.doorlock_lf_status == "1" && data.doorlock_lb_status == "1"
            }
            // Both door flags are stored after every complete status.
            Hawk.put(ConstantsK.doorLockedKey, doorLocked)
            Hawk.put(ConstantsK.doorsAjarKey, doorsAjar)

            // 车辆启动状态：1=已启动 / 2=熄火
            when (data.extend_vehicles_status) {
                "1" -> tv_search_car.setText("启动")
                "2" -> tv_search_car.setText("熄火")
                else -> tv_search_car.setText("获取中...")
            }

            // 所有控制项恢复可用状态（数据正常时）
            ll_lock.setVisibility(View.VISIBLE)
            // Hides the placeholders that showRequestState and showDataUnavailable put in place of
            // the control rows.
            tv_door_lock_strand.setVisibility(View.GONE)
            ll_lamp.setVisibility(View.VISIBLE)
            tv_lamp_strand.setVisibility(View.GONE)
            ll_air_con.setVisibility(View.VISIBLE)
            tv_air_con_strand.setVisibility(View.GONE)

            // 门状态显示
            if (data.door_lf_status == "1" || data.door_rb_status == "1" ||
                data.door_rf_status == "1" || data.door_lb_status == "1" || data.trunk_status == "1"
            ) {
                // Any open door or trunk turns this text red.
                tv_door.setText("门开 / ")
                tv_door.setTextColor(resources.getColor(R.color.colorRED))
            } else {
                tv_door.setText("门关 / ")
                tv_door.setTextColor(resources.getColor(R.color.color243B64))
            }

            // 车锁显示
            if (data.doorlock_rf_status == "1" || data.doorlock_rb_status == "1" ||
                data.doorlock_lf_status == "1" || data.doorlock_lb_status == "1"
            ) {
                tv_door_lock.setText("车锁开")
                tv_door_lock.setTextColor(resources.getColor(R.color.colorRED))
            } else {
                tv_door_lock.setText("车锁关")
                tv_door_lock.setTextColor(resources.getColor(R.color.color243B64))
            }

            // 警告灯显示
            if (data.warnning_light_status == "1") {
                tv_lamp_warning.setTextColor(resources.getColor(R.color.colorRED))
                tv_lamp_warning.setText("警告灯开 / ")
            } else {
                tv_lamp_warning.setTextColor(resources.getColor(R.color.color243B64))
                tv_lamp_warning.setText("警告灯关 / ")
            }

            // 位置灯显示
            if (data.position_light_status == "1") {
                tv_lamp_address.setTextColor(resources.getColor(R.color.colorRED))
                tv_lamp_address.setText("位置灯开")
            } else {
                tv_lamp_address.setTextColor(resources.getColor(R.color.color243B64))
                tv_lamp_address.setText("位置灯关")
            }

            // 任一车门/车锁状态为255时，重置控制视图
            if (data.door_lb_status == "255" || data.door_lf_status == "255" ||
                data.door_rb_status == "255" || data.door_rf_status == "255" ||
                data.trunk_status == "255" || data.doorlock_rf_status == "255" ||
                data.doorlock_rb_status == "255" || data.doorlock_lf_status == "255" ||
                data.doorlock_lb_status == "255"
            ) {
                // This runs after the door texts were set, so a 255 overrides them. For owners,
                // the controls it disables are enabled again by refreshControlState below.
                resetControlViews()
                tv_door.setText("获取中...")
                tv_door_lock.setText("")
            }
            if (Hawk.get<Boolean>(ConstantsK.Is_Vehicle_Car, false)) {
                refreshControlState()
            }
            // Called last, so a voltage below 10 disables the controls even after
            // refreshControlState has enabled them.
            showLowBatteryWarning(data.evcc_battery_voltage)
        } else {
            if (!isCancelled) {
                val string = getString(R.string.car_network_get_data_fail)
                showRequestState("车辆数据未获取", string)
                loadBatteryHealth("")
            }
        }
        if (!carSelected) {
            carSelected = true
            Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                override fun run() {
                    showNewUserGuide()
                }
            }, 500L.toLong())
        }
    }

    /**
     * Shows the price and matches the trimmed version and conf against five known pairs to set
     * selectedCarIndex; an unknown pair leaves the index as it was. The version then picks the
     * carousel set, and a version outside the three known ones leaves the carousel unchanged.
     */
    private fun bindCarData(data: LoveCarData) {
        tv_car_price.setText("￥" + data.price)
        val key = "${data.version.trim()} | ${data.conf?.trim()}"
        when (key) {
            "VE-1 | 出行版" -> selectedCarIndex = 0
            "VE-1 TA | 领锐版" -> selectedCarIndex = 3
            "VE-1 TA | 领锐豪华版" -> selectedCarIndex = 4
            "VE-1 S | 湃锐版" -> selectedCarIndex = 1
            "VE-1 S | 湃锐豪华版" -> selectedCarIndex = 2
        }
        when (data.version) {
            "VE-1" -> selectCarSet(1)
            "VE-1 S" -> selectCarSet(2)
            "VE-1 TA" -> selectCarSet(3)
        }
    }

    /**
     * One label per entry, version and conf joined by " | ", in list order.
     */
    private fun toVersionLabels(list: ArrayList<LoveCarData>): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in list) {
            result.add("${item.version} | ${item.conf}")
        }
        return result
    }

    /**
     * Compared with 2000 in the first-register scroll of initAdaptersAndViews. Other classes can
     * read it but not set it.
     */
    var progress = 0f
        private set

    var isSendingRequest = false
        private set

    var hasClickCarNum = false

    var canRefresh = true

    private lateinit var failRunnable2: Runnable

    /**
     * 展示loading请求界面
     * */
    fun showRequestState(titleTV: String, contentTv: String) {
        //展示数据
        resetControlViews()

        // Failure overlay with texts given by the caller. Controls are disabled, and the lock, AC
        // and lamp rows are replaced by placeholders. failRunnable hides only the overlay after 3
        // s; the rows come back when a later status update succeeds.
        rl_send_control.visibility = View.VISIBLE
        circle_loading.visibility = View.GONE
        iv_request.visibility = View.VISIBLE
        iv_request.setImageResource(2131624366)
        tv_send_control.visibility = View.VISIBLE
        tv_send_control.text = titleTV
        tv_request_title.text = contentTv
        tv_search_car.text = "获取中..."

        tv_door_lock_strand.visibility = View.VISIBLE
        ll_lock.visibility = View.GONE

        tv_air_con_strand.visibility = View.VISIBLE
        ll_air_con.visibility = View.GONE
        tv_lamp_strand.visibility = View.VISIBLE
        ll_lamp.visibility = View.GONE
        //取消即将执行的runnable
        cancelAllCallbacks()
        failHandler.postDelayed(failRunnable, 3000)

    }

    /**
     * 展示loading发送请求界面
     * */
    fun showDataUnavailable() {
        // Same as showRequestState but with fixed texts. The null check covers a call after the
        // view is gone, when the synthetic view properties return null.
        resetControlViews()
        //展示数据
        if (rl_send_control != null) {
            rl_send_control.visibility = View.VISIBLE
            circle_loading.visibility = View.GONE
            iv_request.visibility = View.VISIBLE
            iv_request.setImageResource(2131624366)
            tv_send_control.visibility = View.VISIBLE
            tv_send_control.text = "车辆数据未获取"
            tv_request_title.text = getString(2131821291)
            tv_search_car.text = "获取中..."

            tv_door_lock_strand.visibility = View.VISIBLE
            ll_lock.visibility = View.GONE

            tv_air_con_strand.visibility = View.VISIBLE
            ll_air_con.visibility = View.GONE

            tv_lamp_strand.visibility = View.VISIBLE
            ll_lamp.visibility = View.GONE
        }

        //取消即将执行的runnable
        cancelAllCallbacks()
        failHandler.postDelayed(failRunnable, 3000)


    }

    /**
     * 寻车请求中，禁用控制按钮并显示loading
     * */
    fun showSearchCarLoading() {
        // Freezes all three controls while a search is pending and swaps the search button for its
        // spinner. The switch keeps the direction given by doorLocked.
        ll_search_car.isEnabled = false
        iv_air_open.isEnabled = false
        switch_btn.isEnabled = false
        ll_search_car.visibility = View.GONE
        loading_search_car.visibility = View.VISIBLE
        ll_search_car.setBackgroundResource(2131230911)
        if (doorLocked) {
            switch_btn.setOnOrOff(false)
            switch_btn.setText("开锁")
        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
        }
        switch_btn.setBackColor(
            resources.getColor(2131099848),
            resources.getColor(2131099848)
        )
        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE
        iv_air_open.visibility = View.VISIBLE
        iv_air_open.setBackgroundResource(2131230966)
        loading_air.visibility = View.INVISIBLE
    }

    //刷新车辆数据
    fun refreshIfNeeded() {
        // Same gate as fetchVehicleStatus, read through the AppKeys accessor. fetchVehicleStatus
        // checks its own conditions again.
        if (connectState != 1) {
            if (Hawk.get(AppConstants.AppKeys.vehicleStatusEnabledKey(), false)) {
                //获取车辆状态
                fetchVehicleStatus()
            }
        }
    }

    /**
     * Only defers to BaseFragment2.
     */
    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
    }

    /**
     * 改变主界面车辆控制状态
     * */
    fun refreshControlState() {
        //设置状态改变
        ll_search_car.isEnabled = true
        // The inverse of the freeze methods. It enables the controls, sets the switch from
        // doorLocked and doorsAjar, and sets the AC button from airConMode. Example: doorLocked
        // and doorsAjar both true show the unlock text but keep the switch disabled, and
        // airConMode "3" disables the AC button. Every branch ends by cancelling timeoutRunnable.
        switch_btn.isEnabled = true
        iv_air_open.isEnabled = true
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(2131230911)
        if (doorLocked) {
            switch_btn.setText("开锁")
            switch_btn.setOnOrOff(false)
            if (doorsAjar) {
                switch_btn.isEnabled = false
                switch_btn.setBackColor(
                    resources.getColor(2131099848),
                    resources.getColor(2131099848)
                )
            } else {
                switch_btn.setBackColor(
                    resources.getColor(2131099801),
                    resources.getColor(2131099801)
                )
            }
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        } else {
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(
                resources.getColor(2131099842),
                resources.getColor(2131099842)
            )
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        }

        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        when (airConMode) {
            "1" -> {
                tv_air_con.text = "空调运行中"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(2131099811))
                iv_air_open.setBackgroundResource(2131230967)
                cancelCallbacks()
            }
            "2" -> {
                tv_air_con.text = if (acTimerOn) "空调定时启动中" else "空调已关闭"
                iv_air_open.isEnabled = true
                tv_air_con.setTextColor(resources.getColor(2131099826))
                iv_air_open.setBackgroundResource(2131230964)
                cancelCallbacks()
            }
            else -> {
                tv_air_con.text = "获取中..."
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(2131099826))
                iv_air_open.setBackgroundResource(2131230966)
                cancelCallbacks()
            }
        }
    }

    /**
     *
     * 重置车辆状态控制界面
     * */
    fun resetControlViews() {
        // Disables every control. Each view is null-checked because this runs from
        // onActivityCreated and from failure paths that may come after the view is gone.
        if (ll_search_car != null) {
            ll_search_car.isEnabled = false
            ll_search_car.visibility = View.VISIBLE
            ll_search_car.setBackgroundResource(2131230923)
        }
        if (iv_air_open != null) {
            iv_air_open.isEnabled = false
            iv_air_open.visibility = View.VISIBLE
            iv_air_open.setBackgroundResource(2131230966)
        }
        if (switch_btn != null) {
            switch_btn.isEnabled = false
            rl_lock.visibility = View.VISIBLE
            if (doorLocked) {
                switch_btn.setOnOrOff(true)
                switch_btn.setText("落锁")
            } else {
                switch_btn.setText("开锁")
                switch_btn.setOnOrOff(false)
            }
            switch_btn.setBackColor(
                resources.getColor(2131099848),
                resources.getColor(2131099848)
            )
        }
        if (loading_search_car != null) {
            loading_search_car.visibility = View.GONE
        }
        if (rl_loading_left != null) {
            rl_loading_left.visibility = View.INVISIBLE
        }
        if (rl_loading_right != null) {
            rl_loading_right.visibility = View.INVISIBLE
        }
        if (loading_air != null) {
            loading_air.visibility = View.INVISIBLE
        }
        cancelCallbacks()
    }

    var isLocking = false

    var refreshed = false

    /**
     * Reads vin, registers with EventBus (unregistered again in onDestroy) and builds apiService.
     * All of this happens before onViewCreated starts any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vin = it.getString("param1")
        }
        EventBus.getDefault().register(this)

        apiService =
            ServiceFactory.builder.create(requireActivity(), ApiService.baseUrl).create(
                ApiService::class.java
            )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_car_control, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        awaitingResponse = false
        val carSnapHelper = CenterSnapHelper()
        carSnapHelper.attachToRecyclerView(recycler_car)
        PagerSnapHelper().attachToRecyclerView(recycler_car)
        PagerSnapHelper().attachToRecyclerView(recycler_carImg)
        initRefreshLayouts()
        // initData starts the member request that decides which layout is filled.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is hidden, the pending overlay hide is removed, because it would call
        // requireView.
        if (hidden) {
            mainHandler.removeCallbacks(hideRunnable)
            mainHandler.removeCallbacksAndMessages(hideRunnable)
        }
    }

    override fun onStart() {
        // The prompt info is rebuilt on every start. A negative button text is required when only
        // strong biometrics are allowed.
        super.onStart()
        // 设置指纹信息
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("生物凭证").setSubtitle("请使用生物凭证认证")
            .setNegativeButtonText("取消")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Clearing isAirActive lets locationRunnable run again. For owners, the 20-second location
        // loop starts.
        isAirActive = false
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            handler.post(runnable)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the location loop. Setting isAirActive also ends locationRunnable's chain.
        isAirActive = true
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            handler.removeCallbacks(runnable)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Controls start disabled until status data redraws them.
        resetControlViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the vehicle-control request code restarts location.
        if (requestCode == AppConstants.AppKeys.vehicleControlRequest()) {
            loadLocationAndCar()
        }
    }

    override fun onDestroy() {
        // Unregisters from EventBus, clears all handlers and cancels the Timer, so no recheck
        // fires after the fragment is destroyed. A cancelled Timer cannot schedule again, which
        // does not matter because this instance ends here.
        EventBus.getDefault().unregister(this)
        cancelAllCallbacks()
        statusTimer.cancel()
        super.onDestroy()
    }

    /**
     * 车辆连接状态改变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleControlEvent(event: VehicleControlEvent) {
        // connectState is stored even while active is false, so the status gates always see the
        // latest value.
        connectState = event.requestStatus
        if (active) {
            // requestStatus becomes cmd and requestType becomes status in updateControlState.
            updateControlState(event.requestStatus, event.requestType)
        }
    }

    /**
     * 登录注册通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        // Reloads the profile, which redraws the whole page for the new member.
        loadMemberInfo()
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoveCarEvent(event: RefreshLoveCarEvent) {
        // Runs on the main thread, since initData updates views. carVin and awaitingResponse are
        // cleared before initData so the reload starts with no pending command.
        carVin = ""
        awaitingResponse = false
        initData()
        // For owners: when the stored status is not 1 (no pending command), status is fetched
        // afresh. When a command is pending, the stored door flags are restored and
        // updateControlState redraws the in-progress look.
        if (Hawk.get<Boolean>(AppConstants.AppKeys.isVehicle())) {
            active = true
            loadCarInfo()

            val state = Hawk.get(AppConstants.AppKeys.requestStatus(), 0)
            val type = Hawk.get(AppConstants.AppKeys.requestType(), 0)
            if (state == null || state != 1) {
                fetchVehicleStatus()
            } else {
                doorsAjar = Hawk.get(AppConstants.AppKeys.noDoorlock(), false)
                doorLocked = Hawk.get(AppConstants.AppKeys.doorlockStatus(), false)
                updateControlState(state, type)
            }
        }
    }

    /**
     * Page name reported to the page tracker.
     */
    override fun registerPageUrl(): String {
        return "LoveCarFragment"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The dollar sign is escaped, so the key is the literal "$title".
        map["\$title"] = "爱车"
        return map
    }

    /** 刷新控制状态 */
    fun refreshControlState2() {
        // 开关按钮
        ll_search_car.isEnabled = false
        // Freezes the controls during an AC command and shows the AC spinner. For airConMode "2",
        // the label is redrawn only when the stored request type is 1 and the stored status is 2.
        // Otherwise the method returns early, leaving the label and the AC button as they were.
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_control_car_open)
        if (doorLocked) {
            // 车门被锁住了
            switch_btn.setOnOrOff(false)
            switch_btn.setText("开锁")
        } else {
            // 设置切换按钮为落锁状态
            switch_btn.setText("落锁")
            switch_btn.setOnOrOff(true)
        }
        switch_btn.setBackColor(
            resources.getColor(R.color.switch_off),
            resources.getColor(R.color.switch_off)
        )

        rl_loading_left.visibility = View.INVISIBLE
        rl_loading_right.visibility = View.INVISIBLE

        // 空调等待反馈
        iv_air_open.visibility = View.GONE
        loading_air.visibility = View.VISIBLE
        when (airConMode) {
            "1" -> {
                // 空调运行中
                tv_air_con.text = "空调运行中"
                tv_air_con.setTextColor(resources.getColor(R.color.tv_blue))
                iv_air_open.isEnabled = true
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on)
            }

            "2" -> {
                // 空调已关闭
                if (Hawk.get(AppConstants.AppKeys.requestType(), 0) != 1) {
                    return
                }
                if (Hawk.get(AppConstants.AppKeys.requestStatus(), 0) != 2) {
                    return
                }
                val text = if (acTimerOn) "空调定时启动中" else "空调已关闭"
                tv_air_con.text = text
                tv_air_con.setTextColor(resources.getColor(R.color.tv_black))
                iv_air_open.isEnabled = true
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_off)
            }

            else -> {
                val text = "获取中..."
                tv_air_con.text = text
                iv_air_open.isEnabled = false
                tv_air_con.setTextColor(resources.getColor(R.color.tv_black))
                iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on_load)
            }
        }
    }

    /** 显示等待UI */
    fun showWaitingUi() {
        // 开关按钮
        ll_search_car.isEnabled = false
        // Waiting look for lock and unlock: the switch shows the wait text, and the spinner
        // appears on the right when doorLocked is true and on the left otherwise.
        switch_btn.isEnabled = false
        iv_air_open.isEnabled = false
        ll_search_car.visibility = View.VISIBLE
        loading_search_car.visibility = View.GONE
        ll_search_car.setBackgroundResource(R.drawable.bg_control_car_open)
        if (doorLocked) {
            switch_btn.setText("等待")
            switch_btn.setOnOrOff(true)
            switch_btn.setBackColor(resources.getColor(R.color.button_pressed), resources.getColor(R.color.button_pressed))
            rl_loading_right.visibility = View.VISIBLE
            rl_loading_left.visibility = View.INVISIBLE
        } else {
            switch_btn.setText("等待")
            switch_btn.setOnOrOff(false)
            switch_btn.setBackColor(resources.getColor(R.color.switch_default), resources.getColor(R.color.switch_default))
            rl_loading_right.visibility = View.INVISIBLE
            rl_loading_left.visibility = View.VISIBLE
        }

        iv_air_open.visibility = View.VISIBLE
        loading_air.visibility = View.INVISIBLE
        iv_air_open.setBackgroundResource(R.drawable.ic_control_air_on_load)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    fun showNumberDialog(number: String) {
        // Confirming opens the dialler with the number filled in. ACTION_DIAL does not place the
        // call itself.
        MaterialDialog(requireActivity()).show {
            title(R.string.dialog_title)
            message(text = number)
            positiveButton(R.string.action_ok)
            negativeButton(R.string.action_cancel)
            positiveButton {
                requireActivity().runOnUiThread {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$number")
                    startActivity(intent)
                }
            }
        }
    }

    private val runnable = object : Runnable {
        // Posts the location reload as a separate message, then schedules itself again 20 s later.
        // onStop removes it through removeCallbacks.
        override fun run() {
            handler.post { loadLocationAndCar() }
            // 定位.每20秒定位一次
            handler.postDelayed(this, 1000 * 20)
        }
    }

    /**
     * fvin and mobile are reloaded from Hawk in loadLocationAndCar.
     */
    private var fvin = ""

    private var mobile = ""

    // 网络不佳时显示提示
    private fun showContentTitle() {
        // Orange notice about a weak vehicle signal. hideContentTitle clears it together with
        // NOSUCCESS.
        requireView().findViewById<TextView>(R.id.tv_content_title).text = "当前车辆网络信号不佳，可能无法执行车控功能，请稍后重试。"
        requireView().findViewById<TextView>(R.id.tv_content_title).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_content_title).setTextColor(resources.getColor(R.color.orange_ed2006))
    }

    // 车锁指令：先校验绑定与安全码
    private fun forwardPair(cmdType: Int, cmdValue: Int) {
        // Lock/unlock path: sends at once if checkCarBinding returns true. Otherwise it waits for
        // the callback, where a denial restores the controls instead of sending.
        if (checkCarBinding(requireActivity(), false, object : BooleanCallback {
                override fun callBack(isGranted: Boolean) {
                    if (isGranted) {
                        sendVehicleCmd(cmdType, cmdValue)
                    } else {
                        refreshControlState()
                    }
                }
            })) {
            sendVehicleCmd(cmdType, cmdValue)
        }
    }

    // 空调状态已知，取消等待超时
    private fun cancelCallbacks() {
        // Removes only timeoutRunnable; the hide and fail runnables stay queued.
        retryHandler.removeCallbacks(timeoutRunnable)
    }
}
