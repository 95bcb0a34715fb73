package com.elsafen.guangqi.jsbridge

import c.k.b.b_2

import com.elsafen.guangqi.utils.postRefreshEvents

internal object LogoutHandler : WVJBWebView.WVJBHandler {

    /**
     * Like login, nothing is sent back to the page through the callback.
     */
    override fun request(data: Any, callback: WVJBWebView.WVJBResponseCallback) {
        b_2.b("logoutSuccess")
        postRefreshEvents()
    }
}
