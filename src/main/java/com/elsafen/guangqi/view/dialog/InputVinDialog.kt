/*
 * Collects a six-character security code and checks it with the server before letting the caller
 * go on. The code view pushes each edit into pin; submit rejects any other length locally, and
 * otherwise sends checkPin on an IO thread and handles the reply on the main thread. The outcome
 * is saved in UserState and reported to the listener given at construction. The dialog closes only
 * on success, so a wrong code can be retried.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.galenleo.widgets.CodeInputView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.UserState
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.VehicleBindingSuccess
import com.elsafen.guangqi.ui.activity.SetIdentityCardActivity

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

class InputVinDialog(
    context: Context,
    themeResId: Int,
    listener: checkPinListener
) : Dialog(context, themeResId) {
    /**
     * Mirrors the code view's current text; it starts empty, so submitting before typing shows the
     * incomplete-code toast.
     */
    var pin = ""
    init {
        setContentView(R.layout.dialog_input_pin)
        setCanceledOnTouchOutside(false)
        findViewById<com.galenleo.widgets.CodeInputView>(R.id.codeEditView).setListener(object :  CodeInputView.Listener{
            override fun afterTextChanged(s: String?) {
                pin = s!!
            }
        })
        // Opens SetIdentityCardActivity without closing this dialog.
        findViewById<LinearLayout>(R.id.ll_forget_password).setOnClickListener {
            SetIdentityCardActivity().startActivity(context)
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Length must be exactly 6; an empty pin fails the same test.
            if (pin.isEmpty() || pin.length != 6) {
                Toast.makeText(context, "请输入完整安全码", Toast.LENGTH_SHORT).show()
            } else {
                val retrofit = ServiceFactory.getRetrofit(context, ApiService.getBaseUrl()).create(
                    ApiService::class.java
                )
                retrofit!!.checkPin(pin)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<ResponseBody> {
                        override fun accept(t: ResponseBody) {
                            val str = t.string()
                            // The body is read once as text and parsed as VehicleBindingSuccess,
                            // whose code field picks the branch: 200 means success, and any other
                            // code shows the server's message.
                            val bean =
                                com.google.gson.Gson().fromJson(str, VehicleBindingSuccess::class.java)
                            if (bean.code == 200) {
                                dismiss()
                                UserState.setPinVerified(true)
                                listener.callBack(true)
                            } else {
                                Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show()
                                UserState.setPinVerified(false)
                                listener.callBack(false)
                            }
                        }

                    }, Consumer {
                        // On a request failure the caller gets false, but UserState's verified
                        // flag is left as it was and the dialog stays open.
                        Toast.makeText(context, "网络请求异常，请稍后重试", Toast.LENGTH_SHORT).show()
                        listener.callBack(false)
                    })
            }
        }
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun interface checkPinListener {
        fun callBack(isSuccess: Boolean)
    }
}
