/*
 * Checks the user's identity by SMS before a pay password change. The phone number arrives as an
 * extra; tv_get_code requests a code and, on success, starts a 60-second countdown. Submit sends
 * the typed code with the phone to checkSmsCode, and a "success" reply opens
 * PayPasswordIChangeActivity. isTimerFinish gates code requests: it is cleared before a request,
 * restored on any failure, and stays false during the countdown until onFinish.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.maskPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 修改密码页面1
 * */
class PayPasswordChangeActivity : BaseActivity(), ANSAutoPageTracker {


    /**
     * Accepts and drops any throwable.
     */
    private object PayPasswordErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    //验证码倒计时
    private var isTimerFinish = true
    /**
     * Kept so that a new countdown cancels the previous one and onDestroy can stop ticks from
     * updating views after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Trimmed text of et_code; submit sends it as the verification code.
     */
    private var passwordInput = ""
    private var phone = ""

    companion object {
        /**
         * The phone extra is the number that codes are sent to and checked against.
         */
        fun start(context: Context, phone: String) {
            val intent = Intent()
            intent.putExtra("phone", phone)
            intent.setClass(context, PayPasswordChangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * An "error" string takes precedence and is shown. Otherwise a "success" string is shown and
     * the next step opens; a reply with neither key changes nothing, and a network failure shows a
     * generic retry hint.
     */
    @SuppressLint("CheckResult")
    private fun verifyCode(phone: String, code: String) {
        val apiService = ServiceFactory.getRetrofit(this, ApiService.baseUrl)
            .create(ApiService::class.java)
        apiService!!.checkSmsCode(phone, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    val json = JSON.parseObject(t.string())
                    val error = json.getString("error")
                    val success = json.getString("success")
                    when {
                        error != null -> {
                            findViewById<TextView>(R.id.tvShowHint).text = error
                        }
                        success != null -> {
                            findViewById<TextView>(R.id.tvShowHint).text = success
                            PayPasswordIChangeActivity.start(this)
                        }
                    }
                },
                {
                    findViewById<TextView>(R.id.tvShowHint).text = "验证失败，请重试"
                }
            )
    }


    //发送短信验证码
    @SuppressLint("CheckResult")
    private fun requestSmsCode(phone: String) {
        // Requests an SMS code for phone. Only a "success" reply starts the countdown; an error
        // reply, a reply with neither key, a parse failure or a network error sets isTimerFinish
        // back to true so the user can try again.
        val apiService = ServiceFactory.getRetrofit(this, ApiService.baseUrl)
            .create(ApiService::class.java)
        apiService!!.sendSmsCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {  t ->
                    try {
                        val fromJson = t.string()
                        Logger.d(fromJson)
                        val jsonObject = JSON.parseObject(fromJson)
                        val error = jsonObject.getString("error")
                        val success = jsonObject.getString("success")
                        if (error != null) {
                            isTimerFinish = true
                            findViewById<TextView>(R.id.tvShowHint).text = error
                        } else if (success != null) {
                            startCountdown()
                            findViewById<TextView>(R.id.tvShowHint).text = success
                        } else {
                            isTimerFinish = true
                        }
                    } catch (e: JsonSyntaxException) {
                        isTimerFinish = true
                    }


                },
                {
                    isTimerFinish = true   //发送验证码错误 倒计时重新归真
                }
            )
    }

    /**
     * An empty phone shows a message in tv_phone. Otherwise a request is made only while
     * isTimerFinish is true, and clearing it first means repeated taps during a request or
     * countdown are ignored.
     */
    private fun requestCodeIfValid() {
        when {
            phone.isEmpty() -> findViewById<TextView>(R.id.tv_phone).text = "手机号不能为空"
            isTimerFinish -> {
                isTimerFinish = false
                requestSmsCode(phone)
            }
        }
    }

    /**
     * Ticks every second for 60 seconds. Each tick shows the whole seconds left, a 12-size "s" and
     * the resend text; for example, 59400 ms left shows 59. onFinish re-enables requests and
     * changes the label to the retry text.
     */
    private fun startCountdown() {
        isTimerFinish = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                isTimerFinish = true
                findViewById<TextView>(R.id.tv_get_code).text = "重新获取"
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val spanStr = SpannableStringBuilder("s")
                spanStr.setSpan(
                    TextAppearanceSpan(null, Typeface.NORMAL, 12, null, null),
                    0, "s".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_get_code).text = SpannableStringBuilder((millisUntilFinished / 1000).toString()).append(spanStr).append("后重发")
                findViewById<TextView>(R.id.tv_get_code).setTextColor(this@PayPasswordChangeActivity.resources.getColor(R.color.white))
            }
        }.start()
    }


    override fun initView(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra("phone") ?: ""

        // The number is masked for display only when it is exactly 11 characters; otherwise
        // tv_phone keeps its layout text.
        if (phone.length == 11) findViewById<TextView>(R.id.tv_phone).text = maskPhoneNumber(phone)

        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordInput = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
    override fun layoutId(): Int {
        return 2131492904
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick runs against a finished activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    /**
     * Every click is also forwarded to ASMProbeHelp, with any exception swallowed. Submit does
     * nothing while the code field is empty.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener { view ->
            requestCodeIfValid()
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener { view ->
            //点击了提交按钮

            if (passwordInput.isNotEmpty()) verifyCode(phone,passwordInput)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { view ->
            ActivityUtils.finishActivity(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
    }



    /**
     * The dollar sign is escaped so the key is the literal "$title".
     */
    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["\$title"] = "提供身份信息"
        return map
    }


    override fun registerPageUrl(): String {
        return "PayPasswordChange1Page"
    }
}
