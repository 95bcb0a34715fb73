/*
 * Shows the member-center screen. initData fetches the driver status and the member details, then
 * fills in the avatar, name, badges, points and counters. It also writes many of those values into
 * Hawk storage, and the click handlers read them back at tap time instead of using the response.
 * initData runs again on every onResume, after a pull-to-refresh, and on LoginRegisterEvent or
 * RefreshMemberEvent; loadUnreadBadge runs on resume and on RefreshMemberEvent. The unread dot
 * combines the server counts with hasNewMessage, which an IM message listener sets and
 * openMessageConversation clears, while the tap-timing fields are shared by several handlers.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ToastUtils
import com.lornetec.live800lib.live800sdk.sdk.LIVManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.elsafen.guangqi.AppConfig
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.QBadgeViewEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.tim.conversation.ConversationActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.SettingActivity
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.ui.activity.VehicleUnBindingActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.ui.activity.circle.MineAttentionAndCircleAct
import com.elsafen.guangqi.ui.activity.circle.MineQuestionAndAnswerAct
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.ImLoginHelper
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.UnionLoginHelper
import com.elsafen.guangqi.utils.buildLiveUserInfo
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.view.CommonView
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

@Suppress("DEPRECATION")
class MineFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * newInstance writes this value into the arguments bundle, and onCreate copies it back into
     * this field.
     */
    private var param: String? = null
    /**
     * Page name reported through the page-tracker interface this fragment implements;
     * registerPageProperties supplies the extra properties sent with it.
     */
    override fun registerPageUrl(): String {
        return "MemberPage"
    }

    /**
     * The backslash stops Kotlin from reading $title as a string template, so the map key sent is
     * the literal text $title.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf("\$title" to "我的")
    }

    companion object {
        /**
         * The value goes into the arguments bundle rather than a field, so it survives the
         * framework recreating the fragment; onCreate reads it back from there.
         */
        fun newInstance(param1: String) = MineFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
            }
        }
    }

    /**
     * Set from the member response in initData and read by the certification-info handler to
     * choose between the auth web page and the union login; it stays false until a response
     * reports is_vehicle as true.
     */
    private var isVehicle = false
    /**
     * Millisecond timestamps for tap throttling. The social-circle and message handlers write both
     * fields, and the certification-info handler compares against and writes lastClickTime, so a
     * tap in one of these handlers shifts the timing checks of the others.
     */
    var previousClickTime: Long = 0
    var lastClickTime: Long = 0

    // 消息状态标记
    private var hasNewMessage = false

    /**
     * Holds the listener registered in onViewCreated so that onDestroyView can remove exactly that
     * instance; each new view registers a fresh one.
     */
    private var messageListener: TIMMessageListener? = null

    /**
     * Starts two independent requests, the driver check and the member info, whose responses may
     * arrive in either order. The outer try only covers building and subscribing the calls,
     * because the callbacks run later on the main thread. An exception thrown inside a success
     * lambda is passed by the RxJava lambda observer to its error consumer, so it is logged for
     * the driver check and silently dropped for the member info.
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        try {
            val apiService = ServiceFactory.getApiClientBuilder(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
            // Phone number saved by an earlier member response, or null before one has arrived;
            // the member callback below overwrites it with the decrypted mobile, which the next
            // run uses.
            val phone = Hawk.get<String>(ConstantsK.phoneKey)
            val call =
                apiService!!.checkDriver(phone)
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // because the callback changes views.
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val json = JSON.parseObject(it.string())
                    // Turning the field into a string makes a Boolean true and the string "true"
                    // compare equal. A missing field becomes "null" and, like any other value,
                    // takes the else branch that hides the driver row.
                    if ("${json.get("data")}" == "true") {
                        requireView().findViewById<CommonView>(R.id.user_drive_com).visibility =
                            View.VISIBLE
                        requireView().findViewById<CommonView>(R.id.user_drive_com).setOnClickListener {
                            val jsonObject = JSONObject()
                            // The driver-list path depends on the base URL: for one particular
                            // base URL it is under /drivers/#/, and for any other it is under
                            // /index.html#/. In both cases the stored phone is appended as the
                            // phone query parameter.
                            if (ApiService.baseUrl() == "https://mobile-app.example") {
                                jsonObject["url"] =
                                    "${ApiService.baseUrl()}/drivers/#/driveList?phone=${phone}"
                            } else {
                                jsonObject["url"] =
                                    "${ApiService.baseUrl()}/index.html#/driveList?phone=${phone}"
                            }
                            jsonObject["style"] = "style01"
                            jsonObject["has_header"] = "style01"
                            WebViewActivity.start(requireActivity(), jsonObject.toJSONString())
                        }
                        // When the driver row is shown, the social-circle row gets a top margin of
                        // dp2px(7); when the row is hidden, the else branch uses dp2px(25). Both
                        // branches replace the row's whole layout params with MATCH_PARENT width
                        // and height.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        params.topMargin = ScreenUtils2.dp2px(context, 7F)
                        requireView().findViewById<CommonView>(R.id.llSocialCircle).layoutParams =
                            params
                    } else {
                        requireView().findViewById<CommonView>(R.id.user_drive_com).visibility =
                            View.GONE
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        params.topMargin = ScreenUtils2.dp2px(context, 25F)
                        requireView().findViewById<CommonView>(R.id.llSocialCircle).layoutParams =
                            params
                    }
                }, { Logger.e(it.message ?: it.toString()) })

            // Member profile request. A null member goes to resetMemberView; a present member
            // fills the header views and stores fields in Hawk for the click handlers and for
            // later runs.
            apiService.memberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val jsonString = it.string()
                    val gson: Gson = Gson()
                    val bean = gson.fromJson(jsonString, MemberInfoBean::class.java)
                    if (bean.member != null) {
                        val memberId = bean.member.member_id
                        requireView().findViewById<ImageView>(R.id.ivMsg).visibility = View.VISIBLE
                        // The value is kept in memory for the certification handler and also
                        // persisted under vehicleKey so it outlives this fragment.
                        isVehicle = bean.member.is_vehicle
                        Hawk.put(
                            ConstantsK.vehicleKey,
                            isVehicle
                        )
                        Hawk.put(ConstantsK.loginKey, true)
                        // FVIN is decrypted with AesDecrypter and a fixed key string, then stored
                        // under vinKey; the mobile below goes through the same decrypter with a
                        // different key string.
                        var vin =
                            com.elsafen.guangqi.utils.AesDecrypter.decrypt(
                                bean.member.FVIN,
                                "YOUR_16_BYTE_KEY"
                            )
                        Hawk.put(ConstantsK.vinKey, vin)
                        Hawk.put(ConstantsK.Union_Id, bean.member.unionid)
                        // Each of the three vehicle-control flags is stored as a boolean by
                        // comparing its integer to 1, so 0, 2 or any other value stores false. The
                        // binding_car click later reads Vehicle_Control_Bind to choose between
                        // unbinding and binding.
                        Hawk.put(ConstantsK.vehicleControlKey, bean.member.member_info.is_vehicle_control == 1)
                        Hawk.put(ConstantsK.Vehicle_Control_Bind, bean.member.member_info.vehicle_control_bind == 1)
                        Hawk.put(ConstantsK.vehicleControlPinKey, bean.member.member_info.vehicle_control_pin == 1)
                        // A member with a vehicle gets the certified mark. Otherwise the mark is
                        // hidden and LogoutHelper is called with argument 3, where resetMemberView
                        // passes 2.
                        if (isVehicle) {
                            requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                                View.VISIBLE
                        } else {
                            LogoutHelper().handleLogout(requireActivity(),3,null)
                            requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                                View.GONE
                        }

                        // 根据 is_vehicle_control 字段显示或隐藏车辆控制按钮
                        if (bean.member.member_info.is_vehicle_control == 1) {
                            // When is_vehicle_control is 1, the bind/unbind row is shown with its
                            // notes text off; any other value hides the row and sets the notes
                            // flag to true.
                            requireView().findViewById<CommonView>(R.id.binding_car).visibility = View.VISIBLE
                            // 根据 is_vehicle_control 的值设置 isShowNotesText
                            requireView().findViewById<CommonView>(R.id.binding_car).setIsShowNotesText(false)
                        } else {
                            requireView().findViewById<CommonView>(R.id.binding_car).visibility = View.GONE
                            // 如果隐藏按钮，也设置 isShowNotesText 为 true
                            requireView().findViewById<CommonView>(R.id.binding_car).setIsShowNotesText(true)
                        }
                        // 设置会员头像
                        val imageUrl = bean.member.head_img
                        // Only a non-null, non-empty URL is loaded and saved under headImgKey.
                        // Otherwise the default avatar is shown, and whatever URL an earlier
                        // response stored is left as it was.
                        if (imageUrl != null && imageUrl != "") {
                            Hawk.put(ConstantsK.headImgKey, imageUrl)
                            ImageLoader.load(
                                requireContext(),
                                imageUrl,
                                requireView().findViewById<ImageView>(R.id.ivAvatar)
                            )
                        } else {
                            // 如果 URL 为空或无效，设置默认图片
                            requireView().findViewById<ImageView>(R.id.ivAvatar)
                                .setImageResource(R.mipmap.imgwode)
                        }

                        val name = bean.member.name
                        val uName = bean.member.uname
                        val temp = bean.member.mobile
                        // 解密
                        val mobile =
                            com.elsafen.guangqi.utils.AesDecrypter.decrypt(temp, "REPLACE_WITH_KEY")
                        // The member id and the decrypted phone are stored for the union-login
                        // call and for the driver check, which reads phoneKey on the next initData
                        // run.
                        Hawk.put(ConstantsK.User_Id, memberId)
                        Hawk.put(ConstantsK.phoneKey, mobile)
                        // 设置会员名
                        if (name != null && name.isNotEmpty()) {
                            // The display name falls back to uname when name is null or empty, and
                            // whichever value is shown is also stored under nameKey.
                            requireView().findViewById<TextView>(R.id.tvName).text = name
                            Hawk.put(ConstantsK.nameKey, name)
                        } else {
                            Hawk.put(ConstantsK.nameKey, uName)
                            requireView().findViewById<TextView>(R.id.tvName).text =
                                uName
                        }

                        // 性别图标
                        val sex = bean.member.sex
                        // A sex of "1" shows the man icon and "0" shows the woman icon; null or
                        // any other string hides the icon, so an icon from an earlier response
                        // does not stay on screen.
                        if (sex != null) {
                            when (sex) {
                                "1" -> {
                                    requireView().findViewById<ImageView>(R.id.ivSex).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.ivSex).setImageDrawable(
                                        resources.getDrawable(R.mipmap.shape_red_man)
                                    )
                                }
                                "0" -> {
                                    requireView().findViewById<ImageView>(R.id.ivSex).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.ivSex).setImageDrawable(
                                        resources.getDrawable(R.mipmap.shape_red_woman)
                                    )
                                }
                                else -> {
                                    // 其他取值，隐藏性别图标
                                    requireView().findViewById<ImageView>(R.id.ivSex).visibility =
                                        View.GONE
                                }
                            }
                        } else {
                            // 没有性别信息，隐藏性别图标
                            requireView().findViewById<ImageView>(R.id.ivSex).visibility =
                                View.GONE
                        }

                        // 设置活动数量
                        val activity = bean.member.huodong_data
                        // A null or empty activity count shows "0" rather than keeping the
                        // previous text.
                        if (activity != null && activity.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tvActivity).text = activity
                        } else {
                            requireView().findViewById<TextView>(R.id.tvActivity).text = "0"
                        }
                        // 设置积分
                        val integer = bean.member.integral.toDouble()
                        // The integral goes through Double into BigDecimal before being formatted
                        // with the grouping pattern. BigDecimal(Double) keeps the exact binary
                        // value of the double, so any fraction is handed to the formatter as is
                        // rather than rounded here.
                        val decimal = BigDecimal(integer)
                        requireView().findViewById<TextView>(R.id.tvIntegral).text =
                            ScreenUtils2.formatDecimal(",###,###", decimal)
                        // 保存跳转地址设置与活动变量
                        Hawk.put(ConstantsK.hrefUrlKey, bean.member.member_info.href_url)
                        // is_end, href_url and medal are stored for the iv_medal click handler,
                        // which works from these stored values instead of this bean.
                        Hawk.put(ConstantsK.isEndKey, bean.member.member_info.is_end)
                        Hawk.put(ConstantsK.isSalesKey, bean.member.member_info.is_sales)
                        Hawk.put(ConstantsK.medalKey, bean.member.member_info.medal)
                        // 勋章等级设置
                        val medal = bean.member.member_info.medal
                        // Medal levels 1 to 4 map to four drawables, and 0 or any other level
                        // leaves value at 0, which hides the icon. For example, medal 3 selects
                        // pokeng and makes iv_medal visible.
                        var value = 0
                        if (medal != 0) {
                            when (medal) {
                                1 -> {
                                    value = R.mipmap.faguang
                                }
                                2 -> {
                                    value = R.mipmap.likeqiang
                                }
                                3 -> {
                                    value = R.mipmap.pokeng
                                }
                                4 -> {
                                    value = R.mipmap.zhuifengzhe
                                }
                            }
                        }
                        if (value != 0) {
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal)
                                .setImageResource(value)
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE
                        }
                        // 设置金脚印等级下的图片展示
                        val goldenFootMedal = bean.member.member_info.golden_foot_medal
                        // Same scheme for golden_foot_medal with levels 1 to 3. For example, level
                        // 2 selects info_chushuren_200_x, while 0 or 4 hide endurance_rank_iv.
                        var img = 0
                        if (goldenFootMedal != 0) {
                            when (goldenFootMedal) {
                                1 -> {
                                    img = R.drawable.info_dagongren_200_x
                                }
                                2 -> {
                                    img = R.drawable.info_chushuren_200_x
                                }
                                3 -> {
                                    img = R.drawable.info_lvgongren_200_x
                                }
                            }
                        }
                        if (img != 0) {
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setImageResource(img)
                            // The listener captures this response's bean, so the bubble shows the
                            // level from the latest response that reached this branch.
                            // context?.apply skips the bubble when the fragment has no context.
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setOnClickListener {
                                    context?.apply {
                                        showStatusBubble(this,
                                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv),
                                            bean.member.member_info.golden_foot_medal
                                        )
                                    }
                                }
                        } else {
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.GONE
                        }
                        // This runs after the medal block, so for a salesperson iv_medal ends up
                        // hidden even when a medal level made it visible above.
                        if (bean.member.member_info.is_sales == 1) {
                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE
                            requireView().findViewById<ImageView>(R.id.salesman).setOnClickListener {
                                showBubbleTip(requireActivity(), requireView().findViewById(R.id.salesman))
                            }
                        } else {
                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.GONE
                        }
                        // 加载圈子数量
                        loadCircleCounts()
                        // loadCircleCounts is started only from here, so the circle and collection
                        // counters refresh only when a member was returned. The member object is
                        // then handed to EventTracker.
                        EventTracker.setMemberProfile(requireActivity(), bean.member)
                    } else {
                        resetMemberView()
                    }
                }) { throwable ->
                    // 忽略错误
                }
        } catch (_: Exception) {
        }
    }

    /**
     * Calls LogoutHelper with argument 2, then blanks the header: it hides the frame and the
     * certified mark, restores the default avatar, hides the sex icon, clears the name and sets
     * the circle, collection, activity and integral counters to "0".
     */
    private fun resetMemberView() {
        LogoutHelper().handleLogout(requireActivity(), 2, null)
        requireView().findViewById<View>(R.id.view_kuang).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.mipmap.imgwode)
        requireView().findViewById<ImageView>(R.id.ivSex).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvName).text = ""
        requireView().findViewById<TextView>(R.id.tvCircle).text = "0"
        requireView().findViewById<TextView>(R.id.tvCollection).text = "0"
        requireView().findViewById<TextView>(R.id.tvActivity).text = "0"
        requireView().findViewById<TextView>(R.id.tvIntegral).text = "0"
    }

    /**
     * Writes the collection and circle counts into their counters, then reports both as integers
     * to EventTracker. A missing or non-numeric count makes toInt throw. RxJava passes that to the
     * empty error consumer, so the counters may already be updated while the tracking call is
     * skipped.
     */
    @SuppressLint("CheckResult")
    private fun loadCircleCounts() {
        try {
            val apiService = ServiceFactory.getApiClientBuilder(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
            val call =
                apiService!!.circleCounts()
            // Same IO-then-main-thread delivery as the other requests; errors are ignored, so the
            // counters keep their previous text on failure.
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val json = JSON.parseObject(it.string())
                    val memberNum = json.getString("circle_num")
                    val collectionNum = json.getString("collection_num")
                    val circleNum = json.getString("circle_num")
                    requireView().findViewById<TextView>(R.id.tvCollection).text = collectionNum
                    requireView().findViewById<TextView>(R.id.tvCircle).text = circleNum
                    EventTracker.setCircleStats(
                        requireActivity(),
                        circleNum.toInt(),
                        collectionNum.toInt()
                    )
                }, { })
        } catch (_: Exception) {
        }
    }

    /**
     * 加载未读消息数
     */
    @SuppressLint("CheckResult")
    private fun loadUnreadBadge() {
        // Only synchronous failures while building or subscribing the call are caught here;
        // response errors go to the empty error consumer.
        try {
            val apiService = ServiceFactory.getApiClientBuilder(requireActivity(), ApiService.baseUrl())
                .create(ApiService::class.java)
            val call = apiService!!.unreadCounts()
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val json = JSON.parseObject(it.string())
                    // fastjson's getIntValue returns 0 for a missing key, so an absent count is
                    // treated as none unread.
                    val msgCount = json.getIntValue("msgCount")
                    val interactionCount = json.getIntValue("interactionCount")

                    // If either count is positive, the dot is shown and badgeCount becomes their
                    // sum; for example, msgCount 2 and interactionCount 3 give 5. The tab badge is
                    // told to show through QBadgeViewEvent(true).
                    if (msgCount > 0 || interactionCount > 0) {
                        requireView().findViewById<ImageView>(R.id.ivDot).visibility = View.VISIBLE
                        // 未读总数为两者之和
                        AppConfig.instance.badgeCount = msgCount + interactionCount
                        EventBus.getDefault().post(QBadgeViewEvent(true))
                    } else {
                        // 接口返回0，如果有新消息则显示红点，否则隐藏
                        if (hasNewMessage) {
                            // With both server counts at 0, hasNewMessage decides the dot. The
                            // message listener sets it and openMessageConversation clears it, and
                            // the posted QBadgeViewEvent always matches the visibility applied
                            // here.
                            requireView().findViewById<ImageView>(R.id.ivDot).visibility = View.VISIBLE
                            EventBus.getDefault().post(QBadgeViewEvent(true))
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivDot).visibility = View.GONE
                            EventBus.getDefault().post(QBadgeViewEvent(false))
                        }
                    }

                }, { })
        } catch (_: Exception) {
        }
    }

    /**
     * 设置点击监听器
     */
    @SuppressLint("ResourceType")
    private fun setupClickListeners() {
        // Called once per view from onViewCreated. Several handlers read login and member state
        // from Hawk at tap time, so they follow the most recently stored response.
        requireView().findViewById<CommonView>(R.id.mine_question_cov).setOnClickListener {
            startActivity(Intent(context, MineQuestionAndAnswerAct::class.java))
        }
        requireView().findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "个人中心入口")
            MeInfoActivity.start(requireActivity())
        }

        requireView().findViewById<CommonView>(R.id.llSetting).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "设置按钮")
            // The "isLogin" key is read at tap time; without it the tap opens LoginActivity
            // instead of the settings screen.
            val isLogin = Hawk.get("isLogin", false)
            if (isLogin) {
                SettingActivity().startActivity(requireActivity())
            } else {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                startActivity(intent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llCollect).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "收藏")
            val url = ApiService.collectUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<LinearLayout>(R.id.llActivity).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "活动")
            val url = ApiService.activityUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "积分")
            val url = ApiService.integralUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<CommonView>(R.id.llSocialCircle).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "圈子")
            //防止多次点击
            lastClickTime = System.currentTimeMillis()
            // A tap less than 1000 ms after the previous one is dropped, and previousClickTime is
            // updated either way, so steady tapping faster than once a second keeps being dropped.
            // For example, with taps at t, t+800 and t+1500, the first passes, the second is
            // dropped (800 ms gap) and the third is also dropped (700 ms gap). A passing tap opens
            // the circle conversation only when ImLoginHelper reports success; failure does
            // nothing.
            if (lastClickTime - previousClickTime > 1000) {
                //点击的间隔时间 防止多次点击
                ImLoginHelper().startImLogin(requireActivity(), object : ImLoginHelper.ImLoginCallback {
                    override fun onSuccess() {
                        openCircleConversation()
                    }

                    override fun onFailure() {
                    }
                })
            }
            previousClickTime = lastClickTime
        }

        requireView().findViewById<CommonView>(R.id.ll_service).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "e路无忧")
            val url = ApiService.serviceUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<CommonView>(R.id.llInformation).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "认证信息")
            val timeMillis = System.currentTimeMillis()
            // This handler uses a 3000 ms window against lastClickTime and updates it only when
            // the tap passes. The social-circle and message handlers also write lastClickTime, so
            // a tap on either of them within the previous 3000 ms also stops this one.
            if (timeMillis - lastClickTime > 3000) {
                //点击的间隔时间 防止多次点击
                lastClickTime = System.currentTimeMillis()
                val isLogin = Hawk.get("isLogin", false)
                if (isLogin) {
                    if (isVehicle) {
                        val url = ApiService.authUrl()
                        startWebControl(requireActivity(), url, true)
                    } else if (!isVehicle) {
                        // A logged-in member without a vehicle goes through UnionLoginHelper with
                        // the union id and user id stored by the last member response.
                        UnionLoginHelper.login(
                            requireActivity(),
                            Hawk.get(ConstantsK.Union_Id, ""),
                            Hawk.get(ConstantsK.User_Id, ""),
                            "2", "我的_认证信息", "", ""
                        )
                    }
                } else {
                    (context as Activity).startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        }

        requireView().findViewById<CommonView>(R.id.llWinningPrice).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "中奖纪录")
            val url = ApiService.winningUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<CommonView>(R.id.llOrder).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "兑换订单")
            val url = ApiService.orderUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<CommonView>(R.id.llAnswer).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "智能答疑")
            val url = ApiService.aiAnswerUrl()
            // This is the only startWebControl call in this class that passes false as the third
            // argument; every other web entry passes true.
            startWebControl(requireActivity(), url, false)
        }

        requireView().findViewById<ImageView>(R.id.ivZnkf).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "在线客服")
            LIVManager.startService(requireActivity(), buildLiveUserInfo())
        }

        requireView().findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
            // Uses values stored by initData. When the stored is_end is "0", or nothing is stored
            // yet, the stored href_url opens in a style02 web view; any other value shows the
            // level bubble for the stored medal.
            if (Hawk.get<String>(ConstantsK.isEndKey, "0") == "0") {
                val url = Hawk.get<String>(ConstantsK.hrefUrlKey)
                val jsonObject = JSONObject()
                jsonObject["url"] = url
                jsonObject["style"] = "style02"
                WebViewActivity.start(requireActivity(), jsonObject.toJSONString())
            } else {
                val isMedal = Hawk.get<Int>(ConstantsK.medalKey)
                showLevelBubble(requireActivity(), requireView().findViewById(R.id.iv_medal), isMedal)
            }
        }
    }

    /**
     * 打开圈子聊天会话
     */
    private fun openCircleConversation() {
        // Needs the "isLogin" flag plus both the stored IM sig and user. With both present it
        // opens ConversationActivity marked as a circle conversation; with either missing it asks
        // the host MainActivity to set up IM again; without login it opens LoginActivity. Any
        // exception, including a failed cast of the host to MainActivity, is printed and
        // swallowed.
        try {
            // 检查用户是否已登录
            val isLogin = Hawk.get("isLogin", false)
            if (isLogin) {
                val sig = Hawk.get<String>("sig")
                val user = Hawk.get<String>("user")

                if (sig != null && user != null) {
                    // 直接进入圈子聊天
                    val intent = Intent(context, ConversationActivity::class.java)
                    // The user id and signature are passed as extras so that ConversationActivity
                    // receives the stored IM credentials from the intent.
                    intent.putExtra("userid", user)
                    intent.putExtra("usersig", sig)
                    intent.putExtra("circle", true) // 标记为圈子会话
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.activity_flalpha_in, R.anim.activity_in_out)
                } else {
                    // 重新初始化IM
                    (activity as MainActivity).initIMSet()
                }
            } else {
                // 跳转登录页面
                (context as Activity).startActivity(Intent(context, LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开消息会话
     */
    fun openMessageConversation() {
        // Cleared before the conversation opens, so a later loadUnreadBadge with zero server
        // counts hides the dot. Unlike the circle entry, this path checks only the stored sig and
        // user, not the login flag.
        hasNewMessage = false
        try {
            val sig = Hawk.get<String>("sig")
            val user = Hawk.get<String>("user")

            if (sig != null && user != null) {
                val intent = Intent(context, ConversationActivity::class.java)
                intent.putExtra("userid", user)
                intent.putExtra("usersig", sig)
                intent.putExtra("msg", true) // 标记为消息会话
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.activity_flalpha_in, R.anim.activity_in_out)
            } else {
                (activity as MainActivity).initIMSet()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString("param1")
        }
        // Registration here pairs with unregister in onDestroy, so events keep arriving for the
        // whole fragment lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so a recreated view does not add a second
        // listener and the old one stops touching views.
        messageListener?.let { TIMManager.getInstance().removeMessageListener(it) }
        messageListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        ToastUtils.cancel()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; reloads member data after a login or registration event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        Logger.d("会员中心LoginRegisterEvent登录成功")
        initData()
    }

    override fun onPause() {
        super.onPause()
        ToastUtils.cancel()
    }

    /**
     * Delivered on an EventBus background thread. Both calls only build and subscribe the requests
     * there, and their results are observed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshMemberEvent(event: RefreshMemberEvent) {
        loadUnreadBadge()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The refresh layout is set up again on every resume: pull-to-refresh is enabled,
        // load-more is disabled, and the refresh listener is replaced.
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refreshLayout)
                .setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refreshLayout)
                .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refreshLayout)
            .setOnRefreshListener {
                //刷新控件
                requireView().findViewById<SmartRefreshLayout>(R.id.mine_refreshLayout)
                    .layout.postDelayed(Runnable {
                        // After a pull, this waits 1200 ms, then starts initData and ends the
                        // spinner straight away, so the spinner stops before the new response has
                        // arrived.
                        initData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refreshLayout)
                                .finishRefresh()
                    }, 1200)
            }
        // Every resume refetches the unread counts and the member data, so coming back from the
        // login, settings or web screens shows current values.
        loadUnreadBadge()
        initData()
    }

    /**
     * Runs after onCreateView has returned the layout, so requireView is valid here, and each
     * handler is attached once per view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()

        // 消息图标点击事件
        requireView().findViewById<ImageView>(R.id.ivMsg).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "消息中心入口")
            //防止多次点击
            lastClickTime = System.currentTimeMillis()
            // Same 1000 ms throttle and shared timestamps as the social-circle handler; when IM
            // login succeeds, it opens the message conversation.
            if (lastClickTime - previousClickTime > 1000) {
                //点击的间隔时间 防止多次点击
                ImLoginHelper().startImLogin(requireActivity(), object : ImLoginHelper.ImLoginCallback {
                    override fun onSuccess() {
                        openMessageConversation()
                    }

                    override fun onFailure() {
                    }
                })
            }
            previousClickTime = lastClickTime
        }

        // 圈子入口点击事件
        requireView().findViewById<LinearLayout>(R.id.llCircle).setOnClickListener {
            // Opens the followed-circles list directly, without the IM login that the
            // llSocialCircle entry goes through.
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "圈子")
            startActivity(Intent(context, MineAttentionAndCircleAct::class.java))
        }
        // 设置签到按钮点击事件
        requireView().findViewById<CommonView>(R.id.ll_sign).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "每日签到")
            val url = ApiService.signInUrl()
            startWebControl(requireActivity(), url, true)
        }
        // 检查报告按钮点击事件
        requireView().findViewById<CommonView>(R.id.ll_check).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "检查报告")
            val url = ApiService.checkReportUrl()
            startWebControl(requireActivity(), url, true)
        }

        requireView().findViewById<ImageView>(R.id.iv_sao).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "我的", "非车主", "扫一扫")
            cameraTask()
        }
        //解绑/绑定
        requireView().findViewById<CommonView>(R.id.binding_car).setOnClickListener {
            // Chooses unbind or bind from the Vehicle_Control_Bind flag stored by initData, and
            // picks bind when nothing is stored.
            val isBind =
                Hawk.get(ConstantsK.Vehicle_Control_Bind, false)
            if (isBind) {
                VehicleUnBindingActivity().startActivity(requireActivity())
            } else {
                VehicleBindingActivity().startActivity(requireActivity())
            }
        }
        // 添加消息监听器
        val listener = TIMMessageListener { msgs ->
            val message: TIMMessage = msgs!![0]
            // Only the first message of each delivered batch is inspected.
            val conversation: TIMConversation = message.conversation
            // A non-empty peer sets hasNewMessage and shows the dot when a view exists; an empty
            // peer clears the flag, so the next loadUnreadBadge with zero server counts hides the
            // dot.
            if (conversation.peer != "") {
                hasNewMessage = true
                // 对话消息显示红点
                if (getView()?.findViewById<ImageView>(R.id.ivDot) != null) {
                    // getView() is checked first so that requireView does not throw when the
                    // callback arrives with no view.
                    requireView().findViewById<ImageView>(R.id.ivDot).visibility = View.VISIBLE
                }

            } else {
                hasNewMessage = false
            }

            // Returning false lets the IM SDK keep passing these messages to its other registered
            // listeners.
            false
        }
        // Kept so onDestroyView can remove this exact listener instance.
        messageListener = listener
        TIMManager.getInstance().addMessageListener(listener)
    }

}
