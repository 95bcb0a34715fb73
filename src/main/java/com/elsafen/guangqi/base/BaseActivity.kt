/*
 * A shared base activity that runs a fixed start-up order for each screen: inflate layoutId, then
 * initView, then apply status-bar styling, then initData and initListener. Subclasses also inherit
 * runtime-permission helpers built on EasyPermissions and an IM sign-in chain in which initIMSet
 * fetches credentials, stores them in Hawk, and signIm reads them back to log in to TUIKit. It
 * also provides picture-selector style presets, which write into companion-object fields shared by
 * every instance. Web navigation goes through startWebControl and jumpUrlOnly, which send a JSON
 * string extra to WebViewActivity, or send the user to LoginActivity first when a login is
 * required; both use request code 200. getResources is overridden to always return resources for a
 * default configuration.
 */
package com.elsafen.guangqi.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.AppFloatDefaultAnimator
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.SplashActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.AppLogger
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.StatusBarHelper
import com.elsafen.guangqi.utils.setResultAndFinish
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses supply the four abstract hooks below. The class itself receives EasyPermissions
 * results and click events, so subclasses get permission dialogs and click tracking without extra
 * wiring.
 */
abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Private, and written only with false, in the failure paths of initIMSet and signIm.
     */
    private var isLoginIm = false
    /**
     * onCreate reads this after initView returns, so a subclass must set it no later than initView
     * for the status-bar font colour to follow it.
     */
    var darkColor:Boolean = false

    /**
     * These styles live in the companion object, so every activity shares one copy. Whichever of
     * getDefaultStyle or getWeChatStyle ran last decides what any later reader sees.
     */
    companion object {
        var mPictureParameterStyle = PictureParameterStyle()
        var mCropParameterStyle = PictureCropParameterStyle()
        var mWindowAnimationStyle = PictureWindowAnimationStyle()
    }

    /**
     * The same as STORAGE_PERMS, but without READ_PHONE_STATE and with RECORD_AUDIO added.
     */
    val STORAGE_PERMS_Second = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.RECORD_AUDIO
    )
    val RECORD_PERMS = arrayOf<String>(
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * hasStoragePermission checks this set, so it returns true only when all six are granted.
     */
    val STORAGE_PERMS = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * STORAGE_PERMS with CAMERA added in front; hasCameraPermission needs all seven.
     */
    val CAMERA_PERMS = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )


    /**
     * A layout resource id. onCreate inflates it with no parent and uses the result as the content
     * view, before any other hook runs.
     */
    abstract fun layoutId(): Int

    abstract fun initData()

    /**
     * Runs before the status bar is coloured and before initData, so views exist by the time
     * initData uses them.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListener()

    /**
     * Evaluating resources here goes through the getResources override below, which returns
     * default-configuration resources whatever fontScale arrives. The value is not kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f) { // 非默认值
            resources
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View.inflate(this, layoutId(), null))
        Logger.e("activity 查看当前点击的页面: " + javaClass.simpleName);
        // When saved state exists, as after the process is recreated, SplashActivity is started
        // and this activity finishes. finish does not return early, so the rest of onCreate,
        // including all three hooks, still runs on this instance.
        if (savedInstanceState != null) {
            val intent = Intent(this, SplashActivity()::class.java)
            startActivity(intent)
            this.finish()
        }
        // Forced to portrait in code on every screen, whatever the manifest declares.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        initView(savedInstanceState)
        // The colour comes through the overridden getResources, so it is read from a
        // default-configuration context.
        BarUtils.setStatusBarColor(this,resources.getColor(R.color.color_113C5C))
        StatusBarHelper.setStatusBarDarkFont(this,darkColor)


        // initData runs before initListener, so listeners are attached only after data has been
        // loaded or requested.
        initData()
        initListener()
    }

    /**
     * Stops at the first permission that is not granted. For example, (CAMERA granted,
     * RECORD_AUDIO denied) returns false on the second item. An empty argument list returns true.
     */
    fun hasPermission(vararg permissions: String): Boolean {
        for (perm in permissions) {
            val hasPerm: Boolean =
                ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            if (!hasPerm) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Order matters here: the raw grant array reaches the subclass hook first, and only then
        // does EasyPermissions sort the results into onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        doRequestPermissionsResult(requestCode, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A no-op by default. Override it to react to raw results by request code without going
     * through the EasyPermissions callbacks.
     */
    open fun doRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {}

    fun hasStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *STORAGE_PERMS)
    }

    fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *CAMERA_PERMS)
    }

    /**
     * This only logs; subclasses override it to continue after a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Logger.d("BaseActivity" + "onPermissionsGranted" + perms + "requestCode=" + requestCode)
        Logger.d(
            "BaseFragment" + "onPermissionsGranted" + perms + "requestCode=" + requestCode
        )
    }

    /**
     * The first matching branch picks the rationale text. Storage wins over camera, and camera
     * over location. For example, denied [CAMERA, WRITE_EXTERNAL_STORAGE] gives
     * permission_storage, and [ACCESS_FINE_LOCATION] alone gives rationale_location.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Logger.d("BaseActivity" + "onPermissionsDenied" + perms + "requestCode=" + requestCode)
        var permissiontip = resources.getString(R.string.rationale_base)
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || perms.contains(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            permissiontip = resources.getString(R.string.permission_storage)
        } else if (perms.contains(Manifest.permission.CAMERA)) {
            // The camera case uses the same storage string as the branch above.
            permissiontip =
                resources.getString(R.string.permission_storage)
        } else if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissiontip = resources.getString(R.string.rationale_location)
        } else if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
            // Sets the same text as the default chosen before the checks, so RECORD_AUDIO alone
            // keeps rationale_base.
            permissiontip = resources.getString(R.string.rationale_base)
        }

        // Both branches build the same dialog, so the settings dialog appears whether or not a
        // permission is permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.dialog_title).setRationale(permissiontip).build().show()
        } else {
            AppSettingsDialog.Builder(this)
                .setTitle(R.string.dialog_title).setRationale(permissiontip).build().show()
        }


    }

    /**
     * Calls the platform request directly, with no rationale step. The answer comes back through
     * onRequestPermissionsResult above.
     */
    fun requestPermission(requestCode: Int, permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }


    /**
     * Fetches IM credentials, caches sig, user and member_id in Hawk, then logs in to IM. On a
     * request error, a LoginActivity closes with result 202.
     */
    @SuppressLint("CheckResult")
    fun initIMSet() {
        // A new service instance is built on each call, and nothing here keeps or cancels the
        // subscription.
        val mApiService = ServiceFactory.build(
            this,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        val observable = mApiService!!.loginInfo()
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseBody ->
                val mJSONObject =
                    JSON.parseObject(responseBody.string()).getJSONObject("data");
                val sig = mJSONObject.getString("sig")
                val user = mJSONObject.getString("user")
                val memberId = mJSONObject.getString("member_id")

                // The values are written before signIm runs, because signIm reads user and sig
                // back from Hawk rather than taking them as arguments.
                Hawk.put("sig", sig)
                Hawk.put("user", user)
                Hawk.put("member_id", memberId)
                signIm();
            }, Consumer { throwable ->
                isLoginIm = false
                Logger.e(throwable, "loginInfo failed")
                // Only a LoginActivity closes with result 202. Other subclasses stay open after a
                // failure, with only a log entry.
                if (this@BaseActivity is LoginActivity) {
                    setResultAndFinish(this@BaseActivity, 202)
                }
            })
    }

    /**
     * Does nothing when user or sig is empty. In that case no callback runs and a LoginActivity is
     * not finished, so the caller waits with no result.
     */
    private fun signIm() {
        val user = Hawk.get<String>("user", "")
        val sig = Hawk.get<String>("sig", "")
        if (user != null && user.isNotEmpty() && sig != null && sig.isNotEmpty()) {
            TUIKit.login(
                user, sig, object : IUIKitCallBack {
                    // A failed IM login ends a LoginActivity with the same 202 as a success, so
                    // the caller cannot tell the two apart from the result code.
                    override fun onError(module: String, code: Int, desc: String) {
                        isLoginIm = false;
                        Logger.d("123123=", "imLogin errorCode = $code, errorInfo = $desc")
                        if (this@BaseActivity is LoginActivity) {
                            setResultAndFinish(this@BaseActivity, 202)
                        }
                    }

                    override fun onSuccess(data: Any?) {
                        Logger.d("登录成功")
                        val userImg = Hawk.get(
                            ConstantsK.User_Img,
                            ConstantsK.User_Img_deafut
                        )
                        // The nickname and image are added only when a stored image exists. With
                        // an empty image, modifySelfProfile is still called, with an empty map.
                        val profile = HashMap<String, Any>()
                        if (!TextUtils.isEmpty(
                                userImg
                            )
                        ) {
                            val userName = Hawk.get(ConstantsK.User_Name, "")
                            profile["Tag_Profile_IM_Nick"] = userName
                            profile["Tag_Profile_IM_Image"] = userImg
                        }
                        // The outcome of the profile update is only logged and does not affect the
                        // activity result.
                        TIMFriendshipManager.getInstance()
                            .modifySelfProfile(profile, object : TIMCallBack {
                                override fun onSuccess() {
                                    AppLogger.info("123=", "modifySelfProfile success")
                                }

                                override fun onError(code: Int, desc: String) {
                                    AppLogger.error("123==", "modifySelfProfile err code = $code, desc = $desc")
                                }
                            })
                        // The activity finishes right after the profile update starts, without
                        // waiting for its callback.
                        if (this@BaseActivity is LoginActivity) {
                            setResultAndFinish(this@BaseActivity, 202)
                        }
                    }

                })
        }

    }

    /**
     * Starts from a fresh PictureParameterStyle, so nothing from an earlier getWeChatStyle call
     * survives.
     */
    fun getDefaultStyle() {
        //配色
        mPictureParameterStyle = PictureParameterStyle()
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // Turned off here so the plain checkbox selector below is used. getWeChatStyle turns it on
        // and pairs it with the numbered selector.
        mPictureParameterStyle.isOpenCheckNumStyle = false
        // The status bar, title bar and navigation bar all get the same colour, so the picker
        // looks like one continuous dark frame.
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        mPictureParameterStyle.pictureContainerBackgroundColor = (ContextCompat.getColor(
            this,
            R.color.white
        ))

        //标题
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )

        //相册列表
        mPictureParameterStyle.pictureAlbumStyle =
            R.drawable.picture_new_item_select_bg
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector


        //底部
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(
            this,
            R.color.app_color_gryy
        )
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_selected
        )
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_selected
        )
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )


        //预览
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(
            this,
            R.color.app_color_gryy
        )
        //外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        //原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox
        mPictureParameterStyle.pictureOriginalFontColor =
            ContextCompat.getColor(
                this,
                R.color.colorTitleText
            )
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true
        // The crop style is built after this line and copies isChangeStatusBarFontColor. That flag
        // must therefore be set above this point for the crop screen to match the picker.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e")
        //裁剪 CropImageView背景色
        mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ),
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ),
            Color.parseColor("#393a3e"),
            ContextCompat.getColor(
                this,
                R.color.colorTitleText
            ),
            mPictureParameterStyle.isChangeStatusBarFontColor
        )
    }

    /**
     * Like getDefaultStyle, this starts from a new object. It also sets the right-side text
     * colours, the complete and uncomplete button backgrounds, and the getWeChatStyle-specific
     * title, choose and back drawables.
     */
    fun getWeChatStyle() {
        //配色
        mPictureParameterStyle = PictureParameterStyle()
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // Numbered check marks are turned on, which matches picture_checkbox_num_selector set
        // further down.
        mPictureParameterStyle.isOpenCheckNumStyle = true
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        mPictureParameterStyle.pictureContainerBackgroundColor = (ContextCompat.getColor(
            this,
            R.color.white
        ))
        //标题
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_wechat_up
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_wechat_down
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_wechat_back
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_53575e
        )
        // The right-hand text is grey in the default state and white once something is selected.
        mPictureParameterStyle.pictureRightDefaultTextColor =
            ContextCompat.getColor(this, R.color.app_color_53575e)
        mPictureParameterStyle.pictureRightSelectedTextColor =
            ContextCompat.getColor(this, R.color.app_color_white)
        // The uncomplete state gets picture_send_button and the complete state gets
        // picture_send_button_default; those are the drawable names as they stand.
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button
        mPictureParameterStyle.pictureCompleteBackgroundStyle =
            R.drawable.picture_send_button_default

        //相册列表
        mPictureParameterStyle.pictureAlbumStyle =
            R.drawable.picture_new_item_select_bg
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_num_selector
        // Only this preset sets these getWeChatStyle-specific drawables. getDefaultStyle leaves
        // them at the values a new PictureParameterStyle starts with.
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle =
            R.drawable.picture_new_wechat_title_bg
        // 微信style选择样式背景
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb_selector
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back_arrow


        //底部
        mPictureParameterStyle.pictureBottomBgColor =
            ContextCompat.getColor(this, R.color.app_color_gryy)
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_frame
        )
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_white
        )
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(
            this,
            R.color.app_color_53575e
        )


        //预览
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(
            this,
            R.color.app_color_grayf6
        )
        //外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete
        //原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox
        mPictureParameterStyle.pictureOriginalFontColor =
            ContextCompat.getColor(
                this,
                R.color.colorTitleText
            )
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true
        // As in getDefaultStyle, the crop style below copies isChangeStatusBarFontColor, so that
        // flag must be final before this line.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e")
        //裁剪 CropImageView背景色
        mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ),
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ),
            Color.parseColor("#393a3e"),
            ContextCompat.getColor(
                this,
                R.color.colorTitleText
            ),
            mPictureParameterStyle.isChangeStatusBarFontColor
        )
    }

    /**
     * setToDefaults gives fontScale 1, so resources read through this override ignore the user's
     * font-size setting. Each call creates a new configuration context.
     */
    override fun getResources(): Resources {
        val configuration = Configuration()
        configuration.setToDefaults()
        return createConfigurationContext(configuration).resources
    }

    /**
     * Passes the view and false to the tracking helper. Any Throwable from it is discarded, so
     * tracking can never break a click. Subclasses that override onClick skip this unless they
     * call super.
     */
    override fun onClick(view: View) {
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * Opens startUrl in WebViewActivity with style02. When isNeedLogin is true and Hawk's
     * "isLogin" is not set, it starts LoginActivity with the URL instead.
     */
    fun startWebControl(
        context: Context,
        startUrl: String,
        isNeedLogin: Boolean,
    ) {

        if (!isNeedLogin) {
            Logger.d("不需要登录" + startUrl)
            jumpUrlOnly(startUrl)
        } else {
            // If "isLogin" was never stored, it reads as false, so the login screen is shown.
            var isLogin = Hawk.get("isLogin", false);
            if (isLogin) {
                jumpUrlOnly(startUrl)
            } else {
                // The cast fails unless context is an Activity. The URL goes into LoginActivity's
                // "data" extra, and request code 200 brings the result back to that activity.
                val intent = Intent(context as Activity, LoginActivity::class.java)
                intent.putExtra("data", startUrl);
                context.startActivityForResult(intent, 200);
                // Comparing two different string literals is always false, so the bottom-to-top
                // animation pair is the one that runs.
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
                } else {
                    context.overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
                }
            }
        }
    }

    /**
     * Like the three-argument version, but it also reports a visit with num. The report is sent
     * only when the page opens directly, not when the user is redirected to login.
     */
    fun startWebControl(
        context: Context,
        startUrl: String,
        isNeedLogin: Boolean,
        num: Int
    ) {

        if (!isNeedLogin) {
            Logger.d("不需要登录" + startUrl)
            jumpUrlOnly(startUrl)
            addVisitNum(num)
        } else {
            var isLogin = Hawk.get("isLogin", false);
            if (isLogin) {
                jumpUrlOnly(startUrl)
                addVisitNum(num)
            } else {
                val intent = Intent(context as Activity, LoginActivity::class.java)
                intent.putExtra("data", startUrl);
                context.startActivityForResult(intent, 200);
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
                } else {
                    context.overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
                }
            }
        }
    }

    /**
     * startUrl may be null here, but the !! on both direct-open paths throws in that case. On the
     * login path the null is passed on as the "data" extra.
     */
    fun startWebControl(
        context: Context, startUrl: String?, isNeedLogin: Boolean, appTitle: Boolean,
        title: String?
    ) {

        if (!isNeedLogin) {
            Logger.d("不需要登录" + startUrl + appTitle)
            jumpUrlOnly(startUrl!!, appTitle, title)
        } else {
            var isLogin = Hawk.get("isLogin", false);

            if (isLogin) {
                jumpUrlOnly(startUrl!!, appTitle, title)
            } else {
                val intent = Intent(context as Activity, LoginActivity::class.java)
                intent.putExtra("data", startUrl);
                context.startActivityForResult(intent, 200);
                if ("NO" == "YES") {
                    context.overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
                } else {
                    context.overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
                }
            }
        }
    }

    /**
     * Builds the extra as JSON. For example, startUrl "u" gives {"url":"u","style":"style02"}.
     * Request code 200 is the same one the login redirect uses.
     */
    private fun jumpUrlOnly(startUrl: String) {
        var jSONObject: JSONObject = JSONObject();
        jSONObject.put("url", startUrl);
        jSONObject.put("style", "style02");
        var str = jSONObject.toString();
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("data", str);
        startActivityForResult(intent, 200);
        if ("NO" == "YES") {
            overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
        } else {
            overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
        }
    }

    /**
     * With appTitle true the style changes and a title is added: ("u", true, "Help") gives
     * {"url":"u","style":"style01","title":"Help"}. With appTitle false the result is the same as
     * the one-argument version.
     */
    private fun jumpUrlOnly(startUrl: String, appTitle: Boolean, title: String?) {
        var jSONObject: JSONObject = JSONObject();
        jSONObject.put("url", startUrl);
        if (appTitle) {
            Logger.d("sh")
            jSONObject.put("style", "style01");
            jSONObject.put("title", title);
        } else {
            jSONObject.put("style", "style02");
        }
        var str = jSONObject.toString();
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("data", str);
        startActivityForResult(intent, 200);
        if ("NO" == "YES") {
            overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
        } else {
            overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
        }
    }

    /**
     * Only a result for ConstantsK.scanRequestCode that carries data is handled. The scanned
     * "codedContent" opens as the URL in WebViewActivity, and the JSON has no "style" key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConstantsK.scanRequestCode && data != null) {
            var jSONObject: JSONObject = JSONObject();
            jSONObject.put("url", data!!.getStringExtra("codedContent"));
            // toJSONString is used here while jumpUrlOnly uses toString; fastjson's JSONObject
            // produces the same JSON text either way.
            var str = jSONObject.toJSONString();
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("data", str);
            startActivityForResult(intent, 200);
            if ("NO" == "YES") {
                overridePendingTransition(R.anim.in_right_left, R.anim.out_right_left)
            } else {
                overridePendingTransition(R.anim.in_bottom_top, R.anim.out_bottom_top)
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun addVisitNum(num: Int) {

        // Like initIMSet, this builds a fresh service on each call. Both the response and any
        // error are dropped, so a failed visit report is silent.
        val mApiService = ServiceFactory.build(
            this,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        var observable = mApiService!!.addVisit(2,num)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseBody ->
            }, Consumer { throwable ->

            })
    }

    /**
     * The soft keyboard is hidden before super.onPause, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    /**
     * Builds an EasyFloat view from view_floatball, tagged "testFloat". It is shown only while the
     * app is in the foreground, can be dragged, and snaps to a horizontal side when dragging ends.
     */
    private fun setFlawing() {
        EasyFloat.with(this)
            .setLayout(R.layout.view_floatball) {
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag("testFloat")
            .setDragEnable(true) // 悬浮钱全屏是否活动
            .hasEditText(false)
            .setLocation(100, 200)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, 200)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .setAnimator(DefaultAnimator())
            .setAppFloatAnimator(AppFloatDefaultAnimator())
            .setFilter()
            .setDisplayHeight { context -> DisplayUtils.rejectedNavHeight(context) }
            .registerCallback {
                // Every callback registered here has an empty body, so none of the float's events
                // changes any state in this activity.
                createResult { isCreated, msg, view ->
                }
                show {
                }
                drag { view, motionEvent ->
                }
                dragEnd { }
                hide { }
                dismiss { }
                touchEvent { _, _ -> }
            }.show()
    }
}
