package com.elsafen.guangqi.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Puts the bridge into every page of webView when it has loaded, and again when the page asks for
 * it by loading wvjbscheme://__BRIDGE_LOADED__ (the usual setupWebViewJavascriptBridge snippet).
 * Other wvjbscheme URLs are swallowed. Subclasses overriding onPageFinished or
 * shouldOverrideUrlLoading must call super.
 */
public class WVJBWebViewClient extends WebViewClient {

    private final WVJBWebView webView;

    public WVJBWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(WVJBConstants.SCHEME + "://")) {
            if (url.contains(WVJBConstants.BRIDGE_LOADED)) {
                webView.injectBridge();
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
