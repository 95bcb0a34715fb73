/*
 * Response callback that discards whatever data the JS side sends back.
 */
package com.elsafen.guangqi.jsbridge

internal object IgnoreResponseCallback : WVJBWebView.WVJBResponseCallback {
    override fun callback(data: Any?) {

    }
}
