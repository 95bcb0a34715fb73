/*
 * Drives a start screen with a rippling animation, a list of images fetched from the server,
 * buttons that open web pages or the login screen, and a version check that may show an update
 * dialog and download a new APK. Scanned QR text comes back through onActivityResult, which
 * matches it against fixed substrings and either posts a Message to the handler or opens the text
 * as a web page. The handler then calls toActive, addSign, MediarunBindvin or checkIn. Each of
 * these reads user fields from Hawk, sends one request and shows the outcome on the main thread.
 * The update dialog, its view and the APK address are kept in fields so that startDownload,
 * reached after the storage permission check, can reuse them.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import cn.jpush.android.api.JPushInterface

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.elsafen.guangqi.AppConfig
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.LoginImageAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.Login_Img_Bean
import com.elsafen.guangqi.bean.MediarunBindvinBean
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.thirdparty.config.Settings
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openExternalLink
import com.elsafen.guangqi.utils.DownloadUtils2
import com.elsafen.guangqi.utils.EventTracker
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.SpanBuilder
import com.elsafen.guangqi.view.ProgressBarUpdate
import com.elsafen.guangqi.view.dialog.FirstConcealDialog
import com.yzq.zxinglibrary.android.CaptureActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_no_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * CheckResult is suppressed because every subscribe call in this class drops the Disposable it
 * returns.
 */
@SuppressLint("CheckResult")
class NoLoginActivity : BaseActivity() {
    /**
     * Created empty in initView and given a new image list by loadLoginImages when the server
     * returns one.
     */
    private lateinit var adapter: LoginImageAdapter
    /**
     * Built in checkUpdate and handed to DownloadUtils2 by startDownload, so it must be set before
     * any download starts.
     */
    private lateinit var dialogUp: Dialog
    /**
     * Content view of the update dialog; startDownload and its progress listener look up the
     * progress bar and ll_update inside it.
     */
    private lateinit var view: View
    /**
     * Set by an update button just before requestStoragePermission, so startDownload can read it;
     * as a lateinit field, reading it before that throws.
     */
    private lateinit var appUrl: String

    // create handler
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        // Routes scan results posted from onActivityResult by msg.what. Only the to-active and
        // bind-VIN messages carry the scanned text in msg.obj, so only those two branches read it.
        override fun handleMessage(msg: Message) {
            val keys = AppConstants.keys
            if (msg.what == keys.getToActiveCode()) {
                toActive(msg.obj.toString())
            } else if (msg.what == keys.getAddSignCode()) {
                addSign()
            } else if (msg.what == keys.getNeedCertCode()) {
                val needCert: Toast = Toast.makeText(this@NoLoginActivity, "请您先完成车主认证！", Toast.LENGTH_SHORT)
                needCert.show()
            } else if (msg.what == keys.getBindvinCode()) {
                var thisVin: MediarunBindvinBean? = null
                val bindStr: String = msg.obj.toString()
                // The scanned text is the JSON object that onActivityResult matched on
                // ({"type":1,"vin":"...), so Gson maps it straight to the bean whose vin is then
                // bound.
                thisVin = (Gson().fromJson(bindStr, MediarunBindvinBean::class.java) as MediarunBindvinBean)
                MediarunBindvin(thisVin)
            } else if (msg.what == keys.getCheckInCode()) {
                checkIn()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_no_login
    }

    /**
     * Starts both network loads: the image list for the adapter, and the version check that may
     * open the update dialog.
     */
    override fun initData() {
        loadLoginImages()
        checkUpdate()
    }


    override fun initView(savedInstanceState: Bundle?) {
        setPermissions()
        rippleView.setDuration(2000)
        rippleView.setStyle(Paint.Style.FILL)
        // Integer division, so the speed is 666, not 666.67.
        rippleView.setSpeed((2000 / 3))
        rippleView.setColor(Color.WHITE)
        // The ripple grows from 48 dp to 77 dp, both converted to pixels for the screen's density.
        rippleView.setMaxRadius(ScreenUtils2.dpToPx(this, 77F).toFloat())
        rippleView.setInitialRadius(ScreenUtils2.dpToPx(this, 48F).toFloat())
        rippleView.setInterpolator(androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
        rippleView.start()
        showConcealDialog()
        // Registered here and unregistered in onDestroy, and the two calls must stay paired.
        // EventBus accepts this class as a subscriber only because onLoginRegisterEvent carries
        // @Subscribe.
        EventBus.getDefault().register(this)
        adapter = LoginImageAdapter(this@NoLoginActivity)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

    }

    override fun initListener() {
        // Opens the login screen; the zoom transition has to be set right after startActivity for
        // it to apply.
        rl_login!!.setOnClickListener {
            startActivity(Intent(this@NoLoginActivity, LoginActivity::class.java))
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
        }
        ll_ve_1!!.setOnClickListener { startWebControl(this@NoLoginActivity, ApiService.ve1Url(), false, true, "了解VE-1") }
        ll_360!!.setOnClickListener { startWebControl(this@NoLoginActivity, ApiService.url360(), false, true, "360看车") }
        ll_love_car!!.setOnClickListener { startWebControl(this@NoLoginActivity, ApiService.loveCarUrl(), false) }
        ll_go!!.setOnClickListener {
            // The login flag defaults to false, so until a login stores it, a tap is tracked as
            // unlogin_testdrive before the test-drive page opens.
            val loginState: Boolean = Hawk.get(AppConstants.keys.getIsLoginKey(), false)
            //埋点统计
            if (loginState) {
                EventTracker().trackEvent(this@NoLoginActivity, "login_testdrive", "已登录预约试驾", 1, null)
            } else {
                EventTracker().trackEvent(this@NoLoginActivity, "unlogin_testdrive", "未登录预约试驾", 1, null)
            }
            startWebControl(this@NoLoginActivity, ApiService.testDriveUrl(), false)
        }
    }


    private fun loadLoginImages() {
        // A service is built for each call against the base URL; the body is read on io and
        // handled on the main thread, where the adapter may be touched.
        val api = ServiceFactory.builder.setup(this@NoLoginActivity
                , ApiService.baseUrl()).create(ApiService::class.java)
        api.loginImages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            try {
                                val responseStr = response.string()
                                val bean: Login_Img_Bean = (Gson().fromJson(responseStr, Login_Img_Bean::class.java) as Login_Img_Bean)
                                // A null list keeps the current images. A non-null list, even an
                                // empty one, replaces them and redraws.
                                if (bean.list != null) {
                                    adapter.images = bean.list.toMutableList()
                                    adapter.notifyDataSetChanged()
                                }
                            } catch (jsonSyntaxException: JsonSyntaxException) {
                            }
                        },
                        ImagesErrorIgnorer)
    }


    @SuppressLint("CheckResult", "SetTextI18n", "InflateParams")
    private fun checkUpdate() {
        val api = ServiceFactory.builder.setup(this@NoLoginActivity
                , ApiService.baseUrl()).create(ApiService::class.java)
        api.appVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            val responseMessage = response.string()
                            Logger.d(responseMessage)

                            // The body is parsed with fastjson and every field is read as a string
                            // from its data object; forceToUpdate is then turned into a boolean.
                            val jsonObject: JSONObject = JSON.parseObject(responseMessage)
                            val dataJSON: JSONObject = jsonObject.getJSONObject("data")

                            val versionCode = dataJSON.getString("versionCode")
                            val versionName = dataJSON.getString("versionName")
                            val appSize = dataJSON.getString("appSize")
                            val apkDownloadUrl = dataJSON.getString("apkUrl")
                            val appDes = dataJSON.getString("appDes")
                            //应用更新是否应用内更新
                            val isInternalupdate = dataJSON.getString("Internalupdate")
                            //应用更新跳转外部 url
                            val url = dataJSON.getString("JumpToBrowserLinks")
                            //应用更新是否强制更新
                            val isForceToUpdate = dataJSON.getString("forceToUpdate")
                            // toBoolean gives true only for "true" in any letter case, so values
                            // such as "1" or "yes" mean the update is optional.
                            val isForceToUpdateBool = isForceToUpdate!!.toBoolean()

                            // Both code and name must be non-empty, and versionCode must be
                            // numeric for toInt. Example: installed code 5 and name "1.5", server
                            // "7" and "1.7", shows the dialog. Server "7" with the same name "1.5"
                            // shows none, because both tests must pass.
                            if (versionCode != null && !versionCode.isEmpty() && versionName != null
                                    && !versionName.isEmpty()) {
                                //当前版本小于新版本版本号并且版本名称不等 才进行版本更新
                                if (AppUtils.getAppVersionCode() < versionCode.toInt() && AppUtils.getAppVersionName() != versionName) {
                                    Logger.d(AppUtils.getAppVersionCode() < versionCode.toInt())
                                    Logger.d(AppUtils.getAppVersionName() == versionName)
                                    //展示更新弹窗
                                    dialogUp = Dialog(this@NoLoginActivity, R.style.dialog_update)
                                    view = this@NoLoginActivity.layoutInflater.inflate(R.layout.dialog_update, null)
                                    dialogUp.setContentView(view)
                                    val windowDown: Window = dialogUp.window!!
                                    val layoutParams: LayoutParams = windowDown.attributes
                                    // The dialog is 70% of the screen width (1080 px gives 756 px)
                                    // and wraps its height.
                                    layoutParams.width = (ScreenUtils.getScreenWidth() * 0.7F).toInt()
                                    layoutParams.height = LayoutParams.WRAP_CONTENT
                                    layoutParams.gravity = Gravity.CENTER
                                    windowDown.attributes = layoutParams
                                    dialogUp.show()
                                    // A forced update shows the ll_need_update row and hides
                                    // ll_no_need; an optional one does the reverse. Both rows live
                                    // in the same inflated view.
                                    if (isForceToUpdateBool) {
                                        val llNeedUpdateView: LinearLayout = view.findViewById(R.id.ll_need_update)
                                        llNeedUpdateView.visibility = View.VISIBLE
                                        val llNoNeedView: LinearLayout = view.findViewById(R.id.ll_no_need)
                                        llNoNeedView.visibility = View.GONE
                                    } else {
                                        val llNeedUpdateView: LinearLayout = view.findViewById(R.id.ll_need_update)
                                        llNeedUpdateView.visibility = View.GONE
                                        val llNoNeedView: LinearLayout = view.findViewById(R.id.ll_no_need)
                                        llNoNeedView.visibility = View.VISIBLE
                                    }
                                    val tvSize = view.findViewById<TextView>(R.id.tv_size)
                                    // tv_size shows the version name with a "v " prefix, for
                                    // example "v 2.1.0".
                                    tvSize.text = ("v " + versionName)
                                    //处理标题，将"发现新版本"中的"新"字放大显示
                                    SpanBuilder.create()
                                            .add("发现", this@NoLoginActivity.resources.getColor(R.color.white))
                                            .size("发现", 20)
                                            .add("新", this@NoLoginActivity.resources.getColor(R.color.white)).size("新", 36)
                                            .add("版本", this@NoLoginActivity.resources.getColor(R.color.white)).size("版本", 20)
                                            .into(view.findViewById<TextView>(R.id.tv_title))

                                    //替换 <br> 标签
                                    val desc = appDes.replace("<br>", "\n")
                                    // The description arrives with <br> tags, which were turned
                                    // into newlines above before it is shown.
                                    val tvDescObj = view.findViewById<TextView>(R.id.tv_description)
                                    tvDescObj.text = desc
                                    // Back presses and outside taps cannot close the dialog, so
                                    // cancel_update is its own way out.
                                    dialogUp.setCancelable(false)
                                    val cancelBtn = view.findViewById<TextView>(R.id.cancel_update)
                                    cancelBtn.setOnClickListener {
                                        dialogUp.dismiss()
                                    }
                                    // Sets the update flag in AppConfig once the dialog is on
                                    // screen.
                                    AppConfig.instance().setUpdate(true)
                                    //点击事件
                                    val llDownLoadObj: LinearLayout = view.findViewById(R.id.ll_need_update)
                                    // ll_need_update and btn_update make the same choice. If
                                    // Internalupdate is the string "false", the browser link
                                    // opens, but only when it starts with http. Any other value,
                                    // null included, stores apkUrl and goes to the storage
                                    // permission check.
                                    llDownLoadObj.setOnClickListener {
                                        if (isInternalupdate == "false") {
                                            if (url != null && url.startsWith("http")) {
                                                openExternalLink(this@NoLoginActivity, url)
                                            }
                                        } else {
                                            appUrl = apkDownloadUrl
                                            requestStoragePermission()
                                        }
                                    }
                                    val updateBtn = view.findViewById<TextView>(R.id.btn_update)
                                    updateBtn.setOnClickListener {
                                        if (isInternalupdate == "false") {
                                            if (url != null && url.startsWith("http")) {
                                                openExternalLink(this@NoLoginActivity, url)
                                            }
                                        } else {
                                            appUrl = apkDownloadUrl
                                            requestStoragePermission()
                                        }
                                    }
                                }
                            }
                        },
                        UpdateErrorIgnorer,
                        EmptyAction)
    }


    /**
     * Resets the stored profile. uname, uid, avatar and phone become empty strings, both login
     * flags become false, and sig, user and wxIcon are removed. The IM logout outcome is only
     * logged.
     */
    private fun outLoginChange() {
        val keys = AppConstants.keys
        Hawk.put(keys.getUnameKey(), "")
        Hawk.put(keys.getUidKey(), "")
        Hawk.put(keys.getAvatarKey(), "")
        Hawk.put(keys.getPhoneKey(), "")
        Hawk.put(keys.getLoginStateKey(), false)
        Hawk.delete("sig")
        Hawk.delete("user")
        Hawk.delete("wxIcon")
        Hawk.put("isLogin", false)
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                Log.e("logout", "error")
            }

            override fun onSuccess() {
                Log.e("logout", "success")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var result = ""
        // Only the scan request with data is handled. The scanned text is read from codedContent
        // and becomes "" when absent, so the when below never sees null.
        if (requestCode == AppConstants.keys.getScanRequestCode() && data != null) {
            result = data.getStringExtra("codedContent") ?: ""
            val message: Message
            val keys = AppConstants.keys
            when {
                result.contains("ve/wap/toActive?aid=") -> {
                    // These actions go through the handler instead of direct calls, so each one
                    // runs on a later turn of the main thread.
                    message = Message()
                    message.what = keys.getToActiveCode()
                    message.obj = result
                    handler.sendMessage(message)
                }
                result.contains("ve/wap/addSign") -> {
                    message = Message()
                    message.what = keys.getAddSignCode()
                    handler.sendMessage(message)
                }
                result.contains("socialcontact/contactdetail/contactdetail") -> {
                    val needCert = Toast.makeText(this, "请您先完成车主认证！", Toast.LENGTH_SHORT)
                    needCert.show()
                }
                result.contains("{\"type\":1,\"vin\":\"") -> {
                    message = Message()
                    message.what = keys.getBindvinCode()
                    message.obj = result
                    handler.sendMessage(message)
                }
                result.contains("{\"type\":2}") -> {
                    message = Message()
                    message.what = keys.getCheckInCode()
                    handler.sendMessage(message)
                }
                else -> {
                    startWebControl(this@NoLoginActivity, result, false)
                }
            }
        }
    }

    /**
     * Shows a titled dialog with the given text and one confirm button that closes it;
     * MediarunBindvin uses it for failed binds.
     */
    private fun showMessage(content: String) {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.massage)
        dialog.message(text = content)
        dialog.positiveButton(R.string.btn_confirm)
        dialog.positiveButton {
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun checkIn() {
        // The uid defaults to "" and is sent as it is, since this method checks for no login.
        val uid: String = Hawk.get(AppConstants.keys.getUidKey(), "")

        val api = ServiceFactory.builder.setup(this@NoLoginActivity
                , ApiService.baseUrl()).create(ApiService::class.java)
        api.checkIn(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            val responseStr = response.string()
                            Logger.d(responseStr)
                            val jsonObject = JSON.parseObject(responseStr)
                            // If result is missing, assigning it to a non-null Boolean throws, and
                            // RxJava passes that to ScoreErrorIgnorer.
                            val result: Boolean = jsonObject.getBoolean("result")
                            val content: String = jsonObject.getString("message")
                            if (result) {
                                val score: String? = jsonObject.getString("score")
                                val scanOkToast: Toast = Toast.makeText(this@NoLoginActivity, content, Toast.LENGTH_SHORT)
                                scanOkToast.show()
                                // On success, RefreshMemberEvent tells other subscribers to reload
                                // member data. The server's message is toasted either way.
                                EventBus.getDefault().post(RefreshMemberEvent())
                            } else {
                                val scanErrorToast = Toast.makeText(this@NoLoginActivity, content, Toast.LENGTH_SHORT)
                                scanErrorToast.show()
                            }
                        },
                        ScoreErrorIgnorer)
    }

    /**
     * Must run after checkUpdate has set view and dialogUp and a button has set appUrl. Swaps the
     * button row for the progress bar, then downloads to a file named by the current time in ms,
     * e.g. wowstation123456.apk, so each download gets a fresh name.
     */
    private fun startDownload() {
        try {
            val numberProgressBar = view.findViewById<ProgressBarUpdate>(R.id.number_progress_bar)
            numberProgressBar.setVisibility(View.VISIBLE)
            val llUpdate = view.findViewById<LinearLayout>(R.id.ll_update)
            llUpdate.setVisibility(View.GONE)
            // Inside run, this is the DownloadUtils2 instance, so this.startDownload is its own
            // method, not this activity's.
            DownloadUtils2(applicationContext).run {
                val realVersion = TimeUtils.getNowMills()
                Logger.d(realVersion)
                val downloadUrl = appUrl
                val apkName = "wowstation${realVersion}.apk"
                this.startDownload(this@NoLoginActivity, downloadUrl, apkName, true, dialogUp)
                setProgressListener(object : DownloadUtils2.ProgressListener {
                    override fun onProgress(progress: Float) {
                        val numberProgressBarObj = view.findViewById<ProgressBarUpdate>(R.id.number_progress_bar)
                        // Progress arrives as a fraction, so 0.42 shows as 42 on the bar.
                        numberProgressBarObj.setProgress((progress * 100).toInt())
                    }
                })
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun requestStoragePermission() {
        // Downloads at once when both storage permissions are held. Otherwise, on API 16 and
        // above, it requests them with code 302 and downloads nothing in this call.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startDownload()
        } else {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                EasyPermissions.requestPermissions(this, getString(R.string.permission_storage_rationale)
                        , 302, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Binds the scanned VIN to the stored uid. Only a false result shows anything, through
     * showMessage with the server's text.
     */
    fun MediarunBindvin(bean: MediarunBindvinBean) {
        val member_id: String = Hawk.get(AppConstants.keys.getUidKey(), "")
        val vin = bean.vin

        val api = ServiceFactory.builder.setup(this
                , ApiService.baseUrl()).create(ApiService::class.java)
        api.bindVin(member_id, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            val responseStr = response.string()
                            Logger.d(responseStr)
                            val jsonObject = JSON.parseObject(responseStr)
                            val result: Boolean = jsonObject.getBoolean("result")
                            val content: String = jsonObject.getString("message")
                            if (result) {

                            } else {
                                showMessage(content)
                            }
                        },
                        BindvinErrorIgnorer)
    }

    //create addSign
    @SuppressLint("CheckResult")
    fun addSign() {
        // Needs a non-empty uid and uname from Hawk, else it asks the user to log in; an empty or
        // null avatar falls back to the default.
        val keys = AppConstants.keys
        val uid: String = Hawk.get(keys.getUidKey(), "")
        val uname: String = Hawk.get(keys.getUnameKey(), "")
        var avatar: String? = Hawk.get(keys.getAvatarKey(), "")
        if (uid == "" || uname == "") {
            val addSignToast: Toast = Toast.makeText(this, "请先前往登录!", Toast.LENGTH_SHORT)
            addSignToast.show()
        } else {
            if (avatar.isNullOrEmpty()) {
                avatar = keys.getDefaultAvatar()
            }
            // The request is set up on a new thread, but observeOn still delivers the response on
            // the main thread, where toasts and page opens are allowed.
            object : Thread() {
                override fun run() {
                    val api = ServiceFactory.builder.setup(this@NoLoginActivity
                            , ApiService.baseUrl()).create(ApiService::class.java)
                    api.signIn(uid, uname, avatar)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { response ->
                                        try {
                                            val responseStr = response.string()
                                            Logger.d(responseStr)
                                            val jsonObject = JSON.parseObject(responseStr)
                                            val result: Boolean = jsonObject.getBoolean("result")
                                            if (result) {
                                                val url = jsonObject.getString("url")
                                                // A success with no url only toasts; otherwise the
                                                // returned page is opened.
                                                if (url.isNullOrEmpty()) {
                                                    val scanOkToast = Toast.makeText(this@NoLoginActivity, "扫码成功！", Toast.LENGTH_SHORT)
                                                    scanOkToast.show()
                                                } else {
                                                    startWebControl(this@NoLoginActivity, url, false, true, null)
                                                }
                                            } else {
                                                val scanErrorToast = Toast.makeText(this@NoLoginActivity, "扫码失败！", Toast.LENGTH_SHORT)
                                                scanErrorToast.show()
                                            }
                                        } catch (jsonSyntaxException: JsonSyntaxException) {
                                            Log.e("error", "")
                                        }
                                    },
                                    SignErrorIgnorer)
                }
            }.start()
        }
    }

    /**
     * Opens the scanner when the camera may be used; otherwise it requests CAMERA with request
     * code 123.
     */
    fun cameraTask() {
        if (hasCameraPermission()) {
            Logger.d("hasCameraPermission")
            startCapture()
        } else {
            Logger.d("请求权限")
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_rationale)
                    , 123, Manifest.permission.CAMERA)
        }
    }

    private fun startCapture() {
        val intent = Intent(this, CaptureActivity::class.java)
        // Started with the scan request code so that onActivityResult picks up the scanned text.
        startActivityForResult(intent, AppConstants.keys.getScanRequestCode())
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
    }


    override fun onDestroy() {
        // Unregisters before super so that no event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }


    /**
     * When READ_PHONE_STATE is not held, requests STORAGE_PERMS under the phone permission request
     * code.
     */
    fun setPermissions() {
            if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                requestPermission(
                        AppConstants.keys.getPhonePermRequestCode(), STORAGE_PERMS)
            }
    }

    fun showConcealDialog() {
        // The first-go flag defaults to true, so the dialog shows until something stores false
        // under that key.
        val isFirstGo = Hawk.get(AppConstants.keys.getFirstGoKey(), true)
        if (isFirstGo) {
            val dialog = FirstConcealDialog(this, 2131886955)
            dialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {

    }

    @SuppressLint("CheckResult")
    fun toActive(url: String) {
        try {
            // Everything after the first '=' is the activity id, so ".../toActive?aid=42" gives
            // "42". With no '=', the index is -1 and the whole string is kept.
            val uidStrIndex: Int = url.indexOf("=")
            val inputActive: String = url.substring(uidStrIndex + 1, url.length)

            val keys = AppConstants.keys
            val uid: String = Hawk.get(keys.getUidKey(), "")
            val uname: String = Hawk.get(keys.getUnameKey(), "")
            var avatar: String? = Hawk.get(keys.getAvatarKey(), "")
            // An empty id, uid or uname stops here with a login prompt and sends no request.
            if (inputActive == "" || uid == "" || uname == "") {
                val joinActiveToast: Toast = Toast.makeText(this, "请先前往登录!", Toast.LENGTH_SHORT)
                joinActiveToast.show()
            } else {
                if (avatar.isNullOrEmpty()) {
                    avatar = keys.getDefaultAvatar()
                }
                val api = ServiceFactory.builder.setup(this
                        , ApiService.baseUrl()).create(ApiService::class.java)
                api.joinActivity(uid, uname, avatar, inputActive)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    val responseStr = response.string()
                                    Logger.d(responseStr)
                                    val jsonObject = JSON.parseObject(responseStr)
                                    val result: Boolean = jsonObject.getBoolean("result")
                                    if (result) {
                                        val activityUrl = jsonObject.getString("url")
                                        if (activityUrl.isNullOrEmpty()) {
                                            val scanOkToast = Toast.makeText(this@NoLoginActivity, "参加活动成功！", Toast.LENGTH_SHORT)
                                            scanOkToast.show()
                                        } else {
                                            startWebControl(this@NoLoginActivity, activityUrl, false, true, null)
                                        }
                                    } else {
                                        val scanErrorToast = Toast.makeText(this@NoLoginActivity, "参加活动失败！", Toast.LENGTH_SHORT)
                                        scanErrorToast.show()
                                    }
                                    // After either result the device gets the wowparty push tag,
                                    // with Settings.version as the second argument.
                                    val tags = setOf("wowparty")
                                    JPushInterface.setTags(this@NoLoginActivity, Settings.version, tags)
                                },
                                ActiveErrorIgnorer)
            }
        } catch (ignore: JsonSyntaxException) {
        }
    }
}
