/*
 * Runs the phone-number registration screen: it shows a captcha image, requests an SMS code for
 * the phone number and captcha the user typed, then submits the registration form. Each network
 * call builds its own ApiService, does its work on the io scheduler and handles the result on the
 * main thread. A successful SMS request starts a 60-second countdown. During the countdown,
 * codeSendReady and the send button stay off. Any text watcher or result handler that switches the
 * button must respect this flag. The timer is kept in countDownTimer so that onDestroy can cancel
 * it.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONException
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.utils.setLoadingVisible
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), ANSAutoPageTracker {
    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    // Fetches the first captcha image, so it is on screen before the user asks for an SMS code.
    override fun initData() {
        loadCaptcha()
    }

    override fun initListener() {
        // Tapping the captcha image asks for a new one.
        getVerificationImg.setOnClickListener {
            refreshCaptcha()
        }
        sendVerificationBtn.setOnClickListener {
            validateAndSendCode()
        }
        commitBtn.setOnClickListener {
            submitRegistration()
        }
        userAgreement.setOnClickListener {
            // WebViewActivity reads this JSON from its "data" extra: the agreement URL plus a
            // style key.
            val json = JSONObject()
            json.put("url", ApiService.getUserAgreementUrl())
            json.put("style", "style02")
            val activity: Activity = this@RegisterActivity
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("data", json.toString())
            activity.startActivityForResult(intent, 200)
            if ("NO" == "YES") {
                activity.overridePendingTransition(2130771980, 2130771987)
            } else {
                activity.overridePendingTransition(2130771982, 2130771985)
            }
        }
        toolbar_back.setOnClickListener {
            finishWithAnim(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the phone field changes the clear icon and the send button; the captcha and
        // nickname fields share a watcher that only calls refreshCommitState.
        phoneNumberEditT.addTextChangedListener(createPhoneTextWatcher())
        verificationEdit.addTextChangedListener(createVerificationTextWatcher())
        tvNickEdit.addTextChangedListener(createVerificationTextWatcher())
    }

    // This also wires the clear button as a side effect, so it is meant to be called once, from
    // initView.
    private fun createPhoneTextWatcher(): TextWatcher {
        clearAccountImage.setOnClickListener { phoneNumberEditT.setText("") }
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled only when the phone field is non-empty and no
                // countdown is running. For example, typing a number during the 60-second wait
                // leaves the button off.
                if (s!!.isNotEmpty() && codeSendReady) {
                    clearAccountImage.visibility = View.VISIBLE
                    setSendCodeEnabled(true)
                } else {
                    clearAccountImage.visibility = View.INVISIBLE
                    setSendCodeEnabled(false)
                }
                refreshCommitState()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadCaptcha() {
        // The `!!` throws if create returns null, and that exception is not caught here.
        val apiService = ServiceFactory.builder.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)
        // The request runs on the io scheduler and the result comes back on the main thread, so
        // Glide and the views can be touched directly.
        apiService!!.captchaImage.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t ->
                    try {
                        // The response body's raw bytes are decoded into a Bitmap and handed to
                        // Glide for the captcha ImageView.
                        val bmp = ConvertUtils.bytes2Bitmap(t.bytes())
                            Glide.with(this).load(bmp).into(getVerificationImg)
                    } catch (e: JsonSyntaxException) {

                    }
                },
                LoadImageErrorHandler
            )
    }

    @SuppressLint("CheckResult")
    private fun refreshCaptcha() {
        val apiService = ServiceFactory.builder.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)
        // Math.random() is in [0, 1), so v is in [0, 0.1). For example, 0.734… becomes "0.0734…",
        // which gives each refresh a different parameter.
        val v = Math.random() * 0.1
        apiService!!.getCaptcha(v.toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t ->
                    try {
                        val bmp = ConvertUtils.bytes2Bitmap(t.bytes())
                        Glide.with(this).load(bmp).into(getVerificationImg)
                    } catch (e: JsonSyntaxException) {

                    }
                },
                RefreshImageErrorHandler
            )
    }

    @SuppressLint("CheckResult")
    private fun requestSmsCode(mobile: String, code: String) {
        val apiService = ServiceFactory.builder.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)
        // Transport errors go to SendCodeErrorHandler, which leaves the button as it is.
        apiService!!.sendSmsCode(mobile, code).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { t ->
                    try {
                        val resp = t.string()
                        Logger.d(resp)
                        val json = JSON.parseObject(resp)
                        // getString returns null when a key is absent. Because error is checked
                        // first, a body that has both keys counts as an error. A body with neither
                        // key leaves the button disabled until the phone watcher fires again.
                        val error = json.getString("error")
                        val success = json.getString("success")
                        if (error != null) {
                            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                            // validateAndSendCode disabled the button before this call, so it must
                            // be re-enabled here. The old captcha is replaced too.
                            refreshCaptcha()
                            setSendCodeEnabled(true)
                        } else if (success != null) {
                            // The countdown keeps the button disabled for the next 60 seconds.
                            startCountdown()
                            Toast.makeText(this, success, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JsonSyntaxException) {

                    } catch (e: JSONException) {
                        // If the body is not valid JSON, the button is re-enabled so the user can
                        // try again.
                        setSendCodeEnabled(true)
                    }
                },
                SendCodeErrorHandler
            )
    }

    // Both inputs are trimmed and the phone is checked before the captcha. The button is disabled
    // before the request so a second tap cannot send a duplicate.
    private fun validateAndSendCode() {
        val mobile = phoneNumberEditT.text.toString().trim()
        val code = verificationEdit.text.toString().trim()
        if (mobile.isEmpty()) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show()
        } else if (code.isEmpty()) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show()
        } else {
            setSendCodeEnabled(false)
            requestSmsCode(mobile, code)
        }
    }

    // This is the one place that sets the button's state; the disabled look uses a plain color
    // resource as its background.
    private fun setSendCodeEnabled(enabled: Boolean) {
        if (enabled) {
            sendVerificationBtn.isEnabled = true
            sendVerificationBtn.setBackgroundResource(R.drawable.verification_btn_bg)
        } else {
            sendVerificationBtn.isEnabled = false
            sendVerificationBtn.setBackgroundResource(R.color.color_ccc)
        }
    }

    // False while the countdown runs; the phone watcher reads it.
    private var codeSendReady = true
    // Kept so onDestroy can cancel a running countdown.
    private var countDownTimer: CountDownTimer? = null
    private fun startCountdown() {
        setSendCodeEnabled(false)
        codeSendReady = false
        // 60000 ms with 1000 ms ticks. The label shows whole seconds left by integer division; for
        // example, 59500 ms shows "等待(59)".
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                sendVerificationBtn.text = "等待(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                // This re-enables the button even if the phone field is now empty.
                // validateAndSendCode still rejects an empty number.
                codeSendReady = true
                setSendCodeEnabled(true)
                sendVerificationBtn.text = "重新获取"
            }
        }.start()
    }

    private fun refreshCommitState() {

    }

    // Shared by the captcha and nickname fields.
    private fun createVerificationTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshCommitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        }
    }

    // Unlike the SMS path, the fields are not trimmed here. The nickname may be empty, and the two
    // passwords are not compared before sending.
    private fun submitRegistration() {
        val mobile = phoneNumberEditT.text.toString()
        val nickName = tvNickEdit.text.toString()
        val password = loginPasswordEdit.text.toString()
        val reNewPassword = confirmPasswordEditT.text.toString()
        // The final else branch runs only when agreeRB is checked, so the flag actually sent is
        // always "true".
        val reachFlag = if(agreeRB.isChecked) "true" else "false"
        if (mobile.isEmpty()) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show()
        } else if (password.isEmpty()){
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show()
        } else if (reNewPassword.isEmpty()){
            Toast.makeText(this, "确认密码不能为空!", Toast.LENGTH_SHORT).show()
        } else if(!agreeRB.isChecked) {
            Toast.makeText(this, "请阅读并同意用户协议", Toast.LENGTH_SHORT).show()
        }else {
            // The spinner is hidden again either in the finally block or in the error Consumer.
            setLoadingVisible(this, spinKitView, true)
            Logger.d("调用注册接口")
            val apiService = ServiceFactory.builder.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)
            Logger.d(reachFlag)
            apiService!!.register(mobile,nickName,password, reNewPassword,reachFlag ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { t ->
                        try {
                            val resp = t.string()
                            Logger.d(resp)
                            val json = JSON.parseObject(resp)
                            val error = json.getString("error")
                            val success = json.getString("success")
                            // As in requestSmsCode, error takes priority over success. On success
                            // only a toast appears and the activity stays open.
                            if (error != null) {
                                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                            } else if (success != null) {
                                Toast.makeText(this, success, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JsonSyntaxException) {
                        }finally {
                            // Runs for every outcome of the response handler, including a parse
                            // failure.
                            setLoadingVisible(this, spinKitView, false)
                        }
                    },
                    Consumer {
                        // A network or HTTP failure hides the spinner and shows a generic failure
                        // toast.
                        setLoadingVisible(this, spinKitView, false)
                        Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show()
                   }
                )
        }
    }

    // Supplies page properties to ANSAutoPageTracker. The key is the literal string "$title",
    // since the dollar sign is escaped.
    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "注册页"
        return properties
    }

    override fun registerPageUrl(): String {
        return "RegisterPage"
    }


    override fun onPause() {
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    override fun onDestroy() {
        Logger.d("onDestroy=")
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
