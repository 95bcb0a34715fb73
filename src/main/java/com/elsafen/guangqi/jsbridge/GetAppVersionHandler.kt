package com.elsafen.guangqi.jsbridge

import com.blankj.utilcode.util.AppUtils

internal object GetAppVersionHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
        // Replies with the app's version name; the request data is never read.
        callback.callback(AppUtils.getAppVersionName())
    }
}
