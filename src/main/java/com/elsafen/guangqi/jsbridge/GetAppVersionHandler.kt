package com.elsafen.guangqi.jsbridge

import com.blankj.utilcode.util.c_2

internal object GetAppVersionHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
        // Replies with c_2.d()'s result; the request data is never read.
        callback.callback(c_2.d())
    }
}
