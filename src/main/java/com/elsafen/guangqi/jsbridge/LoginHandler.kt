/*
 * Logs a login notice and posts refresh events; the request data is ignored and JS gets no reply.
 */
package com.elsafen.guangqi.jsbridge

import com.orhanobut.logger.Logger

import com.elsafen.guangqi.utils.postRefreshEvents

internal object LoginHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any, callback: WVJBWebView.WVJBResponseCallback) {
        Logger.d("loginsuccess")
        postRefreshEvents()
    }
}
