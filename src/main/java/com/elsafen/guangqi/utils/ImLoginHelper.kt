/*
 * Fetches chat credentials from the backend, stores them with Hawk, then logs in to the Tencent IM
 * SDK through TUIKit. startImLogin runs the request on an IO thread and handles the reply on the
 * main thread. It writes sig, user and member_id before calling loginIm, which reads sig and user
 * back from Hawk, so the writes must happen first. ImLoginListener receives the TUIKit result,
 * pushes the stored nickname and avatar to the IM profile on success, and reports the outcome to
 * the caller's ImLoginCallback either way.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class ImLoginHelper {

    /**
     * Receives the final outcome; onFailure covers both a failed credentials request and a failed
     * TUIKit login.
     */
    interface ImLoginCallback{
        fun onSuccess()
        fun onFailure()
    }

    fun startImLogin(context: Context, imLoginCallback: ImLoginCallback){
        val apiService = ServiceFactory.getInstance(context, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService!!.fetchLoginInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Any exception here, such as a reply without a data object, is passed by RxJava
                // 2's lambda subscriber to the error consumer below, which calls onFailure.
                val json = JSON.parseObject(it.string()).getJSONObject("data")
                val sig = json.getString("sig")
                val user = json.getString("user")
                val memberId = json.getString("member_id")
                Hawk.put("sig", sig)
                Hawk.put("user", user)
                Hawk.put("member_id", memberId)
                loginIm(context, imLoginCallback)
            }, Consumer<Throwable> { imLoginCallback.onFailure() })
    }

    private fun loginIm(context: Context, imLoginCallback: ImLoginCallback){
        val userSig = Hawk.get<String>("sig", "")
        val user = Hawk.get<String>("user", "")
        // With no stored user or sig, this returns without calling TUIKit or either callback
        // method.
        if (user.isNullOrEmpty() || userSig.isNullOrEmpty()) {
            return
        }
        TUIKit.login(user, userSig, ImLoginListener(context, imLoginCallback))
    }

    class ImLoginListener(private val context: Context, private val imLoginCallback: ImLoginCallback) : IUIKitCallBack{
        class ProfileUpdateCallback: TIMCallBack{
            override fun onError(code: Int, desc: String) {
                AppLogger.error("123==", "modifySelfProfile err code = $code, desc = $desc")
            }

            override fun onSuccess() {
                AppLogger.info("123=", "modifySelfProfile success")
            }

        }
        override fun onSuccess(data: Any?) {
            Logger.d("登录成功")
            //设置头像昵称
            val userImage = Hawk.get<String>(ConstantsK.userImgKey, ConstantsK.User_Img_deafut)
            val profileMap = HashMap<String, Any>()
            // When the image value is empty the map stays empty, and modifySelfProfile is still
            // called with it.
            if (!TextUtils.isEmpty(userImage)) {
                val name = Hawk.get<String>(ConstantsK.User_Name, "")
                profileMap["Tag_Profile_IM_Nick"] = name
                profileMap["Tag_Profile_IM_Image"] = userImage
            }
            TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, ProfileUpdateCallback())
            //登录完成
            if (context is LoginActivity) {
                setResultAndFinish(context, 202)
            }
            imLoginCallback.onSuccess()
            AppLogger.error("123=", "IM登录成功")
        }

        override fun onError(module: String, errCode: Int, errMsg: String) {
            if (context is LoginActivity) {
                setResultAndFinish(context, 202)
            }
            Logger.d("123123=", "imLogin errorCode = $errCode, errorInfo = $errMsg")
            imLoginCallback.onFailure()
        }
    }
}
