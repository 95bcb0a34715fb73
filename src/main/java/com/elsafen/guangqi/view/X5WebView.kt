/*
 * Sets up a Tencent X5 web view built on WVJBWebView for hybrid pages and sends page file-upload
 * requests to a picker activity. Every constructor runs initWebView, which applies the settings
 * and installs CustomWebChromeClient. The context passed in must therefore be an Activity. When a
 * page asks for files, the chooser callback is stored in a companion field and a picker intent is
 * started with REQUEST_CODE_PICKER. The stored callback stays in webUploadFile or webUploadFiles
 * for whatever code handles that activity result.
 */
package com.elsafen.guangqi.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Toast

import com.orhanobut.logger.Logger

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.utils.TbsLog
import com.elsafen.guangqi.R
import com.elsafen.guangqi.jsbridge.WVJBWebView
import com.elsafen.guangqi.utils.createPickerIntent

class X5WebView : WVJBWebView {

    constructor(context: Context) : super(context) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        initWebView(context)
    }

    /**
     * Runs once per construction, so the cache mode reflects connectivity only at that moment. A
     * view created offline keeps LOAD_CACHE_ELSE_NETWORK after the network returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting(context: Context) {
        val settings = this.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.mediaPlaybackRequiresUserGesture = false
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)


        // When NetworkUtils.isConnected() is false, cached content is preferred over the network and the
        // net_work_toast message is shown.
        if (!NetworkUtils.isConnected()) {
            this.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            Toast.makeText(context, context.getString(R.string.net_work_toast), Toast.LENGTH_SHORT).show()
        } else {
            this.settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
        // Video parameters are set only when the X5 extension object is present, and they are
        // passed to invokeMiscMethod as a keyed Bundle.
        if (x5WebViewExtension != null) {
            this.x5WebViewExtension?.setScrollBarFadingEnabled(false)
            val data = Bundle()
            data.putBoolean("standardFullScreen", false)
            data.putBoolean("supportLiteWnd", false)
            data.putInt("DefaultVideoScreen", 2)
            x5WebViewExtension?.invokeMiscMethod("setVideoParams", data)
        }
        settings.savePassword = false
        settings.displayZoomControls = false
        settings.setAppCacheEnabled(true)
        this.removeJavascriptInterface("searchBoxJavaBridge_")
        // The third-party cookie and mixed-content settings are applied only from API 21 upward,
        // behind this SDK check.
        if (Build.VERSION.SDK_INT >= 21){
            //此设置为允许第三方cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The cache, database and geolocation stores each get their own private app directory from
        // getDir, which creates the directory if it is missing.
        settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        val appCachePath = context.getDir("appcache", Context.MODE_PRIVATE).path
        settings.setAppCachePath(appCachePath)
        val databasePath = context.getDir("databases", Context.MODE_PRIVATE).path
        settings.databasePath = databasePath
        val geolocationDatabasePath = context.getDir("geolocation", Context.MODE_PRIVATE).path
        settings.setGeolocationDatabasePath(geolocationDatabasePath)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        val ua = settings.userAgentString
        // The app marker and the app version are appended after the existing agent string, so the default
        // agent stays at the front.
        settings.userAgentString = ua + "VMCHybirdAPP-Android" + "?version=" + AppUtils.getAppVersionName()
        Logger.d(settings.userAgentString)
        val startTime = System.currentTimeMillis()
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - startTime))
        // createInstance must run before getInstance, or getInstance has no instance to return.
        CookieSyncManager.createInstance(context)
        CookieSyncManager.getInstance().sync()
        // Returning true consumes every long press, so the default long-press handling does not
        // start.
        this.setOnLongClickListener {
            true
        }
        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        // 让腾讯X5内核使用GPU加速
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)


    }

    /**
     * Settings are applied before the chrome client is set. The Activity cast throws for any other
     * context, such as an application context.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(context: Context) {
        initWebSetting(context)
        setWebChromeClient(CustomWebChromeClient(context as Activity))
    }

    /**
     * The upload callbacks are shared by all instances, so a later chooser request replaces the
     * callback stored by an earlier one.
     */
    companion object {
        const val REQUEST_CODE_PICKER = 100
        var webUploadFile: ValueCallback<Uri>? = null
        var webUploadFiles: ValueCallback<Array<Uri>>? = null
    }

    open class CustomWebChromeClient constructor(private var context: Activity) : WebChromeClient() {

        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
        }

        /**
         * Single-file entry point: the accept type goes straight to createPickerIntent.
         */
        override fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
            Log.i("test", "openFileChooser 3")
            webUploadFile = valueCallback
            val intent = createPickerIntent(acceptType)
            context.startActivityForResult(intent, REQUEST_CODE_PICKER)
        }

        /**
         * Multi-file entry point that uses only the first accept type. Returning true tells the
         * client that the stored callback will be answered later.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            Logger.d("testopenFileChooser 5.0:$filePathCallback")
            webUploadFiles = filePathCallback
            val intent = createPickerIntent(fileChooserParams!!.getAcceptTypes()[0])
            context.startActivityForResult(intent, REQUEST_CODE_PICKER)
            return true
        }
    }


}
