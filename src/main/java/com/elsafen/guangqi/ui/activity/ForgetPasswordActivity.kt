/*
 * Lets a user reset a password with a phone number, an SMS verification code and a new password
 * typed twice. The phone comes from the launching intent when present, otherwise from the input
 * field, and the code request and the reset request both use that same choice. Code requests are
 * gated by canSendCode, which a successful reply hands to a 60-second CountDownTimer that sets it
 * again on finish. The reset request runs only after local checks pass, shows a loading spinner
 * while it runs, and closes the screen when the server JSON carries a "success" key. Both replies
 * are parsed with fastjson, and their "error" or "success" string is shown in tvShowHint.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast

import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.utils.maskPhoneNumber
import com.elsafen.guangqi.utils.setLoadingVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.forgot_password_layout.*
import java.util.regex.Pattern

class ForgetPasswordActivity : BaseActivity(), ANSAutoPageTracker {

    //可以发送验证码
    private var canSendCode = true

    /**
     * Holds the running resend countdown so startCountdown can cancel an earlier one and onDestroy
     * can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Phone passed by the launcher; when non-empty it takes priority over whatever is typed in
     * phoneNumberEditT.
     */
    private var phone = ""
    private var code = ""
    private var title = ""
    override fun layoutId(): Int {
        return R.layout.forgot_password_layout
    }

    override fun initListener() {
        sendVerificationBtn.setOnClickListener {
            onSendCodeClicked()
        }
        commitBtn.setOnClickListener {
            submitReset()
        }
        llBack.setOnClickListener {
            finishWithAnim(this)
        }
        // A checked toggle applies PasswordTransformationMethod, which masks the text; an
        // unchecked toggle shows it plainly.
        displayPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                loginPasswordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            } else if (!isChecked) {
                loginPasswordEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        // Same masking rule as the first toggle, applied to the confirmation field.
        tbConfirmPwd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                confirmPasswordEditT.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else if (!isChecked) {
                confirmPasswordEditT.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        toolbarTitle.text = title
        phone = intent.getStringExtra("phone") ?: ""
        // Only an 11-character phone is shown, and only in masked form; requests still send the
        // unmasked phone field, so the visible text is never what gets sent.
        if (phone.length == 11) {
            phoneNumberEditT.setText(maskPhoneNumber(phone))
        }

        // Each watcher shows its field's visibility toggle only while that field holds text.
        loginPasswordEdit.addTextChangedListener(createPasswordWatcher())

        confirmPasswordEditT.addTextChangedListener(createConfirmPasswordWatcher())
    }

    private fun createPasswordWatcher(): TextWatcher {

        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            /**
             * INVISIBLE rather than GONE keeps the toggle's space in the layout, so the row does
             * not shift as text appears or clears.
             */
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    displayPassword.visibility = View.VISIBLE
                } else {
                    displayPassword.visibility = View.INVISIBLE
                }
            }

        }
    }

    private fun createConfirmPasswordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    tbConfirmPwd.visibility = View.VISIBLE
                } else {
                    tbConfirmPwd.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        }
    }

    /**
     * 处理获取验证码按钮的点击事件
     */
    private fun onSendCodeClicked() {
        // This local shadows the field: for example, an intent phone of "13800000000" is used even
        // if the user edits the input box.
        val phone = if (phone.isNotEmpty()) phone else phoneNumberEditT.text.toString()
        if (phone.isEmpty()) {
            tvShowHint.text = "手机号不能为空"
            return
        }
        // canSendCode is cleared when a code is requested. It is set again on an error reply, a
        // reply with neither key, a parse failure, a network failure, or when the countdown ends.
        if (canSendCode) {
            Logger.d("发送验证码楼")
            canSendCode = false
            requestVerifyCode(phone)
        }
    }


    @SuppressLint("CheckResult")
    private fun requestVerifyCode(phone: String) {
        // Each request builds a fresh service for the base url; the call runs on the io scheduler
        // and the reply is handled on the main thread, which the view updates below need.
        val mApiService =
            ServiceFactory.builder.create(this, ApiService.baseUrl())
                .service(ApiService::class.java)
        mApiService!!.sendVerifyCode(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val string = responseBody.string()
                    Logger.d(string)
                    val jsonObject = JSON.parseObject(string)
                    val errorMsg = jsonObject.getString("error")
                    val successMsg = jsonObject.getString("success")
                    // The "error" key is checked before "success", so a reply carrying both counts
                    // as an error. A reply carrying neither allows sending again.
                    if (errorMsg != null) {
                        canSendCode = true
                        tvShowHint.text = errorMsg
                    } else if (successMsg != null) {
                        startCountdown()
                        tvShowHint.text = successMsg
                    } else {
                        canSendCode = true
                    }
                } catch (e: JsonSyntaxException) {
                    canSendCode = true
                }
            }, {
                canSendCode = true
            })
    }

    /**
     * Runs for 60 seconds with one tick per second; canSendCode is cleared again here so no new
     * request slips in while it counts.
     */
    private fun startCountdown() {
        //验证码发送成功后，开始1分钟倒计时
        canSendCode = false
        // Cancelling first means two timers never write to the button at once.
        countDownTimer?.cancel()
        countDownTimer = object :
            CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                canSendCode = true
                sendVerificationBtn.text = "重新获取"
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // With 59,400 ms left, 59400 / 1000 gives 59, so the button reads "59s后重发" with
                // only the "s" restyled.
                var ss = SpannableStringBuilder("s")
                // Sets a text size of 12 pixels and no other attribute, applied to the single "s"
                // character.
                val style = TextAppearanceSpan(null, 0, 12, null, null)
                ss.setSpan(style, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sendVerificationBtn.text = SpannableStringBuilder((millisUntilFinished / 1000).toString()).append(ss).append("后重发")
                sendVerificationBtn.setTextColor(resources.getColor(R.color.white))
            }
        }.start()
    }

    //提交重置信息
    private fun submitReset() {
        // The verification code is read from tvNickEdit.
        val code = tvNickEdit.text.toString()
        //输入的密码
        val password = loginPasswordEdit.text.toString()
        val confirmedPassword = confirmPasswordEditT.text.toString()
        val phone = if (phone.isNotEmpty()) phone else phoneNumberEditT.text.toString()

        // Checks run in order: phone, code, both passwords present, both passwords valid; the
        // first failure writes its hint and stops before any request.
        if (phone.isEmpty()) {
            tvShowHint.text = "手机号不能为空"
            return
        }
        if (code.isEmpty()) {
            tvShowHint.text = "请输入验证码"
            return
        }
        if (password.isEmpty() || confirmedPassword.isEmpty()) {
            tvShowHint.text = "请输入密码"
            return
        }
        // Each password is checked on its own against checkPassword, and both are then sent to the
        // server.
        if (checkPassword(password) && checkPassword(confirmedPassword)) {
            resetPassword(phone, code, password, confirmedPassword)
        } else {
            tvShowHint.text = "请按照要求设置密码"
        }
    }

    /**
     * 提交重置密码
     */
    @SuppressLint("CheckResult")
    private fun resetPassword(
        phone: String,
        code: String,
        password: String,
        confirmedPassword: String
    ) {
        // The spinner is shown before the request and hidden in the finally block of the success
        // callback or in the error callback.
        setLoadingVisible(this, spinKitView, true)
        val mApiService =
            ServiceFactory.builder.create(this, ApiService.baseUrl())
                .service(ApiService::class.java)
        mApiService!!.resetPassword(phone, code, password, confirmedPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {


                    val string = responseBody.string()
                    Logger.d(string)
                    val jsonObject = JSON.parseObject(string)

                    val errorMsg = jsonObject.getString("error")
                    val successMsg = jsonObject.getString("success")
                    // Only a success reply finishes the activity; an error reply keeps the screen
                    // open with the message shown as both hint and toast.
                    if (errorMsg != null) {
                        tvShowHint.text = errorMsg
                        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
                    } else if (successMsg != null) {
                        tvShowHint.text = successMsg
                        Toast.makeText(this, successMsg, Toast.LENGTH_SHORT).show()
                        ActivityUtils.finishActivity(this)
                    }
                } catch (e: JsonSyntaxException) {
                } finally {
                    // Runs on every path through the success callback, including a parse failure,
                    // so the spinner never stays up after a reply.
                    setLoadingVisible(this, spinKitView, false)
                }
            }, {
                setLoadingVisible(this, spinKitView, false)
            })
    }


    /**
     * Accepts 6 to 12 ASCII letters or digits that are neither all digits nor all letters:
     * "abc123" passes, while "123456", "abcdef" and the five-character "abc12" fail.
     */
    fun checkPassword(str: String): Boolean {
        //6-12大大小写英文字母和数字组合
        val pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$"
        return Pattern.matches(pattern, str)
    }

    override fun initData() {

    }

    override fun onPause() {
        // Hides the soft keyboard before the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun registerPageUrl(): String {
        return "ChangePassword"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        // The key is the literal "$title", escaped so Kotlin does not treat it as a template, and
        // it carries the title read from the intent.
        properties["\$title"] = title
        return properties
    }


    companion object {
        /**
         * The extra keys "title" and "phone" must match the ones read in initView; an empty phone
         * makes the screen fall back to the typed number.
         */
        fun start(context: Context, title: String, phone: String) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("phone", phone)
            intent.setClass(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

}
