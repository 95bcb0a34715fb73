/*
 * Lets a user bind a phone number: it requests an SMS code, runs a 60-second resend countdown,
 * then sends the phone, the code and the openid, member_id and unionid to the bind endpoint. The
 * listeners set in initListener lead to requestSmsCode, then sendSmsCode, then startCountDown, and
 * separately to validateAndBind, then bindPhone. The isTimerFinish flag and countDownTimer are
 * shared by the sending, countdown and bind paths. A successful bind stores login state and the
 * phone in Hawk, then opens MainActivity or CompleteInfoActivity. Missing launch data sends the
 * user back to LoginActivity.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.BindingPhoneBean
import com.elsafen.guangqi.bean.act
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.currentTimeString
import com.elsafen.guangqi.utils.finishWithAnim
import io.reactivex.functions.Consumer

/**
 * The page name and the title property for the page tracker come from registerPageUrl and
 * registerPageProperties at the end of the class.
 */
class BindingPhoneActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Holds the countdown started after a successful send and stays null until then. It is
     * cancelled on a successful bind and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * True when a new code may be requested. It starts true, and sendSmsCode sets it false before
     * the request. It becomes true again on an error reply, an unrecognised reply, a parse
     * exception, a failed request, or the end of the countdown.
     */
    private var isTimerFinish = true

    /**
     * The checks run in order and stop at the first failure, so with both fields empty only the
     * phone message appears. The format rule wants only 11 characters with a leading 1:
     * 13800000000 passes, while 23800000000 and 1380000000 (10 characters) fail. The other
     * characters are not checked.
     */
    private fun validateAndBind() {
        val phone = findViewById<EditText>(R.id.phoneNumberEditT).text.toString()
        val authCode = findViewById<EditText>(R.id.tvNickEdit).text.toString()
        if (phone.isEmpty()) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show()
        } else if (authCode.isEmpty()) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show()
        } else if (!phone.startsWith("1") || phone.length != 11) {
            Toast.makeText(this, "请输入正确的手机格式！", Toast.LENGTH_SHORT).show()
        } else {
            bindPhone(phone, authCode)
        }
    }

    @SuppressLint("CheckResult")
    private fun bindPhone(phone: String, authCode: String) {
        // This try covers only the synchronous setup. Failures of the request itself show a
        // short message.
        try {
            val mService = ServiceFactory.createService(
                this,
                ApiService.URL_GUANGQI
            )
                .create(ApiService::class.java)
            // openid and member_id come from the launching intent's bundle and unionid comes from
            // Hawk. With no bundle all three stay null, and the !! checks below throw into the
            // catch.
            val bundle = intent.getBundleExtra("bundle")
            var openid: String? = null
            var memberId: String? = null
            var unionid: String? = null
            if (bundle != null) {
                openid = bundle.getString("openid")
                memberId = bundle.getString("member_id")
                unionid = Hawk.get<String>(ConstantsK.UNIONID)
            }
            Logger.d("openid" + openid + "member_id" + memberId + "unionid" + unionid)
            mService!!.bindPhone(
                    phone,
                    authCode,
                    openid!!,
                    memberId!!,
                    unionid!!
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs on the main thread. In RxJava 2 an exception thrown in this
                    // lambda, for example from Gson parsing or a null msg, is passed to the error
                    // lambda and shows the retry toast.
                    val result = it.string()
                    Logger.d(result)
                    val loginBean: BindingPhoneBean = Gson().fromJson(result, BindingPhoneBean::class.java)
                    // Only the results "success" and "error" lead to any action. Any other value
                    // leaves the screen unchanged.
                    if (loginBean.result == "success") {
                        Hawk.put("isLogin", true)
                        val isCar = loginBean.data.is_vehicle
                        val isJurisdiction = loginBean.data.is_mobile
                        Hawk.put(ConstantsK.PHONE, phone)
                        // countDownTimer is set only if a code was sent on this screen.
                        // Cancelling stops the 60-second countdown from updating
                        // the button.
                        countDownTimer?.cancel()
                        //登录事件上传
                        val act: act = ActionReporter().buildAct(
                            "login",
                            "bindingphone",
                            "login"
                        )
                        ActionReporter().uploadAction(this,"YOUR_ACTION_APP_KEY",act)
                        // is_mobile picks the next screen. If true, MainActivity opens. If false,
                        // NEED_COMPLETE_INFO is set and CompleteInfoActivity opens with the phone
                        // in a bundle.
                        if (isJurisdiction) {
                            val intent = Intent(this, MainActivity::class.java)
                            // The tab comes from the IS_VEHICLE value stored in Hawk: true opens
                            // index, anything else opens circle.
                            if (Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)) {
                                intent.putExtra("switchData", "index")
                            } else {
                                intent.putExtra("switchData", "circle")
                            }

                            startActivity(intent)
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
                        } else {
                            Hawk.put(ConstantsK.NEED_COMPLETE_INFO, true)
                            val bundle = Bundle()
                            bundle.putString("phone", phone)
                            startActivity(
                                Intent(this, CompleteInfoActivity::class.java).putExtra(
                                    "bundle",
                                    bundle
                                )
                            )
                            overridePendingTransition(2130771982, 2130771985)
                            finish()
                        }
                    }
                    if (loginBean.result == "error") {
                        Toast.makeText(this, loginBean.data.msg!!, Toast.LENGTH_SHORT).show()
                    }
                }, { Toast.makeText(this, "绑定失败，请重试", Toast.LENGTH_SHORT).show() })
        } catch (e: Exception) {
            // Any setup exception, such as a null openid, member_id or unionid hitting the !!
            // checks, resets the flags and returns to the login screen.
            backToLogin()
        }
    }

    @SuppressLint("CheckResult")
    private fun sendSmsCode(phone: String) {
        val mService = ServiceFactory.createService(this, ApiService.URL_GUANGQI)
            .create(ApiService::class.java)
        // While a request is pending or a countdown runs, isTimerFinish is false and no new code
        // is requested. The button is never disabled, so this is what stops repeated taps.
        if (!isTimerFinish) {
            return
        }
        Logger.d(phone)
        isTimerFinish = false
        mService!!.sendSmsCode(phone)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody ->
                    try {
                        val data = responseBody.string()
                        Logger.d(data)
                        // The reply is read as a JSON object with optional error and success
                        // strings. A missing key gives null.
                        var jsonObject = JSON.parseObject(data)
                        val errorMsg = jsonObject.getString("error")
                        val successMsg = jsonObject.getString("success")
                        // "error" is checked before "success", so error wins when both are
                        // present. If neither is present, sending is allowed again and no
                        // countdown starts.
                        if (errorMsg != null) {
                            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                            isTimerFinish = true
                            EventTracker.trackLogin(
                                this,
                                phone,
                                "微信登录",
                                currentTimeString(),
                                false,
                                errorMsg
                            )
                        } else if (successMsg != null) {
                            // On success the countdown keeps isTimerFinish false for another 60
                            // seconds, until onFinish.
                            startCountDown()
                            Toast.makeText(this, successMsg, Toast.LENGTH_SHORT).show()
                            EventTracker.setLoginLastTime(this, currentTimeString())
                            EventTracker.trackLogin(
                                this,
                                phone,
                                "微信登录",
                                currentTimeString(),
                                true,
                                ""
                            )
                        } else {
                            isTimerFinish = true
                        }
                    } catch (e: JsonSyntaxException) {
                        isTimerFinish = true
                    }
                },
                {
                    // For a network or HTTP failure no message is shown. Sending is simply allowed
                    // again.
                    isTimerFinish = true

                }
            )
    }



    /**
     * Only an empty phone is rejected here. Unlike validateAndBind, no format check is made before
     * requesting a code.
     */
    private fun requestSmsCode() {
        val phone = findViewById<EditText>(R.id.phoneNumberEditT).text.toString()
        if (phone.isEmpty()) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show()
        } else {
            val view = findViewById<TextView>(R.id.sendVerificationBtn)
            // This isEnabled check is a second gate in addition to the isTimerFinish guard inside
            // sendSmsCode.
            if (view.isEnabled) {
                Logger.d("发送验证码楼")
                sendSmsCode(phone)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        isTimerFinish = false
        // The countdown runs 60,000 ms in total with a tick every 1,000 ms. The label shows whole
        // seconds left by integer division, so 42,500 ms left shows 等待(42).
        countDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.sendVerificationBtn).text =
                    "等待(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                // After a successful send, the end of the countdown is the only thing that allows
                // another send. The label then becomes 重新获取.
                isTimerFinish = true
                findViewById<TextView>(R.id.sendVerificationBtn).text = "重新获取"
            }
        }
        countDownTimer?.start()
    }

    /**
     * 返回登录页
     */
    private fun backToLogin() {
        // Clears the vehicle and login flags in Hawk before opening LoginActivity.
        Hawk.put(ConstantsK.IS_VEHICLE, false)
        Hawk.put(ConstantsK.LOGIN_STATUS, false)
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(2130771982, 2130771985)
        finishWithAnim(this)
    }

    override fun layoutId(): Int = 2131492899

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // The on-screen back area finishes the activity even though the system back key is blocked
        // in onBackPressed.
        findViewById<TextView>(R.id.sendVerificationBtn).setOnClickListener {
            requestSmsCode()
        }
        findViewById<Button>(R.id.commitBtn).setOnClickListener {
            validateAndBind()
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            finishWithAnim(this)
        }
    }

    override fun initData() {
    }

    /**
     * super is not called, so the system back key never leaves this screen. It only shows a
     * reminder to bind the phone.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "请绑定手机号码", Toast.LENGTH_SHORT).show()
    }

    override fun onPause() {
        // Hides the soft keyboard whenever the screen is paused, so it does not stay open over the
        // next screen.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the countdown so onTick and onFinish do not touch views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun registerPageUrl(): String? {
        return "BindingPhonePage"
    }

    override fun registerPageProperties(): Map<String, Any?>? {
        val map: MutableMap<String, Any> = HashMap()
        // The key is the literal string $title. The backslash only escapes Kotlin string
        // templating.
        map["\$title"] = "绑定手机号"
        return map
    }

    private class EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }

    }
}
