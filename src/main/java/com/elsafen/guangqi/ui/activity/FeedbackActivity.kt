/*
 * Collects feedback text and a contact phone number and sends them to the server. TextWatchers set
 * up in initView keep content and phoneInput in step with the two fields, and set each to null
 * when its field holds only whitespace. On a submit tap, the phone falls back to the stored
 * number, both values are checked, repeated taps are throttled, and then submitFeedback is called.
 * submitFeedback posts on an IO thread and opens the success screen when the reply carries a
 * "success" field.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.finishWithAnim
import java.util.regex.Pattern

/**
 * 意见反馈
 */
@SuppressLint("CheckResult")
class FeedbackActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Time of the last valid submit tap in milliseconds; starting at 0 lets the first tap through
     * the two-second throttle.
     */
    var oldTime: Long = 0
    var newTime: Long = 0
    /**
     * Number read from Hawk in initData; the default makes it an empty string, not null, once
     * initData has run.
     */
    private var phone: String? = null
    /**
     * Latest non-blank text of the phone field, or null; the submit handler may replace it with
     * phone.
     */
    private var phoneInput: String? = null
    /**
     * Latest feedback text, kept untrimmed, or null when the field is blank.
     */
    private var content: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
        // the stored phone number, masked, is shown as the hint
        phone = Hawk.get(AppConstants.AppKeys.phoneKey(), "")
        // The hint is set only when the stored number has at least 7 characters. Characters
        // 3–6 are masked, e.g. 13812345678 becomes 138****5678.
        if (phone!!.length >= 7) findViewById<EditText>(R.id.et_phone).hint = phone!!.replaceRange(3, 7, "****")
    }

    private fun submitFeedback() {
        var apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        // Both values are non-null here because the submit handler only calls this after checking
        // that neither is empty.
        apiService.feedback(content!!, phoneInput!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ stringResponseBody ->
                    try {
                        val json = JSON.parseObject(stringResponseBody.string())
                        // The text of the "success" field is shown in the toast and also serves as
                        // the success signal; when the field is absent, the success screen is not
                        // opened.
                        var message = json.getString("success")
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        if (message != null) FeedbackSuccessActivity().startActivity(this)
                    } catch (e: Exception) {
                        Toast.makeText(this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show()
                })
    }

    fun checkPhoneNum(num: String): Boolean {
        val regExp = "^[1][3,4,5,6,7,8][0-9]{9}\$"
        val p = Pattern.compile(regExp)
        val m = p.matcher(num)
        return m.matches()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // An untouched field, or one that still holds masked digits such as 138****5678, falls
            // back to the full stored number.
            if (phoneInput == null) {
                phoneInput = phone
            }
            if (phoneInput!!.indexOf('*') != -1) {
                phoneInput = phone
            }
            // Content is checked before the phone, so when both are missing only the content
            // prompt appears.
            if (content.isNullOrEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else if (phoneInput.isNullOrEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            } else {
                // Only the leading 1 and the length of 11 are checked, so 12345678901 passes while
                // the ten-digit 1381234567 is rejected.
                if (phoneInput!!.startsWith("1") && phoneInput!!.length == 11) {
                    newTime = System.currentTimeMillis()
                    // oldTime moves forward on every valid tap, even a blocked one, so after a
                    // submit at 0 ms, taps at 1500 and 3000 ms are both blocked, each being within
                    // 2000 ms of the tap before.
                    if (newTime - oldTime > 2000) {
                        submitFeedback()
                    }
                    oldTime = newTime
                } else {
                    Toast.makeText(this, "请输入正确的手机格式！", Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finishWithAnim(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, so the empty check on submit also rejects
                // blank feedback.
                if (s.toString().trim().isNotEmpty()) {
                    content = s.toString()
                } else {
                    content = null
                }
            }
        })

        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    // The untrimmed text is kept, so surrounding spaces would fail the length
                    // check of 11.
                    phoneInput = s.toString()
                } else {
                    phoneInput = null
                }
            }
        })
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "意见反馈"))
    }

    override fun registerPageUrl(): String {
        return "FeedbackPage"
    }

    /**
     * Opens this screen with an explicit intent and no extras.
     */
    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, FeedbackActivity::class.java)
        context.startActivity(intent)
    }
}
