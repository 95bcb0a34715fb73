/*
 * Collects the owner's name, ID number, phone and engine number for a vehicle bind request, with
 * name, phone and frame number first filled in from a server lookup. initView builds the API
 * client, initData starts the lookup, and the submit listener validates the inputs before
 * submitBinding sends them. The lookup and the submit listener both write the same member fields,
 * and submitBinding sends those fields rather than the raw inputs. On success it posts bus events
 * and closes the screen after a delay that onDestroy can cancel.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.google.gson.Gson

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleBindingBean
import com.elsafen.guangqi.bean.VehicleBindingSuccess
import com.elsafen.guangqi.event.CloseAuthWithBindEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.LoadingDialog2
import com.elsafen.guangqi.utils.maskChassisNumber
import com.elsafen.guangqi.utils.maskPhoneNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_vehicle_binding.*

import org.greenrobot.eventbus.EventBus

/**
 *  汽车绑定界面
 **/
@SuppressLint("CheckResult")
class VehicleBindingActivity:BaseActivity(),ANSAutoPageTracker{

    /**
     * Assigned in initView, and both requests read it, so it must be set before initData runs or a
     * submit click arrives; otherwise access fails as uninitialized.
     */
    lateinit var apiService: ApiService

    /**
     * Holds both request subscriptions so that onDestroy can dispose them, and late responses then
     * never reach the views of a finished screen.
     */
    private val disposables = CompositeDisposable()
    /**
     * Main-thread handler that runs the delayed finish after a successful bind; onDestroy drops
     * its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * These fields hold the values that submitBinding actually sends. The lookup sets name and
     * phone first, and the submit click then overwrites them from the inputs.
     */
    var  carOwnerName=""//车主姓名
    var identityCard=""//车主证件


    var phoneNumber=""//车主电话
    var engineNumber=""//发动机号
    /**
     * Set only by loadVehicleInfo from the server's FVIN. No input feeds it, so it stays empty if
     * the lookup fails or returns no data.
     */
    var vin=""

    override fun registerPageUrl(): String {
        return "VehicleBindingActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf("\$title" to "车辆绑定")
    }

    override fun initData() {
        loadVehicleInfo()
    }

    override fun initListener() {
        llBack.setOnClickListener(View.OnClickListener {
            ActivityUtils.finishActivity(this@VehicleBindingActivity)

                })
        // Reads and trims the inputs, then checks name, ID, phone and engine number in that order.
        // The first failing check shows its message and stops; only when all checks pass is the
        // loading dialog shown and the request sent.
        tv_submit.setOnClickListener(View.OnClickListener {
            // 防快速连点
            if (ClickThrottle.allowTrigger()) {
                // 取输入框内容，可按需 trim
                carOwnerName = et_name.text.toString().trim()
                identityCard = et_card.text.toString().trim()
                engineNumber = et_engine.text.toString().trim()
                /**
                 * 手机号:字段不变, 但是每次点击拿到脱敏字符串与 原始明文做比较, 如果不同, 就把当前输入框的明文赋值给实施明文字段
                 */
                if (et_phone.text.toString() != maskPhoneNumber(phoneNumber)) {
                    //把输入框的明文复制给实施明文phrrnumber
                    phoneNumber = et_phone.text.toString()
                }

                // By this point phoneNumber is either the server's unmasked value, if the masked
                // text was left untouched, or the raw typed text, which unlike the other inputs is
                // not trimmed.
                if (carOwnerName.isEmpty()) {
                     Toast.makeText(this@VehicleBindingActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                if (identityCard.isEmpty()) {
                     Toast.makeText(this@VehicleBindingActivity, "请输入身份证号码", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                if (phoneNumber.isEmpty()) {
                     Toast.makeText(this@VehicleBindingActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                // The engine number must be exactly 8 characters after trimming. A 7- or
                // 9-character entry gets the same message as an empty one.
                if (engineNumber.isEmpty() || engineNumber.length != 8) {
                     Toast.makeText(this@VehicleBindingActivity, "请输入正确的发动机号码", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // show loading
                LoadingDialog2.toggleLoading(this@VehicleBindingActivity, true)
                // The loading dialog opened just above is closed in submitBinding's success or
                // error callback.
                submitBinding()


            } else {
                // Reached when the throttle refuses the click, so nothing is read, validated or
                // sent.
                Toast.makeText(this@VehicleBindingActivity, "提交过快，请稍后重试~", Toast.LENGTH_SHORT).show()
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        apiService= ServiceFactory.build(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!

    }

    override fun layoutId(): Int {
          return com.elsafen.guangqi.R.layout.activity_vehicle_binding
        }



    /**
     * Leaving the page during the 2-second wait after success removes the queued finishActivity
     * call. It also disposes any in-flight request and cancels a visible toast.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        ToastUtils.cancel()
    }

    /**
     * Called on an instance only to launch a new VehicleBindingActivity from the given context
     * through an explicit intent; it does not read or change this instance's state.
     */
    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, VehicleBindingActivity::class.java)
        context.startActivity(intent)

    }

    /**
     * Fetches the binding data on an IO thread and parses the raw body with Gson on the main
     * thread. Only code 200 with non-null data fills the views and the fields used by submit; any
     * other response or an error leaves the form unfilled.
     */
    private fun  loadVehicleInfo(){
        try {
            disposables.add(apiService.getVehicleBinding().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                   val data=it.string()

                    val vehicleBindingBean = Gson().fromJson(data, VehicleBindingBean::class.java)

                    if (vehicleBindingBean.code==200 && vehicleBindingBean.data!=null){

                        /**
                         * 把明文赋值给混杂消息, 填充到输入框
                         */

                        vehicleBindingBean.data.FName?.let {
                            et_name.setText(it)
                        }
                        if (vehicleBindingBean.data.FVIN!=null && vehicleBindingBean.data!=null) {
                            tv_frame_number.text= maskChassisNumber(vehicleBindingBean.data.FVIN)
                        }
                        vehicleBindingBean.data.mobile?.let {
                            et_phone.setText(maskPhoneNumber(it))
                        }
                        //同时吧明文赋值给 成员变量, 防止不点修改时(不修改手机号),提交的字段丢失
                        carOwnerName = vehicleBindingBean.data.FName?:""
                        phoneNumber = vehicleBindingBean.data.mobile?:""
                        vin =vehicleBindingBean.data.FVIN?:""
                    }},
                    IgnoreErrorConsumer.instance
                ))
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ResourceType")
    private fun submitBinding()  {
        try {
            // Sends the five field values, so vin is whatever the lookup stored. Both callbacks
            // hide the loading dialog first, so it closes on any response or error.
            disposables.add(apiService.bindVehicle(carOwnerName, identityCard, phoneNumber, engineNumber, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseBody ->
                        // hide loading
                        LoadingDialog2.toggleLoading(this@VehicleBindingActivity, false)
                        val json = responseBody.string()
                        val bean = Gson().fromJson(json, VehicleBindingSuccess::class.java)
                        // Only code 200 counts as success. Any other code shows the server message
                        // and leaves the form open for another try.
                        if (bean.code == 200) {
                            ToastUtils.showShort(bean.message, 2000)
                            // 绑定成功事件与结束 Activity 的延迟调用
                            EventBus.getDefault().post(CloseAuthWithBindEvent(true))
                            EventBus.getDefault().post(RefreshLoveCarEvent())
                            // 延迟 2s 后结束页面
                            handler.postDelayed({
                                ActivityUtils.finishActivity(this@VehicleBindingActivity)
                            }, 2000)
                        } else {
                            ToastUtils.showShort(bean.message)
                        }
                    },
                    { throwable: Throwable ->
                        // hide loading
                        LoadingDialog2.toggleLoading(this@VehicleBindingActivity, false)
                        ToastUtils.showShort("绑定失败，请稍后重试")
                    }
                ))
        } catch (e: Exception) {
        }
    }

    /**
     * Consumer that discards whatever it receives. The single shared instance is typed to Any so
     * it can serve as the error callback in loadVehicleInfo, where a failed lookup simply leaves
     * the form unfilled.
     */
    private class IgnoreErrorConsumer<T> : Consumer<T> {
        override fun accept(t: T) {}
        companion object {
            val instance = IgnoreErrorConsumer<Any>()
        }
    }

}
