/*
 * Shows another member's profile and lets the viewer add or delete them as a friend or open a
 * one-to-one chat. Every server call builds a Retrofit ApiService, runs on the io scheduler,
 * handles its result on the main thread, and adds its subscription to one CompositeDisposable that
 * onDestroy clears. initView reads the member id and starts the IM-id request, and initData starts
 * the detail request. A successful detail request then triggers the circle-image and avatar
 * requests. The IM-id and detail responses can arrive in either order, so both apply the same rule
 * for hiding the friend and message buttons. The isFriend, bean and mName fields carry those
 * results to the click handlers.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleImageAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.FriendDetail
import com.elsafen.guangqi.bean.FriendDetailCircleImgBean
import com.elsafen.guangqi.bean.FriendImIdBean
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.tim.chat.ChatActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.collections.toMutableList

import kotlinx.android.synthetic.main.activity_friend_detail.*

@SuppressLint("CheckResult")
class FriendDetailActivity : BaseActivity(), ANSAutoPageTracker {

    // Builds an explicit intent carrying the member id under the "id" key, which initView reads
    // back. If the id is missing, the id!! in loadImId throws as soon as the page is set up.
    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.setClass(context, FriendDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Assigned in initView; it is filled only from loadCircleImages, which runs after a detail
    // response that contains a member.
    lateinit var adapter: CircleImageAdapter
    // Parsed IM-id response; it stays null until loadImId's response arrives. While it is null,
    // openChat does nothing, and the add-friend check treats both member_id comparisons as not
    // matching.
    var bean: FriendImIdBean? = null
    // Stays false until the detail response sets it; it decides whether tapping tv_friend deletes
    // or adds and which buttons are shown.
    var isFriend: Boolean = false
    // Holds every request subscription so onDestroy can drop them all at once.
    private val disposables = CompositeDisposable()

    // Member id taken from the launching intent and passed to every request on this page.
    var id: String? = null
    // Nickname cut to at most 11 characters plus "..."; it is used only as the chat title in
    // openChat and stays null until the detail response arrives.
    private var mName: String? = null

    // Only the detail request starts here; the circle-image and avatar requests wait for its
    // result.
    override fun initData() {
        loadFriendDetail()
    }

    override fun initListener() {
        // The same button deletes or adds depending on isFriend, so a tap before the detail
        // response arrives always sends a friend request.
        tv_friend.setOnClickListener { view ->
            if(isFriend) {
                deleteFriend()
            } else {
                sendFriendRequest()
            }
            // Any throwable from the click tracker is swallowed so tracking cannot stop the click
            // from working.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
        llBack.setOnClickListener { view ->
            finish()
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
        // Reads the saved IM user and signature with empty-string defaults and logs into TUIKit
        // only when both are non-empty. Otherwise the tap does nothing visible.
        tv_send_news.setOnClickListener { view ->
            val userId = Hawk.get("user", "") ?: ""
            val userSig = Hawk.get("sig", "") ?: ""
            if (userId.isNotEmpty() && userSig.isNotEmpty()) {
                TUIKit.login(userId, userSig, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        Logger.d("IM监听登录成功")
                        // The chat opens only after a successful login, and openChat still needs
                        // bean to be loaded.
                        openChat()
                    }

                    override fun onError(module: String, errCode: Int, desc: String) {
                        // A failed login is only logged, and no chat is opened.
                        Logger.d("IM监听登录失败=", "imLogin errorCode = $errCode, errorInfo = $desc")
                    }
                })
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
    }



    override fun layoutId(): Int {
        return  R.layout.activity_friend_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id must be read before loadImId and the adapter use it, because both dereference it
        // with !!.
        id  = intent.getStringExtra("id")
        // Started separately from the detail request, so its response may arrive before or after
        // it.
        loadImId()
        adapter = CircleImageAdapter(this, id!!)
        // Circle images scroll horizontally in a single row.
        recycler_circle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler_circle.adapter = adapter

        ll_circle_list.setOnClickListener { view ->
            CircleMeListActivity.start(this, id ?: "")
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
    }


    /**
     * 添加好友
     */
    @SuppressLint("CheckResult")
    private fun sendFriendRequest() {
        // A fresh Retrofit instance is built for every call instead of being reused.
        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                // The response is parsed with fastjson, and only the "success" key is read. The
                // click is tracked and a toast shown only when that key is present, so any other
                // reply shows nothing. Parse failures reach FriendRequestErrorHandler.
                disposables.add(this.addFriend(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val resultBean = JSON.parseObject(it.string())
                        val msg = resultBean.getString("success")
                        msg?.let {
                            EventTracker.trackButtonClick(this@FriendDetailActivity, "好友详情", "非车主", "添加好友")
                            Toast.makeText(this@FriendDetailActivity, msg, Toast.LENGTH_SHORT).show()
                        }



                    }, FriendRequestErrorHandler))
            }
    }



    /**
     * 账号已注销
     */
    private fun showAccountCancelled() {
        // Used when the detail response carries an error. It replaces the nickname and hides the
        // interest tags, the circle images and the bottom bar.
        tv_nick_name.text = "该用户已注销"
        fl.visibility = View.GONE
        recycler_circle.visibility = View.GONE
        ll_bottom.visibility = View.GONE
    }



    /**
     * 删除好友接口
     */
    @SuppressLint("CheckResult")
    private fun deleteFriend() {
        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                // The success and error fields are checked independently. A success shows a toast
                // and closes this page. An error shows a toast, and a reply carrying both does
                // both.
                disposables.add(removeFriend(id!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val json = it.string()
                        val result = Gson().fromJson(json, SumbitResultBean::class.java)
                        if (result.success != null) {
                            Toast.makeText(this@FriendDetailActivity, result.success, Toast.LENGTH_SHORT).show()
                            ActivityUtils.finishActivity(this@FriendDetailActivity)
                        }

                        if (result.error != null) {
                            Toast.makeText(this@FriendDetailActivity, result.error, Toast.LENGTH_SHORT).show()
                        }

                    },DeleteFriendErrorHandler))
            }
    }


    /**
     * 获取头像
     */
    @SuppressLint("CheckResult")
    private fun loadAvatar(avatar: String) {
        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                // The avatar value is sent to the server to be resolved. Only the first element of
                // the returned "data" array is loaded, and an empty or missing array leaves the
                // avatar unchanged.
                disposables.add(getImageUrls(avatar)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val result = JSON.parseObject(it.string())
                        val data = result.getJSONArray("data")
                        if (data != null && data.size > 0) {
                            // If the element is not a String, the cast throws, and RxJava's lambda
                            // subscriber passes that exception to AvatarErrorHandler.
                            var url = Uri.parse(data[0] as String)
                            ImageLoader.loadImage(this@FriendDetailActivity, url.toString(), iv_avatar)
                        }
                    },AvatarErrorHandler))
            }
    }

    /**
     * 加在详情
     */
    @SuppressLint("CheckResult")
    private fun loadFriendDetail() {
        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                // This is the main page load; all profile fields and badges are set from this
                // single response.
                disposables.add(getFriendDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val json = it.string()
                        val result = Gson().fromJson(json, FriendDetail::class.java)
                        // Circle images and the avatar are requested only when the response
                        // contains a member.
                        if (result.member != null) {
                            loadCircleImages()
                            val member = result.member
                            // This local shadows the field of the same name, so the field is set
                            // explicitly through this@FriendDetailActivity below.
                            val mName = member.name ?: ""
                            val mSex = member.sex
                            val mImageUrl = member.avatar ?: ""
                            val mAddress = member.addr ?: ""
                            // Set before the button branch below, which depends on it, and also
                            // read by loadImId if its response arrives later.
                            isFriend = member.isFriend

                            // member_info is read without a null check here and in every badge
                            // branch below.
                            if (member.member_info.is_vehicle) {
                                iv_renzhen.visibility = View.VISIBLE
                            } else {
                                iv_renzhen.visibility = View.GONE
                            }
                            /**
                             * 昵称
                             */
                            var value = ""
                            // Names longer than 11 characters keep their first 11 plus "...". For
                            // example, a 14-character name becomes 11 characters plus "..." for 14
                            // in total, and a name of 11 characters stays whole.
                            value = if (mName.length > 11) {
                                mName.substring(0, 11) + "..."
                            } else {
                                mName
                            }
                            this@FriendDetailActivity.mName = value
                            // The text view gets the full, untruncated name; only the chat title
                            // uses the shortened value.
                            tv_nick_name.text = mName


                            /**
                             * 地址
                             */
                            tv_address.text = mAddress.ifEmpty { "无" }

                            // The avatar is requested only for a non-empty value, so an empty one
                            // keeps the layout's default image.
                            if (mImageUrl.isNotEmpty()) {
                                loadAvatar(mImageUrl)
                            }


                            // A friend sees a red delete button and the send-message button.
                            if (isFriend) {
                                tv_friend.setBackgroundResource(R.drawable.shape_friend_del)
                                tv_friend.setTextColor(resources.getColor(R.color.text_red1))
                                tv_friend.text = "删除好友"
                                tv_friend.visibility = View.VISIBLE
                                tv_send_news.visibility = View.VISIBLE
                            } else {
                                //不是我自己，就显示添加好友
                                val showAddFriend =
                                    (id != Hawk.get(AppConstants.AppKeys.memberIdKey()) && ((bean?.data?.member_id != "1") && (bean?.data?.member_id != "0")))
                                if (showAddFriend) {
                                    tv_friend.setBackgroundResource(R.drawable.shape_act_category)
                                    tv_friend.setTextColor(resources.getColor(R.color.white))
                                    tv_friend.text = "添加好友"
                                    tv_friend.visibility = View.VISIBLE
                                    tv_send_news.visibility = View.GONE
                                } else {
                                    tv_send_news.visibility = View.GONE
                                    tv_friend.visibility = View.GONE

                                }
                            }

                            // The interest tags are shown only when the list is non-null;
                            // otherwise the flow layout keeps its layout visibility.
                            if (member.interest != null) {
                                fl.visibility = View.VISIBLE
                                fl.adapter = InterestTagAdapter(result, member.interest)
                            }
                            // Medal levels 1 to 4 map to drawables; any other value gives 0, which
                            // means the medal icon is hidden.
                            val medalLevelRes = when (member.member_info.medal) {
                                1 -> R.mipmap.medal_level_1
                                2 -> R.mipmap.ic_medal_level_2
                                3 -> R.mipmap.ic_medal_level_3
                                4 -> R.mipmap.ic_medal_level_4
                                else -> 0
                            }
                            if (medalLevelRes != 0) {
                                iv_medal.visibility = View.VISIBLE
                                iv_medal.setImageResource(medalLevelRes)
                                // The bubble shows the same medal value that chose the icon.
                                iv_medal.setOnClickListener { view ->
                                    showLevelBubble(
                                        this@FriendDetailActivity,
                                        iv_medal,
                                        member.member_info.medal
                                    )
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (e: Throwable) {
                                    }
                                }
                            } else {
                                iv_medal.visibility = View.GONE
                            }

                            // Values 1 to 3 map to rank drawables; any other value gives 0, which
                            // hides the rank icon.
                            val statusRes = when (member.member_info.golden_foot_medal) {
                                1 -> R.drawable.endurance_rank_leiting
                                2 -> R.drawable.endurance_rank_yuanzhu
                                3 -> R.drawable.endurance_rank_jinzhu
                                else -> 0
                            }

                            if (statusRes != 0) {
                                endurance_rank_iv.visibility = View.VISIBLE
                                endurance_rank_iv.setImageResource(statusRes)
                                endurance_rank_iv.setOnClickListener { view ->
                                    showStatusBubble(
                                        this@FriendDetailActivity,
                                        endurance_rank_iv,
                                        member.member_info.golden_foot_medal
                                    )
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (e: Throwable) {
                                    }
                                }
                            } else {
                                endurance_rank_iv.visibility = View.GONE
                            }

                            //销售人员
                            if (member.member_info.is_sales == 1) {
                                salesman.visibility = View.VISIBLE
                                iv_medal.visibility = View.GONE
                                salesman.setOnClickListener { view ->
                                    showBubbleTip(this@FriendDetailActivity, salesman)
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                                    } catch (e: Throwable) {
                                    }
                                }
                            } else {
                                salesman.visibility = View.GONE
                            }
                        }
                        /**
                         * 账号已注销
                         */
                        if (result.error != null) {
                            showAccountCancelled()
                        }

                    }, DetailErrorHandler))
            }
    }


    /**
     * 获啊yIM ID
     */
    @SuppressLint("CheckResult")
    private fun loadImId() {

        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                // Stores the IM data for openChat and the add-friend check. The hide rule repeats
                // the one in loadFriendDetail so either arrival order gives the same result. If
                // this arrives first while isFriend is still false, both buttons hide, and a later
                // detail response for a friend shows them again.
                disposables.add(getImId(id!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val json = it.string()
                        bean = Gson().fromJson(json, FriendImIdBean::class.java)
                        if (!isFriend && (bean?.data?.member_id == "1" || bean?.data?.member_id == "0")) {
                            tv_friend.visibility = View.GONE
                            tv_send_news.visibility = View.GONE
                        }
                    },ImIdErrorHandler))
            }
    }

    @SuppressLint("CheckResult")
    private fun loadCircleImages() {
        val retrofit = ServiceFactory.builder.build(this, ApiService.baseUrl())
        retrofit.create(ApiService::class.java)
            .apply {
                disposables.add(getCircleImages(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // The list is copied into a mutable list before being handed to the
                        // adapter.
                        val bean = Gson().fromJson(it.string(), FriendDetailCircleImgBean::class.java)
                        adapter.setItems(bean.list.toMutableList())
                    },CircleImgErrorHandler))
            }
    }



    /**
     * 跳到聊天窗口
     */
    private fun openChat() {
        // Does nothing while bean is null. It opens a one-to-one conversation keyed by data.user
        // and titled with the truncated nickname.
        bean?.apply {
            var data = this.data
            var chatInfo = ChatInfo()
            chatInfo.type = TIMConversationType.C2C
            chatInfo.id = data.user
            chatInfo.isTopChat = true
            chatInfo.chatName = mName
            val intent = Intent(this@FriendDetailActivity, ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            // NEW_TASK is added even though this is started from an activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

    }

    override fun onDestroy() {
        // Disposes pending requests so no response callback touches this page's views after it is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

    // Page name reported through ANSAutoPageTracker.
    override fun registerPageUrl(): String {
        return  "FriendDetailPage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        // The backslash escapes Kotlin's string template, so the key is the literal text "$title".
        properties["\$title"] = "好友详情"
        return  properties
    }
}
