/*
 * Shows a bottom-sheet dialog that shares one page (title, description, icon, URL) to WeChat
 * friends, WeChat Moments or Weibo through ShareSDK, and can open a report screen. The constructor
 * copies its arguments into fields and routes every button to onClick. onClick records a platform
 * label and a position code, calls shareParams, dismisses the dialog, then passes the code to the
 * optional ClickButtonCallback. shareParams hands the content to the platform with an
 * OneKeyShareCallback, which relays the outcome to the JS bridge callback. For the three known
 * content types it also starts getShareIntegral, which posts the share record and then fetches the
 * reward before sending analytics.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.fastjson.JSON
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker as ObtarenHelper
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.jsbridge.WVJBWebView.WVJBResponseCallback
import com.elsafen.guangqi.ui.activity.CircleReportActivity
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.EventTracker
import com.elsafen.guangqi.utils.toAbsoluteUrl

import io.reactivex.functions.Consumer

class ShareDialog (context: Context, themeResId:Int, title:String, desc:String, icon:String, url:String,type:String, showReport: Boolean, item_content_type: String,
                   item_id: String,
                   item_name: String,
                   view_num: Int,
                   mLike_num: Int,
                   review_num: Int,
                   favor_num: Int,
                   callback: WVJBResponseCallback?,positionCall: ClickButtonCallback?) : Dialog(context,themeResId), View.OnClickListener {

    //微信分享   微信朋友圈分享   微博分享
    private var mTitle:String = ""
    private var mDesc:String = ""
    private var mIcon : String= ""
    private var mUrl:String = ""
    private var mType : String = ""
    private var mContext: Context = context
    private var obtarenType: String = ""
    private var mItem_content_type: String = ""
    private var mItem_id: String = ""
    private var mItem_name: String = ""
    private var share_method: String = ""
    private var clickButtonPosition: String = ""
    private var mCallback : WVJBResponseCallback ?= callback
    private var mClickPositionCallback : ClickButtonCallback ?= positionCall
    private var mView_num: Int = 0
    private var mLike_num: Int = 0
    private var mReview_num: Int = 0
    private var mFavor_num: Int = 0
    init {
        setContentView(R.layout.dialog_share)
        clickButtonPosition = ""
        mContext = context
        mTitle = title
        mDesc = desc;
        mIcon = icon
        mUrl = url
        mType = type
        mCallback = callback
        mClickPositionCallback = positionCall
        mItem_content_type = item_content_type
        mItem_id = item_id
        mItem_name = item_name
        mView_num = view_num
        // The constructor parameter is also named mLike_num and hides the property, so the this.
        // prefix is needed; without it the line would target the read-only parameter and not
        // compile.
        this.mLike_num = mLike_num
        mReview_num = review_num
        mFavor_num = favor_num

        // Label passed to ObtarenHelper.trackShare. Any other type gives an empty label.
        obtarenType = when (type) {
            "circle" -> "圈子"
            "content" -> "资讯"
            "huodong" -> "活动"
            else -> ""
        }
        findViewById<LinearLayout>(R.id.ll_wx_moment).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_wx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_sina).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_report).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        // Only the report entry's visibility depends on showReport; its click listener is attached
        // either way.
        if (showReport) {
            findViewById<LinearLayout>(R.id.ll_report).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_report).visibility = View.GONE
        }
        // Outside taps do not close the dialog, so it closes through its buttons or the back key;
        // only button presses go through onClick and reach the position callback.
        setCanceledOnTouchOutside(false)
        // Docked at the bottom at full screen width, with the height taken from the layout
        // content.
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Calls saveShare first, then requests the share reward for mType and handles the reply on the
     * main thread. Type-specific analytics are sent, followed by one trackShare event carrying
     * share_method. Failures are dropped by the empty error consumer and the surrounding catch, so
     * no tracking happens in that case.
     */
    @SuppressLint("CheckResult")
    private fun getShareIntegral(context: Context) {
        saveShare(context)
        try {
            val instance = ServiceFactory.Builder.create(context, ApiService.baseUrl()).create(ApiService::class.java)
            // If create returns null, the !! throws inside the try, so no reward request or
            // tracking follows; saveShare has already been sent by then.
            instance!!.shareIntegral(mType)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(Consumer { t ->
                        val score = JSON.parseObject(t.string())
                        val integral = score.getString("score")
                        // Only "content", "circle" and "huodong" produce events here; each uploads
                        // an action and an EventTracker event whose map holds the page title.
                        when(mType){
                            "content"->{
                                ActionReporter().uploadAction(context,"APP_KEY_PLACEHOLDER",ActionReporter().buildAct("information_share","information_share","click"))
                                val map = LinkedHashMap<String, String>()
                                map.put("活动类型", mTitle)
                                EventTracker().trackEvent(context, "informationshare", "资讯分享", 1, map)
                            }
                            "circle"->{
                                ActionReporter().uploadAction(context,"APP_KEY_PLACEHOLDER",ActionReporter().buildAct("information_share","circle_share","click"))
                                val map = LinkedHashMap<String, String>()
                                map.put("活动类型", mTitle)
                                EventTracker().trackEvent(context, "circleshare", "圈子分享", 1, map)
                            }
                            "huodong"->{
                                ActionReporter().uploadAction(context,"APP_KEY_PLACEHOLDER",ActionReporter().buildAct("active_share","active_share","click"))
                                val map = LinkedHashMap<String, String>()
                                map.put("活动类型", mTitle)
                                EventTracker().trackEvent(context, "activityshare", "活动分享", 1, map)
                            }
                        }
                        //统计管理工具
                        ObtarenHelper.trackShare(context, obtarenType,mItem_content_type,mItem_id,mItem_name,mView_num,mLike_num,mReview_num,mFavor_num,share_method,true,"")
                    }, Consumer {

                    })
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the share record once, with the stored active and member ids, each defaulting to an
     * empty string when Hawk has no value. The reply is parsed but not used further, and errors
     * are ignored.
     */
    @SuppressLint("CheckResult")
    private fun saveShare(context: Context) {
        val active_id: String = Hawk.get(AppConstants.AppKeys.activeIdKey(), "")
        val member_id: String = Hawk.get(AppConstants.AppKeys.memberIdKey(), "")
        // Only "huodong" maps to "activity"; "content", "circle" and any other type are sent as
        // "article".
        val shareType: String = if (mType == "huodong") "activity" else "article"
        try {
            val instance = ServiceFactory.Builder.create(context, ApiService.baseUrl()).create(ApiService::class.java)
            instance!!.saveShare(shareType,"android",active_id,member_id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(Consumer { t ->
                        val share = JSON.parseObject(t.string())
                    }, Consumer {

                    })
        } catch (e: Exception) {

        }
    }

    /**
     * ShareSDK listener that forwards the share outcome as a string to the JS bridge callback. It
     * sends the position code captured at creation on cancel, "onComplete" on success and
     * "onError" on failure. With a null callback, only the error log remains.
     */
    class OneKeyShareCallback(private val context:Context, callback: WVJBResponseCallback?,clickButtonPosition: String): PlatformActionListener{
        var callback = callback
        var clickButtonPosition = clickButtonPosition

        fun clickButton(){

        }

        override fun onCancel(platform: Platform, action: Int) {
            // For example, a cancelled WeChat Moments share reports "0", the code onClick assigned
            // before shareParams built this listener.
            callback?.callback(clickButtonPosition)
        }

        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            callback?.callback("onComplete")
        }

        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            Logger.d("shareError = " + throwable)
            callback?.callback("onError")
        }
    }



    //分享
    private fun showShare(platformName: String?) {
        // Builds the same content as shareParams but through the OnekeyShare UI, with the same
        // result listener; the platform is fixed only when platformName is non-null.
        val oks = OnekeyShare()
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        oks.disableSSOWhenAuthorize()
        oks.setTitle(mTitle)// title标题
        oks.setTitleUrl(toAbsoluteUrl(mUrl))//分享URL
        // Example: mDesc "" and mTitle "Spring fair" give the text "Spring fair".
        oks.setText(if (mDesc == "")mTitle else mDesc)//字段不能为空

        oks.setImageUrl(mIcon)
        oks.setUrl(toAbsoluteUrl(mUrl))
        oks.setCallback(OneKeyShareCallback(mContext,mCallback,clickButtonPosition))
        oks.show(mContext)
    }

    /**
     * Position codes are "0" for Moments, "1" for friends, "2" for Weibo and "1000" for cancel.
     * Report leaves the code unchanged, so the position callback then gets the last value set,
     * initially "".
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_wx -> {//微信分享
                share_method = "微信好友"
                clickButtonPosition = "1"
                shareParams(Wechat.NAME)
                dismiss()
            }
            R.id.ll_wx_moment -> {//微信朋友圈分享
                clickButtonPosition = "0"
                shareParams(WechatMoments.NAME)
                share_method = "微信朋友圈"
                dismiss()
            }
            R.id.ll_sina -> {//新浪微博分享
                share_method = "微博"
                clickButtonPosition = "2"
                shareParams( SinaWeibo.NAME)
                dismiss()
            }
            R.id.ll_report->{
                CircleReportActivity.start(context)
                dismiss()
            }
            R.id.tv_cancel -> {
                clickButtonPosition = "1000"
                dismiss()
            }
        }
        // Runs after every handled branch, once the dialog is dismissed.
        mClickPositionCallback?.clickPosition(clickButtonPosition)
        // Tracking errors are caught as Throwable so they never escape the click handler.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * Shares straight through the platform API as a web page, with no chooser UI. Both the page
     * URL and the icon pass through toAbsoluteUrl. The reward request starts as soon as share()
     * returns and does not wait for the listener's result.
     */
    fun shareParams(plat: String){
        val platform = ShareSDK.getPlatform(plat)
        val params = Platform.ShareParams()
        params.text = if (mDesc == "")mTitle else mDesc
        params.title = mTitle
        params.url = toAbsoluteUrl(mUrl)
        params.imageUrl = toAbsoluteUrl(mIcon)
        params.shareType = Platform.SHARE_WEBPAGE
        // The listener gets clickButtonPosition as it is now. onClick assigns the new position
        // before this call.
        platform!!.platformActionListener = OneKeyShareCallback(context,mCallback,clickButtonPosition)
        platform.share(params)


        // Any other type is shared without contacting the server or sending tracking events.
        if (mType == "huodong") {//活动
            getShareIntegral(mContext!!)
        } else if (mType == "content") {//内容
            getShareIntegral(mContext!!)
        } else if (mType == "circle"){//圈子
            getShareIntegral(mContext!!)
        }
    }

    /**
     * Tells the host which button was pressed, using the position codes set in onClick.
     */
    interface ClickButtonCallback{
        fun clickPosition(position:String)
    }
}
