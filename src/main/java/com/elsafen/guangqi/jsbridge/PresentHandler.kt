/*
 * Bridge handler that accepts any request, does nothing and never replies.
 */
package com.elsafen.guangqi.jsbridge

internal object PresentHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any?, callback: WVJBWebView.WVJBResponseCallback) {}
}
