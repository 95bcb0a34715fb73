/*
 * Lets the user request a verification code for a phone number and then submit the number and code
 * to bind them. Two text watchers copy the trimmed field text into phoneNumber and verifyCode. The
 * send button goes through onSendCodeClicked to requestVerifyCode, which starts a 60-second
 * countdown only when the reply carries a success field. The timerFinished flag is shared by the
 * click handler, the network callbacks and the timer, and it blocks repeat requests. The submit
 * button checks both fields before submitBinding runs, and onDestroy stops any running timer.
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
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean

import kotlinx.android.synthetic.main.activity_bangding.*

@SuppressLint("CheckResult")
class MeBindingPhoneActivity : BaseActivity(), ANSAutoPageTracker {
    // Set from tv_phone on every edit and null until the first edit; the click handlers check
    // isNullOrEmpty before the request methods use it with !!.
    private var phoneNumber: String? = null

    // Set from tv_code on every edit; the submit handler checks it before submitBinding reads it
    // with !!.
    private var verifyCode: String? = null

    // True means a new code may be requested. onSendCodeClicked and startCountdown set it false. An
    // error field, a reply with neither field, a caught p, the failure callback or the end of the
    // countdown set it back to true.
    private var timerFinished = true

    // Only one timer is kept: startCountdown cancels the old one before replacing it, and
    // onDestroy cancels and clears it so onTick stops updating views after the screen is gone.
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Uses an explicit intent with no extras.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MeBindingPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 请求发送验证码
     */
    private fun requestVerifyCode() {
        val service = ServiceFactory.instance
            .forContext(this, ApiService.instance)
            .create(ApiService::class.java)
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the callbacks can change views and timerFinished. The !! depends on the emptiness check
        // in onSendCodeClicked.
        service.sendVerifyCode(phoneNumber!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { body ->
                    try {
                        // The response body is read once into a string, which is then logged and
                        // parsed.
                        val json = body.string()
                        Logger.d(json)
                        val jObject = JSON.parseObject(json)
                        //发送失败
                        val error = jObject.getString("error")
                        val success = jObject.getString("success")

                        // The error field is checked first, so a reply that has both error and
                        // success counts as a failure and no countdown starts.
                        if (error != null) {
                            timerFinished = true
                        } else if (success != null) {
                            //发送成功
                            startCountdown()
                        } else {
                            timerFinished = true
                        }
                    } catch (e: JsonSyntaxException) {
                        timerFinished = true
                    }

                },
                {
                    // A failed request only re-enables sending; the button label is left
                    // unchanged.
                    timerFinished = true
                }
            )
    }

    /**
     * 发送验证码按钮点击事件
     */
    private fun onSendCodeClicked() {
        // While a request is pending or the countdown runs, taps are ignored without any message.
        if (timerFinished) {
            if (phoneNumber.isNullOrEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return
            }
            Logger.d("发送验证码楼")
            // The flag is cleared before the request so a second tap during the network call
            // cannot send a second code.
            timerFinished = false
            requestVerifyCode()
        }
    }

    /**
     * 重新获取的倒计时
     */
    private fun startCountdown() {
        timerFinished = false
        // The countdown runs 60000 ms with a tick every 1000 ms. For example, millisUntilFinished = 59000 shows
        // "59s后重发".
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The unit "s" gets its own span with text size 12 px, so it is drawn apart from
                // the digits.
                val ss = SpannableStringBuilder("s")
                ss.setSpan(
                    TextAppearanceSpan(null, Typeface.NORMAL, 12, null, null),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Integer division truncates, so 59999 ms shows 59.
                tv_send_code.text = SpannableStringBuilder((millisUntilFinished / 1000).toString()).append(ss).append("后重发")
                tv_send_code.setTextColor(resources.getColor(R.color.white))
            }

            // Re-enables sending and puts back the retry label that onTick had replaced.
            override fun onFinish() {
                timerFinished = true
                tv_send_code.text = "重新获取"
            }

        }.start()
    }

    /**
     * 绑定手机号提交请求
     */
    private fun submitBinding() {
        val service = ServiceFactory.instance
            .forContext(this, ApiService.instance)
            .create(ApiService::class.java)
        // Both !! depend on the checks in the submit click handler.
        service.bindPhone(phoneNumber!!, verifyCode!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { body ->
                    try {
                        val json = body.string()
                        val gson = Gson().fromJson(json, SumbitResultBean::class.java)
                        val success = gson.success
                        // Success is judged only by whether the field is present; its text is not
                        // shown, and a fixed message is displayed instead.
                        if (success != null) {
                            val toast = Toast.makeText(this, "绑定手机号成功", Toast.LENGTH_SHORT)
                            toast.show()
                            ActivityUtils.finishActivity(this)
                        } else {
                            val toast = Toast.makeText(this, "绑定手机号失败", Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    } catch (e: JsonSyntaxException) {
                        Toast.makeText(this, "绑定手机号失败", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(this, "绑定手机号失败", Toast.LENGTH_SHORT).show()
                }
            )
    }

    // The timer is cancelled before super.onDestroy so no tick runs against a destroyed activity.
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.activity_bangding
    }

    override fun initData() {

        bind_llBack.setOnClickListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        tv_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNumber = s.toString().trim()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        tv_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyCode = s.toString().trim()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        //发送验证码
        tv_send_code.setOnClickListener {
            onSendCodeClicked()
        }

        //确认提交
        tv_ok_binding.setOnClickListener {
            // The phone number is checked before the code. Either empty field shows a toast and
            // stops before any request is sent.
            if (phoneNumber.isNullOrEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (verifyCode.isNullOrEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            submitBinding()
        }
    }

    override fun registerPageUrl(): String {
        return "MeBindingPhonePage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val event: MutableMap<String, Any> = HashMap()
        // The dollar sign is escaped so the key is the literal "$title" and not a Kotlin string
        // template.
        event["\$title"] = "个人信息-修改手机号"
        return event
    }
}
