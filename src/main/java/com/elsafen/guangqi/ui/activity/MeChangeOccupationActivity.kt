/*
 * Lets the user edit an occupation received through the launching intent and save it to the
 * server. start() puts the current value under the "occupation" extra, and initView copies it into
 * the edit box. The text watcher keeps the occupation field equal to the trimmed box text. The
 * save button checks that field and then calls submitOccupation, whose JSON reply either closes
 * the screen or shows an error. Each click handler ends by reporting the click to the tracking
 * helper and ignores any failure from it.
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
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.ActivityUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.SumbitResultBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * The Disposable returned by subscribe in submitOccupation is not kept, and this annotation
 * silences the lint warning about that.
 */
@SuppressLint("CheckResult")
class MeChangeOccupationActivity : BaseActivity(),ANSAutoPageTracker {
    companion object {
        fun start(context: Context, occupation: String) {
            val intent = Intent()
            intent.putExtra("occupation", occupation)
            intent.setClass(context, MeChangeOccupationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the trimmed occupation text. initView sets it to a non-null value, and the !! reads in
     * the save handler and submitOccupation depend on that having run first.
     */
    private var occupation: String? = null

    /**
     * Supplies the page title and page id that the page tracker interface asks for. The key holds
     * a literal dollar sign, escaped so Kotlin does not read it as a string template.
     */
    override fun registerPageProperties(): Map<String, Any> {
        val pageProperties: MutableMap<String, Any> = HashMap()
        pageProperties["\$title"] = "个人信息-修改职业"
        return pageProperties
    }

    override fun registerPageUrl(): String {
        return "MeChangeOccupationPage"
    }

    // layout resource id
    override fun layoutId(): Int {
        return 2131492944
    }

    override fun initData() {

    }

    private fun submitOccupation() {
        // A new service is built on every save. The request runs on the IO scheduler and its
        // result comes back on the main thread, so the toasts and finishActivity can touch the UI.
        val apiService = ServiceFactory.build(this, ApiService.url()).create(ApiService::class.java)!!
        apiService.updateOccupation(occupation!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseBody: ResponseBody ->
                val result = responseBody.string()
                // string() reads the whole body once. If the body is not valid JSON, fromJson
                // throws inside this consumer, RxJava passes the error to the second consumer, and
                // the generic failure toast is shown.
                val resultBean = Gson().fromJson(
                    result,
                    SumbitResultBean::class.java
                )
                // success and error are checked independently. A reply carrying both shows two
                // toasts, and the screen closes only when success is present.
                if (resultBean.success != null) {
                    Toast.makeText(this, resultBean.success, Toast.LENGTH_SHORT)
                        .show()
                    ActivityUtils.finishActivity(this)
                }
                if (resultBean.error != null) {
                    Toast.makeText(this, resultBean.error, Toast.LENGTH_SHORT).show()
                }
            }, Consumer { t: Throwable? ->
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so occupation is never null after this. The
        // cursor is then placed after the prefilled text.
        occupation = intent.getStringExtra("occupation")
        if (occupation == null) {
            occupation = ""
        }
        val etOccupation: EditText = findViewById(R.id.et_occupation)
        etOccupation.setText(occupation)
        etOccupation.setSelection(etOccupation.length())
    }

    override fun initListener() {
        val etOccupation: EditText = findViewById(R.id.et_occupation)
        etOccupation.addTextChangedListener(object : TextWatcher {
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
                // Runs on every edit, so occupation always mirrors the box. Example: typing "
                // teacher " stores "teacher", which has 7 characters.
                occupation = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val llBack: LinearLayout = findViewById(R.id.llBack)
        // Closes the screen without saving, so any edits are dropped.
        llBack.setOnClickListener { v ->
            ActivityUtils.finishActivity(this)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (e: Throwable) {
            }
        }

        val tvSave: TextView = findViewById(R.id.tv_save)
        tvSave.setOnClickListener { v ->
            if (occupation!!.isEmpty()) {
                Toast.makeText(this, "请输入您的职业", Toast.LENGTH_SHORT).show()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
                // Returns after tracking the click so that submitOccupation is skipped.
                return@setOnClickListener
            }
            if (occupation!!.length > 10) {
                Toast.makeText(this, "职业字段字符不能超过10个字符", Toast.LENGTH_SHORT).show()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
                return@setOnClickListener
            }
            // The request is asynchronous, so the click is tracked before any reply arrives.
            submitOccupation()
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (e: Throwable) {
            }
        }
    }
}
