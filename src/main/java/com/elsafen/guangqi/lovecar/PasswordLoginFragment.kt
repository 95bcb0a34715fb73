/*
 * Logs in with phone number and password when a LoginEvent of type 1 arrives over EventBus; the
 * fragment registers in onViewCreated and stays registered until onDestroy. validateAndLogin
 * checks the input and the stored privacy consent, then login makes two chained requests. First,
 * loginAes returns a string that is split into an AES key and iv. These encrypt a client/time
 * payload that is sent along with the credentials to loginWithAuthCode. On success the login flag
 * and phone number go into Hawk and a LoginSuccessEvent is posted, while failures are written to
 * the hint text view.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.LoginAesBean
import com.elsafen.guangqi.event.LoginEvent
import com.elsafen.guangqi.event.LoginSuccessEvent
import com.elsafen.guangqi.startup.AppInitializer
import com.elsafen.guangqi.ui.activity.ForgetPasswordActivity
import com.elsafen.guangqi.ui.activity.RegisterActivity
import com.elsafen.guangqi.utils.AesEncrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LoadingDialog2
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The second page of LoginActivity: phone number and password. It logs in like the SMS-code page,
 * through loginWithAuthCode with the login type "password", and leads to register and
 * forgot-password.
 */
class PasswordLoginFragment : Fragment(), ANSAutoPageTracker {

    companion object {
        fun newInstance(): PasswordLoginFragment {
            return PasswordLoginFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_password_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        view.findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener {
            // Passes the number typed so far, which may be empty.
            ForgetPasswordActivity.start(requireActivity(), "忘记密码", phoneNumber())
        }
        view.findViewById<TextView>(R.id.tvRegister).setOnClickListener {
            startActivity(Intent(requireActivity(), RegisterActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Only type 1 starts a password login here; other types are ignored.
        if (event.type == 1) {
            validateAndLogin()
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The dollar sign is escaped so Kotlin keeps the key literally as "$title" instead of
        // templating it.
        map["\$title"] = "密码登录"
        return map
    }

    override fun registerPageUrl(): String {
        return "PasswordLoginPage"
    }

    /**
     * Read from the field at each call, so it reflects the latest input; requireView throws if
     * there is no view.
     */
    private fun phoneNumber() = requireView().findViewById<EditText>(R.id.phoneNumberEditT).text.toString()

    private fun showHint(text: String) {
        requireView().findViewById<TextView>(R.id.tvShowHint).text = text
    }

    /**
     * The checks run in order and stop at the first failure: empty phone, empty password, missing
     * privacy consent (stored in Hawk, default false), then format. Input failures go to the hint
     * view, but the consent check uses a toast.
     */
    private fun validateAndLogin() {
        val phoneNumber = phoneNumber()
        val password = requireView().findViewById<EditText>(R.id.passwordEditT).text.toString()
        if (phoneNumber.isEmpty()) {
            showHint("请输入手机号")
            return
        }
        if (password.isEmpty()) {
            showHint("请输入密码")
            return
        }
        if (!Hawk.get(AppConstants.AppKeys.privacyAgreedKey, false)) {
            Toast.makeText(requireActivity(), "请仔细阅读《WOW STATION App隐私政策》及《示例汽车平台服务协议》", Toast.LENGTH_SHORT).show()
            return
        }
        // Accepts exactly 11 characters starting with 1: "12345678901" passes, while "2345678901"
        // (10 characters) and "22345678901" fail. Characters after the first are not checked.
        if (phoneNumber.startsWith("1") && phoneNumber.length == 11) {
            login(phoneNumber, password)
        } else {
            showHint("请输入正确的手机格式！")
        }
    }

    @SuppressLint("CheckResult")
    private fun login(phoneNumber: String, password: String) {
        // One service instance serves both requests. The login request is started inside the
        // success handler of loginAes, so it always uses a key fetched just before.
        val apiService = ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
        apiService.loginAes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ aesResponse ->
                val bean = Gson().fromJson(aesResponse.string(), LoginAesBean::class.java)
                // A false result stops here before any key is read.
                if (!bean.result) {
                    showHint("网络请求异常，请稍后重试")
                    return@subscribe
                }
                // The first 16 characters are the key and the rest the iv: a 32-character string
                // gives key = characters 0–15 and iv = characters 16–31.
                val key = bean.encrypted.substring(0, 16)
                val iv = bean.encrypted.substring(16, bean.encrypted.length)
                // Seconds since the epoch, used both in the client string "android/<seconds>" and
                // as the time field. Both are serialized by Gson before encryption.
                val timestamp = System.currentTimeMillis() / 1000
                val aes = AesEncrypter.encrypt(Gson().toJson(mapOf("client" to "android/$timestamp", "time" to timestamp)), key, iv)
                // Clears any earlier hint. The loading dialog covers only the login request and is
                // hidden first in both of its handlers.
                showHint("")
                LoadingDialog2.toggleLoading(context, true)
                apiService.loginWithAuthCode(phoneNumber, password, "password", aes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        LoadingDialog2.toggleLoading(context, false)
                        // "error" is checked first, so a response with both fields shows the
                        // error. With neither field, nothing further happens.
                        val json = JSON.parseObject(response.string())
                        val error = json.getString("error")
                        if (error != null) {
                            showHint(error)
                        } else if (json.getString("success") != null) {
                            AppInitializer.getInstance()
                            Hawk.put("isLogin", true)
                            Hawk.put(AppConstants.AppKeys.phoneNumberKey, phoneNumber)
                            // The login flag and phone number are stored even without data; only
                            // the LoginSuccessEvent depends on data, carrying its first_login
                            // value.
                            json.getJSONObject("data")?.let {
                                EventBus.getDefault().post(LoginSuccessEvent(it.getBoolean("first_login")))
                            }
                        }
                    }, {
                        LoadingDialog2.toggleLoading(context, false)
                        showHint("网络请求异常，请稍后重试")
                    })
            }, {
                // Reached when loginAes fails or anything in its success handler throws. No dialog
                // has been shown at that point, so none is hidden.
                showHint("网络请求异常，请稍后重试")
            })
    }
}
