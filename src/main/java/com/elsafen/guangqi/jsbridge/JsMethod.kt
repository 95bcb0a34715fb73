package com.elsafen.guangqi.jsbridge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.qcloud.tim.uikit.component.video.AudioPlayerWeb
import com.yzq.zxinglibrary.android.CaptureActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.thirdparty.WxPay
import com.elsafen.guangqi.thirdparty.share.ShareActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.view.X5WebView
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import com.elsafen.guangqi.view.dialog.ShareDialog
import com.elsafen.guangqi.view.dialog.ShareImgDialog

import pub.devrel.easypermissions.EasyPermissions

/**
 * The native side of the page's bridge calls. context must be the Activity showing webview. When
 * isFragment is set, baseFragment hosts the page: permission requests and the scan screen go
 * through it, so its onPermissionsGranted and onActivityResult answer; an activity host passes
 * null and answers them itself.
 */
class JsMethod(val context: Context, private val webview: X5WebView, isFragment: Boolean, val baseFragment: BaseFragment?) {

    val activity: Activity
        get() = context as Activity

    val mIsFragment: Boolean = isFragment

    /** The number the next phoneTask dialog offers to call. */
    var number = ""

    /** Set by the page's scanCode call; the host hands it the scanned text. */
    var callbackCamera: WVJBWebView.WVJBResponseCallback? = null

    /** The page's last startRecord request. */
    var recordData: JSONObject? = null

    /** True from a page's startRecord until its result has been sent. */
    var mAudioCancel = false

    private var recordSuccess = false

    /** Told when a recording starts and when it stops at its maximum time. */
    var mRecordHandler: RecordHandler? = object : RecordHandler {
        override fun onRecordStatusChanged(status: Int, data: JSONObject) {
            if (status == RECORD_STOP) {
                recordCompleteResult(data)
            }
        }
    }

    interface RecordHandler {
        fun onRecordStatusChanged(status: Int, data: JSONObject)
    }

    companion object {
        const val RECORD_QREUEST_CODE = 126
        const val RECORD_START = 1
        const val RECORD_STOP = 2
    }

    /**
     * Registers the native handlers on the web view. Apart from the handler classes of this
     * package: "back" goes back in the page history, or closes an activity host; "callPhone"
     * offers to call the number given as data; "scanCode" opens the scanner and answers with the
     * scanned text; "clearCache" asks, clears and answers "true"; "share", "otherShare" and
     * "shareImg" show the share sheets and answer with the chosen position; "shareGoods" opens the
     * share screen; "needCertify" asks to certify as car owner; "wxPay" starts a WeChat payment.
     */
    fun jsBack() {
        webview.registerHandler("back") { _, _ ->
            if (webview.canGoBack()) {
                webview.goBack()
            } else if (!mIsFragment) {
                finishWithAnim(activity)
            }
        }
        webview.registerHandler("getAppVersion", GetAppVersionHandler)
        webview.registerHandler("getMemberId", GetMemberIdHandler)
        webview.registerHandler("loginSuccess", LoginHandler)
        webview.registerHandler("logoutSuccess", LogoutHandler)
        webview.registerHandler("present", PresentHandler)
        webview.registerHandler("refreshTabBar", RefreshTabBarHandler)
        webview.registerHandler("thirdJSAction", JsThirdJSActionHandler(this))
        webview.registerHandler("callPhone") { data, _ ->
            number = data.toString()
            phoneTask()
        }
        webview.registerHandler("scanCode") { _, callback ->
            callbackCamera = callback
            scanTask()
        }
        webview.registerHandler("clearCache") { _, callback ->
            val dialog = MaterialDialog(activity)
            dialog.title(R.string.clear_data)
            dialog.message(R.string.clear_cache)
            dialog.positiveButton(R.string.yjbang_text_settings_ok, click = ClearCacheDialogAction(dialog, callback))
            dialog.negativeButton(R.string.yjbang_text_cancel, click = JsCustomDialogDismissAction(dialog))
            dialog.show()
        }
        // data: {title, desc, icon, url, type, item_content_type, item_id, item_name}
        webview.registerHandler("share") { data, callback ->
            val json = JSON.parseObject(data.toString())
            ShareDialog(
                activity, R.style.DefaultDialog,
                json.getString("title") ?: "",
                json.getString("desc") ?: "",
                json.getString("icon") ?: "",
                json.getString("url") ?: "",
                json.getString("type") ?: "", false,
                json.getString("item_content_type") ?: "",
                json.getString("item_id") ?: "",
                json.getString("item_name") ?: "",
                0, 0, 0, 0,
                callback, ShareClickCallback(callback)
            ).show()
        }
        // data: {imgUrl}
        webview.registerHandler("shareImg") { data, callback ->
            val json = JSON.parseObject(data.toString())
            ShareImgDialog(activity, R.style.DefaultDialog, json.getString("imgUrl") ?: "", ShareImgClickCallback(callback)).show()
        }
        // Same data as "share"; the sheet also offers the report entry.
        webview.registerHandler("otherShare") { data, callback ->
            val json = JSON.parseObject(data.toString())
            ShareDialog(
                activity, R.style.DefaultDialog,
                json.getString("title") ?: "",
                json.getString("desc") ?: "",
                json.getString("icon") ?: "",
                json.getString("url") ?: "",
                json.getString("type") ?: "", true,
                json.getString("item_content_type") ?: "",
                json.getString("item_id") ?: "",
                json.getString("item_name") ?: "",
                0, 0, 0, 0,
                callback, OtherShareClickCallback(callback)
            ).show()
        }
        // data: {title, desc, icon, url, type ("product" | "groupbooking"), price, priceText, mktText, mktPrice, shopId, ...}:
        // the share sheet with link and QR poster.
        webview.registerHandler("shareGoods") { data, _ ->
            activity.startActivity(Intent(activity, ShareActivity::class.java).putExtra("data", data.toString()))
            activity.overridePendingTransition(R.anim.sharefrombottom_in_bottom, R.anim.sharetobottom_out_bottom)
        }
        // data: the text of the certify prompt; confirming starts the owner certification.
        webview.registerHandler("needCertify") { data, _ ->
            ReceiveDialogHelper(activity, data.toString(), "H5", "", "", "H5", NeedCertifyDialogListener())
        }
        // data: {appid, partnerid, prepayid, package, noncestr, timestamp, sign}; the result comes
        // back through WebViewActivity's pay receiver.
        webview.registerHandler("wxPay") { data, _ ->
            WxPay.pay(activity, data)
        }
    }

    fun hasPhonePermission(): Boolean {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CALL_PHONE)
    }

    fun hasRecordPermission(): Boolean {
        return EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
    }

    /** Asks whether to call number; confirming calls it, or first asks for CALL_PHONE. */
    fun phoneTask() {
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.publist1)
        dialog.message(text = number)
        dialog.positiveButton(R.string.btn_yes, click = PhoneTaskDialogAction(dialog, this))
        dialog.negativeButton(R.string.btn_no_dream, click = JsCustomDialogDismissAction(dialog))
        dialog.show()
    }

    fun scanTask() {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            cameraThings()
        } else if (mIsFragment) {
            EasyPermissions.requestPermissions(baseFragment!!, context.getString(R.string.rationale_camera), BaseFragment.RC_CAMERA_PERM, Manifest.permission.CAMERA)
        } else {
            EasyPermissions.requestPermissions(activity, context.getString(R.string.rationale_camera), BaseFragment.RC_CAMERA_PERM, Manifest.permission.CAMERA)
        }
    }

    /**
     * Opens the scanner. An activity host without a page callback gets the result under
     * ConstantsK.scanRequestCode, which BaseActivity opens as a web page.
     */
    fun cameraThings() {
        val intent = Intent(context, CaptureActivity::class.java)
        if (mIsFragment) {
            baseFragment!!.startActivityForResult(intent, ConstantsK.cameraRequestCode())
        } else {
            activity.startActivityForResult(intent, if (callbackCamera != null) ConstantsK.cameraRequestCode() else ConstantsK.scanRequestCode)
        }
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit)
    }

    fun locationThings() {
        NearbyElectricPileActivity().startActivity(context, 0)
    }

    /** Downloads the image at url into the gallery, off the main thread, and toasts the outcome. */
    fun saveImg(url: String) {
        Thread {
            val saved = try {
                BitmapUtils.downloadBitmap(url)?.let { BitmapUtils.saveBitmapToGallery(context, it) } ?: false
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread {
                Toast.makeText(context, if (saved) "已保存图片到相册" else "保存图片失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    /** The recorder has finished; success is false for a failed or too short recording. */
    fun recordComplete(success: Boolean) {
        recordSuccess = success
    }

    /**
     * Sends the outcome of the page's recording to its "recordComplete" handler: the startRecord
     * request's fields plus success and path (the recorded file). Sent once per startRecord.
     */
    fun recordCompleteResult(data: JSONObject?) {
        if (!mAudioCancel) {
            return
        }
        mAudioCancel = false
        val result = JSONObject()
        if (data != null) {
            result.putAll(data)
        }
        result["success"] = recordSuccess
        result["path"] = AudioPlayerWeb.getInstance().path
        webview.callHandler("recordComplete", result, null)
    }
}
