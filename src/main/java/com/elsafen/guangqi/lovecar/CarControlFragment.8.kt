package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.q_2
import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.SendVehicleCmdBean
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.ConstantsK
import d.a.m.d_2
import g.i0
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {
    private var status = 0
    private var param1: String? = null
    private var isFirstLoad = false
    private var isLoaded = false
    private var latitude = ""
    private var carNumber = ""
    private var loveCarList = ArrayList<LoveCarData>()
    private lateinit var adapter: NearbyShopAdapter
    private var isAuthInProgress = false
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private var lastTime = 0L


    /**
     * Puts the overlay in its in-progress state: spinner shown, result icon hidden, neutral title
     * colour.
     */
    private fun showSending() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
    }

    // 移除所有待执行的回调
    private fun cancelCallbacks2() {
        mainHandler.removeCallbacks(hideRunnable)
        // Clears every pending message and runnable on mainHandler, not only hideRunnable. Each
        // handler is cleared on its own.
        mainHandler.removeCallbacksAndMessages(null)

        handler2.removeCallbacks(initRunnable)
        handler2.removeCallbacksAndMessages(null)

        failHandler.removeCallbacksAndMessages(null)
        failHandler.removeCallbacks(failRunnable)

        retryHandler.removeCallbacks(timeoutRunnable)
        retryHandler.removeCallbacksAndMessages(null)
    }

    private var active = true

    private lateinit var apiService: ApiService
    private lateinit var mainHandler: Handler
    private lateinit var hideRunnable: Runnable
    private lateinit var handler2: Handler
    private lateinit var initRunnable: Runnable
    private lateinit var failHandler: Handler
    private lateinit var failRunnable: Runnable
    private lateinit var retryHandler: Handler
    private lateinit var timeoutRunnable: Runnable
    private var commandInFlight = false
    private var isCancelled = false
    private var awaitingResponse = false
    private var failCount = 0
    private var selectedCarIndex: Int = -1
    private var selectedIndex = 0
    private var carModel = ""
    private var carNames: ArrayList<String> = ArrayList()
    private var carImageIds: ArrayList<Int> = ArrayList()
    private lateinit var colorDrawablesA: ArrayList<Int>
    private var bannerColors: ArrayList<BannerCarColorBean> = ArrayList()

    /**
     * The parameter status hides the field of the same name. The first block runs only for a
     * positive cmd, so every `cmd != 0` check inside it holds; a cmd of 0 or below goes straight
     * to the second switch.
     */
    private fun updateControlState(cmd: Int, status: Int) {
        if (cmd > 0) {
            when (status) {
                6 -> {
                    requireView().findViewById<TextView>(R.id.tv_send_control).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_send_control).text = "正在寻车"
                    if (cmd != 0) refreshCarList()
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
                    // isLoaded lets this refresh run once. It stays blocked until cmd 0 sets
                    // isLoaded back to false.
                    if (!isLoaded) {
                        refreshIfNeeded()
                        isLoaded = true
                        requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
                    }
                }
            }
        }
        // A cmd outside 0 to 5 changes nothing here.
        when (cmd) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.GONE
                updateVehicleStatus()
                // cmd 0 clears the pending-auth flag and re-arms the one-shot refresh in the -1
                // status branch.
                if (isAuthInProgress) isAuthInProgress = false
                isLoaded = false
            }
            1 -> {
                awaitingResponse = false
                isAuthInProgress = true
                Hawk.put(ConstantsK.KEY_COMMAND_CODE, 1)
                showSending()
                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                // NOSUCCESS decides whether the content title is shown while the request is
                // pending.
                if (Hawk.get<Boolean>(ConstantsK.NOSUCCESS)) {
                    showContentTitle()
                } else {
                    hideContentTitle()
                }


            }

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

                // cancelCallbacks2 also clears everything queued on handler2, so it has to run
                // before this postDelayed. Otherwise the 3 s initRunnable would be removed as soon
                // as it was posted.
                cancelCallbacks2()
                handler2.postDelayed(initRunnable, 3000L)
                q_2.b(500L)
                fetchVehicleStatus()
            }
            3,4,5 -> {
                hideContentTitle()

                // Stores the failing cmd (3, 4 or 5) as the last command code.
                Hawk.put(ConstantsK.KEY_COMMAND_CODE, cmd)

                requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
                requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(2131624366)
                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE

                // status picks the failure text. A status outside 0 to 6 keeps the previous title,
                // which still turns warning-coloured below.
                when (status) {
                    0 -> {
                        when (cmd) {
                            3, 4 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "空调远程控制失败"
                                requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.VISIBLE

                                // Pending work is cancelled first and the failure runnable posted
                                // after. The failure view then clears 3 s later without an earlier
                                // runnable firing in between.
                                cancelCallbacks2()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                            5 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送失败，请稍后再试"

                                cancelCallbacks2()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                        }
                    }
                    1,2,3,4,5,6 -> {
                        when (cmd) {
                            3, 4 -> {
                                // Statuses 1, 4 and 5 add the advice to contact a dealer.
                                if (status == 4 || status == 5 || status == 1) {
                                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行失败，请稍后重试。如有异常请联系特约店"
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求执行失败，请稍后再试"
                                }
                                cancelCallbacks2()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                            5 -> {
                                requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求发送失败，请稍后再试"

                                cancelCallbacks2()
                                failHandler.postDelayed(failRunnable, 3000)
                            }
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.warning))

                refreshIfNeeded()

            }
        }
    }

    /**
     * Sends a remote command using the stored VIN and mobile, each falling back to an empty string
     * when absent. The callbacks update the view through requireView, which throws if the
     * fragment's view is gone when the response arrives.
     */
    private fun sendVehicleCmd(cmdType: Int, cmdValue: Int) {
        active = false
        val vin: String = Hawk.get(ConstantsK.FVIN_STR, "")
        val type = cmdType.toString()
        val value = cmdValue.toString()
        val mobile: String = Hawk.get(ConstantsK.MOBILE_STR, "")
        apiService.sendVehicleCmd(vin, type, value, mobile)
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(d_2<i0> { responseBody ->
                val body = responseBody.U()
                i_2.m("sendVehicleCmd$body")
                val bean = Gson().fromJson(body, SendVehicleCmdBean::class.java)
                if (bean.code == "200") {
                    setCommandSending(true)
                    requireView().findViewById<TextView>(R.id.tv_request_title).text = "请求已发送"
                    requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
                    // 30 秒后检查指令结果
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            onCommandTimeout()
                        }
                    }, 30000L)
                } else if (bean.code == "201") {
                    // Code 201 shows the server's message beside the result icon and hides it
                    // after 3 s through hideRunnable. The stored command code is reset to 0 so no
                    // command counts as pending.
                    onCommandRejected()
                    mainHandler.postDelayed(hideRunnable, 3000L)
                    requireView().findViewById<RelativeLayout>(R.id.rl_send_control).visibility = View.VISIBLE
                    requireView().findViewById<SpinKitView>(R.id.circle_loading).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_request).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_request).setImageResource(2131624366)
                    requireView().findViewById<LinearLayout>(R.id.ll_fail_open_air).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_request_title).text = bean.message
                    requireView().findViewById<TextView>(R.id.tv_request_title).setTextColor(resources.getColor(R.color.title_bg))
                    Hawk.put(ConstantsK.KEY_COMMAND_CODE, 0)
                } else {
                    // Any other code restores the control view and shows the server's message as a
                    // toast.
                    resetControlView()
                    Toast.makeText(requireActivity(), bean.message, Toast.LENGTH_SHORT).show()
                }
            }, d_2<Throwable> {
                // A failed request restores the control view and shows a generic server-error
                // toast.
                resetControlView()
                Toast.makeText(requireActivity(), "服务器异常!", Toast.LENGTH_SHORT).show()
            })
    }

    companion object {
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // Keeping the value in arguments under "param1" lets it survive fragment
                // re-creation.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
