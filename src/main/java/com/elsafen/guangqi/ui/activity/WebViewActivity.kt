/*
 * Hosts an H5 page in an X5 WebView with the bridge client: initView parses the "data" extra, sets
 * up the title bar, installs the bridge and chrome clients, creates the JsMethod and registers the
 * pay receiver, and only then loads the url. Back presses walk the web history before closing the
 * screen. Permission grants, file-picker results, scan results and WeChat pay broadcasts are
 * routed back to the page through JsMethod, the X5WebView upload callbacks or callHandler. The
 * receiver registered in initView is unregistered in onDestroy before the web view is destroyed.
 */
package com.elsafen.guangqi.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.smtt.sdk.WebView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.ActivityX
import com.elsafen.guangqi.jsbridge.JsMethod
import com.elsafen.guangqi.jsbridge.IgnoreResponseCallback
import com.elsafen.guangqi.jsbridge.WVJBWebViewClient
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.view.X5WebView

import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * Shows an H5 page with the JS bridge. The "data" extra is a JSON string: url, style ("style01"
 * shows the native title bar, "style02" hides it), has_header ("style01" also shows it), title
 * (without one the bar shows the page's own title) and type.
 */
class WebViewActivity : BaseActivity() {

    // Created in initView and null until then, so the permission and result handlers reach it
    // through safe calls.
    private var jsMethod: JsMethod? = null

    // Kept so onReceivedTitle can tell whether an explicit title was given.
    private var headerTitle: String? = null

    private val payReceiver = PayReceiver()

    companion object {
        /** Broadcast (local) with the WeChat pay result: extra "errCode", 0 for paid. */
        const val PAY_RESULT_ACTION = "com.elsafen.guangqi.wxpay.result"

        fun start(context: Context, data: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("data", data))
        }

        fun start(context: Context, type: String, data: String, activity: ActivityX) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("data", data)
                    .putExtra("type", type)
                    .putExtra("activity", activity)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView(savedInstanceState: Bundle?) {
        // If parsing yields null, an empty object stands in, so every key below reads as null and
        // the bar stays hidden.
        val json = JSON.parseObject(intent.getStringExtra("data")) ?: JSONObject()
        headerTitle = json.getString("title")
        if (json.getString("style") == "style01" || json.getString("has_header") == "style01") {
            ll_title.visibility = View.VISIBLE
            tv_title.text = headerTitle
        } else {
            ll_title.visibility = View.GONE
        }
        webView.webViewClient = WVJBWebViewClient(webView)
        // With no title given (null or empty), the bar follows each title the page reports.
        webView.webChromeClient = object : X5WebView.CustomWebChromeClient(this) {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                super.onReceivedTitle(view, pageTitle)
                if (headerTitle.isNullOrEmpty()) {
                    tv_title.text = pageTitle
                }
            }
        }
        jsMethod = JsMethod(this, webView, false, null)
        jsMethod!!.jsBack()
        // Registered before the page loads, so a pay result can reach the page once it starts a
        // payment; paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(payReceiver, IntentFilter(PAY_RESULT_ACTION))
        webView.loadUrl(json.getString("url"))
    }

    override fun initData() {
    }

    override fun initListener() {
        iv_back.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finishWithAnim(this)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        when (requestCode) {
            // A granted camera or phone permission resumes the matching bridge task in JsMethod;
            // other request codes are handled only by BaseActivity.
            BaseFragment.RC_CAMERA_PERM -> jsMethod?.cameraThings()
            BaseFragment.RC_CALL_PHONE_PERM -> jsMethod?.phoneTask()
        }
    }

    /**
     * Hands the page its picked file and its scan result; BaseActivity handles the rest (a scan
     * without a page callback).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == X5WebView.REQUEST_CODE_PICKER) {
            // A cancelled or empty pick delivers null, which still answers the page's pending
            // chooser.
            val uri = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (X5WebView.webUploadFile != null) {
                X5WebView.webUploadFile!!.onReceiveValue(uri)
                // Cleared after delivery so the next pick starts with a fresh callback; the
                // single-file and multi-file callbacks are handled independently.
                X5WebView.webUploadFile = null
            }
            if (X5WebView.webUploadFiles != null) {
                X5WebView.webUploadFiles!!.onReceiveValue(if (uri == null) null else arrayOf(uri))
                X5WebView.webUploadFiles = null
            }
        } else if (requestCode == ConstantsK.cameraRequestCode() && data != null) {
            // Passes the scanned text from the "codedContent" extra to the page's camera callback,
            // if one is set.
            jsMethod?.callbackCamera?.callback(data.getStringExtra("codedContent"))
        }
    }

    /** Tells the page how its "wxPay" ended: "paySuccess" when paid, else "payFail" with the error code. */
    inner class PayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra counts as -1 and is reported as payFail.
            val errCode = intent.getIntExtra("errCode", -1)
            if (errCode == 0) {
                webView.callHandler("paySuccess", errCode, IgnoreResponseCallback)
            } else {
                webView.callHandler("payFail", errCode, IgnoreResponseCallback)
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payReceiver)
        // Destroyed after the receiver is unregistered, so no pay result is handed to a destroyed
        // web view.
        webView.destroy()
        super.onDestroy()
    }
}
