/*
 * Shows the current user's bound vehicle in read-only, masked form and leads to the unbind code
 * screen. initView registers this activity on EventBus, builds the API client and fills name and
 * avatar from Hawk storage. initData then fetches the binding info for the other fields, except
 * the frame number, which also comes from Hawk. Back reopens MainActivity once and closes this
 * screen, while an UnbundlingSuccessEvent with a true flag closes it directly.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VehicleBindingInfoBean
import com.elsafen.guangqi.bean.VehicleBindingInfoData
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.event.UnbundlingSuccessEvent
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.maskChassisNumber
import com.elsafen.guangqi.utils.maskEngineNumber
import com.elsafen.guangqi.utils.maskIdentifier
import com.elsafen.guangqi.utils.maskPhoneNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_vehicle_unbinding.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  车辆解绑界面
 **/

class VehicleUnBindingActivity:BaseActivity(),ANSAutoPageTracker{

    lateinit var apiService: ApiService

    /**
     * Guards goMainActivity so that repeated back taps on this instance start MainActivity and
     * post the switch event at most once.
     */
    private var mainOpened = false


    override fun registerPageUrl(): String {
        return "VehicleUnBindingActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf("\$title" to "解除绑定")
    }


    override fun initData() {
       loadBindingInfo()
    }

    override fun initListener() {
      // Opening MainActivity before finishing means leaving this screen by back always lands on
      // the main screen.
      llBack.setOnClickListener {
          goMainActivity()
          ActivityUtils.finishActivity(this@VehicleUnBindingActivity)
      }
        tv_submit.setOnClickListener {
            // Creates a throwaway VehicleUnBindingCodeActivity object only to call its launcher
            // method with this activity as context.
            VehicleUnBindingCodeActivity().startActivity(this@VehicleUnBindingActivity)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        apiService= ServiceFactory.build(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!
        // Name and avatar both default to an empty string from Hawk. Glide shows the default head
        // image as placeholder and on error, and crops the result to a circle.
        tvName.text= Hawk.get(AppConstants.keys.nameKey(), "");
        Glide.with(this)
                 .load(Hawk.get(AppConstants.keys.avatarKey(), ""))
                 .error(com.elsafen.guangqi.R.mipmap.img_head_normal).placeholder(com.elsafen.guangqi.R.mipmap.img_head_normal)
                 .apply(RequestOptions.bitmapTransform(CircleCrop()))
                     .into(iv_avatar )
    }

    override fun layoutId(): Int {
          return com.elsafen.guangqi.R.layout.activity_vehicle_unbinding
        }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while the registration made in initView is still in effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun startActivity(context: Context) {
        val intent = Intent()
        intent.setClass(context, VehicleUnBindingActivity::class.java)
        context.startActivity(intent)

    }

    @SuppressLint("CheckResult")
    private fun loadBindingInfo() {
        try {
            // The body is parsed from raw text with Gson. Code 200 updates the views, and any
            // other code leaves them unchanged without a message. An error in the stream is logged
            // and toasted.
            apiService.getVehicleBindingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseBody ->
                        val data = responseBody.string()
                        LogUtils.e(data)
                        val bindingInfo = Gson().fromJson(data, VehicleBindingInfoBean::class.java)
                        if (bindingInfo.code == 200) {
                            showBindingInfo(bindingInfo.data)
                        }
                    },
                    { e: Throwable ->
                        LogUtils.e(e)
                        ToastUtils.showShort("车辆绑定信息加载失败")
                    }
                )
        } catch (e: Exception) {
        }
    }

    private fun showBindingInfo(info: VehicleBindingInfoData) {
        tv_name.text=info.name
        tv_card.text=maskIdentifier(info.id_card)

        tv_phone.text=maskPhoneNumber(info.mobile)
        // The frame number is read from Hawk under fvinKey, not from the response, and masked
        // before it is shown.
        var fvinNumber = Hawk.get<String>(AppConstants.keys.fvinKey())
        tv_frame_number.text= maskChassisNumber(fvinNumber)
        tv_brand.text=info.brand
        et_engine_tv.text= maskEngineNumber( info.engine_number)


    }




    /**
     * 跳转到MainActivity
     */
    private fun goMainActivity() {
        // The switch event is posted before MainActivity starts, so only subscribers already
        // registered on the bus receive it.
        if (!mainOpened) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("switchData", "index")
            mainOpened = true
            EventBus.getDefault().post(SwitchFragmentEvent(R.id.carFragment, 4))
            startActivity(intent)
        }
    }

    /**
     * 解绑成功回调方法
     */

    @Subscribe
    fun UnbundlingSuccess(unbundlingSuccessEvent: UnbundlingSuccessEvent) {
        // A false flag keeps the screen open. A true flag finishes it without opening
        // MainActivity, unlike the back button.
        if (unbundlingSuccessEvent.isSuccessEvent) {
            finish()

        }
    }



}
