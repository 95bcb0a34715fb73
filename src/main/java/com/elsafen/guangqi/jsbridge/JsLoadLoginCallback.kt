/*
 * TIM callback that only logs the outcome, under the "logout" tag, for both error and success.
 */
package com.elsafen.guangqi.jsbridge

import android.util.Log

import com.tencent.imsdk.TIMCallBack

class JsLoadLoginCallback internal constructor() : TIMCallBack {
    override fun onError(code: Int, desc: String) {
        // 错误码 code 和错误描述 desc
        Log.e("logout", "error")
    }

    override fun onSuccess() {
        Log.e("logout", "success")
    }
}
