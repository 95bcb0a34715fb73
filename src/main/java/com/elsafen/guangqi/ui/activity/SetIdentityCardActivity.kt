/*
 * Identity verification step before PIN setup. The user enters an ID card number and an SMS code
 * for the phone number stored in Hawk, which is displayed masked. A countdown timer, built in
 * initView, starts only after sendVerificationCode succeeds and keeps the resend button disabled
 * for 60 seconds. Submitting verifies the card, the stored phone and the code through the payment
 * API. On a 200 response it opens SetPinActivity with the card and phone, then closes this screen;
 * onDestroy cancels the timer.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleBindingSuccess
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.maskPhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class SetIdentityCardActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Stored phone number read in initData; it is an empty string when none has been saved.
     */
    private var phoneNumber: String?= null
    var apiService: ApiService? = null
    override fun layoutId(): Int {
        return R.layout.activity_set_identity_card
    }

    override fun initData() {
        phoneNumber = Hawk.get(ConstantsK.User_Phone,"")
        // Only the masked form is displayed, and the unmasked number is read again from Hawk when
        // submitting.
        phoneNumber?.let { findViewById<TextView>(R.id.et_phone).text = maskPhoneNumber(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        apiService = ServiceFactory.getServicePayment(this, ApiService.Url).create(ApiService::class.java)!!
        createCountDownTimer()
    }
    override fun registerPageUrl(): String {
        return "SetIdentityCardActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val info = hashMapOf<String, Any>()
        info["\$title"] = "提供身份信息"
        return info
    }
    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitIdentityCard()
        }
        findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            sendVerificationCode()
        }
    }

    private fun sendVerificationCode(){
        apiService!!.sendVerificationCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                val fromJson = Gson().fromJson(string, VehicleBindingSuccess::class.java)
                // On code 200 the countdown starts and the button stays disabled until onFinish
                // re-enables it. Any other code shows the server message and leaves the button
                // usable.
                if (fromJson.code == 200) {
                    Toast.makeText(this, "发送验证成功", Toast.LENGTH_SHORT).show()
                    timer?.start()
                    findViewById<TextView>(R.id.tv_get_code).isEnabled = false
                } else {
                    Toast.makeText(this, fromJson.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "发送验证码失败", Toast.LENGTH_SHORT).show()
            })
    }
    var timer: CountDownTimer? = null
    private fun createCountDownTimer() {
        // A 60000 ms timer ticking every 1000 ms. The division millisUntilFinished/1000 truncates,
        // so 42750 ms remaining shows as 42.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val spannableStringBuilder = SpannableStringBuilder("s")
                // The 12-pixel text appearance covers only the single "s" character (span 0 to 1),
                // so the unit renders smaller than the number before it.
                spannableStringBuilder.setSpan(TextAppearanceSpan(null,Typeface.NORMAL,12,null,null),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_get_code).text = SpannableStringBuilder("${millisUntilFinished/1000}").append(spannableStringBuilder).append("后重发")
                findViewById<TextView>(R.id.tv_get_code).setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
            }
            override fun onFinish() {
                // Restores the label and re-enables the button. The timer object is reused, so a
                // later successful send restarts the same countdown.
                findViewById<TextView>(R.id.tv_get_code).text = "重新获取"
                findViewById<TextView>(R.id.tv_get_code).isEnabled = true
            }
        }
    }
    @SuppressLint("CheckResult")
    private fun submitIdentityCard(){

        // This view holds the masked number, so it is used only for the emptiness check; the
        // request sends the stored number instead.
        val phone = findViewById<TextView>(R.id.et_phone).text.toString().trim()
        val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
        val identityCard = findViewById<EditText>(R.id.et_card).text.toString().trim()
        // Checks run in order, and only the first missing field is reported.
        if (identityCard.isEmpty()) Toast.makeText(this, "请输入身份证号", Toast.LENGTH_SHORT).show()
        else if (phone.isEmpty()) Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
        else if (code.isEmpty()) Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
        else {
            val userPhoneInfo = Hawk.get(ConstantsK.User_Phone,"")
            apiService!!.verifyIdentityCard(identityCard, userPhoneInfo, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val string = it.string()
                    val fromJson = Gson().fromJson(string, VehicleBindingSuccess::class.java)
                    if (fromJson.code == 200) {
                        // The next step receives the card just verified and the stored phone
                        // number, and this screen is then finished.
                        SetPinActivity().startActivity(this,identityCard,Hawk.get(ConstantsK.User_Phone,""))
                        ActivityUtils.finishActivity(this)
                    } else {
                        Toast.makeText(this, fromJson.message, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(this, "验证失败", Toast.LENGTH_SHORT).show()
                })
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating views of the destroyed activity.
        timer?.cancel()
    }
    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, SetIdentityCardActivity::class.java)
        context.startActivity(intent)
    }
}
