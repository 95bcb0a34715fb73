package com.elsafen.guangqi.h5

import android.os.Looper
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.R
import com.elsafen.guangqi.jsbridge.WVJBConstants
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.view.X5WebView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * The page in a WebViewActivity, playing the part of its script (Robolectric runs none): it asks
 * for the bridge with wvjbscheme://__BRIDGE_LOADED__, sends messages to the bridge's JS interface
 * and keeps each message the app hands to WebViewJavascriptBridge._handleMessageFromNative.
 */
class Page(val activity: WebViewActivity) {
    private val web = activity.findViewById<X5WebView>(R.id.webView).view as WebView
    private val shadow = shadowOf(web)
    private var seen: String? = null
    val messages = ArrayList<JSONObject>()

    init {
        shadow.webViewClient.shouldOverrideUrlLoading(web, "${WVJBConstants.SCHEME}://${WVJBConstants.BRIDGE_LOADED}")
    }

    /** window.WebViewJavascriptBridge.callHandler(handler, data, callback) as the page's bridge sends it. */
    fun call(handler: String, data: Any? = null, callbackId: String? = null) {
        val message = JSONObject().fluentPut("handlerName", handler).fluentPut("data", data).fluentPut("callbackId", callbackId)
        val bridge = shadow.getJavascriptInterface(WVJBConstants.INTERFACE)
        bridge.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }.invoke(bridge, message.toJSONString())
    }

    /** What the app answered to the page's callback [callbackId], in order. */
    fun answers(callbackId: String): List<Any?> =
        messages.filter { it.getString("responseId") == callbackId }.map { it["responseData"] }

    /** Runs the main looper one task at a time, keeping each message to the page, until [condition] holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            do {
                if (!looper.isIdle) looper.runOneTask()
                val js = shadow.lastEvaluatedJavascript
                if (js !== seen && js != null && js.startsWith(NATIVE)) messages.add(JSON.parseObject(js.removePrefix(NATIVE).removeSuffix(");")))
                seen = js
            } while (!looper.isIdle)
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    /** Waits for the app's first answer to [callbackId] and returns it. */
    fun answer(callbackId: String): Any? {
        waitUntil("the answer to $callbackId") { answers(callbackId).isNotEmpty() }
        return answers(callbackId).first()
    }

    private companion object {
        const val NATIVE = "WebViewJavascriptBridge._handleMessageFromNative("
    }
}
