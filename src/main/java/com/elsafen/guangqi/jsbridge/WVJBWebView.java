package com.elsafen.guangqi.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * X5 WebView carrying a WebViewJavascriptBridge-style bridge. The page's
 * window.WebViewJavascriptBridge (injected by WVJBWebViewClient once a page has loaded) sends every
 * message as JSON text to the interface named WVJBConstants.INTERFACE: {handlerName, data,
 * callbackId} to call a native handler, {responseId, responseData} to answer a native call.
 * Native replies and calls reach the page through WebViewJavascriptBridge._handleMessageFromNative.
 */
public class WVJBWebView extends WebView {

    /**
     * The page side. A page callback may be answered more than once (share dialogs report the
     * chosen button and later the share outcome), so page callbacks are kept.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uniqueId=1;"
            + "function send(message){window." + WVJBConstants.INTERFACE + ".send(JSON.stringify(message));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(handlerName,handler){handlers[handlerName]=handler;},"
            + "callHandler:function(handlerName,data,responseCallback){"
            + "if(typeof data=='function'){responseCallback=data;data=null;}"
            + "var message={handlerName:handlerName,data:data};"
            + "if(responseCallback){var callbackId='cb_'+(uniqueId++)+'_'+new Date().getTime();"
            + "callbacks[callbackId]=responseCallback;message.callbackId=callbackId;}"
            + "send(message);},"
            + "_handleMessageFromNative:function(message){"
            + "if(message.responseId){var callback=callbacks[message.responseId];"
            + "if(callback){callback(message.responseData);}return;}"
            + "var responseCallback=function(){};"
            + "if(message.callbackId){var callbackResponseId=message.callbackId;"
            + "responseCallback=function(responseData){send({responseId:callbackResponseId,responseData:responseData});};}"
            + "var handler=handlers[message.handlerName];"
            + "if(handler){handler(message.data,responseCallback);}}"
            + "};"
            + "var readyCallbacks=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(readyCallbacks){for(var i=0;i<readyCallbacks.length;i++){readyCallbacks[i](WebViewJavascriptBridge);}}"
            + "var readyEvent=document.createEvent('Events');readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge=WebViewJavascriptBridge;document.dispatchEvent(readyEvent);"
            + "})();";

    private final Map<String, WVJBHandler> messageHandlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    /** Calls made before the first page has the bridge; sent once it is injected. */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addJavascriptInterface(new BridgeInterface(), WVJBConstants.INTERFACE);
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /** Calls the page's handler; callback (may be null) gets its answer. */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        message.put("handlerName", handlerName);
        if (data != null) {
            message.put("data", data);
        }
        if (callback != null) {
            String callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(callbackId, callback);
            message.put("callbackId", callbackId);
        }
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /** Puts the page side of the bridge into the loaded page; it skips a page that has it. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> queued = startupMessages;
        startupMessages = null;
        if (queued != null) {
            for (JSONObject message : queued) {
                dispatchMessage(message);
            }
        }
    }

    private void dispatchMessage(JSONObject message) {
        final String script = "WebViewJavascriptBridge._handleMessageFromNative(" + message.toJSONString() + ");";
        // Handlers may answer from any thread; the WebView is only touched on the main thread.
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * Data reaches a handler as a String for a JS string (or number, boolean) and as a JSONObject
     * or JSONArray, whose toString() is the JSON text, for an object or array. A message without
     * data passes "", never null.
     */
    private void handleMessage(String text) {
        JSONObject message = JSON.parseObject(text);
        String responseId = message.getString("responseId");
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(message.get("responseData"));
            }
            return;
        }
        String handlerName = message.getString("handlerName");
        WVJBHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            Logger.d("No handler for " + handlerName);
            return;
        }
        final String callbackId = message.getString("callbackId");
        Object data = message.get("data");
        handler.request(data == null ? "" : data, new WVJBResponseCallback() {
            @Override
            public void callback(Object responseData) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
                dispatchMessage(response);
            }
        });
    }

    private class BridgeInterface {
        /** Runs on the WebView's JavaBridge thread; the message is handled on the main thread. */
        @JavascriptInterface
        public void send(final String message) {
            post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(message);
                }
            });
        }
    }

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }
}
