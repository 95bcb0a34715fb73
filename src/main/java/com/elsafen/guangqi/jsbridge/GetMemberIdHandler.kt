package com.elsafen.guangqi.jsbridge

import c.k.a.g_2

import com.elsafen.guangqi.utils.AppKeys

internal object GetMemberIdHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
        // Replies with g_2.c's value for the member-id key; request data is unused.
        callback.callback(g_2.c<String>(AppKeys.memberIdKey()))
    }
}
