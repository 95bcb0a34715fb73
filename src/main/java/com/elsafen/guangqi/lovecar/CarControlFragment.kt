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
import c.k.a.Hawk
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

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var dataLoaded = false
    private var retryCount = 0
    private var isLoaded = false
    private var doorLocked = false
    private var doorsAjar = false
    private var dataLoaded2 = false
    private var isAuthInProgress = false
    private var lastClickTime: Long = 0
    private var acTimerOn = false
    private var commandInFlight = false
    private var awaitingResponse = false
    private var connectState = 0
    private var adapter: NearbyShopAdapter? = null
    private var carDiscountsAdapter: DiscountAdapter? = null
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var selectedIndex = 0
    private var vin: String? = null
    private var loadingDialog: LoadingDialog? = null
    private var plateNumber: String? = null
    private var isFirstLoad = false
    private var isAirActive = false
    private var lastClickTime2: Long = 0
    private var apiService: ApiService? = null
    private lateinit var executor: Executor
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var failCount = 0
    private var isCancelled = false
    private var vehicleStatus: VehicleStatusBean? = null
    private var requestCode = 1073741826
    private var selectedCarIndex = -1
    private var carSelected = false
    private var controlType = 0
    lateinit var carSelectAdapter: SelectIndicatorAdapter
    lateinit var carAdapter: CarImageAdapter
    var retryCount2 = 0
    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var linearLayoutManager: CenterLayoutManager
    private var carModel = ""
    private var latitude = ""
    private var carNumber = ""
    private var bannerColors = ArrayList<BannerCarColorBean>()
    private var carImageIds = ArrayList<Int>()
    private var carIdList = ArrayList<Int>()
    private var carNames = ArrayList<String>()
    private var airConMode = "2"
    private var active = true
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
    private val colorNames = arrayListOf("玫瑰黑", "酷黑?瑞丽红", "酷黑?天空蓝", "酷黑?塔夫绸白", "瑞丽红", "天空蓝", "塔夫绸白")
    private val colorNamesAlt = arrayListOf("塔夫绸白", "玫瑰黑", "酷黑?瑞丽红", "酷黑?天际蓝", "酷黑?塔夫绸白", "瑞丽红", "天际蓝")
    private val colorNamesOrange = arrayListOf("玫瑰黑", "酷黑?瑞丽红", "酷黑?绽放橙", "酷黑?塔夫绸白", "瑞丽红", "绽放橙", "塔夫绸白")
    private val colorNamesFull = arrayListOf(
        "塔夫绸白", "玫瑰黑", "瑞丽红", "碧光翠", "格陵兰白", "酷黑•格陵兰白", "酷黑•碧光翠", "酷黑•塔夫绸白", "酷黑•瑞丽红"
    )
    /**
     * There are seven ids, the same count as each seven-name color list.
     */
    private val colorDrawablesA = arrayListOf(
        2131230859, 2131230865, 2131230861, 2131230867, 2131230864, 2131230860, 2131230866
    )
    /**
     * These are colorDrawablesA with its last id moved to the front, e.g. 2131230866 at index 0
     * then 2131230859. This mirrors colorNamesAlt, which puts 塔夫绸白 first.
     */
    private val colorDrawablesB = arrayListOf(
        2131230866, 2131230859, 2131230865, 2131230861, 2131230867, 2131230864, 2131230860
    )
    /**
     * This differs from colorDrawablesA only at index 2 and index 5, the same two positions where
     * colorNamesOrange differs from colorNames.
     */
    private val colorDrawablesC = arrayListOf(
        2131230859, 2131230865, 2131230863, 2131230867, 2131230864, 2131230862, 2131230866
    )
    /**
     * This has nine ids, like colorNamesFull, and the same order of low-digit offsets as
     * airIconResIds (82, 74, 81, … 77).
     */
    private val carColorIds = arrayListOf(
        2131230882, 2131230874, 2131230881, 2131230880, 2131230879, 2131230875, 2131230876,
        2131230878, 2131230877
    )
    private var carImagePosition = 3
    private var carVin = ""
    private var loveCarList = ArrayList<LoveCarData>()

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 0 triggers work. Any other message reaches the handler and is ignored.
            if (msg.what == 0) {
                refreshSearchState()
                refreshBatteryStatus()
            }
        }
    }

    // Re-posts itself every minute and asks the handler for a refresh
    private val locationRunnable: Runnable = object : Runnable {
        override fun run() {
            // Once isLoveCarLoaded() returns true the chain ends, because this is the only place
            // that reposts the runnable.
            if (isLoveCarLoaded()) return
            // The next tick is queued before the refresh message, so the one-minute cycle keeps
            // going whatever the refresh does.
            handler.postDelayed(this, 60000L)
            val message = Message()
            message.what = 0
            handler.sendMessage(message)
        }
    }

    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Only these five error codes lead to another attempt. Every other error code falls
            // through with no action.
            when (errorCode) {
                4 -> retryAuth()
                5 -> retryAuth()
                7 -> retryAuth()
                8 -> retryAuth()
                9 -> retryAuth()
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // This counts failed attempts since the last search, because startSearch() resets it
            // to 0.
            retryCount2++
            retryAuth()
            Toast.makeText(context, "认证失败", Toast.LENGTH_SHORT).show()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // A success clears the stored failure count, so earlier failures do not carry over to
            // later prompts.
            Hawk.put(ConstantsK.AUTH_FAIL_COUNT, 0)
            val mode = getAuthMode()
            // Only modes 1 and 3 run a follow-up. For any other mode, a success only records the
            // two verified flags below.
            when (mode) {
                1 -> clearState()
                3 -> handleSearchResult()
            }
            // These flags are written after the mode action, and they are set whichever branch
            // ran.
            Hawk.put(ConstantsK.AUTH_VERIFIED, true)
            Hawk.put(ConstantsK.BIOMETRIC_VERIFIED, true)
        }
    }

    private val mainHandler = Handler()

    val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            // This must only fire while the fragment's view exists, because requireView() throws
            // otherwise. The send-control text is left visible but emptied, not hidden.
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

    val handler2 = Handler()

    private val initRunnable: Runnable = object : Runnable {
        override fun run() {
            requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
            setBusy(true)
        }
    }

    private val failHandler = Handler()
    private val failRunnable: Runnable = object : Runnable {
        override fun run() {
            // The view may already be gone when this fires
            if (view?.findViewById<LinearLayout>(R.id.ll_fail_open_air) != null) {
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility =
                    View.GONE
                setBusy(true)
            }
        }
    }

    private val retryHandler = Handler()
    private val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            // This does the same reset as failRunnable plus a battery refresh, but it lacks
            // failRunnable's view check.
            requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
            refreshBatteryStatus()
            setBusy(true)
        }
    }

    companion object Factory {
        /**
         * The argument is stored under the key "param1".
         */
        fun newInstance(param1: String): CarControlFragment {
            val fragment = CarControlFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun showGuide() {

        c.b.a.a.a_2.a(requireActivity()).d("guide_love_car").b(true).a(
            c.b.a.a.e.a_2.n()
                .p(2131493491, R.id.tv_go_next)
                .o(false)
                .q(object : c.b.a.a.d.d_2 {
                    override fun a(view: View, controller: c.b.a.a.b.b_2) {
                        // The first guide page hides the car lists and the color row. The second
                        // page shows them again.
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).visibility =
                            View.INVISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                            View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                            View.INVISIBLE
                        val textView = view.findViewById<View>(R.id.tv_go_next) as TextView
                        val imageView = view.findViewById<View>(R.id.owner_iv_arrows) as ImageView
                        Glide.with(requireActivity()).i().L0(2131231076)
                            .G0(imageView)
                    }
                })
        ).a(
            c.b.a.a.e.a_2.n().o(false).c(
                requireView().findViewById<TextView>(R.id.tv_yysj),
                c.b.a.a.e.b_2.a_2.ROUND_RECTANGLE,
                ScreenUtils2.dpToPx(requireActivity(), 20f),
                0,
                object : c.b.a.a.e.f_2(2131493490, 80, 0) {
                    override fun e(view: View, controller: c.b.a.a.b.b_2) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recycler_car).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_car_color).visibility =
                            View.VISIBLE
                        val textView = view.findViewById<TextView>(R.id.tv_go_next)
                        val imageView = view.findViewById<View>(R.id.iv_arrows) as ImageView
                        Glide.with(requireActivity()).i().L0(2131231076)
                            .G0(imageView)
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
                                controller.k()
                            }
                        })
                    }
                }
            )
        ).f()
    }

    private fun hideContentTitle() {
        requireView().findViewById<TextView>(R.id.tv_content_title).text = ""
        requireView().findViewById<TextView>(R.id.tv_content_title).visibility = View.GONE
        // Clearing the flag makes the next startSearch() hide the title unless something sets
        // NOSUCCESS again first.
        Hawk.put(ConstantsK.NOSUCCESS, false)
    }

    private fun startSearch() {
        // This starts the authentication failure counter fresh for each search.
        retryCount2 = 0
        EventTracker.trackButtonClick(requireActivity(), "推荐", "车主", "寻车")
        lastClickTime = System.currentTimeMillis()
        requireView().findViewById<SpinKitView>(R.id.loading_search_car).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_search_car).visibility = View.GONE
        showSending()
        refreshCarList()
        requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
        requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送中"
        // The stored NOSUCCESS flag decides whether the content title is shown for this search.
        if (Hawk.get<Boolean>(ConstantsK.NOSUCCESS)) {
            showContentTitle()
        } else {
            hideContentTitle()
        }
        // Both values are stored before the command is sent, so anything reading them during the
        // send sees this search.
        Hawk.put(ConstantsK.CONTROL_STATE, 1)
        Hawk.put(ConstantsK.CONTROL_TYPE, 6)
        sendVehicleCommand(3, 5)
    }

}
