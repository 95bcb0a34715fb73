/*
 * Runs the login screen, which holds a two-page pager with a verification-code form and a password
 * form, animated tab headers, WeChat login and links to web pages. Every login path is blocked
 * until the privacy toggle is on; the toggle's state is kept in `agreeReader` and mirrored to
 * Hawk. The sign button posts a `LoginEvent` and leaves the actual login to its subscribers. A
 * later `LoginSuccessEvent` starts a chain: `fetchMemberInfo` stores the profile, `registerPush`
 * registers the device, and `navigateAfterLogin` picks the next screen. At the same time,
 * `initData` loads a GIF background and checks for a newer app version.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.elsafen.guangqi.AppConfig
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.LoginBgImgBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.LoginEvent
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.LoginSuccessEvent
import com.elsafen.guangqi.event.WechatAuthCallBackEvent
import com.elsafen.guangqi.lovecar.PasswordLoginFragment
import com.elsafen.guangqi.lovecar.VerificationLoginFragment
import com.elsafen.guangqi.startup.AppInitializer
import com.elsafen.guangqi.thirdparty.WechatShare
import com.elsafen.guangqi.thirdparty.config.Settings
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DownloadUtils2
import com.elsafen.guangqi.utils.EventTracker as PageEventTracker
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.SpanBuilder
import com.elsafen.guangqi.utils.openExternalLink
import com.elsafen.guangqi.utils.postRefreshEvents
import com.elsafen.guangqi.utils.setResultAndFinish
import com.elsafen.guangqi.view.NoScrollViewPager
import com.elsafen.guangqi.view.ProgressBarUpdate
import com.elsafen.guangqi.view.dialog.FirstConcealDialog
import com.elsafen.guangqi.view.dialog.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

/**
 * Reports this screen to page tracking through `registerPageUrl` and `registerPageProperties`.
 */
class LoginActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Request and result codes. `ACTIVITY_FROMMINE_REQUEST_CODE` is the one the agreement links
     * use when they open `UserAgreementActivity`.
     */
    companion object {
        const val ACTIVITY_ACROSS_REQUEST_CODE = 103
        const val ACTIVITY_ACROSS_RESULT_CODE = 104
        const val ACTIVITY_FROMMINE_REQUEST_CODE = 100
        const val ACTIVITY_REQUEST_CODE = 101
        /**
         * Has the same value as the literal 202 that `fetchMemberInfo` passes to
         * `setResultAndFinish` when the member profile cannot be loaded.
         */
        const val ACTIVITY_RESULT_CODE = 202
    }

    /**
     * One debounce timestamp shared by both tab headers. A tap on either header within 1500 ms of
     * the last accepted tap is ignored. This window is longer than the 500 ms tab animations.
     */
    private var lastClickTime: Long = 0L
    /**
     * 0 means the verification-code page and 1 means the password page. This matches the order of
     * `fragments` built in `initView`, and the value is sent inside `LoginEvent`.
     */
    private var currentPage: Int = 0
    var dialog: LoadingDialog? = null
    /**
     * Filled once in `initView`. The adapter reads this list directly, so index 0 must stay the
     * verification fragment and index 1 the password fragment.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * One title per fragment. `getPageTitle` indexes this array by position, so it must be as long
     * as `fragments`.
     */
    private val titles = arrayOf("", "")
    /**
     * In-memory copy of the Hawk key `AppConstants.agreeReader`. The WeChat button and the sign
     * button check it before doing anything.
     */
    private var agreeReader = false
    private lateinit var pagerAdapter: LoginPagerAdapter

    /**
     * Screen width in pixels, set in `initView`. The tab animations use it as the off-screen start
     * position on the right.
     */
    var width: Float = 0.toFloat()

    /**
     * True while the password tab is showing. Only the `animator4` end listeners flip it, so until
     * an animation finishes the tab click handlers still see the old value.
     */
    private var fst = false
    /**
     * `view` and `dialogUp` are assigned only when the update dialog is built in `checkAppUpdate`.
     * `downloadApk` reads `view`, so it works only after that dialog exists.
     */
    lateinit private var view: View
    lateinit private var dialogUp: Dialog
    /**
     * Set from the server's `apkUrl` just before `checkPermissionAndDownload` runs, so that
     * `downloadApk` can read it.
     */
    lateinit private var appUrl: String

    /**
     * Serves the activity's own `fragments` and `titles`, so the page count follows the list size.
     */
    private inner class LoginPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

    }

    override fun layoutId(): Int {
        return 2131492935
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        loadLoginBackground()
        checkAppUpdate()
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // The whole left area toggles agreement, and may also request the phone-state permission
        // (see `setAgreeReader`).
        findViewById<RelativeLayout>(R.id.rl_left).setOnClickListener { setAgreeReader() }
        // With agreement given, this shows the loading dialog, records login type "1" in Hawk and
        // starts WeChat through `WechatShare`. The loading dialog is dismissed later by
        // `onWeiChatFailEvent`, `onRestart` or `onDestroy`.
        findViewById<ImageView>(R.id.imageWechat).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")

            if (agreeReader) {
                showLoading(true)
                AppInitializer.getInstance()
                Hawk.put(AppConstants.LOGIN_TYPE, "1")
                WechatShare.shareToWechat(this, "", false, Wechat.NAME, "", null, null, "", "", "")
            } else
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        }
        //密码登录
        findViewById<TextView>(R.id.tv_password_login).setOnClickListener {
            // Debounce: ignore the tap if the last accepted tap on either header was 1500 ms ago
            // or less.
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1500) {
                lastClickTime = currentTime
                // Acts only while the code tab is showing. Tapping the already active password
                // header does nothing.
                if (!fst) {
                    currentPage = 1
                    findViewById<NoScrollViewPager>(R.id.viewPager).currentItem = currentPage
                    animateToPasswordTab(findViewById<LinearLayout>(R.id.ll_code_login), this.findViewById<TextView>(R.id.tv_password_login))
                }
            }
        }
        //验证码登录
        findViewById<LinearLayout>(R.id.ll_code_login).setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1500) {
                lastClickTime = currentTime
                // Acts only while the password tab is showing, the mirror of the password header's
                // check.
                if (fst) {
                    currentPage = 0
                    findViewById<NoScrollViewPager>(R.id.viewPager).currentItem = currentPage
                    animateToCodeTab(this.findViewById<TextView>(R.id.tv_password_login), findViewById<LinearLayout>(R.id.ll_code_login))
                }
            }
        }
        //登录按钮
        findViewById<Button>(R.id.signButton).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")
            // The event carries `currentPage`, so subscribers can tell which form (0 = code, 1 =
            // password) should submit.
            if (agreeReader) {
                AppInitializer.getInstance()
                EventBus.getDefault().post(LoginEvent(currentPage))
            } else
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.tv_ve_1).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")
            startWebControl(this, ApiService.veUrl(), false, true, "")
        }
        findViewById<TextView>(R.id.tv_360).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")
            startWebControl(this, ApiService.view360Url(), false, true, "")
        }
        findViewById<TextView>(R.id.tv_acpj).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")
            startWebControl(this, ApiService.acpjUrl(), false)
        }
        //预约试驾
        findViewById<TextView>(R.id.tv_yysj).setOnClickListener {
            EventTracker.trackButtonClick(this, "", "", "")
            // Defaults to false when the key was never stored. The two branches differ only in the
            // label sent to tracking.
            val isLogin = Hawk.get(AppConstants.IS_LOGIN, false)
            if(isLogin){
                PageEventTracker().trackEvent(this, "","已登录预约试驾",1,null)
            }else{
                PageEventTracker().trackEvent(this, "","",1,null)
            }
            // Appends `source=1` to the test-drive URL before opening it in the web page.
            startWebControl(this, "${ApiService.testDriveUrl()}?source=1", false)
        }
    }

    /**
     * Here `view` is the code header and `view1` is the password header. The code header first
     * slides left past its own right edge. Meanwhile the password header slides left by the gap
     * between the two lefts, landing where the code header was. Then the code header re-enters
     * from the right edge. Example: with a screen width of 1080 px, a header width of 200 px and
     * 23 dp = 69 px, it ends at translationX 1080 − 200 − 69 = 811.
     */
    private fun animateToPasswordTab(view: View, view1: View) {
        val set = AnimatorSet()
        Log.e("setAnimation", "width = $width")
        Log.e("setAnimation", "view1.left = " + view.left)
        Log.e("setAnimation", "view2.left = " + view1.left)
        val animator1 = ObjectAnimator.ofFloat(view, "translationX", *floatArrayOf(0.0f, -view.right.toFloat()))
        animator1.duration = 500
        val animator2 = ObjectAnimator.ofFloat(view, "translationX", *floatArrayOf(width, width - view.width - ScreenUtils2.dp2px(this, 23f)))
        // Hides `tv1` once the code header has left the screen. `updateTabColors(true)` shows it
        // again.
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                val tv = findViewById<TextView>(R.id.tv1)
                tv.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animator2.duration = 500
        val animator4 = ObjectAnimator.ofFloat(view1, "translationX", *floatArrayOf(0.0f, -(view1.left - view.left).toFloat()))
        animator4.duration = 500
        animator4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Flips `fst`. Coming from the code tab, `fst` goes from false to true and the
            // password colours are applied by `updateTabColors(false)`.
            override fun onAnimationEnd(animation: Animator?) {
                if (fst) {
                    fst = false
                    updateTabColors(true)
                } else {
                    fst = true
                    updateTabColors(false)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        // `animator1` and `animator4` start together. `animator2` starts only after `animator1`
        // ends, so the whole switch takes about 1000 ms.
        set.play(animator1).before(animator2).with(animator4)
        set.start()
    }

    /**
     * Reverses `animateToPasswordTab`. Here `view` is the password header and `view1` is the code
     * header. The password header continues left off screen from its borrowed position and then
     * returns from the right edge to translation 0. The code header slides from an offset of
     * `view.left` back to 0.
     */
    private fun animateToCodeTab(view: View, view1: View) {
        val set = AnimatorSet()
        Logger.d("111", "222")
        Log.e("setAnimation", "width = $width")
        Log.e("setAnimation", "view1.left2 = " + view.left)
        Log.e("setAnimation", "view2.left2 = " + view1.left)
        val animator1 = ObjectAnimator.ofFloat(view, "translationX", *floatArrayOf(-(view.left - view1.left).toFloat(), -view.right.toFloat()))
        animator1.duration = 500
        val animator2 = ObjectAnimator.ofFloat(view, "translationX", *floatArrayOf(width, 0.0f))
        animator2.duration = 500
        val animator4 = ObjectAnimator.ofFloat(view1, "translationX", *floatArrayOf(view.left.toFloat(), 0.0f))
        animator4.duration = 500
        animator4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Coming from the password tab, `fst` goes from true to false and
            // `updateTabColors(true)` restores the code-tab colours.
            override fun onAnimationEnd(animation: Animator?) {
                if (fst) {
                    fst = false
                    updateTabColors(true)
                } else {
                    fst = true
                    updateTabColors(false)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        // Same ordering as in `animateToPasswordTab`: `animator1` and `animator4` run together,
        // then `animator2` runs.
        set.play(animator1).before(animator2).with(animator4)
        set.start()
    }

    /**
     * The parameter shadows the field. True applies the code-tab style: `tv1` visible, code and
     * `tv1` text white, and the password text in the other colour. False swaps the colours and
     * hides `tv1`.
     */
    private fun updateTabColors(fst: Boolean) {
        if (fst) {
            findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_code_login).setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
            findViewById<TextView>(R.id.tv1).setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
            findViewById<TextView>(R.id.tv_password_login).setTextColor(resources.getColor(2131099821))
        } else {
            findViewById<TextView>(R.id.tv1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_code_login).setTextColor(resources.getColor(2131099821))
            findViewById<TextView>(R.id.tv_password_login).setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white))
        }
    }

    /**
     * Registers with EventBus first, so that login events posted while this activity is alive
     * reach its subscribers. `onDestroy` unregisters.
     */
    override fun initView(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        showConcealDialog()

        setupAgreementText()

        // Must run before any `showLoading` call, because `showLoading` dereferences `dialog` with
        // `!!`.
        dialog = LoadingDialog(this, 2131886955)
        width = ScreenUtils2.getScreenWidth(this).toFloat()

        // The order fixes the page indices: 0 is verification, 1 is password. `currentPage` and
        // `LoginEvent` rely on this order.
        fragments.add(VerificationLoginFragment.createInstance())
        fragments.add(PasswordLoginFragment.newInstance())

        pagerAdapter = LoginPagerAdapter(supportFragmentManager)
        findViewById<NoScrollViewPager>(R.id.viewPager).adapter = pagerAdapter

        // Writes false and then reads it back, so every new instance starts with agreement
        // unchecked, whatever was stored before.
        Hawk.put(AppConstants.agreeReader, false)

        agreeReader = Hawk.get<Boolean>(AppConstants.agreeReader)
        findViewById<ImageView>(R.id.iv_agree).setBackgroundResource(2131624087)
    }

    /**
     * Builds the agreement text with two clickable spans, one for the privacy URL and one for the
     * user-agreement URL. Both open `UserAgreementActivity` with a `url` extra and request code
     * `ACTIVITY_FROMMINE_REQUEST_CODE`.
     */
    private fun setupAgreementText() {
        val agreement = SpanUtils.with(findViewById<TextView>(R.id.userAgreement))
                .append("我已阅读并同意《WOW STATION App隐私政策》及").setClickSpan(object : ClickableSpan() {
                    // The empty override skips `ClickableSpan`'s default link colour and
                    // underline, so the span keeps the text's own look.
                    override fun updateDrawState(ds: TextPaint) {}

                    override fun onClick(widget: View) {
                        val intent = Intent(this@LoginActivity, UserAgreementActivity::class.java)
                        intent.putExtra("url", ApiService.privacyUrl())
                        startActivityForResult(intent, ACTIVITY_FROMMINE_REQUEST_CODE)
                        overridePendingTransition(2130771982, 2130771985)
                    }
                })

        agreement.append("").setClickSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {}

            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, UserAgreementActivity::class.java)
                intent.putExtra("url", ApiService.agreementUrl())
                startActivityForResult(intent, ACTIVITY_FROMMINE_REQUEST_CODE)
                overridePendingTransition(2130771982, 2130771985)
            }
        }).create()
    }

    override fun onDestroy() {
        // Unregisters from EventBus before `super.onDestroy`, matching the `register` call in
        // `initView`, and dismisses the loading dialog.
        EventBus.getDefault().unregister(this)
        this.showLoading(false)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {

    }

    /**
     * Refreshes other screens and reports a login action. It then saves `firstLogin` before the
     * asynchronous profile fetch, because `navigateAfterLogin` reads it at the end of that chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        postRefreshEvents()
        val action = ActionReporter().buildAct("login", "VerificationOrPassword", "login")
        ActionReporter().uploadAction(this,"",action)


        firstLogin = event.firstLogin
        fetchMemberInfo()
    }

    /**
     * Set only by `onLoginSuccessEvent`. True sends the user to `CompleteInfoActivity` instead of
     * `MainActivity`.
     */
    private var firstLogin = false

    @SuppressLint("CheckResult")
    private fun fetchMemberInfo() {
        try {
            val mApiService = ServiceFactory.getService(this, ApiService.baseUrl())
                    .create(ApiService::class.java)
            mApiService!!.getMemberInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { t ->
                        val json = t.string()
                        Logger.e("222loginActivity" + json)
                        val infoBean = Gson().fromJson(json, MemberInfoBean::class.java)
                        if (infoBean.member != null) {
                            Hawk.put(AppConstants.IS_LOGIN, true)
                            Hawk.put(AppConstants.USER_AVATAR, infoBean.member.head_img)
                            Hawk.put(AppConstants.IS_VEHICLE, infoBean.member.is_vehicle)
                            Hawk.put(AppConstants.UNION_ID, infoBean.member.unionid)
                            // The server sends these flags as numbers. Only the value 1 is stored
                            // as true; 0 or any other number is false.
                            Hawk.put(AppConstants.IS_VEHICLE_CONTROL, infoBean.member.member_info.is_vehicle_control==1)
                            Hawk.put(AppConstants.VEHICLE_CONTROL_BIND,infoBean.member.member_info.vehicle_control_bind==1)
                            Hawk.put(AppConstants.VEHICLE_CONTROL_PIN,infoBean.member.member_info.vehicle_control_pin==1)
                            Hawk.put(AppConstants.MEMBER_LV, infoBean.member.member_lv)
                            var name = infoBean.member.name
                            // Falls back to `uname` when `name` is null or empty. For example,
                            // `name=""` with `uname="abc"` stores "abc" as the user name.
                            if (name.isNullOrEmpty()) {
                                val nickName = infoBean.member.uname
                                Hawk.put(AppConstants.USER_NAME, nickName)
                            } else {
                                Hawk.put(AppConstants.USER_NAME, name)
                            }
                            val mobile = infoBean.member.mobile
                            val member_id = infoBean.member.member_id
                            val fvin = infoBean.member.FVIN
                            val member_id_str = infoBean.member.member_info.member_id_str
                            Hawk.put(AppConstants.USER_PHONE, AesDecrypter.decrypt(mobile,"REPLACE_WITH_KEY"))
                            // `MEMBER_ID` must be stored before `registerPush` below, which reads
                            // it back from Hawk to set the push alias.
                            Hawk.put(AppConstants.MEMBER_ID, member_id)
                            Hawk.put(AppConstants.FVIN, AesDecrypter.decrypt(fvin,"YOUR_16_BYTE_KEY"))
                            Hawk.put(AppConstants.MEMBER_ID_STR, member_id_str)
                            val FVIN_str = infoBean.member.member_info.FVIN_str
                            val mobile_str = infoBean.member.member_info.mobile_str
                            Hawk.put(AppConstants.FVIN_STR, FVIN_str)
                            Hawk.put(AppConstants.MOBILE_STR, mobile_str)
                            // Overwrites the `USER_AVATAR` stored from `head_img` above, so
                            // `avatar` is the value that remains.
                            Hawk.put(AppConstants.USER_AVATAR, infoBean.member.avatar)
                            // `registerDevice`'s response is delivered on the main thread. That
                            // happens only after this consumer returns, so the fields stored after
                            // this call are saved before `navigateAfterLogin` runs.
                            registerPush()
                            Hawk.put(AppConstants.HREF_URL, infoBean.member.member_info.href_url)
                            //是否结束
                            Hawk.put(AppConstants.IS_END, infoBean.member.member_info.is_end)
                            Hawk.put(AppConstants.IS_SALES, infoBean.member.member_info.is_sales)
                            //勋章
                            Hawk.put(AppConstants.MEDAL, infoBean.member.member_info.medal)
                        } else {
                            setResultAndFinish(this, 202)
                        }
                    }, Consumer { throwable ->
                        setResultAndFinish(this, 202)
                    })
        } catch (e: Exception) {
            setResultAndFinish(this, 202)
        }
    }
    /**
     * 注册推送 alias，上报 registrationId 与设备信息
     */
    @SuppressLint("CheckResult")
    private fun registerPush() {
        val mApiService = ServiceFactory.getService(this, ApiService.baseUrl())
                .create(ApiService::class.java)
        val registrationID = JPushInterface.getRegistrationID(this)
        // Defaults to "" when no member id was stored.
        val member_id = Hawk.get(AppConstants.MEMBER_ID,"")
        Hawk.put("RegistrationId", registrationID)
        JPushInterface.setAlias(this, Settings.version, member_id)

        val sys_version = Hawk.get<String>(AppConstants.SystemVersion)
        val brand = Hawk.get<String>(AppConstants.DeviceBrand)
        val device = Hawk.get<String>(AppConstants.SystemModel)
        val UUID = Hawk.get<String>(AppConstants.DEVICE_UUID)
        val mac_id = Hawk.get<String>(AppConstants.AndroidID)
        val device_id = Hawk.get(AppConstants.DEVICE_ID, "")
        mApiService!!.registerDevice(registrationID, member_id, "android", sys_version, brand, device, UUID, mac_id, device_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {navigateAfterLogin() }, Consumer { navigateAfterLogin() })
    }

    /**
     * First-time users go to `CompleteInfoActivity` with the stored phone number in a bundle, and
     * `NEED_COMPLETE_INFO` is set. Everyone else goes to `MainActivity` with `switchData` set to
     * "index" if they have a vehicle, or "circle" if not. Both paths finish this activity.
     */
    private fun navigateAfterLogin() {
        if (firstLogin) {
            Hawk.put(AppConstants.NEED_COMPLETE_INFO, true)
            val bundle = Bundle()
            bundle.putString("phone", Hawk.get<String>(AppConstants.USER_PHONE))
            val intent = Intent(this, CompleteInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
            overridePendingTransition(2130771982, 2130771985)
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            if (Hawk.get<Boolean>(AppConstants.IS_VEHICLE)) {
                intent.putExtra("switchData", "index")
            } else {
                intent.putExtra("switchData", "circle")
            }
            startActivity(intent)
            finish()
        }
    }


    @SuppressLint("CheckResult")
    private fun loadLoginBackground() {
        val mApiService = ServiceFactory.getService(this, ApiService.baseUrl()).create(ApiService::class.java)
        mApiService!!.getLoginBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    try {
                        val json = responseBody.string()
                        val bgImgBean=Gson().fromJson(json,LoginBgImgBean::class.java)
                        if (bgImgBean.result){
                            val bgUrl = bgImgBean.data.img_gif_src
                            val showUrl=bgImgBean.data.img_src
                            if (bgUrl != null) {
                                Hawk.put(AppConstants.LOGIN_BG_IMG, bgUrl)
                                // `DATA` caches the downloaded source bytes on disk, and
                                // `dontTransform` keeps the GIF at its own framing.
                                // `PREFER_ARGB_8888` decodes at full colour depth.
                                val options = RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).dontTransform().format(DecodeFormat.PREFER_ARGB_8888)
                                 Glide.with(this).asGif().load(bgUrl).apply(options).into(findViewById<ImageView>(R.id.iv_bg))
                            }
                        }
                    } catch (e: JsonSyntaxException) {

                    }
                }, ErrorIgnorer)
    }

    /**
     * 遵循隐私协议
     */
    fun setAgreeReader() {
        if (agreeReader) {
            Hawk.put(AppConstants.agreeReader, false)
            agreeReader = false
            findViewById<ImageView>(R.id.iv_agree).setBackgroundResource(2131624087)
        } else if (!agreeReader) {
            setPermissions()
            Hawk.put(AppConstants.agreeReader, true)
            agreeReader = true
            findViewById<ImageView>(R.id.iv_agree).setBackgroundResource(2131624088)
        }
    }

    /**
     * 遵循隐私协议
     */
    fun setAgreeReader2() {
        if (!agreeReader) {
            Hawk.put(AppConstants.agreeReader, false)
            agreeReader = false
            findViewById<ImageView>(R.id.iv_agree).setBackgroundResource(2131624087)
        } else if (agreeReader) {
            setPermissions()
            Hawk.put(AppConstants.agreeReader, true)
            agreeReader = true
            findViewById<ImageView>(R.id.iv_agree).setBackgroundResource(2131624088)
        }
    }

    fun setPermissions() {
        // Asks only when `READ_PHONE_STATE` is not yet granted, so repeated toggling does not
        // prompt again once the permission is granted.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE))
            requestPermission(AppConstants.PHONE_STATE_REQUEST_CODE, STORAGE_PERMS_Second)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each new touch anywhere on the screen, the soft keyboard is hidden if it is showing.
        // The event is still passed on, so the touched view receives it.
        if (ev.action === MotionEvent.ACTION_DOWN) {
            //把整个页面的点击事件拦截下来
            //获取当前点击哪个控件
            val v = this.currentFocus
            if (KeyboardUtils.isSoftInputVisible(this))
                KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // 登录页屏蔽返回键
    }

    fun showConcealDialog() {
        // Defaults to true, so the dialog appears whenever `SHOW_CONCEAL_DIALOG` has not been
        // stored as false.
        val firstLogin = Hawk.get(AppConstants.SHOW_CONCEAL_DIALOG, true)
        if (firstLogin) {
            val dialog = FirstConcealDialog(this, 2131886955)
            dialog.show()
        }
    }

    /**
     * Requires `dialog` to be set by `initView`. Both branches dereference it with `!!`.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow)
            dialog!!.showDialog("", false)
        else
            dialog!!.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiChatFailEvent(wechatEvent: WechatAuthCallBackEvent) {
        showLoading(false)
        com.blankj.utilcode.util.ToastUtils.showShort("")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    /**
     * Runs when the user comes back from another activity, such as the agreement page or WeChat.
     * It clears any leftover loading dialog and re-syncs the agreement toggle with Hawk.
     */
    override fun onRestart() {
        super.onRestart()
        showLoading(false)
        agreeReader = Hawk.get(AppConstants.agreeReader, false)
        setAgreeReader2()
    }

    /**
     * Page identifier reported to tracking for this screen.
     */
    override fun registerPageUrl(): String {
        return "LoginPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap.put("\$title", "")
        return hashMap

    }

    @SuppressLint("CheckResult")
    private fun checkAppUpdate() {
        val mApiService = ServiceFactory.getService(this, ApiService.baseUrl()).create(ApiService::class.java)
        mApiService!!.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { t ->
                    val json = t.string()
                    Logger.d(json)
                    val j = JSON.parseObject(json).getJSONObject("data")
                    val versionCode = j.getString("versionCode")
                    val versionName = j.getString("versionName")
                    j.getString("appSize")
                    val apkUrl = j.getString("apkUrl")
                    val appDes = j.getString("appDes")
                    val inUpdate = j.getString("Internalupdate")
                    val browser = j.getString("JumpToBrowserLinks")
                    // `toBoolean` gives true only for "true", ignoring case. A missing field makes
                    // `!!` throw inside the consumer, RxJava hands the exception to
                    // `UpdateErrorIgnorer`, and no dialog appears.
                    val update = j.getString("forceToUpdate")!!.toBoolean()
                    if (versionCode != null && !versionCode.isEmpty() && versionName != null && !versionName.isEmpty())
                        if (AppUtils.getAppVersionCode() < Integer.parseInt(versionCode))
                            if (AppUtils.getAppVersionName() != versionName) {
                                Logger.d(AppUtils.getAppVersionCode() < Integer.parseInt(versionCode))
                                Logger.d(AppUtils.getAppVersionName() == versionName)
                                /**
                                 * 发现新版本
                                 */
                                dialogUp = Dialog(this, 2131886340)
                                view = layoutInflater.inflate(2131493096, null)
                                dialogUp.setContentView(view)

                                // The dialog is sized to 70% of the screen width with wrapped
                                // height and centred. With `setCancelable(false)` below, it can be
                                // closed only through `cancel_update`.
                                val window = dialogUp.window!!
                                val p = window.attributes
                                p.width = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
                                p.height = WindowManager.LayoutParams.WRAP_CONTENT
                                p.gravity = Gravity.CENTER
                                window.attributes = p

                                dialogUp.show()
                                // A forced update shows only the update row. Otherwise the row
                                // that holds the cancel option is shown instead.
                                if (update) {
                                    view.findViewById<LinearLayout>(R.id.ll_need_update).visibility = View.VISIBLE
                                    view.findViewById<LinearLayout>(R.id.ll_no_need).visibility = View.GONE
                                } else {
                                    view.findViewById<LinearLayout>(R.id.ll_need_update).visibility = View.GONE
                                    view.findViewById<LinearLayout>(R.id.ll_no_need).visibility = View.VISIBLE
                                }
                                view.findViewById<TextView>(R.id.tv_size).text = "" + versionName
                                SpanBuilder.create().appendColored("", resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white)).appendSized("", 20)
                                        .appendColored("", resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white)).appendSized("", 36)
                                        .appendColored("", resources.getColor(com.tencent.qcloud.tim.uikit.R.color.white)).appendSized("", 20).into(view.findViewById<TextView>(R.id.tv_title))
                                val des = appDes.replace("", "\n")
                                view.findViewById<TextView>(R.id.tv_description).text = des
                                dialogUp.setCancelable(false)

                                view.findViewById<TextView>(R.id.cancel_update).setOnClickListener {
                                    dialogUp.dismiss()
                                }
                                AppConfig.instance().setUpdate(true)
                                //跳转到浏览器或离线下载
                                view.findViewById<LinearLayout>(R.id.ll_need_update).setOnClickListener {
                                    if (inUpdate == "false") {
                                        //跳转浏览器
                                        if (browser != null && browser.startsWith("http")) {
                                            openExternalLink(this@LoginActivity, browser)

                                        }
                                    } else {
                                        // `appUrl` must be set before the permission check,
                                        // because `downloadApk` reads it.
                                        appUrl = apkUrl
                                        checkPermissionAndDownload()
                                    }
                                }
                                view.findViewById<TextView>(R.id.btn_update).setOnClickListener {
                                    if (inUpdate == "false") {
                                        //跳转浏览器
                                        if (browser != null && browser.startsWith("http")) {
                                            openExternalLink(this@LoginActivity, browser)
                                        }
                                    } else {
                                        appUrl = apkUrl
                                        checkPermissionAndDownload()
                                    }
                                }
                            }
                }, UpdateErrorIgnorer, UpdateCompleteAction)

    }

    /**
     * Replaces the update buttons with a progress bar and downloads to a file named from the
     * current time in milliseconds plus ".apk". Progress arrives as a fraction, so 0.42 shows as
     * 42. Errors are only printed, and the dialog stays open.
     */
    private fun downloadApk() {
        try {
            view.findViewById<ProgressBarUpdate>(R.id.number_progress_bar).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_update).visibility = View.GONE
            val utils = DownloadUtils2(applicationContext)
            val time = TimeUtils.getNowMills()
            Logger.d(time)
            val fileName = "" + time + ".apk"
            utils.startDownload(this, appUrl, fileName, true, dialogUp)
            utils.setProgressListener(object : DownloadUtils2.ProgressListener {
                override fun onProgress(progress: Float) {
                    view.findViewById<ProgressBarUpdate>(R.id.number_progress_bar).progress = (progress * 100).toInt()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun checkPermissionAndDownload() {
        // Downloads at once when both storage permissions are held. Otherwise it only requests
        // them with request code 302.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downloadApk()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                EasyPermissions.requestPermissions(this, getString(2131820922), 302, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }
}
