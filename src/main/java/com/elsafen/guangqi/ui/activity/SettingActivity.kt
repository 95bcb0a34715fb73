package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.elsafen.guangqi.R
import com.elsafen.guangqi.UserState
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.utils.AudioRecorder
import com.elsafen.guangqi.utils.CacheHelper
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.utils.showToasts
import com.elsafen.guangqi.view.dialog.LogoutDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import kotlinx.android.synthetic.main.activity_setting.*

import pub.devrel.easypermissions.EasyPermissions

class SettingActivity : BaseActivity(), ANSAutoPageTracker{
    override fun initView(savedInstanceState: Bundle?) { }
    override fun layoutId(): Int { return R.layout.activity_setting }

    // 切换测试环境和正式环境
    val COUNTS: Int = 5
    // 计时1000毫秒
    val DURATION: Long = 1000L
    /**
     * Timestamps of the last COUNTS taps on switch_environment, oldest first. A fresh array holds
     * zeros, so a full run of taps is needed before the check can pass.
     */
    var mHits: LongArray = LongArray(COUNTS)


    /* 清除缓存 */
    val clearCacheHandler : Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==0){
                tv_qlhc.text = "无缓存"
            }
        }
    }


    override fun initData() {
        tv_qlhc.text = CacheHelper.getCacheSize(this)
        tv_version.text = com.blankj.utilcode.util.AppUtils.getAppVersionName()
    }




    override fun initListener() {
        switch_environment.setOnClickListener {
            toggleEnvironment(COUNTS, DURATION)
        }

        // 复制测试信息
        copy_info_tv.setOnClickListener(View.OnClickListener {
            val cmb =  getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("lable", "ce shi jianqie ban"));
            Toast.makeText(this@SettingActivity,"复制成功",Toast.LENGTH_SHORT).show()

        })

        // 读取剪切板内容
        ceshi_wangye_info.setOnClickListener(View.OnClickListener {
            com.blankj.utilcode.util.ToastUtils.showShort(getClipboardContent(this@SettingActivity))
        })


        /* 管理密码*/
        rl_glmm.setOnClickListener { MessagePasswordActivity().startActivity(this@SettingActivity) }
        /* 清除缓存*/
        rl_qlhc.setOnClickListener(ClearCacheClickListener(this))
        llBack.setOnClickListener { finishWithAnim(this) }
        /* 意见反馈*/
        rl_yjfk.setOnClickListener { FeedbackActivity().startActivity(this@SettingActivity) }
        /* 退出账号*/
        tv_out_login.setOnClickListener { logoutRemote(0) }
        /* 联系客服*/
        tv_call_me.setOnClickListener { phoneTask() }
        /* 用户协议*/
        rl_privacy.setOnClickListener {
            UserAgreementActivity().startActivity(
                this@SettingActivity,
                false,
                ApiService.getUserAgreementUrl()
            )
        }
        /* 注销账号*/
        tv_logout.setOnClickListener {
            // The account is deleted only from the dialog's callBack, never straight from this
            // click.
            LogoutDialog(
                this, object : LogoutDialog.logoutListener {
                    override fun callBack() {
                        logoutAccount()
                    }
                },
                R.style.LogoutDialog
            ).show()
        }
    }

    private fun toggleEnvironment(maxTapCount: Int, tapWindowMillis: Long) {
        // 切换环境，按五下，置环境标识
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // The toggle fires when the oldest of the last five taps is no more than tapWindowMillis
        // old. Example: taps at 0, 200, 400, 600 and 800 ms give 0 >= 800 - 1000, so it toggles. A
        // sixth tap at 1500 ms gives 200 >= 500, which is false.
        if (mHits[0] >= SystemClock.uptimeMillis() - tapWindowMillis) {
            // Clearing the history means the next toggle needs another full run of taps, not just
            // one more.
            mHits = LongArray(maxTapCount)
            val api = ApiService.Companion
            val baseUrl = api.getBaseUrl()
            // This is an exact string match. Any base URL other than the test one switches to the
            // test one.
            if (baseUrl == "https://test.service.example") {
                api.setBaseUrl("https://prod.service.example")
                this.showToasts("切换正式环境成功")
            } else {
                api.setBaseUrl("https://test.service.example")
                this.showToasts("切换测试环境成功")
            }
            // The session ends after every switch, so the user logs in again against the new base
            // URL. This only happens if the logout request succeeds.
            logoutRemote(0)
        }
    }


    /* 检测是否有打电话权限*/
    private fun hasCallPermission(): Boolean {
        return EasyPermissions.hasPermissions(this@SettingActivity, Manifest.permission.CALL_PHONE)
    }

    // 退出登录
    @SuppressLint("CheckResult")
    private fun logoutRemote(type: Int){
        // type is passed on to clearSessionAndRedirect. A value of 1 ends the process instead of
        // opening login. Request errors go to LogoutErrorConsumer and leave the user logged in.
        ServiceFactory.builder.getInstance(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Consumer<ResponseBody>{
                override fun accept(responseBody: ResponseBody) {
                    try {
                        var body = responseBody.string()
                        Logger.d(body)
                        var res = JSON.parseObject(body)
                        var success  = res.getString("success")
                        // A missing or empty success field is the only failure case. Any other
                        // value clears the session.
                        if (success.isNullOrEmpty()){
                            var toast = Toast.makeText(this@SettingActivity,"退出登录失败！",Toast.LENGTH_SHORT)
                            toast.show()

                        }else{
                            clearSessionAndRedirect(type);
                        }
                    } catch (e1: JsonSyntaxException) {
                    }
                }
            },LogoutErrorConsumer)
    }

    /**
     * Resets the stored login, profile, car and IM state, then either ends the process (type 1) or
     * opens LoginActivity.
     */
    private fun clearSessionAndRedirect(type: Int) {
        // The location helper is stopped before it is released.
        LocationHelper.getInstance().stop()
        LocationHelper.getInstance().release()
        ServiceFactory.builder.reset(null)

        Hawk.put(ConstantsK.loginKey,false)
        Hawk.put(ConstantsK.tokenKey,false)
        Hawk.put(ConstantsK.phoneKey,false)
        Hawk.put(ConstantsK.firstEnterKey,false)
        Hawk.put(ConstantsK.firstEnterKey,false)
        Hawk.put(ConstantsK.idKey,0)
        Hawk.put(ConstantsK.carBindKey,false)
        Hawk.put(ConstantsK.carBindStatusKey,false)
        UserState.loginStore.setLoggedIn(false)
        Hawk.put(ConstantsK.versionKey,0)
        Hawk.put(ConstantsK.hasPushKey,false)
        Hawk.put(ConstantsK.carKey,false)
        Hawk.put(ConstantsK.autoLoginKey,false)
        Hawk.put(ConstantsK.ageKey,0)
        Hawk.put(ConstantsK.countKey,0)
        Hawk.put(ConstantsK.sexKey,0)
        Hawk.put(ConstantsK.nicknameKey,"")
        Hawk.put(ConstantsK.fansKey,0)
        Hawk.put(ConstantsK.followKey,0)
        Hawk.put(ConstantsK.avatarKey,"")
        Hawk.put(ConstantsK.isAuthKey,false)
        Hawk.put(ConstantsK.tokenExpireKey,null)
        VirtualCarControlData.clickButton = ""
        VirtualCarControlData.doorLockStatus = false
        VirtualCarControlData.searchCarStatus = false
        VirtualCarControlData.airConditionerStatus = false
        VirtualCarControlData.firstEnterDoorLockDetail = false
        VirtualCarControlData.firstEnterAirConditionDetail = false

        // 删除缓存地址地址信息
            Hawk.put(ConstantsK.cityKey,"")
        Hawk.put(ConstantsK.sessionKey,"")
            Hawk.put(ConstantsK.addressKey,"")
            Hawk.put(ConstantsK.phoneNumberKey,"")
            Hawk.put(ConstantsK.realNameKey,"")
            Hawk.put(ConstantsK.idCardKey,"")
            Hawk.put(ConstantsK.IS_VEHICLE,false)
            Hawk.put(ConstantsK.userTypeKey,"")
            Hawk.put(ConstantsK.emailKey,"")

            // 删除腾讯IM缓存
            Hawk.delete("sig")
            Hawk.delete("user")
            Hawk.delete("wxIcon")
            Hawk.put("isLogin",false)
            // im退出
            TIMManager.getInstance().logout(object :TIMCallBack{
                override fun onError(code: Int, desc: String) {
                    Log.e("logout","error")
                }
                override fun onSuccess() {
                    Log.e("logout","success")
                }
            })

            // For type 1, System.exit ends the process here, so the login redirect never runs.
            if (type == 1){
                ActivityUtils.finishAllActivities()
                System.exit(0);
            }

            // Every type other than 1 reaches this point and opens the login screen.
            startActivity(Intent(this,LoginActivity::class.java))
            overridePendingTransition(2130771982, R.anim.icon_login_activity_out)
            ActivityUtils.startActivity(LoginActivity::class.java)
        }



    // 拨打电话确认弹窗
    @SuppressLint("MissingPermission")
    private fun showCallConfirmDialog(phone:String){
        var dialog = MaterialDialog(this@SettingActivity)
        dialog.title(R.string.yjbang_network_text_waring)
        dialog.message(text = phone)
        dialog.positiveButton(R.string.yjbang_text_settings_ok)
        dialog.negativeButton(R.string.yjbang_text_cancel)
        // The second positiveButton call attaches the click action. The first call only sets the
        // button text.
        dialog.positiveButton {
            // ACTION_CALL places the call without going through the dialer, so CALL_PHONE must be
            // held. phoneTask only gets here after hasCallPermission().
            var intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            startActivity(intent)
        }
        dialog.show()
    }

    /*
    * 拨打电话
    *
    * */
    @SuppressLint("CheckResult","MissingPermission")
    fun phoneTask() {
        // Without the permission, no request is made. The user is asked first and has to tap again
        // after granting.
        if (hasCallPermission()) {
            try{
                ServiceFactory.builder.getInstance(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!.phoneList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :Consumer<ResponseBody>{
                        override fun accept(responseBody: ResponseBody) {
                            var body = responseBody.string()
                            var result = JSON.parseObject(body)
                            var phoneArray = result.getJSONArray("list")
                            // An empty list shows no dialog at all.
                            if (phoneArray.size!= 0){
                                // If no entry has id "1", call stays empty and the dialog opens
                                // with no number.
                                var call = ""
                                for (iterator in phoneArray){
                                    if (((iterator as JSONObject).getString("id"))=="1"){
                                        var jsonObject = iterator
                                        call = (jsonObject as JSONObject).getString("telephone")
                                    }
                                }
                                showCallConfirmDialog(call)
                            }
                        }
                    },PhoneListErrorConsumer)
            }catch (e:Exception){
            }
        }else{
            Logger.d("请求权限")
            // 125 is the request code for this prompt. doRequestPermissionsResult receives it and
            // does not start recording for it.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.call_tel),
                125,
                Manifest.permission.CALL_PHONE
            )
        }
    }

    /* 注销账号*/
    @SuppressLint("CheckResult")
    private fun logoutAccount(){
        ServiceFactory.builder.getInstance(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!.accountLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Consumer<ResponseBody>{
                override fun accept(responseBody: ResponseBody) {
                    var body = responseBody.string()
                    var resObj = JSON.parseObject(body)
                    var result = resObj.getBoolean("result")
                    var message = resObj.getString("message")
                    // When result is false, the server's message is shown as a toast and the user
                    // stays logged in.
                    if (result){
                        if (Hawk.get(ConstantsK.IS_VEHICLE)){
                            EventTracker.instance.trackButtonClick(
                                this@SettingActivity,
                                "我的设置",
                                "车主",
                                "账号注销"
                            )
                        }else{
                            EventTracker.instance.trackButtonClick(
                                this@SettingActivity,
                                "我的设置",
                                "非车主",
                                "账号注销"
                            )
                        }
                        // The formatter is given seconds, so the milliseconds are divided by 1000
                        // and the remainder is dropped. For example, 12345 ms becomes 12 s.
                        var cancelDate = DateUtils.formatTimestamp("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis()/1000)
                        EventTracker.instance.setCancelDate(this@SettingActivity,cancelDate)
                        LogoutHelper().handleLogout(
                            this@SettingActivity,
                            2,
                            message
                        )
                    }else{
                        var toast = Toast.makeText(this@SettingActivity,message, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            },AccountLogoutErrorConsumer)
    }

    override fun doRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        super.doRequestPermissionsResult(requestCode, grantResults)
        Log.d(
            "aaa",
            "requestCode is: $requestCode"
        )
        // -1 is PERMISSION_DENIED. A recorder is started for each result that was granted, not
        // once per request.
        for (result in grantResults) {
            if (result!=-1 && requestCode != 125) {
                AudioRecorder().start()
            }
        }
    }


    // 获取剪切板的内容
    fun getClipboardContent(context: Context): String? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 获取剪切板的剪切数据集
        val clipData = manager.primaryClip
        // Returns null when the clipboard is empty, or when its first item cannot be turned into
        // text. Only the first item is read.
        if (clipData != null && clipData.itemCount > 0) {
            // 从数据集中获取（粘贴）第一条文本数据
            val text = clipData.getItemAt(0)?.coerceToText(context)
            if (text != null) {
                return text.toString()
            }
        }
        return null
    }
    override fun registerPageProperties(): MutableMap<String, Any> {
        var map = mutableMapOf<String,Any>()
        // The backslash keeps "$title" as a literal key rather than a Kotlin string template.
        map["\$title"] ="我的设置"
        return map
    }

    override fun registerPageUrl(): String {
        return "SettingPage"
    }



    fun setPermissions() {
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            requestPermission(ConstantsK.recordPermKey, RECORD_PERMS)
        } else {
            AudioRecorder().start()
        }
    }

    /**
     * Used on a throwaway instance to open a new SettingActivity from the given context, with no
     * extras or flags.
     */
    fun startActivity(context: Context){
        var intent = Intent()
        intent.setClass(context, SettingActivity::class.java)
        context.startActivity(intent)
    }
}
