/*
 * Runs WeChat authorization through ShareSDK and turns its result into a login. shareToWechat
 * first checks that WeChat is installed, then sets a listener on the Wechat platform and calls
 * authorize. On completion, the listener parses the platform's exported user data as JSON and
 * caches unionid, icon and nickname in Hawk. It then calls LoginHelper.wechatLogin with the token
 * and openid, and afterwards reports "onComplete" to the optional web bridge callback.
 */
package com.elsafen.guangqi.thirdparty

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.orhanobut.hawk.Hawk
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.fastjson.JSON
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elsafen.guangqi.api.LoginHelper
import com.elsafen.guangqi.jsbridge.Logger
import com.elsafen.guangqi.jsbridge.WVJBWebView
import com.elsafen.guangqi.utils.AppConstants
import java.util.HashMap

object WechatShare {
    @JvmStatic
    fun shareToWechat(context: Context, type: String, BoundMobilePhoneState: Boolean, name: String, profileImgUrl: String?, url: String?, callback: WVJBWebView.WVJBResponseCallback?, source: String, item_id: String, item_name: String) {
        // The API object is created with a null app id and is used only for the install check.
        val api = WXAPIFactory.createWXAPI(context, null)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // If ShareSDK has no Wechat platform, nothing happens and the callback is never invoked.
        wechat?.run {
            setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    try {
                        val mPlatform = wechat
                        // exportData gives the stored user record as a JSON string, which supplies
                        // the unionid, icon, nickname and openid fields.
                        val `object` = JSON.parseObject(mPlatform.db.exportData())
                        Hawk.put(AppConstants.AppKeys.unionIdKey(), `object`.getString("unionid"))
                        Log.e("unionid", Hawk.get<String>(AppConstants.AppKeys.unionIdKey()))
                        Hawk.put(AppConstants.AppKeys.iconKey(), `object`.getString("icon"))
                        Hawk.put(AppConstants.AppKeys.nicknameKey(), `object`.getString("nickname"))
                        // The context must be an Activity. Any other context throws a
                        // ClassCastException, which is logged below, and the callback is skipped.
                        LoginHelper.wechatLogin(context as Activity, type, BoundMobilePhoneState, platform!!.db.token, `object`.getString("openid"), url, profileImgUrl, source, item_id, item_name)
                        (context as Activity).runOnUiThread {
                            if (callback != null)
                                callback.callback("onComplete")
                        }
                    } catch (e: Exception) {
                        Logger.d(e.message ?: e.toString())
                    }

                }

                // An error leaves Hawk untouched and never calls the callback.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {

                }

                // A cancelled authorization behaves the same way: nothing is stored and the
                // callback is not called.
                override fun onCancel(platform: Platform?, i: Int) {

                }
            })

            // The listener has to be set before this call so that authorize can report its result
            // to it.
            authorize()
        }
    }
}
