package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.utils.AppConstants
import kotlinx.android.synthetic.main.activity_me_relieve_phone.*

@SuppressLint("CheckResult")
class MeRelievePhoneActivity : BaseActivity(), ANSAutoPageTracker {
    override fun registerPageUrl(): String {
        return "MeRelievePhonePage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        var map = HashMap<String,Any>()
        map.put("\$title","个人信息-解除绑定手机号")
        return map
    }


    override fun layoutId() = R.layout.activity_me_relieve_phone

    private var phone: String? = null
    private var code: String? = null
    // True while a new code may be requested. requestSmsCode clears it, and onFinish, a reply
    // without success, a parse failure or a request failure set it back.
    private var isTimerFinish = true
    private var countDownTimer: CountDownTimer? = null

    companion object {

        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, MeRelievePhoneActivity::class.java)
            }
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // With an 11-digit number such as 13812345678, the masked text is 138****5678.
        phone = Hawk.get(AppConstants.AppKeys.phoneKey, "")
        // show the number with its middle four digits masked
        tv_phone.text = if (phone!!.length >= 7) phone!!.replaceRange(3, 7, "****") else phone
    }

    override fun initData() {
    }

    override fun initListener() {
        tv_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The code is kept trimmed on every edit, so a code of only spaces counts as empty
                // at the click check.
                code = s.toString().trim()
            }
        })
        tv_send_code.setOnClickListener {
            requestSmsCode()
        }

        tv_change_phone.setOnClickListener {
            // This check is what keeps code!! in unbindPhone from being null.
            if (code.isNullOrEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            unbindPhone()
        }
        llBack.setOnClickListener {
            finish()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        isTimerFinish = false
        // Runs for 60 s and ticks each second. A tick with 59400 ms left shows 59s后重发.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                isTimerFinish = true
                tv_send_code.text = "重新获取"
            }

            override fun onTick(millisUntilFinished: Long) {
                val ss = SpannableStringBuilder("s")
                val span = TextAppearanceSpan(null,
                    Typeface.NORMAL, 12, null, null)
                ss.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_send_code.text = SpannableStringBuilder("${millisUntilFinished / 1000}").append(ss).append("后重发")
                tv_send_code.setTextColor(resources.getColor(R.color.gray2))

            }
        }.start()
    }

    private fun requestSmsCode() {
        // Taps are ignored until the flag is set back, so no new code is requested during the
        // countdown.
        if (isTimerFinish) {
            Logger.d("发送验证码楼")
            isTimerFinish = false
            sendSmsCode()
        }
    }

    private fun sendSmsCode() {
        val build = ServiceFactory.builder.build(this,
            ApiService.baseUrl)
        val service = build.create(ApiService::class.java)
        service.sendCode(phone!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    var body = it.string()
                    Logger.d(body)
                    val parseObject = JSON.parseObject(body)
                    val error = parseObject.getString("error")
                    val success = parseObject.getString("success")
                    // An error key wins over success. Only a body without error starts the
                    // countdown.
                    if (error != null || success == null) {
                        isTimerFinish = true
                    } else {
                        startCountdown()
                    }
                } catch (e: JsonSyntaxException) {
                    // An unreadable body also re-enables sending, so the user can try again.
                    isTimerFinish = true
                }

            }, {
                isTimerFinish = true
            })
    }

    private fun unbindPhone() {
        val build = ServiceFactory.builder.build(this,
            ApiService.baseUrl)
        val service = build.create(ApiService::class.java)
        service.unbind(phone!!, code!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    var result = it.string()
                    val parseObject =
                        Gson().fromJson<SumbitResultBean>(result, SumbitResultBean::class.java)
                    // Only a non-null success moves on to the binding screen. Any other result
                    // leaves this screen open with a toast.
                    if (parseObject.success != null) {
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
                        MeBindingPhoneActivity.start(this)
                    } else {
                        Toast.makeText(this, "解除绑定手机号失败", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JsonSyntaxException) {
                    Toast.makeText(this, "解除绑定手机号失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "解除绑定手机号失败", Toast.LENGTH_SHORT).show()
            })
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
