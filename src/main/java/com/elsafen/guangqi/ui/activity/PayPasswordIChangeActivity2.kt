/*
 * Second step of changing the pay password: the code typed on the previous screen arrives as the
 * "first" intent extra, and this screen collects a confirmation code and sends both to the server.
 * initView must run before any submission, since it fills firstCode. The input listener keeps
 * confirmCode current, and the submit click checks its length and its match with firstCode before
 * calling submitNewPassword. A success reply closes this screen together with
 * PayPasswordIChangeActivity and PayPasswordChangeActivity.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.JsonSyntaxException

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.galenleo.widgets.CodeInputView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

//修改支付密码 再次输入确认
class PayPasswordIChangeActivity2 : BaseActivity(), ANSAutoPageTracker {
    /**
     * Code from the previous step. It stays "" until initView reads the extra.
     */
    private var firstCode: String = ""
    /**
     * Starts empty, so pressing submit before typing fails the length check.
     */
    private var confirmCode: String = ""

    override fun layoutId(): Int {
        return 2131492975
    }

    override fun initData() {

    }

    override fun initListener() {

        findViewById<CodeInputView>(R.id.codeEditView).setListener(object : CodeInputView.Listener {
            override fun afterTextChanged(code: String?) {
                // Each change overwrites the value with the whole current text, so it can hold
                // fewer than six characters.
                confirmCode = code!!
            }
        })


        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this@PayPasswordIChangeActivity2)
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // For example, "12345" has length 5 and is rejected here, and no request is sent.
            if (confirmCode.isEmpty() || confirmCode.length != 6) {
                Toast.makeText(this@PayPasswordIChangeActivity2, "请输入完整安全密码!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A mismatch only shows a toast; the user stays on this screen to retype.
            if (confirmCode != firstCode){
                Toast.makeText(this@PayPasswordIChangeActivity2, "两次输入的密码不一样", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            submitNewPassword()
        }
    }

    @SuppressLint("CheckResult")
    private fun submitNewPassword() {
        // A new service is built for every submission from the base URL.
        val apiService = ServiceFactory.newBuilder(this@PayPasswordIChangeActivity2, ApiService.baseUrl())
            .create(ApiService::class.java)!!
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the toasts and activity finishing below run on the UI thread.
        apiService
            .setPayPassword(firstCode, confirmCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    try {
                        val ret = JSON.parseObject(t.string())
                        // The error field is checked before success. A reply carrying both shows
                        // only the error and leaves the screen open.
                        val error = ret.getString("error")
                        val success = ret.getString("success")
                        if (error != null) {
                            Toast.makeText(this@PayPasswordIChangeActivity2, error, Toast.LENGTH_SHORT).show()
                        } else if (success != null) {
                            Toast.makeText(this@PayPasswordIChangeActivity2, success, Toast.LENGTH_SHORT).show()
                            // The whole change flow is closed: this instance directly, and the two
                            // earlier screens by class.
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(this@PayPasswordIChangeActivity2)
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(PayPasswordIChangeActivity::class.java)
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(PayPasswordChangeActivity::class.java)
                        }
                    } catch (e: com.alibaba.fastjson.JSONException) {
                        // A body that is not valid JSON gets a generic retry toast and leaves the
                        // screen open.
                        Toast.makeText(this@PayPasswordIChangeActivity2, "操作失败,请重试", Toast.LENGTH_SHORT).show()
                    }
                }
            }, Consumer<Throwable> {
                // Network or stream failures show the same retry toast.
                Toast.makeText(this@PayPasswordIChangeActivity2, "操作失败,请重试", Toast.LENGTH_SHORT).show()
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes "", so no six-character confirmation can match and submission
        // stays blocked.
        firstCode = intent.getStringExtra("first") ?: ""
    }

    companion object {
        /**
         * Puts the first code under the "first" key, the key initView reads.
         */
        fun start(context: Context, first: String) {
            val intent = Intent()
            intent.putExtra("first", first)
            intent.setClass(context, PayPasswordIChangeActivity2::class.java)
            context.startActivity(intent)
        }
    }

    override fun registerPageUrl(): String {
        return "PayPasswordChange3Page" //页面注册地址
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return mutableMapOf<String,Any>().apply {
            put("\$title","再次设置服务安全密码");
        }
    }

}
