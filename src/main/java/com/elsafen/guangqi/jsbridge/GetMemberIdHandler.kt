package com.elsafen.guangqi.jsbridge

import com.orhanobut.hawk.Hawk

import com.elsafen.guangqi.utils.AppKeys

internal object GetMemberIdHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {
        // Replies with Hawk's value for the member-id key; request data is unused.
        callback.callback(Hawk.get<String>(AppKeys.memberIdKey()))
    }
}
