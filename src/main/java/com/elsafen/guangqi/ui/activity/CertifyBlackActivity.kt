/*
 * Shows a certification appeal screen for the CeritfyBean passed in the launching intent and the
 * phone number stored in Hawk. It displays masked car and phone values beside province, city, shop
 * and name, and keeps the latest trimmed appeal text. A throttled submit tap posts all of these
 * through ApiService.submitCertifyAppeal on an IO thread and handles the reply on the main thread.
 * A parseable reply toasts its success or error text, then opens MainActivity and finishes. A JSON
 * parse failure shows an error dialog instead, and request errors are swallowed by
 * IgnoreErrorConsumer.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.afollestad.materialdialogs.MaterialDialog
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CeritfyBean
import com.elsafen.guangqi.bean.CertifySubmit
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.finishWithAnim
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_certify_black.*

class CertifyBlackActivity : BaseActivity(), ANSAutoPageTracker {
    // Set only in initView from the "bean" extra; every later use dereferences it with !!, so a
    // launch without that extra throws NullPointerException.
    var bean: CeritfyBean? = null
    // Null until the first text change, so tapping submit before typing is treated the same as
    // submitting an empty appeal.
    var content: String? = null
    // Read from Hawk with a default of "", so it is non-null once initView has run.
    var phone: String? = null

    // Stores the bean under "bean", the key initView reads back with getSerializableExtra.
    fun startActivity(context: Context, bean: CeritfyBean) {
        val intent = Intent()
        intent.putExtra("bean", bean)
        intent.setClass(context, CertifyBlackActivity::class.java)
        context.startActivity(intent)
    }


    override fun initData() {

    }

    // Starts at 0, so the first tap always passes the two-second check because the current time
    // minus 0 is far above 2000.
    private var lastSubmitTime: Long = 0
    private var currentSubmitTime: Long = 0

    @SuppressLint("CheckResult")
    private fun submitCertify() {
        // A new service instance is built on every submission, using BASE_URL2.
        ServiceFactory.Builder.build(this@CertifyBlackActivity, ApiService.BASE_URL2).create(ApiService::class.java)
            .submitCertifyAppeal(
                bean!!.province,
                bean!!.city,
                bean!!.shop,
                bean!!.name,
                bean!!.car,
                phone!!,
                content!!
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val body_String = it.string()
                        val obj = Gson().fromJson(body_String, CertifySubmit::class.java) as CertifySubmit
                        // A non-empty success field takes precedence; if both fields are empty, no
                        // toast appears, but navigation still happens.
                        if (!obj.success.isNullOrEmpty()) {
                            Toast.makeText(this@CertifyBlackActivity, obj.success, Toast.LENGTH_SHORT).show()
                        } else if (!obj.error.isNullOrEmpty()) {
                            Toast.makeText(this@CertifyBlackActivity, obj.error, Toast.LENGTH_SHORT).show()

                        }
                        // Reached for any reply that parses, whether it carried success or error
                        // text.
                        var intent = Intent(this@CertifyBlackActivity, MainActivity::class.java)
                        intent.putExtra("switchData", "index")
                        startActivity(intent)
                        // If the catch clause below fires instead, the activity stays open and
                        // shows an error dialog.
                        finish()
                    } catch (e: JsonSyntaxException) {
                        showSubmitErrorDialog("提交失败，请稍后重试")
                    }
                }, IgnoreErrorConsumer.IGNORE_ERRORS
            )

    }

    // After dismissing, the positive button closes the activity with finishWithAnim, whereas the
    // error dialog leaves the screen open.
    fun showSubmitSuccessDialog(content: String) {
        MaterialDialog(this@CertifyBlackActivity).show {
            title(2131820622)
            message(text = content)
            positiveButton(2131820578)
            positiveButton {
                dismiss()
                finishWithAnim(this@CertifyBlackActivity)
            }
        }
    }

    // Only dismisses itself, so the user stays on the form and can submit again.
    fun showSubmitErrorDialog(content: String) {
        MaterialDialog(this@CertifyBlackActivity).show {
            title(R.string.tip)
            message(text = content)
            positiveButton(R.string.confirm)
            positiveButton {
                dismiss()
            }
        }

    }

    override fun initView(bundle: Bundle?) {
        bean = intent.getSerializableExtra("bean") as CeritfyBean?
        phone = Hawk.get(AppConstants.AppKeys.phoneKey(), "")
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                content = s.toString().trim()
            }

        })
        // Replaces characters 5 to 11 with seven asterisks, so "ABCDE1234567XY" becomes
        // "ABCDE*******XY"; a value shorter than 12 characters makes substring throw, and replace
        // changes every occurrence of that substring.
        tv_car.text = bean!!.car.replace(bean!!.car.substring(5,12),"*******")
        // Masks characters 3..6 when phone has at least 7 characters; shorter values are shown
        // as they are. Example: "12345678901" gives "123****8901".
        tv_phone.text = if (phone!!.length >= 7) phone!!.replaceRange(3, 7, "****") else phone
        tv_city.text = bean!!.city
        tv_name.text = bean!!.name
        tv_province.text = bean!!.province
        tv_shop.text = bean!!.shop
    }

    override fun initListener() {
        llBack.setOnClickListener {
            finishWithAnim(this)
        }
        tv_submit.setOnClickListener {
            if (content.isNullOrEmpty()) {
                Toast.makeText(this@CertifyBlackActivity, "请输入申诉内容！", Toast.LENGTH_SHORT).show()
            } else {
                // ignore repeated taps within two seconds
                currentSubmitTime = System.currentTimeMillis()
                // Example: taps at 10000 ms and 11500 ms differ by 1500, so the second tap is
                // skipped.
                if (currentSubmitTime - lastSubmitTime > 2000) {
                    submitCertify()

                }
                // Updated even when a tap is skipped, so steady rapid tapping keeps pushing the
                // two-second window forward.
                lastSubmitTime = currentSubmitTime
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_certify_black
    }

    // Discards every Throwable, so a failed request shows no message and the activity stays open.
    internal class IgnoreErrorConsumer<T> : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
        }

        companion object {
            val IGNORE_ERRORS = IgnoreErrorConsumer<Any>()
        }
    }

    override fun registerPageUrl(): String {
        return "CertifyBlackPage"
    }

    override fun registerPageProperties(): Map<String, Any>? {
        return hashMapOf(Pair("\$title", "认证申诉"))
    }
}
