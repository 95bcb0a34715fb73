/*
 * Runs the launch screen. initView starts two separate network calls: one copies the member
 * profile into Hawk storage, and one fetches a splash ad. The ad call's success or error handler
 * then starts a countdown on the skip button. When the countdown ends or the button is tapped,
 * skipToNext reads cached Hawk flags to open the guide, main or login screen, then finishes this
 * activity. Hawk is the shared state between the calls, and nothing orders them, so the ad may
 * show a nickname and avatar cached before this launch.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.SplashImgBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.currentTimeString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_splash.*
import okhttp3.ResponseBody
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.TimeUnit

/**
 * Reports itself to ANSAutoPageTracker through registerPageUrl and registerPageProperties at the
 * end of the class.
 */
class SplashActivity : BaseActivity(), ANSAutoPageTracker {



    companion object {
    }


    /**
     * Holds the running skip countdown so the skip button, onStop and onRestart can cancel or
     * restart it. It stays null until startCountdown runs, which happens only after the ad request
     * completes or fails.
     */
    var timer : CountDownTimer? = null
    /**
     * Sets the literal key "isLogin" to true when the body text contains "success" anywhere. Any
     * other body leaves the stored flag as it was instead of clearing it.
     */
    private object LoginStatusSaver : Consumer<ResponseBody> {
        @SuppressLint("CheckResult")
        override fun accept(t: ResponseBody) {
            // string() reads the whole body and closes it, so the body can be read only once.
            val info = t.string()
            if (info.contains("success")) {
                Hawk.put("isLogin", true)
            }
        }
    }
    /**
     * Swallows member-info failures, so values cached by an earlier launch stay in Hawk and the
     * splash flow goes on.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable?) = Unit
    }


    override fun layoutId(): Int = R.layout.activity_splash

    /**
     * 检测开屏广告
     */
    @SuppressLint("CheckResult")
    private fun loadSplashAd(){
        // The !! throws on the main thread if creatService returns null, before any request is
        // sent.
        val client = ServiceFactory.getInstance(this@SplashActivity, ApiService.BASE_URL)
            .creatService(ApiService::class.java)!!
        client.getSplashImage()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> { t ->
                val info = t.string()
                // fastjson reads a few top-level fields first, to decide whether the full body is
                // worth parsing with Gson.
                val jsonObject = JSON.parseObject(info)
                val error = jsonObject.getString("error")
                val result = jsonObject.getString("result")
                var data = jsonObject.getString("data")

                // The ad is used only when result is "success" and data is present and not
                // "false". For example, {"result":"success","data":false} skips the image, because
                // getString turns the boolean into "false".
                if (result !=null && result.equals("success")
                     && data !=null && !data.equals("false")
                ){
                    //成功，并且data有数据
                    val splashImgBean = Gson().fromJson(info, SplashImgBean::class.java)
                    if (splashImgBean.data != null){
                        if (splashImgBean.data.url!=null){
                            // Glide loads the image asynchronously, and the countdown below starts
                            // without waiting for it.
                            Glide.with(this@SplashActivity).load(splashImgBean.data.url).into(imageView)

                        }

                        // A show_type of "2" shows the ll_my row with the avatar and nickname
                        // cached by MemberInfoSaver. Any other value, including null, hides it.
                        if (splashImgBean.data.show_type=="2"){
                            //广告显示方式
                            ll_my.visibility = View.VISIBLE
                            ImageLoader.loadImage(this@SplashActivity, Hawk.get(ConstantsK.HEAD_IMG), iv_nick)
                            tv_name.text = Hawk.get(ConstantsK.NICK_NAME)
                        }else{
                            ll_my.visibility = View.GONE
                        }

                    }
                }

                //开始计数器
                startCountdown(4)

            }, Consumer<Throwable> { it ->
                it.printStackTrace()

                //开始计数器
                startCountdown(4)

            })
    }

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    private fun loadMemberInfo(){
        val userClient = ServiceFactory.getInstance(
            this@SplashActivity,
            ApiService.BASE_URL
        ).creatService(ApiService::class.java)!!
        // The request runs on the io scheduler and its handlers run on the main thread; the
        // returned subscription is not kept.
        userClient.getMemberInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MemberInfoSaver, ErrorIgnorer)
    }

    /**
     * Copies the member profile into the Hawk keys that the ad handler and navigation read later.
     * A null member resets login, vehicle, VIN and union id, but keeps nickname and head image
     * from an earlier session.
     */
    private object MemberInfoSaver : Consumer<ResponseBody> {
        override fun accept(response: ResponseBody) {

            val info = response.string()
            val memberInfoBean = Gson().fromJson(info, MemberInfoBean::class.java)
            if (memberInfoBean.member != null) {
                Hawk.put(ConstantsK.MEMBER_ID, memberInfoBean.member.member_id)
                if (memberInfoBean.member.member_info != null) {
                    val str = memberInfoBean.member.member_info.member_id_str
                    Hawk.put(ConstantsK.MEMBER_ID_STR, str)
                }
                //是否有招牌车
                Hawk.put(ConstantsK.IS_VEHICLE, memberInfoBean.member.is_vehicle)

                val mfvin = memberInfoBean.member.FVIN

                //解密vin码
                val key = "YOUR_16_BYTE_KEY"//解密key
                // FVIN is decrypted with AesDecrypter and a fixed key, and the result is stored as
                // the VIN.
                val mvin = AesDecrypter.decrypt(mfvin, key)


                Hawk.put(ConstantsK.VIN, mvin)
                Hawk.put(ConstantsK.UNION_ID, memberInfoBean.member.unionid)

                // member_info is accessed with ?. here, so FVIN_str and mobile are stored as null
                // when it is missing.
                val memberinfovin = memberInfoBean.member.member_info?.FVIN_str
                val mphone = memberInfoBean.member.member_info?.mobile_str
                Hawk.put(ConstantsK.FVIN_STR, memberinfovin)
                Hawk.put(ConstantsK.MOBILE, mphone)

                //保存车云控车开关状态
                Hawk.put(
                    ConstantsK.IS_VEHICLE_CONTROL,
                    if (memberInfoBean.member.member_info?.is_vehicle_control == 1) true else false
                )

                //保存是否绑定车辆
                Hawk.put(
                    ConstantsK.VEHICLE_CONTROL_BIND,
                        if (memberInfoBean.member.member_info?.vehicle_control_bind == 1) true else false
                )

                //保存是否绑定pin码安全车云控车
                Hawk.put(
                    ConstantsK.VEHICLE_CONTROL_PIN,
                            if (memberInfoBean.member.member_info?.vehicle_control_pin == 1) true else false
                )

                // The nickname falls back to uname when name is null or empty. For example, name
                // "" with uname "abc" stores "abc".
                var s = memberInfoBean.member.name
                val uname = memberInfoBean.member.uname
                if ((s == null || s.isEmpty())) {
                    Hawk.put(ConstantsK.NICK_NAME, uname)
                } else {
                    Hawk.put(ConstantsK.NICK_NAME, s)
                }

                Hawk.put(
                    ConstantsK.HEAD_IMG,
                    memberInfoBean.member.head_img
                )
            } else {
                Hawk.put(ConstantsK.IS_LOGIN, false)
                Hawk.put(ConstantsK.IS_VEHICLE, false)
                Hawk.put(ConstantsK.VIN, "")
                Hawk.put(ConstantsK.UNION_ID, "")
            }
        }
    }


    /**
     * Only the task root goes on. An instance started on top of an existing task finishes at once,
     * with no network calls.
     */
    override fun initView(savedInstanceState: Bundle?) {


        //防止多次启动app
        if (!isTaskRoot) {
            finish()
            return
        }

        //加载用户信息
        loadMemberInfo()
        //加载开屏广告并启动计时器
        loadSplashAd()

        // LAUNCH_FLAG is cleared right after both requests are dispatched, before either one
        // returns.
        Hawk.put(ConstantsK.LAUNCH_FLAG, false)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Cancels the countdown before navigating, so onFinish cannot call skipToNext a second
        // time. The probe call is wrapped so that any Throwable from tracking is caught.
        jumpBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                EventTracker.trackButtonClick(this@SplashActivity, "启动页", "非车主","跳过")

                if(timer !=null){
                    timer!!.cancel()
                }

                skipToNext()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false)
                } catch (e: Throwable) {
                }
            }

        })
    }

    /**
     * Shows the skip button and counts down c seconds, one tick per second. The label is 跳过(n s),
     * where the s is a normal-weight span of size 22 px, and onFinish navigates through
     * skipToNext. The number is howLong / 1000 in whole seconds, so with c = 4 a tick with 3999 ms
     * left shows 3.
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown(c: Long) {
        //开始
        jumpBtn.visibility = View.VISIBLE
        val spannableString06 = SpannableStringBuilder("s")
        spannableString06.setSpan(
            TextAppearanceSpan(null, Typeface.NORMAL, 22, null, null),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        jumpBtn.text = SpannableStringBuilder("跳过(3").append(spannableString06).append(")")
        // CountDownTimer posts its callbacks to the looper of the thread that builds it. Here that
        // is the main thread, so jumpBtn can be updated directly.
        timer = object : CountDownTimer(c * 1000, 1000) {
            override fun onFinish() {
                jumpBtn.text = SpannableStringBuilder("跳过(0").append(spannableString06).append(")")
                skipToNext()
            }

            override fun onTick(howLong: Long) {

                jumpBtn.text = SpannableStringBuilder("跳过(" + howLong / 1000).append(spannableString06).append(")")
            }

        }.start()
    }

    //跳转首页或者引导页
    private fun skipToNext(){
        //判断是否第一次，跳转到引导页
        val first = Hawk.get<Boolean>("isFirst", true)
        // The literal key "isFirst" defaults to true, so every launch goes to GuideActivity until
        // something stores false.
        if (first) {
            val mIntent = Intent(this@SplashActivity, GuideActivity::class.java)
            GuideActivity()
            startActivity(mIntent)
            finish() //干掉闪屏页
            return
        } else {
            navigateAfterLogin();
        }
    }

    /**
     * Reads the flag that LoginStatusSaver writes, defaulting to false when the key is absent.
     */
    fun appIsLogin(): Boolean {
        return Hawk.get("isLogin", false)
    }

    /**
     * 获取登录状态并跳转
     */
    @SuppressLint("CheckResult")
    fun checkLogin(mContext: Context){
        val client = ServiceFactory.getInstance(mContext, ApiService.BASE_URL)
            .creatService(ApiService::class.java)!!
        // On success only the isLogin flag is saved and nothing navigates. Only the error handler
        // goes on to startGuideOrSplash.
        client.getLoginStatus().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginStatusSaver, Consumer<Throwable> { startGuideOrSplash() })
    }
    //判断是否第一次，跳转到引导页或加载开屏广告
    private fun startGuideOrSplash() {
        // Same first-launch check as skipToNext, but a returning user gets the ad flow (and its
        // countdown) instead of direct navigation.
        val first = Hawk.get<Boolean>("isFirst", true)
        if (!first) {
            loadSplashAd()//检测有无开屏广告
        } else {
            val mIntent = Intent(this@SplashActivity, GuideActivity::class.java)
            GuideActivity()
            startActivity(mIntent)
            finish() //干掉闪屏页
        }
    }

    /**
     * 跳转到登录页或主页
     */
    private fun navigateAfterLogin() {
        // A logged-in user is tracked as a silent login, using the cached USER_ID or an empty
        // string, then sent to MainActivity. Anyone else goes to LoginActivity with a slide
        // animation. Both paths finish this activity.
        val isLogin = Hawk.get<Boolean>(ConstantsK.IS_LOGIN, false)
        if (isLogin) {

            val memberId = Hawk.get<String>(ConstantsK.USER_ID)
            EventTracker.trackLogin(this@SplashActivity, memberId ?: "", "静默登录", currentTimeString(), true, "");
            EventTracker.setLoginLastTime(this@SplashActivity, currentTimeString())

            val mIntent = Intent(this@SplashActivity, MainActivity::class.java)
            // IS_VEHICLE picks the switchData extra: "index" for true, "circle" for false, and no
            // extra when the key was never stored.
            if(Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)!=null){
                if(Hawk.get<Boolean>(ConstantsK.IS_VEHICLE)){
                    mIntent.putExtra("switchData","index")
                }else{
                    mIntent.putExtra("switchData", "circle")
                }
            }
            startActivity(mIntent)
        } else {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            overridePendingTransition(R.anim.pull_in_from_bottom, R.anim.pull_out_to_left)
        }
        finish()

    }

    private fun hasStoragePermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *STORAGE_PERMS)
    }

    //延时跳转主页
    @SuppressLint("CheckResult")
    private fun delayToMain() {
        // Waits 3000 ms, then switches to the main thread to open MainActivity.
        Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> {
            val activity: Activity = this@SplashActivity
            // A request code of -1 is negative, so Android starts the activity as a plain start
            // and delivers no result back.
            activity.startActivityForResult(Intent(activity, MainActivity::class.java), -1)
            activity.overridePendingTransition(R.anim.pull_in_from_bottom, R.anim.pull_out_to_left)
            finish()
        })
    }

    fun setPermissions() {
        // Only READ_EXTERNAL_STORAGE is checked, but the whole STORAGE_PERMS set is requested.
        if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            requestPermission(ConstantsK.STORAGE_REQUEST_CODE, STORAGE_PERMS)
        }
    }

    /**
     * EasyPermissions calls this method again once every permission requested with code 1 is
     * granted, matching the request code used below.
     */
    @AfterPermissionGranted(1)
    fun storageAndPhoneTask() {
        if (hasStoragePermissions()) {
            delayToMain()
        } else {
            EasyPermissions.requestPermissions(this, getString(2131820922), 1, *STORAGE_PERMS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs a debug line for this request code; every other result is left to the
        // superclass.
        if (requestCode == 16061) {
            Logger.d("onActivityResult")
        }
    }

    override fun onStop() {
        super.onStop()
        if (timer != null) {
            // Cancelling here stops onFinish from navigating while the screen is hidden.
            timer!!.cancel()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // start() on an existing CountDownTimer begins a fresh full countdown of c seconds instead
        // of resuming where it stopped.
        timer?.start()
    }

    override fun registerPageUrl(): String? {
        return "SplashPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val properties: MutableMap<String, Any> = HashMap()
        // The dollar sign is escaped so the key is the literal text $title and not a string
        // template.
        properties["\$title"] = "启动页"
        return properties
    }

}
