/*
 * Second step of setting a six-digit security PIN. The screen receives the identity card, phone
 * number and first-entered PIN as intent extras, and collects the repeated PIN from a
 * CodeInputView. A listener keeps the pin field current. The submit button runs local checks and
 * then calls setPin on a payment service; a 200 code posts FinshSetPinEvent(true) and closes the
 * screen. It also offers a fingerprint switch whose state is stored in Hawk under OPENFINGERPRINT,
 * and whose row is hidden depending on the device's strong-biometric status.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import com.blankj.utilcode.util.ActivityUtils
import com.galenleo.widgets.CodeInputView
import com.google.gson.Gson
import com.kyleduo.switchbutton.SwitchButton
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleBindingSuccess
import com.elsafen.guangqi.event.FinshSetPinEvent
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.isSequentialDigits
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class SetAgainPinActivity : BaseActivity(), ANSAutoPageTracker {
    var phoneNumber: String = ""
    var identityCard: String = ""
    /**
     * PIN typed on the previous step, read from the FIRSTPIN extra in initView. It is empty if the
     * extra is absent, in which case no six-digit pin can match it.
     */
    var firstPin: String = ""
    /**
     * Mirrors the CodeInputView contents and is replaced on each text change, so submitPin sees
     * whatever is entered at click time.
     */
    var pin: String = ""
    var apiService: ApiService? = null

    override fun layoutId(): Int {
        return R.layout.activity_set_again_pin
    }
    @SuppressLint("CheckResult")
    private fun submitPin() {
        // The checks run in order and stop at the first failure. For example, five digits show the
        // incomplete-code toast before the sequence or match rules are tried.
        if (TextUtils.isEmpty(pin) || pin.length != 6) {
            Toast.makeText(this, "请输入完整安全码", Toast.LENGTH_SHORT).show()
        } else if (isSequentialDigits(pin)) {
            Toast.makeText(this, "安全密不能是连续、重复的数字!", Toast.LENGTH_SHORT).show()
        } else if (firstPin != pin) {
            Toast.makeText(this, "两次设置安全码不一致", Toast.LENGTH_SHORT).show()
        } else {
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // so the toasts and the finish call below run on the UI thread.
            ServiceFactory.getServicePayment(this, ApiService.Url).create(ApiService::class.java)!!
                .setPin(identityCard, phoneNumber, pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val string = it.string()
                    // The raw body is parsed into VehicleBindingSuccess. Only code 200 counts as
                    // success; any other code shows the server's message and leaves the screen
                    // open for another attempt.
                    val fromJson = Gson().fromJson(string, VehicleBindingSuccess::class.java)
                    if (fromJson.code == 200) {
                        Toast.makeText(this, "设置安全码成功", Toast.LENGTH_SHORT).show()
                        // Listeners registered on the default EventBus receive
                        // FinshSetPinEvent(true) before this screen is finished.
                        EventBus.getDefault().post(FinshSetPinEvent(true))
                        ActivityUtils.finishActivity(this)
                    } else {
                        Toast.makeText(this, fromJson.message, Toast.LENGTH_SHORT).show()
                    }

                }, {
                    // Network or parse errors end here, and the entered pin is kept so the user
                    // can submit again.
                    Toast.makeText(this, "设置安全码失败，请稍后重试", Toast.LENGTH_SHORT).show()
                })
        }
    }


    @SuppressLint("WrongConstant")
    override fun initData() {
        // Defaults to false when nothing has been stored, so the switch starts off on first use.
        val isHasFinger = Hawk.get(ConstantsK.OPENFINGERPRINT, false)
        if (isHasFinger) {
            findViewById<SwitchButton>(R.id.fingerprint_default).isChecked = true
            findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.gradient_start)
        } else {
            findViewById<SwitchButton>(R.id.fingerprint_default).isChecked = false
            findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.disabled_color)
        }
        // The fingerprint option is only shown when strong biometrics are usable
        val biometricManager = BiometricManager.from(this)
        // Results not listed below match no branch, which leaves both views with the visibility
        // set in the layout.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS ->{
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.VISIBLE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.VISIBLE
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.GONE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.GONE
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.GONE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.GONE
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.GONE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.GONE
            }
        }
        // The handler reads the switch's checked state at click time and persists it, so the
        // stored flag and back colour follow the last click.
        findViewById<SwitchButton>(R.id.fingerprint_default).setOnClickListener {
            if (findViewById<SwitchButton>(R.id.fingerprint_default).isChecked) {
                findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.gradient_start)
                Hawk.put(ConstantsK.OPENFINGERPRINT, true)
            } else {
                findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.disabled_color)
                Hawk.put(ConstantsK.OPENFINGERPRINT, false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        apiService = ServiceFactory.getServicePayment(this, ApiService.Url).create(ApiService::class.java)!!
        // Missing extras become empty strings rather than null; the keys match those written by
        // startActivity below.
        phoneNumber = getIntent().getStringExtra("phoneNumber") ?: ""
        identityCard = getIntent().getStringExtra("identityCard") ?: ""
        firstPin = getIntent().getStringExtra("FIRSTPIN") ?: ""
    }
    override fun registerPageUrl(): String {
        return "SetAgainPinActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val info = hashMapOf<String, Any>()
        info["\$title"] = "设置服务安全码"
        return info
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        findViewById<CodeInputView>(R.id.codeEditView).setListener(object : CodeInputView.Listener {
            override fun afterTextChanged(text: String?) {
                pin = text!!
            }
        })
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitPin()
        }
    }
    /**
     * Builds the intent only from the given context and arguments, not from this instance's
     * fields. The three extras are the inputs that initView reads back.
     */
    fun startActivity(context: Context, identityCard: String,phoneNumber:String,firstPin:String) {
        val intent = Intent()
        intent.putExtra("identityCard", identityCard)
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("FIRSTPIN", firstPin)
        intent.setClass(context, SetAgainPinActivity::class.java)
        context.startActivity(intent)
    }
}
