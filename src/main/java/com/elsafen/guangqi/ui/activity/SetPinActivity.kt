/*
 * Collects a six-digit security PIN, rejects incomplete or sequence-like input, and forwards it
 * with the phone number and identity card number to SetAgainPinActivity. initView registers with
 * EventBus and reads both values from the launching intent. initListener keeps pin in sync with
 * the code input and wires the submit button. initData makes the fingerprint switch match the
 * stored Hawk flag and writes changes back. A FinshSetPinEvent with a true flag closes the page,
 * and onDestroy unregisters from EventBus.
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
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.galenleo.widgets.CodeInputView
import com.kyleduo.switchbutton.SwitchButton
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.event.FinshSetPinEvent
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.isSequentialDigits
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SetPinActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Holds the latest text from the code input and is what submitPin checks, so it is only as
     * complete as what the user has typed.
     */
    var pin = ""
    var phoneNumber = ""
    var identityCard = ""
    var apiService: ApiService? = null

    override fun layoutId(): Int {
        return R.layout.activity_set_pin
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        apiService = ServiceFactory.Builder.getInstance(this, ApiService.baseUrl).create(ApiService::class.java)!!
        // Missing extras become empty strings, so they can be forwarded later without null checks.
        phoneNumber = intent.getStringExtra("phoneNumber") ?: ""
        identityCard = intent.getStringExtra("identityCard") ?: ""
    }

    override fun initListener() {

        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            ActivityUtils.finishActivity(this)
        }


        findViewById<CodeInputView>(R.id.codeEditView).setListener(object :
            CodeInputView.Listener {
            override fun afterTextChanged(text: String?) {
                // Overwritten on every change, so deleting digits shortens pin again. The !!
                // assumes the widget never reports null text.
                pin = text!!
            }
        })
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            submitPin()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initData() {
        // The flag defaults to false when it was never stored. The track colour is set by hand to
        // match the checked state.
        if (Hawk.get(AppConstants.OPENFINGERPRINT, false)) {
            findViewById<SwitchButton>(R.id.fingerprint_default).isChecked = true
            findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.c_2AC08E)
        } else {
            findViewById<SwitchButton>(R.id.fingerprint_default).isChecked = false
            findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.c_E5E8EA)
        }
        // Show the fingerprint option only when strong biometrics can be used
        val biometricManager = BiometricManager.from(this)
        // Return codes not listed here leave both views with the visibility set in the layout.
        when (biometricManager.canAuthenticate(0x000F)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.VISIBLE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.VISIBLE
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.GONE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                findViewById<LinearLayout>(R.id.fingerprint_ll).visibility = View.GONE
                findViewById<TextView>(R.id.fingerprint_hint_tv).visibility = View.GONE
            }
        }

        // isChecked is read inside the click handler and already shows the new state. The colour
        // and the stored flag follow it.
        findViewById<SwitchButton>(R.id.fingerprint_default).setOnClickListener {
            if (findViewById<SwitchButton>(R.id.fingerprint_default).isChecked) {
                findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.c_2AC08E)
                Hawk.put(AppConstants.OPENFINGERPRINT, true)

            } else {
                findViewById<SwitchButton>(R.id.fingerprint_default).setBackColorRes(R.color.c_E5E8EA)
                Hawk.put(AppConstants.OPENFINGERPRINT, false)
            }
        }
    }

    /**
     * Only fires because initView registered this page. A false flag is ignored and the page stays
     * open.
     */
    @Subscribe
    fun closeSetPinPage(event: FinshSetPinEvent) {
        if (event.boolean) {
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitPin() {
        // A short input such as "12345" gets the incomplete-code toast. Only a full six-character
        // value reaches the sequence check.
        if (!TextUtils.isEmpty(pin) && pin.length == 6) {
            if (isSequentialDigits(pin)) {
                Toast.makeText(
                    this,
                    "安全密不能是连续、重复的数字!", Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The PIN is passed forward, not saved here. This page stays open until a
            // FinshSetPinEvent closes it.
            SetAgainPinActivity().startActivity(this, identityCard, phoneNumber, pin)
        } else {
            Toast.makeText(this, "请输入完整安全码", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Launches SetPinActivity with the two values stored under the same keys that initView reads
     * back.
     */
    fun startActivity(context: Context, identityCard: String, phoneNumber: String) {
        val intent = Intent()
        intent.putExtra("identityCard", identityCard)
        intent.putExtra("phoneNumber", phoneNumber)
        intent.setClass(context, SetPinActivity::class.java)
        context.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops further events from reaching a destroyed page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun registerPageUrl(): String {
        return "SetPinActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any?> {
        val properties: MutableMap<String, Any?> = HashMap()
        // The fixed title is sent along with the page URL above for page tracking.
        properties["\$title"] = "设置服务安全码"
        return properties
    }


}
