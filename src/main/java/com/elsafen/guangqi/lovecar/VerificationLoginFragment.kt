/*
 * Logs a user in with a phone number and an SMS code. Tapping send checks the number, sends the
 * code and, on success, starts a 60-second countdown that blocks resending until it ends. A
 * LoginEvent of type 0 validates the fields, privacy consent and phone format, then fetches
 * encryption material, encrypts a small client/time JSON and sends it with the code. On success it
 * stores the login flag and phone number in Hawk and posts LoginSuccessEvent. canSendCode is the
 * state shared by the send button, the send request and the timer.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoginAesBean
import com.elsafen.guangqi.event.LoginEvent
import com.elsafen.guangqi.event.LoginSuccessEvent
import com.elsafen.guangqi.startup.AppInitializer
import com.elsafen.guangqi.utils.AesEncrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LoadingDialog2
import com.elsafen.guangqi.utils.currentTimeString
import com.elsafen.guangqi.view.dialog.HadLogoutDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reports the page as VerificationLoginPage to ANSAutoPageTracker; login is started by an outside
 * LoginEvent, not by a button in this view.
 */
class VerificationLoginFragment : Fragment(), ANSAutoPageTracker {

    /**
     * Kept so that a successful login can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null // 声明 CountDownTimer 成员变量
    /**
     * Cleared when a send starts and set again on a send failure or when the timer finishes, so a
     * successful send blocks resending for 60 seconds.
     */
    private var canSendCode: Boolean = true // 用于表示是否可以发送验证码

    companion object {
        fun createInstance(): VerificationLoginFragment {
            return VerificationLoginFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_verification_login, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters only here, so the subscription outlives a destroyed view; the isRegistered
        // check in onViewCreated keeps a recreated view from registering twice, which EventBus
        // would reject.
        EventBus.getDefault().unregister(this)
    }

    // EventBus 消息接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // 处理 LoginEvent 类型
        if (event.type == 0) {
            // Only type 0 starts a login here; other types are ignored.
            validateAndLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册 Eventbus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // 点击发送验证码
        requireView().findViewById<TextView>(R.id.sendVerificationBtn).setOnClickListener {
            if (canSendCode) { // 检查是否可以发送验证码
                // The same flag is checked again inside sendCodeIfValid.
                sendCodeIfValid()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["\$title"] = "验证码登录"
        return map
    }

    override fun registerPageUrl(): String {
        return "VerificationLoginPage"
    }

    // 验证输入并登录
    private fun validateAndLogin() {
        // Checks run in order and stop at the first failure: phone present, code present, privacy
        // accepted, phone format. Example: "1" followed by ten digits passes, while a ten-digit
        // number or one starting with 2 gets the format hint.
        val phoneNumber = requireView().findViewById<EditText>(R.id.phoneNumberEditT).text.toString()
        val verificationCode = requireView().findViewById<EditText>(R.id.passwordEditT).text.toString()

        if (phoneNumber.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvShowHint).text = "请输入手机号"
            return
        }

        if (verificationCode.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvShowHint).text = "请输入验证码"
            return
        }

        // 判断用户是否已同意隐私政策
        val enableVerifyPrivacy = Hawk.get<Boolean>(AppConstants.AppKeys.privacyAgreedKey)
        // Without privacy consent a toast is shown and no request is sent.
        if (!enableVerifyPrivacy) {
            // 提示用户阅读隐私政策和服务协议
            Toast.makeText(requireActivity(), "请仔细阅读《WOW STATION App隐私政策》及《示例汽车平台服务协议》", Toast.LENGTH_SHORT).show()
            return
        }


        // 校验手机号格式
        if (phoneNumber.startsWith("1") && phoneNumber.length == 11) {
            prepareLogin(phoneNumber, verificationCode)

        } else {
            requireView().findViewById<TextView>(R.id.tvShowHint).text = "请输入正确的手机格式！"
        }
    }

    @SuppressLint("CheckResult")
    private fun prepareLogin(phoneNumber: String, verificationCode: String) {
        // First step of login: this request returns the encryption material, and loginByAuthCode
        // is called only when result is true.
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .loginAes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginAesVar ->
                val bean = Gson().fromJson(loginAesVar.string(), LoginAesBean::class.java)
                // When result is false, nothing is sent and a hint is shown.
                if (bean.result) {
                    val encrypted = bean.encrypted

                    // The first 16 characters are the key and the rest the IV, so encrypted needs
                    // at least 16 characters. Example: a 32-character value gives characters 0 to
                    // 15 as key and 16 to 31 as IV.
                    val key = encrypted.substring(0, 16)
                    val iv = encrypted.substring(16, encrypted.length)

                    // 登录
                    val map = HashMap<String, Any>()
                    // Seconds since the epoch, used both in the client string "android/<seconds>"
                    // and as time.
                    val timestamp = System.currentTimeMillis() / 1000
                    map["client"] = "android/$timestamp"
                    map["time"] = timestamp
                    val mAes = AesEncrypter.encrypt(Gson().toJson(map), key, iv)

                    loginByAuthCode(phoneNumber, verificationCode, mAes)
                } else {
                    requireView().findViewById<TextView>(R.id.tvShowHint).text = "网络请求异常，请稍后重试"
                }

            }, SilentErrorConsumer)
    }

    // 使用验证码登录
    @SuppressLint("CheckResult")
    private fun loginByAuthCode(phoneNumber: String, verificationCode: String, aesPo: String) {
        // The hint is cleared and the loading dialog shown; both the response and the error path
        // hide the dialog again.
        requireView().findViewById<TextView>(R.id.tvShowHint).text = ""
        LoadingDialog2.toggleLoading(context, true)

        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .loginWithAuthCode(phoneNumber, verificationCode, "authcode", aesPo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginResponse ->
                try {
                    LoadingDialog2.toggleLoading(context, false)
                    val jsonObject = JSON.parseObject(loginResponse.string())
                    // error is checked before success; a response with neither only hides the
                    // loading dialog.
                    val error = jsonObject.getString("error")
                    val success = jsonObject.getString("success")

                    // 登录失败状态回调
                    if (error != null) {
                        val redirect = jsonObject.getString("redirect")
                        // redirect "1002" shows HadLogoutDialog with the error text instead of the
                        // inline hint.
                        if (redirect != null && redirect == "1002") {
                            val hadLogoutDialog = HadLogoutDialog(requireActivity(), error, R.style.confirm_dialog_style)
                            hadLogoutDialog.show()
                        } else {
                            // 展示错误信息
                            requireView().findViewById<TextView>(R.id.tvShowHint).text = error
                        }
                        // 埋点：登录失败
                        EventTracker.trackLogin(requireActivity(), phoneNumber, "验证码登录", currentTimeString(),
                            false, error
                        )

                    } else if (success != null) {
                        // 登录成功状态回调
                        AppInitializer.getInstance()

                        // 埋点：登录成功
                        EventTracker.setLoginLastTime(requireActivity(), currentTimeString())
                        EventTracker.trackLogin(requireActivity(), phoneNumber, "验证码登录", currentTimeString(),
                            true, ""
                        )

                        // The countdown is cancelled on success; canSendCode is left as it is.
                        countDownTimer?.cancel() // 取消计时器

                        // 保存登录状态
                        Hawk.put("isLogin", true)

                        // 保存用户手机号
                        Hawk.put(AppConstants.AppKeys.phoneNumberKey, phoneNumber)

                        // 发送登录成功事件
                        val data = jsonObject.getJSONObject("data")
                        if (data != null) {
                            // LoginSuccessEvent is posted only when a data object is present,
                            // carrying its first_login value.
                            val firstLogin = data.getBoolean("first_login")
                            EventBus.getDefault().post(LoginSuccessEvent(firstLogin))
                        }
                    }

                } catch (e: JsonSyntaxException) {
                }
            }, {
                LoadingDialog2.toggleLoading(context, false)
            })
    }

    // 发送验证码
    @SuppressLint("CheckResult")
    private fun sendVerificationCode(phoneNumber: String) {
        // Builds a new ApiService for each send.
        val apiService = ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)
        canSendCode = false // 暂时禁用发送验证码的按钮，防止用户多次点击
        apiService!!.sendSmsCode(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sendCodeResponse ->
                try {
                    requireView().findViewById<TextView>(R.id.tvShowHint).text = ""
                    val result = sendCodeResponse.string()
                    Logger.d(result)
                    val jsonObject = JSON.parseObject(result)
                    val error = jsonObject.getString("error")
                    val success = jsonObject.getString("success")
                    if (error != null) {
                        requireView().findViewById<TextView>(R.id.tvShowHint).text = "验证码发送失败"
                        canSendCode = true // 发送失败后重新启用按钮

                    } else if (success != null) {
                        // 启动计时功能
                        createCountdownTimer()

                        Toast.makeText(requireActivity(), success, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {}
            }, {
                // view?. is used because the view may be gone when the error arrives.
                view?.findViewById<TextView>(R.id.tvShowHint)?.text = "网络请求异常，请稍后重试"
                canSendCode = true // 发送失败后重新启用按钮
            })

    }

    private fun sendCodeIfValid() {
        // Only emptiness is checked here; the phone format is checked at login.
        val phoneNumber = this@VerificationLoginFragment.requireView().findViewById<EditText>(R.id.phoneNumberEditT).text.toString()

        if (phoneNumber.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvShowHint).text = "请输入手机号"
            return
        }

        if (canSendCode) { // 检查是否可以发送验证码
            // 发送验证码
            sendVerificationCode(phoneNumber)
        }
    }

    // 验证码发送后的倒计时刷新
    private fun createCountdownTimer() {
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) { // 创建一个新的 CountDownTimer 实例
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // onTick checks the view because the timer keeps running after the view is
                // destroyed. The text is whole seconds left, a 12 px "s" and the resend suffix,
                // e.g. 42 500 ms shows 42.
                if (this@VerificationLoginFragment.view?.findViewById<TextView>(R.id.sendVerificationBtn) != null) {
                    this@VerificationLoginFragment.requireView().findViewById<TextView>(R.id.sendVerificationBtn).isEnabled = false
                    val sb = SpannableStringBuilder("s")
                    sb.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, 12, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this@VerificationLoginFragment.requireView().findViewById<TextView>(R.id.sendVerificationBtn).text =
                        SpannableStringBuilder((millisUntilFinished / 1000).toString()).append(sb).append("后重发")
                    this@VerificationLoginFragment.requireView().findViewById<TextView>(R.id.sendVerificationBtn).setTextColor(resources.getColor(R.color.colorAccent))
                }
            }

            override fun onFinish() {
                // Wrapped in try because requireView() throws when the view is gone; canSendCode
                // is set before that call, so sending is enabled again even then.
                try {
                    canSendCode = true // 发送按钮可用
                    this@VerificationLoginFragment.requireView().findViewById<TextView>(R.id.sendVerificationBtn)?.text = "重新获取"
                    this@VerificationLoginFragment.requireView().findViewById<TextView>(R.id.sendVerificationBtn)?.isEnabled = true

                    canSendCode = true // 发送按钮可用

                } catch (e: Exception) {
                    e.message
                }

            }
        }.start()
    }

    /**
     * Error consumer for the key request in prepareLogin: a failure is dropped with no hint and no
     * log.
     */
    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }
}
