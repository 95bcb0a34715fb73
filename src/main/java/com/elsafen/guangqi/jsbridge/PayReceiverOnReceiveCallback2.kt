/*
 * Response callback that ignores any data returned from JS.
 */
package com.elsafen.guangqi.jsbridge

internal object PayReceiverOnReceiveCallback2 : WVJBWebView.WVJBResponseCallback {
    override fun callback(data: Any?) {

    }
}
