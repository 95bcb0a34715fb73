/*
 * Drives the vehicle unbinding screen, where the user requests a verification code and then
 * submits a phone number and that code. initView builds apiService and the 60-second timer. The
 * two requests below use apiService with !!, so they rely on initView having run. A successful
 * code request starts the timer and disables the code button until onFinish enables it again. A
 * successful unbind posts UnbundlingSuccessEvent and closes the page two seconds later. Each reply
 * is read as text and parsed with Gson into VehicleBindingSuccess, where code 200 marks success.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.Toast

import com.google.gson.Gson

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ToastUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleBindingSuccess
import com.elsafen.guangqi.event.UnbundlingSuccessEvent
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.LoadingDialog2

import okhttp3.ResponseBody

import kotlinx.android.synthetic.main.activity_vehicle_un_binding_code.*

/**
 * 车辆解绑页面-验证码页面
 */
@SuppressLint("CheckResult")
class VehicleUnBindingCodeActivity : BaseActivity(), ANSAutoPageTracker {
    // 验证码倒计时
    var timer: CountDownTimer? = null
    // Stays null until initView assigns it, so requestVerifyCode and submitUnbinding throw if they
    // are called before that.
    var apiService: ApiService? = null

    // Starts a new instance of this page from any context, but it must be called on an existing
    // instance.
    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, VehicleUnBindingCodeActivity::class.java)
        context.startActivity(intent)
    }

    override fun layoutId(): Int = R.layout.activity_vehicle_un_binding_code


    override fun initView(savedInstanceState: Bundle?) {
        // 创建请求接口对象
        apiService = ServiceFactory.getInstance(this, ApiService.baseUrl()).create(ApiService::class.java)
        initTimer()
    }

    override fun initData() {

    }

    override fun initListener() {
        llBack.setOnClickListener {
            finish()
        }
        // Submission runs only when ClickThrottle.allowTrigger() lets the tap through. A rejected
        // tap shows a toast and sends nothing.
        tv_submit.setOnClickListener {
            // 防止快速点击提交按钮
            if (ClickThrottle.allowTrigger()) {
                submitUnbinding()
            } else {
                Toast.makeText(this, "提交过快，请稍后重试~", Toast.LENGTH_SHORT).show()
            }
        }
        tv_get_code.setOnClickListener {
            requestVerifyCode()
        }
    }

    // Cancelling the timer here stops onTick and onFinish from writing to tv_get_code after the
    // page is gone.
    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancel()
        timer?.cancel()
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        // The request runs on the IO scheduler and its result comes back on the main thread, so
        // the callbacks can change views and show toasts directly.
        apiService!!.getVerifyCode()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ it: ResponseBody ->
                val string = it.string()
                val unbindBeang = Gson().fromJson(
                    string,
                    VehicleBindingSuccess::class.java
                )
                // The countdown starts only on code 200; any other code, or a failed request,
                // leaves the button untouched and shows a message.
                if (unbindBeang.code == 200) {
                    Toast.makeText(this, "发送验证成功", Toast.LENGTH_SHORT).show()
                    timer?.start()
                    tv_get_code.isEnabled = false
                } else {
                    ToastUtils.showShort(unbindBeang.message)
                }
            }, { it: Throwable ->
                Toast.makeText(this, "获取验证码失败，请稍后重试", Toast.LENGTH_SHORT).show()
            })
    }

    private fun initTimer() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val ss = SpannableStringBuilder("s")
                // The span covers only the single "s" character and gives it a normal typeface at
                // text size 12.
                ss.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, 12, null, null), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Whole seconds come from integer division: 45300 ms left gives "45", then the
                // styled "s", then "后重发". The timer ticks every 1000 ms over 60000 ms.
                tv_get_code!!.text = SpannableStringBuilder((millisUntilFinished / 1000).toString())
                    .append(ss).append("后重发")
                tv_get_code.setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
            }

            override fun onFinish() {
                // After the full 60 seconds the label resets, and the button can request another
                // code.
                tv_get_code.text = "重新获取"
                tv_get_code.isEnabled = true
            }
        }
    }


    /**
     * 提交解绑请求
     */
    private fun submitUnbinding() {
        // Both inputs are trimmed, so entries of only whitespace count as empty and are rejected
        // before any dialog or request.
        val phone = et_phone.text.toString().trim()
        val code = et_code.text.toString().trim()
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (code.isEmpty()) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
            return
        }
        // Both the success callback and the error callback close the loading dialog opened here,
        // so every outcome dismisses it.
        LoadingDialog2.toggleLoading(this, true)
        apiService!!.unbindVehicle(phone, code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ it: ResponseBody ->
                val string = it.string()
                val success = Gson().fromJson(
                    string,
                    VehicleBindingSuccess::class.java
                )
                // 关闭加载框
                LoadingDialog2.toggleLoading(this, false)
                // Any code other than 200 shows the server message and keeps the page open for
                // another try.
                if (success.code == 200) {
                    // 解绑成功
                    ToastUtils.showShort(success.message, 2000)
                    // 发送解绑成功事件
                    org.greenrobot.eventbus.EventBus.getDefault().post(UnbundlingSuccessEvent(true))
                    // Closing waits 2000 ms on the main looper, so the page stays visible while
                    // the success message shows.
                    Handler(Looper.myLooper()!!).postDelayed({
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
                    }, 2000)
                } else {
                    ToastUtils.showShort(success.message)
                }
            }, { it: Throwable ->
                // 关闭加载框
                LoadingDialog2.toggleLoading(this, false)
                Toast.makeText(this, "解绑失败，请稍后重试", Toast.LENGTH_SHORT).show()
            })
    }


    // This is the page name reported through ANSAutoPageTracker.
    override fun registerPageUrl(): String = "VehicleUnBindingCodeActivity"

    // The backslash makes $title a literal key instead of a string template.
    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf(
            "\$title" to "解除绑定-验证码"
        )
    }
}
