/*
 * Compile-time string constants for the jsbridge package: queue and loaded markers, URL scheme,
 * log tag and interface name.
 */
package com.elsafen.guangqi.jsbridge

object WVJBConstants {

    const val MESSAGE = "__WVJB_QUEUE_MESSAGE__"
    const val BRIDGE_LOADED = "__BRIDGE_LOADED__"
    const val SCHEME = "wvjbscheme"
    const val TAG = "WebViewJavascriptBridge"
    const val INTERFACE = "WebViewJavascriptBridgeInterface"
}
