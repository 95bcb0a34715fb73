/*
 * A base Fragment that turns QR scan results, embedded web pages and runtime permission grants
 * into app actions for the screens built on it. A scan result reaches onActivityResult under the
 * camera request code. It then goes to a pending JS bridge callback or is matched by substring
 * against known patterns and posted to mHandler, whose handleMessage runs the matching network
 * call or opens WebViewActivity. Pages are opened through the startWebControl overloads, which
 * check the "isLogin" flag in Hawk and send the user to LoginActivity carrying the URL when it is
 * not set. initWebView attaches the custom clients and creates jsMethod, and whether jsMethod
 * exists decides where camera results and permission grants are routed.
 */
package com.elsafen.guangqi.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import cn.jpush.android.api.JPushInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.NetworkUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.MediarunBindvinBean
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.jsbridge.JsMethod
import com.elsafen.guangqi.jsbridge.WVJBWebView
import com.elsafen.guangqi.jsbridge.WVJBWebViewClient
import com.elsafen.guangqi.thirdparty.config.Settings
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.AesCipher
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.setLoadingVisible
import com.elsafen.guangqi.view.X5WebView
import com.yzq.zxinglibrary.android.CaptureActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

/**
 * CheckResult is suppressed because none of the Rx chains below keep the Disposable that subscribe
 * returns, so nothing cancels them when the fragment goes away.
 */
@SuppressLint("CheckResult")
open class BaseFragment : Fragment(), View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the fragment. handleMessage matches msg.what against the ConstantsK codes, and obj
     * carries the scanned text for the cases that need it.
     */
    @SuppressLint("HandlerLeak")
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Running inside ConstantsK lets the code functions and key getters below be called
            // without qualification.
            ConstantsK.run {
                msg.run {
                    when (what) {
                        toActiveCode() -> {
                            // toActive pulls the activity id from the text after the first '=' of
                            // the scanned URL.
                            toActive(obj.toString())
                        }
                        addSignCode() -> {
                            addSign()
                        }
                        contactCode() -> {
                            val contractUrl = obj.toString()
                            var url = contractUrl.substring(contractUrl.indexOf("=") + 1, contractUrl.length)
                            Log.e("SCAN_RESULT_CODE_url1", url)
                            val preurl = contractUrl.substring(0, contractUrl.indexOf("=") + 1)
                            Log.e("SCAN_RESULT_CODE_url2", preurl)
                            // Only the tail is decrypted. The prefix is put back in front and the
                            // result is opened with no login required.
                            url = preurl + AesCipher().decrypt(url)
                            Log.e("SCAN_RESULT_CODE_url", url)
                            startWebControl(requireActivity(), url, false)
                        }
                        bindVinCode() -> {

                            // The scanned text is JSON that contains "type":1 and a "vin" field;
                            // Gson maps it onto MediarunBindvinBean so that its vin can be sent to
                            // the server.
                            val mediarunBean = Gson().fromJson(obj.toString(), MediarunBindvinBean::class.java)
                            MediarunBindvin(mediarunBean)

                        }
                        giveScoreCode() -> {
                            toGivescore()
                        }
                        customerQrCode() -> {
                            val qrUrl = obj.toString()
                            val mobile = Hawk.get<String>(phoneKey())
                            val memberId = Hawk.get<String>(memberIdKey())
                            val avatar =
                                if (!TextUtils.isEmpty("")) {
                                    Hawk.get<String>(User_Img)
                                } else {
                                    "https://cdn.example/ve-1.png"
                                }
                            val data = JSONObject().run {
                                // Appends the member's phone, member id and avatar as extra query
                                // parameters, so "...customerQR?vin=V1" becomes
                                // "...customerQR?vin=V1&phone=P&memberId=M&imgUrl=A".
                                put(
                                    "url",
                                    "${qrUrl}&phone=${mobile}&memberId=${memberId}&imgUrl=${avatar}"
                                )
                                put("style", "style01")
                                put("has_header", "style01")
                                toString()
                            }
                            // Started from the host activity with request code 200, so that result
                            // goes to the activity's onActivityResult and not to this fragment's.
                            val intent = Intent(requireActivity(), WebViewActivity::class.java)
                            intent.putExtra("data", data)
                            requireActivity().startActivityForResult(intent, 200)
                            if ("NO" == "YES") {
                                requireActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                            } else {
                                requireActivity().overridePendingTransition(
                                    R.anim.zoom_enter,
                                    R.anim.zoom_exit
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Null until initWebView runs. Once set, scan results with a pending camera callback and every
     * permission grant go to it instead of this fragment's own handlers.
     */
    private var jsMethod: JsMethod? = null

    /**
     * Signs the member in after a sign-in QR code is scanned. An empty stored id or name shows
     * "Please log in first!" and sends no request.
     */
    fun addSign() {
        ConstantsK.run {
            val uid = Hawk.get(memberIdKey(), "")
            val uname = Hawk.get(nameKey(), "")
            val avatar: String? = Hawk.get(User_Img, "")
            if (uid == "" || uname == "") {
                Toast.makeText(requireActivity(), "请先前往登录!", Toast.LENGTH_SHORT).show()
            } else {
                // The call runs on a new thread, but subscribeOn/observeOn still place the request
                // on the IO scheduler and the response handling on the main thread, where the
                // Toasts and startWebControl need to run.
                object : Thread() {
                    override fun run() {
                        ServiceFactory
                                .build(requireActivity(), ApiService.baseUrl())
                                .create(ApiService::class.java)
                                .signIn(uid, uname, if (avatar.isNullOrEmpty()) defaultAvatar() else avatar)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    try {
                                        val result = it.string()
                                        Logger.d(result)
                                        JSON.parseObject(result).apply {
                                            // A true "result" with no "url" only shows a success
                                            // toast. With a url, the page is opened with the scan
                                            // style and no login check. A false result shows a
                                            // failure toast, and the empty error lambda leaves
                                            // network errors silent.
                                            if (getBoolean("result")) {
                                                val url = getString("url")
                                                if (url.isNullOrEmpty()) {
                                                    Toast.makeText(requireActivity(), "扫码成功！", Toast.LENGTH_SHORT).show()
                                                } else {
                                                    startWebControl(requireActivity(), url, false, true, null)
                                                }
                                            } else {
                                                Toast.makeText(requireActivity(), "扫码失败！", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    } catch (e: JsonSyntaxException) {
                                        Log.e("error", "")
                                    }
                                }, {
                                })

                    }
                }.start()
            }
        }
    }

    /**
     * JsMethod gets this fragment so it can call back into it, and jsBack is called right after
     * creation.
     */
    private fun jsMethod(context: Context, webview: X5WebView) {
        jsMethod = JsMethod(context, webview, true, this)
        jsMethod!!.jsBack()
    }

    /**
     * The positive button dials directly with ACTION_CALL, which needs the CALL_PHONE permission;
     * phoneTask checks that permission before this dialog can appear.
     */
    private fun showPhoneDialog(number: String) {
        MaterialDialog(context!!).show {
            title(R.string.publist1)
            message(text = number)
            positiveButton(R.string.btn_yes)
            negativeButton(R.string.btn_no_dream)
            positiveButton {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                startActivity(intent)
            }
        }
    }

    /**
     * With CALL_PHONE granted, fetches the contact list and offers to call one number. Otherwise
     * it requests the permission under RC_CALL_PHONE_PERM, and onPermissionsGranted comes back
     * here, or to the JS bridge's phoneTask when jsMethod exists.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    fun phoneTask() {

        if (hasPhonePermission()) {
            // The try only covers building and subscribing the chain. RxJava passes exceptions
            // thrown inside the success lambda to the empty error lambda.
            try {
                ServiceFactory
                        .build(requireActivity(), ApiService.baseUrl())
                        .create(ApiService::class.java)
                        .getContacts()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val result = it.string()
                            val data = JSON.parseObject(result)
                            val list = data.getJSONArray("list")
                            if (list.size != 0) {
                                var phone = ""
                                // Keeps the telephone of the entry whose id is "2". When several
                                // entries match, the last one wins; when none match, the dialog
                                // shows an empty number. An empty list shows no dialog.
                                list.forEach {
                                    if ((it as JSONObject).getString("id") == "2") {
                                        phone = it.getString("telephone")
                                    }
                                }
                                showPhoneDialog(phone)
                            }
                        }, {
                        })
            } catch (e: Exception) {

            }

        } else {
            Logger.d("请求权限")
            EasyPermissions.requestPermissions(this,
                    context!!.getString(R.string.rationale_call_phone_camera),
                    RC_CALL_PHONE_PERM,
                    Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * Claims a score gift for the stored member id, which is "" when none is stored. The server's
     * "message" is shown as a toast whether the call succeeds or fails.
     */
    private fun toGivescore() {
        val uid = Hawk.get(ConstantsK.memberIdKey(), "")

        ServiceFactory
                .build(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
                .giveScore(uid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result = it.string()
                    Logger.d(result)
                    val resultBean = JSON.parseObject(result)
                    val resultB = resultBean.getBoolean("result")
                    val message = resultBean.getString("message")
                    if (resultB) {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                        // Only on success, subscribers of RefreshMemberEvent are told to reload
                        // member data.
                        EventBus.getDefault().post(RefreshMemberEvent())

                    } else {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()

                    }
                }, {
                })
    }

    /**
     * Binds the scanned VIN to the stored member. Success is silent; only a false "result" shows
     * the server message in a dialog.
     */
    fun MediarunBindvin(bean: MediarunBindvinBean) {

        val member_id = Hawk.get(ConstantsK.memberIdKey(), "")

        ServiceFactory
                .build(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
                .bindVin(member_id, bean.vin)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result = it.string()
                    Logger.d(result)
                    val parse = JSON.parseObject(result)
                    val flag = parse.getBoolean("result")
                    val msg = parse.getString("message")
                    if (!flag) {
                        showMessageDialog(msg)
                    }

                }, {
                })
    }

    /**
     * Wraps the URL in the JSON payload that WebViewActivity reads from its "data" extra. The scan
     * flow uses "style01" with a title, which may be null; every other caller uses "style02".
     */
    private fun jumpUrlOnly(url: String, hasScan: Boolean, title: String?) {
        val data = JSONObject().run {
            put("url", url)
            if (hasScan) {
                Logger.d("sh")
                put("style", "style01")
                put("title", title)
            } else {
                put("style", "style02")
            }
            toString()
        }
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("data", data)
        // Request code 200 from the activity, matching the LoginActivity launches, so these
        // results are handled by the host activity.
        requireActivity().startActivityForResult(intent, 200)
        if ("NO" == "YES") {
            requireActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
        } else {
            requireActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
        }
    }

    fun startElectricRequestLocation() {
        // Calls the startActivity(activity, 0) helper on a fresh NearbyElectricPileActivity
        // instance instead of building an Intent here.
        NearbyElectricPileActivity().startActivity(requireActivity(), 0)
    }

    /**
     * isLogin means "login required". When it is false, the page opens at once. When it is true,
     * the stored "isLogin" flag (default false) decides between opening the page and starting
     * LoginActivity with the URL in "data". url must be non-null on the page-opening paths.
     */
    fun startWebControl(context: Context, url: String?, isLogin: Boolean) {
        if (!isLogin) {
            Logger.d("不需要登录" + url)
            jumpUrlOnly(url!!, false, null)
        } else {
            val hasLogin = Hawk.get("isLogin", false)
            if (hasLogin) {
                jumpUrlOnly(url!!, false, null)
            } else {
                // context must be an Activity, because the cast is needed for
                // startActivityForResult and overridePendingTransition; the page-opening branches
                // use requireActivity() instead.
                val intent = Intent(context as Activity?, LoginActivity::class.java)
                intent.putExtra("data", url)
                context.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                } else {
                    context.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
                }
            }
        }
    }

    /**
     * Same login gate as the three-argument overload, but passes hasScan and title on to
     * jumpUrlOnly.
     */
    fun startWebControl(context: Context, url: String?, isLogin: Boolean, hasScan: Boolean, title: String?) {
        if (!isLogin) {
            Logger.d("不需要登录" + url + hasScan)
            jumpUrlOnly(url!!, hasScan, title)
        } else {
            val hasLogin = Hawk.get("isLogin", false)
            if (hasLogin) {
                jumpUrlOnly(url!!, hasScan, title)
            } else {
                val intent = Intent(context as Activity?, LoginActivity::class.java)
                intent.putExtra("data", url)
                context.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                } else {
                    context.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
                }
            }
        }
    }
    /**
     * Fire-and-forget visit record with type 2 and the beacon activity id; success and error are
     * both ignored.
     */
    private fun addVisitNum(beaconActiveId: Int) {

        ServiceFactory
                .build(requireContext(), ApiService.baseUrl())
                .create(ApiService::class.java)
                .recordVisit(2, beaconActiveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }
    /**
     * The visit is recorded only when the page is actually opened. Sending the user to login
     * records nothing.
     */
    fun startWebControl(context: Context, startUrl: String, isLogin: Boolean, beaconActiveId: Int) {
        if (!isLogin) {
            Logger.d("不需要登录" + startUrl)
            jumpUrlOnly(startUrl, false, null)
            addVisitNum(beaconActiveId)
        } else {
            val hasLogin = Hawk.get("isLogin", false)
            if (hasLogin) {
                jumpUrlOnly(startUrl, false, null)
                addVisitNum(beaconActiveId)
            } else {
                val intent = Intent(context as Activity?, LoginActivity::class.java)
                intent.putExtra("data", startUrl)
                context.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                } else {
                    context.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
                }
            }
        }
    }
    // Camera
    fun cameraTask() {
        // Opens the scanner if the camera is granted; otherwise the request returns through
        // onPermissionsGranted under RC_CAMERA_PERM.
        if (hasCameraPermission()) {
            Logger.d("hasCameraPermission")
            cameraThings()
        } else {
            Logger.d("请求权限")
            EasyPermissions.requestPermissions(this,
                    requireActivity().getString(R.string.rationale_camera),
                    RC_CAMERA_PERM,
                    Manifest.permission.CAMERA)
        }
    }

    /**
     * These checks call requireActivity(), so they throw if the fragment is not attached.
     */
    private fun hasPhonePermission(): Boolean {
        return EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.CALL_PHONE)
    }

    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.CAMERA)
    }

    /**
     * Started from the fragment, not the activity, so the scan result arrives in this fragment's
     * onActivityResult under cameraRequestCode.
     */
    private fun cameraThings() {
        startActivityForResult(Intent(getActivity(), CaptureActivity::class.java), ConstantsK.cameraRequestCode())
        requireActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
    }

    fun hasLocationPermissions(): Boolean {
        // True only when both fine and coarse location are granted.
        return EasyPermissions.hasPermissions(requireActivity(), *LOCATION_PERM)
    }

    /**
     * Handles two result kinds: request 100 answers a web page's file chooser, and the camera
     * request code carries a scan result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("BaseFragment=onActivityResult=$requestCode$data")
        if (requestCode == 100) {
            // The chooser callbacks are static fields on X5WebView. Each pending one is answered,
            // with null on cancel or missing data, and then cleared so that a later chooser can
            // register a new one.
            if (X5WebView.webUploadFile != null) {
                Logger.d(X5WebView.webUploadFile)
                if (data == null || resultCode != Activity.RESULT_OK) {
                    X5WebView.webUploadFile!!.onReceiveValue(null)
                } else {
                    X5WebView.webUploadFile!!.onReceiveValue(data.data)
                }
                X5WebView.webUploadFile = null
            }

            if (X5WebView.webUploadFiles != null) {
                if (data == null || resultCode != Activity.RESULT_OK) {
                    X5WebView.webUploadFiles!!.onReceiveValue(null)
                } else {
                    // The multi-file callback takes an array, so the single picked URI is wrapped
                    // in a one-element array.
                    X5WebView.webUploadFiles!!.onReceiveValue(arrayOf(data.data!!))
                }
                X5WebView.webUploadFiles = null
            }
        }else if(requestCode == ConstantsK.cameraRequestCode()){//扫一扫识别结果
            // When the JS bridge has a pending camera callback, the decoded text goes back to the
            // page and none of the pattern matching below runs.
            if (data != null && jsMethod != null && jsMethod!!.callbackCamera != null) {
                Logger.d("123=" + data.getStringExtra("codedContent"))
                jsMethod!!.callbackCamera!!.callback(data.getStringExtra("codedContent"))

            } else {
                if (data != null) {
                    val resultStr = data.getStringExtra("codedContent")!!
                    if (resultStr.contains("ve/wap/toActive?aid=")) {
                        val message = Message().apply {
                            what = ConstantsK.toActiveCode()
                            obj = resultStr
                        }
                        // Posting through mHandler defers the work until after onActivityResult
                        // returns and runs it on the handler's Looper.
                        mHandler.sendMessage(message)

                    } else if (resultStr.contains("ve/wap/addSign")) {
                        val message = Message().apply {
                            what = ConstantsK.addSignCode()

                        }
                        mHandler.sendMessage(message)
                    } else if (resultStr.contains("socialcontact/contactdetail/contactdetail")) {
                        val message = Message().apply {
                            what = ConstantsK.contactCode()
                            obj = resultStr
                        }
                        mHandler.sendMessage(message)
                    } else if (resultStr.contains("{\"type\":1,\"vin\":\"")) {
                        val message = Message().apply {
                            what = ConstantsK.bindVinCode()
                            obj = resultStr
                        }
                        mHandler.sendMessage(message)
                    } else if (resultStr.contains("{\"type\":2}")) {
                        val message = Message().apply {
                            what = ConstantsK.giveScoreCode()

                        }
                        mHandler.sendMessage(message)
                    } else if (resultStr.contains("drivers/#/customerQR?vin=")){
                        val message = Message().apply {
                            what = ConstantsK.customerQrCode()
                            obj = resultStr
                        }
                        mHandler.sendMessage(message)
                    }else if (resultStr.contains("index.html#/customerQR?vin=")){
                        val message = Message().apply {
                            what = ConstantsK.customerQrCode()
                            obj = resultStr
                        }
                        mHandler.sendMessage(message)
                    }
                    else {
                        val data = JSONObject().run {
                            put("url", resultStr)
                            put("style", "style02")
                            toString()
                        }
                        val intent = Intent(requireActivity(), WebViewActivity::class.java)
                        intent.putExtra("data", data)
                        requireActivity().startActivityForResult(intent, 200)
                        if ("NO" == "YES") {
                            requireActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                        } else {
                            requireActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
                        }

                    }
                }
            }
        }
    }

    /**
     * Must be called before web pages use the bridge, because jsMethod is created here; the same
     * X5WebView serves as both the bridge view and the client's target.
     */
    fun initWebView(context: Context, x5WebView: X5WebView, onPageLoad: OnLoadUrlListener) {
        x5WebView.webViewClient = CustomWebViewClient(x5WebView, onPageLoad)
        x5WebView.webChromeClient = CustomWebChromeClient()
        jsMethod(context, x5WebView)
    }

    /**
     * Extends the bridge client so that bridge handling stays in the superclass. Page start shows
     * the activity's spinner (R.id.spinKitView) and then notifies onPageLoad;
     * CustomWebChromeClient hides the spinner again.
     */
    inner class CustomWebViewClient(webView: WVJBWebView, private val onPageLoad: OnLoadUrlListener) : WVJBWebViewClient(webView) {

        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)

            setLoadingVisible(activity, requireActivity().findViewById<SpinKitView>(R.id.spinKitView), true)
            onPageLoad.onPageStarted(url)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
        }

        override fun onReceivedError(view: WebView?, webResourceRequest: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, webResourceRequest, e)
            Logger.e(webResourceRequest.toString())
            Logger.e(e!!.description.toString() + "errorcode1=" + e.errorCode)

            // Acts only when the device is offline; errors received while connected are only
            // logged. All exceptions are swallowed.
            try {
                // Without network, swap the web view for an error page that reloads on pull-to-refresh
                if (!NetworkUtils.isConnected()) {
                    val parentView = view!!.parent as ViewGroup
                    parentView.removeView(view)
                    val errorView = View.inflate(requireActivity(), R.layout.webview_error_layout, null)
                    Logger.d("加载错误页面")
                    // -1 is MATCH_PARENT for both width and height, so the error view fills the
                    // space the web view occupied.
                    parentView.addView(errorView, -1, -1)
                    val refreshLayout = errorView.findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                    // Each pull waits 1200 ms and then ends the refresh animation. If the device
                    // is still offline the error view stays; otherwise the original view comes
                    // back and reloads.
                    refreshLayout.setOnRefreshListener {
                        refreshLayout.layout.postDelayed({
                            refreshLayout.finishRefresh()
                            if (NetworkUtils.isConnected()) {
                                // Clears every child of the parent, not only the error view,
                                // before putting the web view back.
                                parentView.removeAllViews()
                                parentView.addView(view)
                                view.reload()
                            }
                        }, 1200)
                    }
                }
            } catch (ex: Exception) {

            }
        }

        /**
         * This older callback form only logs the failing URL.
         */
        override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, url: String?) {
            super.onReceivedError(webView, errorCode, description, url)
            Logger.e("onReceivedError error=$url")
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(webView, url)
        }

        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            // Every SSL error cancels the load, so a page with a certificate problem is not shown.
            sslErrorHandler!!.cancel()
        }
    }

    /**
     * Callback for the start of each page load in a web view set up by initWebView.
     */
    interface OnLoadUrlListener {
        fun onPageStarted(url: String?)
    }

    /**
     * No-op listener for callers that need no page-start notification.
     */
    class LoadPage : OnLoadUrlListener {
        override fun onPageStarted(url: String?) {

        }
    }

    /**
     * JS alert, confirm and prompt are only logged and keep the default behavior;
     * onProgressChanged hides the loading spinner.
     */
    private inner class CustomWebChromeClient : WebChromeClient() {

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            Logger.d("onJsAlert")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            Logger.d("onJsConfirm")
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            Logger.d("onJsPrompt")
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            // The spinner is hidden once progress reaches 75, before the page finishes. The
            // activity null check skips this when the fragment is detached, where
            // requireActivity() would throw.
            if (newProgress >= 75) {
                if (activity != null) {
                    setLoadingVisible(activity, requireActivity().findViewById<SpinKitView>(R.id.spinKitView), false)
                }
            }
        }


    }

    /**
     * Joins an activity from a scanned URL; the id is everything after the first '=', so
     * "...toActive?aid=42" gives "42". An empty id, member id or name shows "Please log in first!"
     * instead.
     */
    fun toActive(url: String) {
        try {
            val aid = url.substring(url.indexOf("=") + 1, url.length)
            val uid = Hawk.get(ConstantsK.memberIdKey(), "")
            val uname = Hawk.get(ConstantsK.nameKey(), "")
            val avatar: String? = Hawk.get(ConstantsK.User_Img, "")
            if (aid != "" && uid != "" && uname != "") {

                ServiceFactory
                        .build(requireActivity(), ApiService.baseUrl())
                        .create(ApiService::class.java)
                        .activeUser(uid, uname, if (avatar.isNullOrEmpty()) {
                            ConstantsK.defaultAvatar()
                        } else {
                            avatar
                        }, aid)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val result = it.string()
                            Logger.d(result)
                            val resultBean = JSON.parseObject(result)
                            val resultB = resultBean.getBoolean("result")
                            // Success with an empty "url" shows a "joined successfully" toast. A
                            // url opens in WebViewActivity with style01 and type "1". Failure
                            // shows a "failed to join" toast.
                            if (resultB) {
                                val url = resultBean.getString("url")
                                if (url.isNullOrEmpty()) {
                                    Toast.makeText(requireActivity(), "参加活动成功！", Toast.LENGTH_SHORT).show()
                                } else {
                                    val data = JSONObject().run {
                                        put("url", url)
                                        put("style", "style01")
                                        put("type", "1")
                                        toString()
                                    }
                                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                                    intent.putExtra("data", data)
                                    requireActivity().startActivityForResult(intent, 200)
                                    if ("NO" == "YES") {
                                        requireActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
                                    } else {
                                        requireActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
                                    }
                                }
                            } else {
                                Toast.makeText(requireActivity(), "参加活动失败！", Toast.LENGTH_SHORT).show()

                            }
                            // Whenever a response arrives, success or not, the JPush tag set is
                            // replaced with "wowparty", with Settings.version passed as the second
                            // argument.
                            val tagSet = setOf("wowparty")
                            JPushInterface.setTags(requireActivity(), Settings.version, tagSet)
                        }, {
                        })
            } else {
                Toast.makeText(requireActivity(), "请先前往登录!", Toast.LENGTH_SHORT).show()

            }
        } catch (e: JsonSyntaxException) {

        }
    }


    /**
     * Returns Fragment's default, which is no view for a fragment built without a layout id, so
     * subclasses supply their own view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends every click to the click-tracking helper and swallows any Throwable so that tracking
     * cannot break the UI. Subclasses that override onClick must call super to keep this tracking.
     */
    override fun onClick(v: View?) {
        try {
            //埋点SDK 全埋点
            ASMProbeHelp.getInstance().trackViewOnClick(v, false)

        } catch (e: Throwable) {
        }

    }

    /**
     * Continues the flow whose permission was granted. When jsMethod exists, its own continuation
     * is used; otherwise the fragment's camera, nearby-pile or phone method runs. Exceptions are
     * swallowed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Logger.d("BaseFragment" + "onPermissionsGranted" + perms + "requestCode=" + requestCode)
        when (requestCode) {
            RC_CAMERA_PERM -> {
                try {
                    if (jsMethod != null) {
                        jsMethod!!.cameraThings()
                    } else {
                        cameraThings()
                    }
                } catch (e: Exception) {

                }
            }
            RC_LOCATION_PERM -> {
                try {
                    if (jsMethod != null) {
                        jsMethod!!.locationThings()
                    } else {
                        startElectricRequestLocation()
                    }
                } catch (e: Exception) {

                }
            }
            RC_CALL_PHONE_PERM -> {
                try {
                    if (jsMethod != null) {
                        jsMethod!!.phoneTask()
                    } else {
                        phoneTask()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * A denial is only logged; no rationale or settings prompt is shown.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Logger.d("BaseFragment" + "onPermissionsDenied" + perms + "requestCode=" + requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied above; without this forwarding those callbacks would not run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Separate request codes let onPermissionsGranted tell the camera, location and phone flows
     * apart.
     */
    companion object {
        const val RC_CAMERA_PERM = 123
        const val RC_LOCATION_PERM = 124
        const val RC_CALL_PHONE_PERM = 125
        val LOCATION_PERM = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }
    /**
     * Shows server text in a dialog whose positive button label is a raw resource id; tapping it
     * closes the dialog.
     */
    fun showMessageDialog(content: String) {
        MaterialDialog(requireActivity()).show {
            title(R.string.publist4)
            message(text = content)
            positiveButton(2131820800)
            positiveButton { this.dismiss() }
        }
    }

    /**
     * Each lifecycle override below forwards the event to the tracking helper inside a catch-all,
     * so subclasses that override them must call super to keep page tracking.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false)

        } catch (e: Throwable) {
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false)

        } catch (e: Throwable) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false)

        } catch (e: Throwable) {
        }

    }

    /**
     * Reports the resume to tracking after the framework's own onResume has run.
     */
    override fun onResume() {
        super.onResume()
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false)

        } catch (e: Throwable) {
        }

    }
}
