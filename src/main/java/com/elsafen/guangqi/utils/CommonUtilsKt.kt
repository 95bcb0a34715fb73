/*
 * Top-level helpers shared across the app's screens for masking identifiers, building absolute
 * URLs, loading web pages and images, and opening other screens or apps. Several helpers read
 * login and member data from Hawk storage: loadWebViewUrl joins a relative URL and copies the
 * stored session cookie into the X5 cookie store before loading, and buildLiveUserInfo maps stored
 * profile fields onto the chat SDK's user object. The bubble helpers each build a white
 * BubbleLayout, inflate a content layout, fill it and show a BubbleDialog anchored to a clicked
 * view. Results that depend on the user's choice, as in checkCarBinding and showOptionsBubble,
 * arrive later through the passed callback rather than the return value.
 */
package com.elsafen.guangqi.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.lornetec.live800lib.live800sdk.request.LIVUserInfo
import com.lornetec.live800lib.live800sdk.request.RequestInfo
import com.lornetec.live800lib.live800sdk.sdk.LIVAvatarConfig
import com.lornetec.live800lib.live800sdk.sdk.LIVManager
import com.lzf.easyfloat.anim.AppFloatDefaultAnimator
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.widget.activityfloat.FloatingView
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.elsafen.guangqi.R
import com.elsafen.guangqi.UserState
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.ToMap
import com.elsafen.guangqi.event.RefreshEnjoyEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.event.RefreshWowEvent
import com.elsafen.guangqi.event.WowSelectEvent
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.InformationTypeContentActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.view.X5WebView
import com.elsafen.guangqi.view.dialog.InputVinDialog
import com.elsafen.guangqi.view.dialog.UnBindingCarDialog
import com.xujiaji.happybubble.BubbleLayout
import com.xujiaji.happybubble.Auto
import com.xujiaji.happybubble.BubbleDialog
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/** 屏蔽车架号，17 位时中间部分换成*号 */
fun maskChassisNumber(chassisNumber: String): String {
    // Null and empty input both return "". Only 17-character values are masked: the middle is
    // indices 5 to 11, exactly 7 characters, so "ABCDE1234567FGHIJ" becomes "ABCDE*******FGHIJ"
    // and the length is kept. Any other length comes back unchanged.
    if (!TextUtils.isEmpty(chassisNumber)) {
        var chassisNumberStr = chassisNumber
        if (chassisNumberStr.length == 17) {
            val substring = chassisNumberStr.substring(5, chassisNumberStr.length - 5)
            chassisNumberStr = chassisNumberStr.replace(substring, "*******")
        }
        return chassisNumberStr
    }
    return ""
}

/**
 * 屏蔽手机号码，换成*号
 *
 * @param phone 手机号码
 * @return String
 */
fun maskPhoneNumber(phone: String): String {
    if (!TextUtils.isEmpty(phone) && phone.length == 11) {
        // Characters at indices 3 to 6 become four stars, so "12345678901" gives "123****8901".
        // Any length other than 11, including empty, returns "" rather than the input.
        return phone.replaceRange(3, 7, "****")
    }
    return ""
}

/**
 * 屏蔽身份证号，换成*号
 */
fun maskIdentifier(identityNo: String?): String {
    if (!TextUtils.isEmpty(identityNo)) {
        // For 15 or more characters, the first 3 are kept, the characters from index 11 on are
        // kept, and 8 stars go in between. For 18 characters this gives 3+8+7 = 18, so
        // "123456789012345678" becomes "123********2345678". Shorter values are returned as they
        // are, and null or empty returns "".
        if (identityNo!!.length >= 15) {
            val startStr = identityNo.substring(0, 3)
            val endStr = identityNo.substring(11)
            return "$startStr********$endStr"
        }
        return identityNo
    }
    return ""
}

/**
 * 发动机号中间部分换成*号
 */
fun maskEngineNumber(enginNo: String): String {
    if (!TextUtils.isEmpty(enginNo)) {
        // A 17-character number has its 7 middle characters (indices 5 to 11) replaced, keeping
        // the length. An 8-character number has its middle 4 characters (indices 2 to 5) replaced
        // by 7 stars, so "AB1234CD" becomes "AB*******CD", 11 long. Other lengths are returned
        // unchanged.
        if (enginNo.length == 17) {
            val substring = enginNo.substring(5, enginNo.length - 5)
            return enginNo.replace(substring, "*******")
        } else if (enginNo.length == 8) {
            val substring = enginNo.substring(2, enginNo.length - 2)
            return enginNo.replace(substring, "*******")
        }
        return enginNo
    }
    return ""
}

/**
 * 控制页面加载的设备loading显示
 */
fun setLoadingVisible(activity: Activity?, spinKit: SpinKitView?, visible: Boolean) {
    // Does nothing if either argument is null. The activity is checked here but not used
    // otherwise.
    if (activity == null || spinKit == null) return
    if (visible) {
        spinKit.visibility = View.VISIBLE
    } else {
        spinKit.visibility = View.GONE
    }
}

fun openUri(context: Context, uri: Uri) {
    val mapIntent = Intent(Intent.ACTION_VIEW).apply {
        data = uri
    }
    // Attempt an implicit intent.
    if (mapIntent.resolveActivity(context.packageManager) != null) {
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (context as Activity).startActivity(mapIntent)
    }
}

fun focusInputWithKeyboard(activity: Activity, editText: EditText) {
    editText.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }
    // Requesting focus alone does not raise the keyboard. Setting the window's soft input mode
    // makes it show for this window.
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}

fun Context.showToasts(msg: String): Toast {
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0) // 不传坐标，让 Toast 默认在屏幕正中间
    toast.show()
    // The toast is returned so the caller can cancel it early.
    return toast
}

/**
 * 加载 webview 地址
 *
 * @param webView webview
 * @param url     地址 (可能不全)
 */
fun loadWebViewUrl(webView: X5WebView, url: String?) {
    var absoluteUrl = url ?: return
    // A path that starts with neither the image base URL nor "http" is completed by buildFullUrl,
    // which prefixes ApiService.baseUrl.
    if (!absoluteUrl.startsWith(ApiService.imageBaseUrl)
        && !absoluteUrl.startsWith("http")) {
        absoluteUrl = buildFullUrl(absoluteUrl)
    }
    // The session cookie is copied into the web view's cookie store only when a stored "SID" value
    // exists. It must be done before loadUrl so the first request carries it.
    val loginCookie = Hawk.get<String>("SID")
    if (!TextUtils.isEmpty(url)
        && !TextUtils.isEmpty(loginCookie)
    ) {
        syncCookies(webView.context!!, absoluteUrl, loginCookie)
    }
    webView.loadUrl(absoluteUrl)
}

/**
 * 同步cookie到数据
 *
 * @param context 上下文
 * @param url     app域名
 * @param cookie  cookie
 */
private fun syncCookies(context: Context, url: String, cookie: String) {
    // The stored member id is sent as a second cookie, "member_id=<id>". It is empty if no id was
    // stored.
    val memberId: String =
        Hawk.get(AppConstants.memberIdKey, "")
    if (!TextUtils.isEmpty(url)
        && !TextUtils.isEmpty(cookie)
    ) {
        val sdkVersion = Build.VERSION.SDK_INT
        //解决cookie无法共享问题
        if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context)
        }
        //同步cookie数据
        val cookieManager = CookieManager.getInstance()
        var cookieValue = cookieManager.getCookie(url)
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        // All existing cookies are removed before the two new ones are set, so after this call the
        // store holds only the session cookie and member_id for this URL.
        cookieManager.removeAllCookie()
        cookieValue = cookie
        cookieManager.setCookie(url, cookieValue)
        cookieManager.setCookie(url, "member_id=$memberId")
        if (sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            // Writes the cookies to persistent storage so the web view's requests see them.
            cookieManager.flush()
        }
        cookieValue = cookieManager.getCookie(url)
    }
}

/**
 * recyclerview 滚动到指定位置
 */
fun scrollRecyclerToPosition(
    manager: LinearLayoutManager,
    mRecyclerView: RecyclerView,
    n: Int
) {
    // Three cases, by where item n lies relative to the visible range. If n is at or above the
    // first visible item, or below the last, scrollToPosition brings it into view. If it is
    // already visible, its view is found by offset from the first visible position and the list is
    // scrolled by that view's top. For example, with items 10 to 15 visible and n = 12, child 2's
    // top offset is scrolled away so item 12 sits at the top.
    val firstPosition = manager.findFirstVisibleItemPosition()
    val lastPosition = manager.findLastVisibleItemPosition()
    if (n <= firstPosition) {
        mRecyclerView.scrollToPosition(n)
    } else if (n <= lastPosition) {
        val top = mRecyclerView.getChildAt(n - firstPosition).top
        mRecyclerView.scrollBy(0, top)
    } else {
        mRecyclerView.scrollToPosition(n)
    }
}

fun showBubbleTip(context: Context, view: View) {
    // White bubble, 12dp pointer length, 17dp pointer width and 3dp corners. The same look is
    // repeated in the other bubble helpers below.
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(Color.WHITE)
    bubbleLayout.setShadowColor(context.resources.getColor(R.color.app_layer_bg))
    bubbleLayout.lookLength = SizeUtils.dp2px(12f)
    bubbleLayout.lookWidth = SizeUtils.dp2px(17f)
    bubbleLayout.bubbleRadius = SizeUtils.dp2px(3f)
    val bubbleView = LayoutInflater.from(context).inflate(R.layout.bubble_layout_info, null)
    // The dialog is anchored to the clicked view, placed below it by default and allowed to flip
    // above or below as space allows. It spans the full width with a 40dp margin.
    BubbleDialog(context)
        .addContentView(bubbleView)
        .autoPosition(Auto.UP_AND_DOWN)
        .setTransParentBackground()
        .setClickedView(view)
        .setBubbleLayout(bubbleLayout)
        .setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(40f))
        .setPosition(BubbleDialog.Position.BOTTOM)
        .show()
}

fun getAbsoluteImageUrl(imgUrl: String): String {
    val baseUrl = ApiService.imageBaseUrl
    var avatarUrl = imgUrl
    // URLs that already start with the image base URL or "http" are returned unchanged. Otherwise
    // the image base URL is prefixed, adding "/" only when the path lacks one, so "a.png" and
    // "/a.png" both become base + "/a.png".
    if (!(avatarUrl.startsWith(baseUrl) || avatarUrl.startsWith("http"))) {
        avatarUrl = if (!avatarUrl.startsWith("/")) baseUrl + "/" + avatarUrl else baseUrl + avatarUrl
    }
    return avatarUrl
}

/**
 * 将相对路径URL转换成绝对路径
 * @param url 原URL
 */
fun toAbsoluteUrl(url: String): String {
    val baseUrl = ApiService.imageBaseUrl
    var absoluteUrl = url
    // The check is against ApiService.imageBaseUrl, but completion goes through buildFullUrl,
    // which prefixes ApiService.baseUrl.
    if (!(absoluteUrl.startsWith(baseUrl) || absoluteUrl.startsWith("http"))) {
        absoluteUrl = buildFullUrl(absoluteUrl)
    }
    return absoluteUrl
}

/**
 * 用于处理跳转的方法 传入type参数
 * @param activity 上下文
 * @param type 跳转类型
 * @param url 跳转url
 * @param id 跳转类型为topic_list 的的id 或者 zixun_list 的id
 * @param overridePendingTransition H5 页面样式：true 为 style01，否则 style02
 */
fun openJumpTarget(
    activity: Activity,
    type: String,
    url: String?,
    id: String?,
    overridePendingTransition: Boolean
) {
    // Unknown types do nothing. The topic, article and article-list types force id non-null with
    // !!, so a null id throws NullPointerException for those types.
    when (type) {
        "topic_list" -> NewCircleActiveTopicActivity.start(activity, id!!)
        "zixun_detail" -> {
            // The article id is stored in Hawk before the detail screen is started, and "" is
            // stored when id is null.
            Hawk.put(AppConstants.articleIdKey, id ?: "")
            InformationContentActivity.startById(activity, id!!)
        }
        "zixun_list" -> InformationTypeContentActivity.start(activity, id!!)
        "H5" ->
            if (!url.isNullOrEmpty()) {
                val data: String
                val jsonObject = JSONObject()
                // The H5 page receives a JSON string in the "data" extra holding the URL and a
                // style of "style01" when the flag is true or "style02" otherwise. The request
                // code 200 lets the caller recognise the result when WebViewActivity returns.
                if (overridePendingTransition) {
                    jsonObject["style"] = "style01"
                    jsonObject["url"] = url
                } else {
                    jsonObject["style"] = "style02"
                    jsonObject["url"] = url
                }
                data = jsonObject.toJSONString()
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("data", data)
                activity.startActivityForResult(intent, 200)
                if ("NO" == "YES") {
                    activity.overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                } else {
                    // overridePendingTransition must follow startActivity directly for the
                    // animation to apply to that transition.
                    activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_hold)
                }
            }
        "dianzhaung" -> NearbyElectricPileActivity().startActivity(activity, 0)
        "topic_detail" -> NewCircleDetail2Activity.start(activity, id!!)
        "huodong_list" -> org.greenrobot.eventbus.EventBus.getDefault().post(WowSelectEvent(2, 1))
    }
}


/**
 * 加载图片的方法
 * @param context 上下文
 * @param url 图片加载URL
 * @param view 图片的载体view
 */
fun loadImage(context: Context, url: String, view: ImageView) {
    // Images are decoded at no more than 240dp square in RGB_565, centre-cropped, and cached on
    // disk only in their transformed form. Hardware bitmaps are disabled and no fade animation is
    // played.
    val options = com.bumptech.glide.request.RequestOptions()
        .dontAnimate()
        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
        .priority(com.bumptech.glide.Priority.LOW)
        .override(SizeUtils.dp2px(240f), SizeUtils.dp2px(240f))
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
        .disallowHardwareConfig()
    Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(options)
        .into(view)
}

/**
 * 当前的系统时间
 */
fun currentTimeString(): String {
    return TimeUtils.millis2String(System.currentTimeMillis())
}

/**
 * 复制一段string串到剪切板
 *
 * @param context
 * @param url     将要被复制的字符串内容
 */
fun copyToClipboard(context: Context, url: String) {
    // The clip label "simple text" is metadata only. The copied text is url, and a confirmation
    // toast follows.
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("simple text", url))
    Toast.makeText(context, "已复制内容到剪切板", Toast.LENGTH_SHORT).show()
}

/**
 * 动画退出当前页面
 * @param activity 上下文
 */
fun finishWithAnim(activity: Activity) {
    activity.finish()
    // Called after finish so the animation applies to this activity's closing transition.
    activity.overridePendingTransition(
        R.anim.activity_left_in, R.anim.activity_right_out
    )
}


/**
 * 设置返回结果后动画退出当前页面
 * @param activity 上下文
 * @param resultCode 返回结果码
 */
fun setResultAndFinish(activity: Activity, resultCode: Int) {
    // The result must be set before finish for the caller's onActivityResult to receive it.
    activity.setResult(resultCode)
    activity.finish()
    activity.overridePendingTransition(
        R.anim.activity_left_in, R.anim.activity_right_out
    )
}

/**
 * A new SimpleDateFormat is created on each call, so no formatter state is shared between threads.
 */
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(date)

/**
 * 生产完整的url地址
 */
fun buildFullUrl(partUrl: String): String {
    val fullUrl: String
    // Uses ApiService.baseUrl, not the image base URL.
    val baseUrl = ApiService.baseUrl
    // Example: "api/x" becomes baseUrl + "/api/x". A path starting with "/" is appended with no
    // separator.
    fullUrl = if (partUrl.startsWith("/")) baseUrl + partUrl else "$baseUrl/$partUrl"
    return fullUrl
}

/**
 * 转换为LIVUserInfo对象
 *
 * @return LIVUserInfo
 */
fun buildLiveUserInfo(): LIVUserInfo {
    val userId: String =
        Hawk.get(AppConstants.userIdKey, "")
    val loginName: String =
        Hawk.get(AppConstants.loginNameKey, "")
    val nickName: String =
        Hawk.get(AppConstants.nickNameKey, "")
    val defaultAvatar: String =
        Hawk.get(AppConstants.avatarKey, AppConstants.defaultAvatar)
    val mobileNo: String =
        Hawk.get(AppConstants.mobileKey, "")
    val avatarConfig = LIVAvatarConfig()
    avatarConfig.visitorAvatar = defaultAvatar
    // Side effect: every call also replaces the chat SDK's global avatar configuration with the
    // stored avatar.
    LIVManager.setAvatarConfig(avatarConfig)
    val liveUserInfo = LIVUserInfo()
    liveUserInfo.userId = userId
    liveUserInfo.name = nickName
    liveUserInfo.mobileNo = mobileNo
    liveUserInfo.loginName = nickName
    liveUserInfo.setUserPhotoWebUrl(defaultAvatar)
    val requestInfo = RequestInfo()
    // The request referrer is always "android".
    requestInfo.referrer = "android"
    liveUserInfo.requestInfo = requestInfo
    return liveUserInfo
}

/**
 * 加载头像方法
 * @param context 上下文
 * @param url 图片加载URL
 * @param view 图片的载体view
 */
fun loadAvatarImage(context: Context, url: String, view: ImageView) {
    // The default avatar is shown both while loading and when loading fails. The image is decoded
    // at 47dp square and circle-cropped.
    val options = com.bumptech.glide.request.RequestOptions()
        .placeholder(R.mipmap.ic_mine_default_avatar)
        .error(R.mipmap.ic_mine_default_avatar)
        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
        .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
        .priority(com.bumptech.glide.Priority.LOW)
        .dontAnimate()
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .disallowHardwareConfig()
        .override(SizeUtils.dp2px(47f), SizeUtils.dp2px(47f))
    Glide.with(context)
        .asBitmap()
        .thumbnail(0.5f)
        .load(url)
        .apply(options)
        .into(view)
}

/**
 * 判断字符串中是否包含url地址链接
 * @param content 需要校验的字符串
 * @return 布尔类型
 */
fun containsUrl(content: String): Boolean {
    val patternUrl = Pattern.compile(
        "((http[s]?|ftp)://[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#$%^&*+?:_/=<>]*)?)|"
                + "(www.[a-zA-Z0-9.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9.\\-~!@#$%^&*+?:_/=<>]*)?)"
    )
    val mc = patternUrl.matcher(content)
    var isUrl = false
    // The result is true as soon as find succeeds once.
    while (mc.find()) {
        isUrl = true
        for (i in 0 until mc.groupCount()) {
        }
    }
    return isUrl
}

fun checkCarBinding(context: Context, ignoreCarLicense: Boolean, listener: BooleanCallback): Boolean {
    var ignoreCarLicense = ignoreCarLicense
    // Both flags default to false when they have never been stored.
    val bindingPrimaryCar: Boolean =
        Hawk.get(AppConstants.carBoundKey, false)
    val bindingSecondCar: Boolean =
        Hawk.get(AppConstants.carBoundSecondKey, false)
    // A missing primary binding shows the unbinding dialog with mode 0 and returns false before
    // the second flag is checked.
    if (!bindingPrimaryCar) {
        // 没有绑定车牌，提示用户去绑定
        val unBindingCarDialog = UnBindingCarDialog(context, R.style.loading_dialog, 0) { }
        unBindingCarDialog.show()
        return false
    }
    // A missing second binding shows the same dialog with mode 1.
    if (!bindingSecondCar) {
        // 没有绑定车牌，提示用户去绑定
        val unBindingCarDialog = UnBindingCarDialog(context, R.style.loading_dialog, 1) { }
        unBindingCarDialog.show()
        return false
    }
    // Returns true directly only when the PIN has already been checked and the caller has not
    // asked to ignore that.
    if (UserState.isPinChecked() && !ignoreCarLicense) {
        return true
    }
    // Otherwise the VIN dialog is shown and false is returned at once. The user's real answer
    // arrives later through listener.callBack.
    val inputVinDialog = InputVinDialog(context, R.style.loading_dialog) { yes -> listener.callBack(yes) }
    ignoreCarLicense = false
    inputVinDialog.show()
    return ignoreCarLicense
}

/**
 * Returns true when the characters rise by one ("1234"), fall by one ("4321"), or are all the same
 * ("1111"). A single character passes all three tests.
 */
fun isSequentialDigits(numOrStr: String): Boolean {
    val len = numOrStr.length
    var left = true
    for (i in 0 until len) if (i > 0) {
        // Each character is parsed with toInt, so a non-digit character throws
        // NumberFormatException.
        if (numOrStr[i].toString().toInt() != numOrStr[i - 1].toString().toInt() + 1) {
            left = false
            break
        }
    }
    var right = true
    for (i in 0 until len) {
        if (i > 0) {
            if (numOrStr[i].toString().toInt() != numOrStr[i - 1].toString().toInt() - 1) {
                right = false
                break
            }
        }
    }
    // The all-same test builds a regex from the first character repeated length times. For "7777"
    // the pattern is "7{4}". An empty string throws at substring(0, 1).
    val skip = numOrStr.substring(0, 1)
    var skipChar = true
    val rule = "$skip{${numOrStr.length}}"
    if (!Regex(rule).matches(numOrStr)) skipChar = false
    return left || right || skipChar
}

fun openMapNavigation(context: Context, map: ToMap) {
    try {
        // Four maps apps are probed by package name. Only the installed ones are offered, in a
        // fixed order.
        val baiduMapInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.baidu.BaiduMap")
        val gaodeMapInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.autonavi.minimap")
        val tencentMapInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.map")
        val googleMapInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.google.android.apps.maps")
        val mapLists: MutableList<String> = ArrayList()
        com.orhanobut.logger.Logger.d(baiduMapInstalled)
        com.orhanobut.logger.Logger.d(gaodeMapInstalled)
        com.orhanobut.logger.Logger.d(tencentMapInstalled)
        com.orhanobut.logger.Logger.d(googleMapInstalled)
        if (baiduMapInstalled) {
            mapLists.add("百度地图")
        }
        if (gaodeMapInstalled) {
            mapLists.add("高德地图")
        }
        if (tencentMapInstalled) {
            mapLists.add("腾讯地图")
        }
        if (googleMapInstalled) {
            mapLists.add("谷歌地图")
        }
        com.orhanobut.logger.Logger.d(mapLists)
        if (mapLists.size > 0) {
            MaterialDialog(context).show {
                // The choice is matched by its label, so these strings must match the ones added
                // to mapLists above. Each branch builds that app's URI with the destination's
                // latitude, longitude and name and hands it to openUri.
                listItems(items = mapLists) { dialog, index, text ->
                    when (text) {
                        "百度地图" -> {
                            val baiduUri = Uri.parse(
                                "baidumap://map/direction?destination=latlng:"
                                        + map.userLat +
                                        "," + map.userLng + "|name:" + map.name + "&mode=driving&src=andr.baidu.openAPIdemo"
                            )
                            openUri(context, baiduUri)
                        }
                        "腾讯地图" -> {
                            val tencentUri = Uri.parse(
                                "qqmap://map/routeplan?type=drive&from=&to="
                                        + map.name
                                        + "&tocoord="
                                        + map.userLat
                                        + ","
                                        + map.userLng
                                        + "&policy=1&referer=YOUR_TENCENT_MAP_KEY"
                            )
                            openUri(context, tencentUri)
                        }
                        "谷歌地图" -> {
                            // The Google branch opens the maps web address without any
                            // destination.
                            val googleUri = Uri.parse("http://maps.google.com/maps")
                            openUri(context, googleUri)
                        }
                        "高德地图" -> {
                            val gaodeUri = Uri.parse(
                                "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=BGVIS2&dlat="
                                        + map.userLat + "&dlon=" + map.userLng
                                        + "&dname=" + map.name
                                        + "&dev=0&t=0"
                            )
                            openUri(context, gaodeUri)
                        }
                    }
                }
            }
        } else {
            // When no maps app is installed, a toast is shown instead of the dialog. Any exception
            // in this function is caught and ignored.
            context.showToasts("您手机尚未安装地图应用，无法使用此功能")
        }
    } catch (e: Exception) {
    }
}

fun openExternalLink(context: Context, link: String) {
    try {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. A failure, such as
        // having no app for the link, is only printed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun postRefreshEvents() {
    // Posts four refresh events in turn on the default EventBus so every subscribed screen
    // reloads.
    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshWowEvent())
    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEnjoyEvent())
    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshLoveCarEvent())
    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshMemberEvent())
}

fun runLayoutAnimation(recyclerView: RecyclerView) {
    val context = recyclerView.context
    // The layout animation controller must be set before the data change is announced.
    // scheduleLayoutAnimation then runs it on the next layout. The adapter must already be set,
    // because !! throws otherwise.
    val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
    recyclerView.layoutAnimation = controller
    recyclerView.adapter!!.notifyDataSetChanged()
    recyclerView.scheduleLayoutAnimation()
}

fun showReasonBubble(context: Context, auditIv: View, reasonTv: String) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(Color.WHITE)
    bubbleLayout.setShadowColor(context.resources.getColor(R.color.app_layer_bg))
    bubbleLayout.lookLength = SizeUtils.dp2px(12f)
    bubbleLayout.lookWidth = SizeUtils.dp2px(17f)
    bubbleLayout.bubbleRadius = SizeUtils.dp2px(3f)
    val sdkInt = Build.VERSION.SDK_INT
    val bubbleView = LayoutInflater.from(context).inflate(R.layout.pop_info_tip, null)
    val tvContent = bubbleView.findViewById<TextView>(R.id.reason_tv)
    // The reason text is placed in the bubble's reason_tv before the dialog is shown.
    tvContent.text = reasonTv


    BubbleDialog(context)
        .addContentView(bubbleView)
        .autoPosition(Auto.UP_AND_DOWN)
        .setTransParentBackground()
        .setClickedView(bubbleView)
        .setClickedView(auditIv)
        .setBubbleLayout(bubbleLayout)
        .setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(2f))
        .setPosition(BubbleDialog.Position.BOTTOM)
        .show()
}

fun showStatusBubble(context: Context, view: View, status:Int) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(Color.WHITE)
    bubbleLayout.setShadowColor(context.resources.getColor(R.color.app_layer_bg))
    bubbleLayout.lookLength = SizeUtils.dp2px(12f)
    bubbleLayout.lookWidth = SizeUtils.dp2px(17f)
    bubbleLayout.bubbleRadius = SizeUtils.dp2px(3f)
    val sdkInt = Build.VERSION.SDK_INT
    val bubbleView = LayoutInflater.from(context).inflate(R.layout.bubble_layout_level, null)
    val ivContent = bubbleView.findViewById<ImageView>(R.id.iv_content)
    // Status 1 to 3 choose a bronze, silver or golden icon. Any other value sets resource 0, which
    // clears the image.
    when (status) {
        1 -> ivContent.setImageResource(R.drawable.ic_level_bronze)
        2 -> ivContent.setImageResource(R.drawable.ic_level_silver)
        3 -> ivContent.setImageResource(R.drawable.ic_level_golden)
        else -> ivContent.setImageResource(0)
    }
    BubbleDialog(context)
        .addContentView(bubbleView)
        .setTransParentBackground()
        .setClickedView(view)
        .setBubbleLayout(bubbleLayout)
        .autoPosition(Auto.UP_AND_DOWN)
        .setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(40f))
        .setPosition(BubbleDialog.Position.BOTTOM)
        .show()
}

fun configureFloatView(view: FloatingView) {
    val config = FloatConfig()
    // Configures which screen edge the floating view settles on after a drag, and sets default
    // animators for both the in-activity and app-wide float modes.
    config.sidePattern = SidePattern.RESULT_HORIZONTAL
    config.isAnim = true
    config.floatAnimator = DefaultAnimator()
    config.appFloatAnimator = AppFloatDefaultAnimator()
    view.setFloatConfig(config)
}

fun showLevelBubble(context: Context, view: View, status: Int) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(Color.WHITE)
    bubbleLayout.setShadowColor(context.resources.getColor(R.color.app_layer_bg))
    bubbleLayout.lookLength = SizeUtils.dp2px(12f)
    bubbleLayout.lookWidth = SizeUtils.dp2px(17f)
    bubbleLayout.bubbleRadius = SizeUtils.dp2px(3f)
    val sdkInt = Build.VERSION.SDK_INT
    val bubbleView = LayoutInflater.from(context).inflate(R.layout.bubble_layout_level, null)
    val ivContent = bubbleView.findViewById<ImageView>(R.id.iv_content)
    // Unlike showStatusBubble, the levels run from 1 to 4 with a base level first. Other values
    // clear the image.
    when (status) {
        1 -> ivContent.setImageResource(R.mipmap.ic_info_tip_level_base)
        2 -> ivContent.setImageResource(R.mipmap.ic_info_tip_level_bronze)
        3 -> ivContent.setImageResource(R.mipmap.ic_info_tip_level_silver)
        4 -> ivContent.setImageResource(R.mipmap.ic_info_tip_level_golden)
        else -> ivContent.setImageResource(0)
    }
    BubbleDialog(context)
        .addContentView(bubbleView)
        .setTransParentBackground()
        .setClickedView(view)
        .setBubbleLayout(bubbleLayout)
        .autoPosition(Auto.UP_AND_DOWN)
        .setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(40f))
        .setPosition(BubbleDialog.Position.BOTTOM)
        .show()
}

/**
 * 显示各个选项气泡框
 * @param auditIv 气泡view
 * @param listener 选项框点击的回调
 */
fun showOptionsBubble(context: Context, auditIv: View, listener: IntCallback): Int {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(Color.WHITE)
    bubbleLayout.setShadowColor(context.resources.getColor(R.color.app_layer_bg))
    bubbleLayout.lookLength = SizeUtils.dp2px(12f)
    bubbleLayout.lookWidth = SizeUtils.dp2px(17f)
    bubbleLayout.bubbleRadius = SizeUtils.dp2px(3f)
    // Starts at 3, so the value returned at the end of this function is always 3, because it is
    // returned right after show, before any click. The real selection reaches the caller only
    // through listener.
    var selected = 3
    val bubbleView = LayoutInflater.from(context).inflate(R.layout.pop_options_tip, null)
    val tvNullOption = bubbleView.findViewById<TextView>(R.id.tv_null_option)
    val tvPersonOption = bubbleView.findViewById<TextView>(R.id.tv_person_option)
    val tvCompanyOption = bubbleView.findViewById<TextView>(R.id.tv_company_option)
    val bubbleLayouts = BubbleDialog(context)
    bubbleLayouts.addContentView(bubbleView)
        .autoPosition(Auto.UP_AND_DOWN)
        .setTransParentBackground()
        .setClickedView(bubbleView)
        .setClickedView(auditIv)
        .setBubbleLayout(bubbleLayout)
        .setLayout(SizeUtils.dp2px(136f), FrameLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(2f))
        .setPosition(BubbleDialog.Position.BOTTOM)
        .show()
    // Each option reports its number (1, 2 or 3) to the listener and then closes the dialog.
    tvNullOption.setOnClickListener {
        selected = 1
        listener.callBack(selected)
        bubbleLayouts.cancel()
    }
    tvPersonOption.setOnClickListener {
        selected = 2
        listener.callBack(selected)
        bubbleLayouts.cancel()
    }
    tvCompanyOption.setOnClickListener {
        selected = 3
        listener.callBack(selected)
        bubbleLayouts.cancel()
    }
    return selected
}
