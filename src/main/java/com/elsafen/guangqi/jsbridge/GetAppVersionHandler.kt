package com.elsafen.guangqi.jsbridge

import com.blankj.utilcode.util.AppUtils

internal object GetAppVersionHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
        // Replies with c_2.d()'s result; the request data is never read.
        callback.callback(AppUtils.getAppVersionName())
    }
}
