/*
 * Shows one circle post, picked by the "cid" extra, with its comment list underneath. The post
 * detail and a paged comment list come from ApiService, and the post is rendered as author info, a
 * text with clickable spans, and either a nine-grid of images or a video. From here the user can
 * like the post, comment, reply, like, unlike or delete comments, share, add the author as a
 * friend and, when allowed, set an audit status. Requests run on the io scheduler and are handled
 * on the main thread, where they update the shared counters and the pageIndex/totalPage paging
 * state. isReplying, with replyPid and replyId, decides whether send posts a comment or a reply.
 * initListener uses the adapter that initView creates, so initView must run first.
 */
package com.elsafen.guangqi.ui.activity

import android.util.Log
import android.view.View
import com.obtaren.allgro.plugin.ASMProbeHelp
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import io.reactivex.schedulers.Schedulers

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.orhanobut.hawk.Hawk
import com.previewlibrary.GPreviewBuilder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircSubmitBean
import com.elsafen.guangqi.bean.CircleCommentBean
import com.elsafen.guangqi.bean.CircleCommentData
import com.elsafen.guangqi.bean.CircleDetailBean
import com.elsafen.guangqi.bean.CircleDetailListBean
import com.elsafen.guangqi.bean.CircleSubmitGood
import com.elsafen.guangqi.bean.InformationComment
import com.elsafen.guangqi.bean.UserViewInfo
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.*
import com.elsafen.guangqi.utils.loadFloatAd
import com.elsafen.guangqi.view.dialog.ShareDialog
import com.elsafen.guangqi.adapter.CommentAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.glide.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_new_circle_detail2.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements ANSAutoPageTracker by supplying registerPageUrl and registerPageProperties.
 */
class NewCircleDetail2Activity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Passed to the comment and like tracking calls, with an empty-string fallback when null.
     */
    var nickName: String? = null
    /**
     * Created in initView and used by initListener and every comment callback; touching it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CommentAdapter

    /**
     * Holds the total_page value from the last successful comment response; load-more stops once
     * pageIndex reaches it.
     */
    private var totalPage = 0
    /**
     * Records whether the current user has liked the post and so whether ll_good calls praise or
     * cancelPraise. bindDetail seeds it from the server, and it flips only after a successful like
     * or unlike response.
     */
    var praise_status = false
    /**
     * Local copy of the post's comment count. It goes up by one after each successful comment or
     * reply and down by one after a delete, and is then shown in tv_comment_number and sent in
     * CircleDataChangeEvent.
     */
    var comment_count = 0
    /**
     * Like count: seeded by bindDetail, changed by one on each confirmed like or unlike, and sent
     * to ShareDialog and CircleDataChangeEvent.
     */
    var article_praise = 0
    /**
     * read_num is filled from visits_num in bindDetail; here it and favor_num are only forwarded
     * to ShareDialog.
     */
    var read_num = 0
    var favor_num = 0
    /**
     * Set from the "isNews" extra that startNews supplies; when true, onLoadMore scrolls to the
     * comments and prepares a reply to the news target.
     */
    private var isNews = false
    /**
     * Set to true by onReply or onLoadMore so that tv_send calls sendReply instead of sendComment.
     * It is reset after a reply or comment response and whenever the soft keyboard closes.
     */
    private var isReplying = false
    /**
     * 1-based comment page. Resetting it to 1 (on refresh and after posting) makes loadComments
     * replace the list instead of appending to it.
     */
    private var pageIndex = 1
    /**
     * While true, bindDetail sends the view statistics and then clears the flag, so later detail
     * reloads in the same screen do not report again.
     */
    private var statsReported = true

    /**
     * Post id from the intent; every post-level request is keyed by it, and it is also appended to
     * the share URL.
     */
    private var cid = ""
    /**
     * topic_title, topic_id and circle_id come from the detail response. The audit buttons need
     * topic_id and circle_id to be non-empty numeric strings.
     */
    var topic_title = ""
    var topic_id = ""
    var circle_id = ""
    var member_id = ""
    /**
     * Trimmed text of et_send, kept in sync by the TextWatcher in initView; the send button
     * validates and posts this value.
     */
    private var commentText = ""
    /**
     * Parent id of the comment being replied to, set by onReply or from newsPid.
     */
    private var replyPid = ""
    /**
     * Row position in the calling list; it stays -1 unless startWithPosition supplied it, and -1
     * stops postDataChanged from posting.
     */
    private var position = -1
    /**
     * Reply target id sent with circleSubmitReply.
     */
    private var replyId = ""
    /**
     * The three news fields come from startNews. newsReply_id is also sent with every comment page
     * request and is empty when it was not supplied.
     */
    private var newsName = ""
    private var newsPid = ""
    private var newsReply_id = ""

    companion object {
        /**
         * Opens the screen with only a cid; position stays -1, so no change event is posted on
         * exit.
         */
        fun start(context: Context, cid: String) {
            val intent = Intent()
            intent.putExtra("cid", cid)
            intent.setClass(context, NewCircleDetail2Activity::class.java)
            context.startActivity(intent)
        }

        /**
         * Also passes the list position and topic_id, so CircleDataChangeEvent can update that row
         * when the user leaves.
         */
        fun startWithPosition(context: Context, cid: String, position: Int, topic_id: String) {
            val intent = Intent()
            intent.putExtra("position", position)
            intent.putExtra("cid", cid)
            intent.putExtra("topic_id", topic_id)
            intent.setClass(context, NewCircleDetail2Activity::class.java)
            context.startActivity(intent)

        }

        /**
         * z is stored as "isNews". The name, pid and reply id preload a reply target that
         * onLoadMore applies.
         */
        fun startNews(
            context: Context, cid: String, z: Boolean, newsName: String,
            newsPid: String, newsReplyId: String

        ) {
            val intent = Intent()
            intent.putExtra("isNews", z)
            intent.putExtra("cid", cid)
            intent.putExtra("newsName", newsName)
            intent.putExtra("newsPid", newsPid)
            intent.putExtra("newsReply_id", newsReplyId)
            intent.setClass(context, NewCircleDetail2Activity::class.java)
            context.startActivity(intent)

        }

    }

    /**
     * 添加好友接口
     * @param member_id
     */
    private fun addFriend(member_id: String) {
        // Sends a friend request for member_id. If the response has a "success" string, it is
        // shown as a toast and the click is tracked; a response without that key does nothing, and
        // a network error shows a failure toast.
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.addFriend(
            member_id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    val toString = data.string()
                    val result = JSON.parseObject(toString).getString("success")
                    if (result != null) {
                        Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                        // 非车主添加好友
                        EventTracker.trackButtonClick(
                            this,
                            "圈子详情",
                            "非车主",
                            "添加好友"
                        );
                    }
                },
                Consumer {
                    Toast.makeText(this, "添加好友失败", Toast.LENGTH_SHORT).show()
                }
            )
    }

    /**
     * Requests the topic discussion for topic_id when it is non-empty; both consumers are empty,
     * so the result is discarded. parseInt runs on the calling thread, so topic_id must be numeric
     * when it is set.
     */
    @SuppressLint("CheckResult")
    private fun loadTopic() {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        if (!TextUtils.isEmpty(topic_id)) {
            mreService.getTopicDiscussDetails_1(
                1,
                Integer.parseInt(topic_id)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { },
                    Consumer { }
                )
        }
    }

    /**
     * Fetches the post for cid and parses it with Gson into CircleDetailBean. It stores topic_id
     * and circle_id for the audit buttons, toggles the audit bar and the comment input, then hands
     * the post to bindDetail.
     */
    @SuppressLint("CheckResult")
    private fun loadDetail() {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.getCircleDetail(
            cid
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    val toString = data.string()
                    val gson = Gson()
                    val bean = gson.fromJson(toString, CircleDetailBean::class.java)
                    val list = bean.list
                    val canExamine = list.canExamine
                    val circleId = list.circle_id
                    // Set here for the audit buttons; bindDetail then reassigns topic_id from the
                    // same object, using "" when it is null.
                    this.topic_id = list.topic_id.toString()
                    this.circle_id = list.circle_id.toString()
                    val access = list.access

                    // 可以审核的话
                    if (canExamine == 1) {
                        audit_status_ll.visibility = View.VISIBLE
                    } else {
                        audit_status_ll.visibility = View.GONE
                    }

                    // An access value of "2" hides the comment input; any other value, null
                    // included, shows it.
                    when (access) {
                        "2" -> {
                            new_circle_detail_input.visibility = View.GONE
                        }

                        else -> {
                            new_circle_detail_input.visibility = View.VISIBLE
                        }
                    }
                    bindDetail(bean.list)
                },
                Consumer { t ->
                    refreshLayout?.apply {
                        finishRefresh(false);
                        finishLoadMore(false)
                    }
                }
            )
    }

    /**
     * Loads comment page pageIndex for cid. When result is true, totalPage is updated and page 1
     * replaces adapter.comments while later pages are appended; for example, pageIndex 2 adds its
     * items after those of page 1. A false result leaves the list as it was.
     */
    @SuppressLint("CheckResult")
    private fun loadComments() {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.getCircleComments(
            pageIndex.toString() + "",
            cid,
            newsReply_id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    val toString = data.string()
                    val gson = Gson()
                    val bean = gson.fromJson(toString, CircleCommentBean::class.java)
                    if (bean.result) {
                        totalPage = bean.total_page
                        // The refresh path relies on this branch: page 1 swaps in a new list, so
                        // the old comments stay visible until the response arrives.
                        if (pageIndex == 1) {
                            adapter.comments = bean.data.toMutableList()
                        } else {
                            adapter.comments.addAll(bean.data.toMutableList())
                        }
                        adapter.notifyDataSetChanged()
                    }
                },
                Consumer { t ->
                    refreshLayout?.apply {
                        finishRefresh(false)
                        finishLoadMore(false)
                    }
                }
            )
    }

    /**
     * 设置大图显示边界
     *
     * @param imageList
     * @param nglImages
     */
    private fun setImageBounds(
        imageList: List<UserViewInfo>,
        nglImages: ViewGroup
    ) {
        //遍历图片预览控件，设置大图显示的位置信息
        for (i in 0 until nglImages.childCount) {
            // Pairs child view i with item i and stores that ImageView's on-screen rectangle, so
            // the preview can start from the thumbnail's position. imageList must have at least
            // childCount entries.
            val iv = nglImages.getChildAt(i)
            val bounds = Rect()
            (iv as ImageView).getGlobalVisibleRect(bounds)
            imageList[i].setBounds(bounds)
            imageList[i].url = imageList[i].url
        }
    }

    /**
     * Removes the post like. Only when the response's res is true are praise_status cleared, the
     * count lowered by one and the icon reset; otherwise, or on a network error, a toast is shown
     * and the state is left unchanged.
     */
    private fun cancelPraise(cid: String) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.articleDelZuixin(
            cid
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data ->
                val toString = data.string()
                val gson = Gson()
                val bean = gson.fromJson(toString, CircleSubmitGood::class.java)
                // Local state changes only after the server confirms, so a failed request leaves
                // the count and icon as they were.
                if (bean.res) {
                    praise_status = false
                    article_praise--
                    tv_good_number.text = article_praise.toString()
                    iv_good.setImageResource(R.drawable.icon_circle_normal_good)
                    playPraiseAnimation(false)
                } else {
                    Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
                }

            }, Consumer { data ->
                Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
            }
            )
    }

    /**
     * Likes the post. On res true it sets praise_status, raises the count by one, swaps to the
     * solid icon and runs the rotate animation; a failure only shows a toast.
     */
    private fun praise(cid: String) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.articleAddZuixin(
            cid
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data ->
                val toString = data.string()
                val gson = Gson()
                val bean = gson.fromJson(toString, CircleSubmitGood::class.java)
                if (bean.res) {
                    praise_status = true
                    article_praise++
                    tv_good_number.text = article_praise.toString()
                    iv_good.setImageResource(R.drawable.icon_circle_good_solid)
                    playPraiseAnimation(true)
                } else {
                    Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()

                }
            }, Consumer { data ->
                Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
            }
            )
    }

    override fun layoutId(): Int {
        return R.layout.activity_new_circle_detail2

    }

    /**
     * The share link is the circle web prefix followed by cid, and the current counters are passed
     * along for display in the dialog.
     */
    private fun shareCircle() {
        val url = ApiService.getCircleWebTail() + cid
        val shareDialog = ShareDialog(
            this, R.style.DialogTheme, "这里有一个好玩的话题，来看看？",
            "喜欢VE-1的朋友都在这里，分享用车趣事，发布爱车美图，快来一起玩吧！",
            AppConstants.getShareImageUrl(),
            url, "circle", true, "", cid,
            "圈子", read_num, article_praise, comment_count, favor_num, null, null
        )
        shareDialog.show()
    }

    /**
     * Tells the list screen that opened this post about the new comment count, like state and like
     * count for its row. Nothing is posted when no position was given.
     */
    private fun postDataChanged() {
        if (position != -1) {
            EventBus.getDefault().post(CircleDataChangeEvent(
                comment_count,
                praise_status,
                position,
                article_praise

            ))
        }
    }

    /**
     * Both handlers wait 1200 ms before acting. Refresh resets pageIndex to 1 and reruns initData,
     * which reloads the detail and page 1. It finishes the indicator at once, before those
     * requests return.
     */
    private fun initRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            val REFRESH_DELAY_TIME = 1200L
            refreshLayout.layout.postDelayed({
                pageIndex = 1
                Logger.d("上拉刷新")
                initData()
                refreshLayout.finishRefresh()
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData()
            }, REFRESH_DELAY_TIME)
        }
        refreshLayout.setOnLoadMoreListener {
            val REFRESH_DELAY_TIME = 1200L
            refreshLayout.layout.postDelayed({
                Logger.d("下拉刷新" + pageIndex + "===" + totalPage)
                // Example: with totalPage 3 and pageIndex 3, no request is made and the footer
                // shows no more data; with pageIndex 2, page 3 is requested.
                if (pageIndex >= totalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageIndex++
                    loadComments()
                    refreshLayout.finishLoadMore()
                }
            }, REFRESH_DELAY_TIME)
        }
    }

    /**
     * Liking sets the solid icon as the background and plays rotate_good; unliking only swaps the
     * background back. Callers have already set the foreground image.
     */
    private fun playPraiseAnimation(isPraise: Boolean) {
        if (isPraise) {
            iv_good.setBackgroundResource(R.drawable.icon_circle_good_solid)
            val rotateAnim = AnimationUtils.loadAnimation(
                this,
                R.anim.rotate_good
            )
            iv_good.startAnimation(rotateAnim)
        } else {
            iv_good.setBackgroundResource(R.drawable.icon_circle_normal_good)
        }
    }

    /**
     * Shown both for empty input and for text under 8 characters, always centred on screen.
     */
    private fun showCommentTooShort() {
        val text = "评论内容至少为8个字"
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Fills the header, text, friend button and media from one detail object and copies its
     * counters into the activity fields. The block order matters: the salesman check runs after
     * the medal check and can hide a medal that the medal check showed.
     */
    private fun bindDetail(detail: CircleDetailListBean) {
        ImageLoader.loadAvatar(
            this, detail.avatar,
            ivAvatar
        )
        val name: String
        // Names longer than 11 characters are cut and get "..." appended; for example, a
        // 13-character name shows its first 11 characters followed by "...".
        if (detail.nickname.length > 11) {
            name = detail.nickname.substring(0, 11) + "..."
        } else {
            name = detail.nickname
        }
        member_id = detail.member_id
        // Medal levels 1 to 4 map to badge drawables. Any other value gives 0, which hides the
        // badge and attaches no bubble listener.
        val medal_image: Int = when (detail.member_info.medal) {
            1 -> R.drawable.memberauthentication
            2 -> R.drawable.centralauthentication
            3 -> R.drawable.expertauthentication
            4 -> R.drawable.officialauthentication
            else -> 0
        }
        tv_name.text = name

        if (medal_image != 0) {
            iv_medal.visibility = View.VISIBLE
            iv_medal.setImageResource(medal_image)
            iv_medal.setOnClickListener {
                showLevelBubble(this, iv_medal, detail.member_info.medal)
            }
        } else {
            iv_medal.visibility = View.GONE
        }

        fun ll_salesman() {
            salesman.visibility = View.VISIBLE
            salesman.setOnClickListener {
                showBubbleTip(this, salesman)
            }
        }

        fun ll_circle() {
            salesman.visibility = View.GONE
        }

        // is_sales 1 hides the medal even if it was shown just above, and shows the salesman badge
        // with its own bubble tip instead.
        if (detail.member_info.is_sales == 1) {
            iv_medal.visibility = View.GONE
            ll_salesman()
        } else {
            ll_circle()
        }

        // The share button is shown only when examine is "1".
        if (detail.examine == "1") {
            iv_share.visibility = View.VISIBLE
        } else {
            iv_share.visibility = View.GONE
        }
        iv_high_quality.visibility = if (detail.is_good) View.VISIBLE else View.GONE
        read_num = detail.visits_num
        comment_count = detail.comment
        tv_comment_number.text = comment_count.toString()

        rl_img.setOnClickListener {
            FriendDetailActivity.start(this, detail.member_id)
        }
        // The server values replace any local like state, so a reload undoes unconfirmed local
        // changes.
        article_praise = detail.praise
        praise_status = detail.praise_status
        tv_good_number.text = detail.praise.toString()
        if (praise_status) {
            iv_good.setImageResource(R.drawable.icon_circle_good_solid)
        } else {
            iv_good.setImageResource(R.drawable.icon_circle_normal_good)
        }
        // iv_renzhen is hidden by default and shown only for user_type "2" when the author is not
        // a salesperson. An unlisted user_type leaves tv_grade unchanged.
        iv_renzhen.visibility = View.GONE
        if (detail.member_info.is_sales == 1) {
            tv_grade.text = "特约店销售顾问"
        } else {
            when (detail.user_type) {
                "1" -> {
                    tv_grade.text = "官方账号"
                }
                "2" -> {
                    iv_renzhen.visibility = View.VISIBLE
                    tv_grade.text = "认证车主"
                }
                "3" -> {
                    tv_grade.text = "普通会员"
                }
            }
        }

        // A null topic leaves topic_id empty, which makes the audit button handlers do nothing.
        topic_id = detail.topic_id ?: ""

        topic_title = detail.topic_title ?: ""

        // The topic title becomes a clickable prefix followed by two spaces; for example, title
        // "T" gives "T  ". Without a topic the prefix is empty.
        val userContent: String =
            if (detail.topic_title != null) detail.topic_title + "  " else ""
        // Null or empty content hides the whole text view, including the topic link.
        if (detail.content.isNullOrEmpty()) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            // SpanUtils styles the text appended most recently. The title gets a wine-red,
            // non-underlined click span that opens the topic, and the content gets
            // colorTextBlack2. When params is present, " " plus params.name is appended as a
            // second click span that calls openJumpTarget with empty-string fallbacks.
            if (detail.params == null) {
                SpanUtils.with(tv_content).append(userContent).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NewCircleActiveTopicActivity.start(
                            this@NewCircleDetail2Activity,
                            detail.topic_id ?: ""
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color =
                            ContextCompat.getColor(this@NewCircleDetail2Activity, R.color.colorWineRed)
                        ds.isUnderlineText = false
                    }

                })
                    .append(detail.content!!)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.colorTextBlack2))
                    .create()
            } else {
                SpanUtils.with(tv_content).append(userContent).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        NewCircleActiveTopicActivity.start(
                            this@NewCircleDetail2Activity,
                            detail.topic_id ?: ""
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color =
                            ContextCompat.getColor(this@NewCircleDetail2Activity, R.color.colorWineRed)
                        ds.isUnderlineText = false
                    }

                }).append(detail.content!!)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.colorTextBlack2))
                    .append(" " + detail.params!!.name)
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (detail.params != null) {
                                openJumpTarget(
                                    this@NewCircleDetail2Activity,
                                    detail.params!!.type, detail.params!!.url ?: "", detail.params!!.detail_id
                                        ?: "", false
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color =
                                ContextCompat.getColor(this@NewCircleDetail2Activity, R.color.colorWineRed)
                            ds.isUnderlineText = false
                        }

                    })
                    .create()
            }
        }

        // friends_relation "1" and "2" hide both buttons. "3" shows add-friend unless the author
        // is an official account (user_type "1") or the viewer owns the post. Any other value
        // leaves the layout's visibility as it is.
        when (detail.friends_relation) {
            "1" -> {
                ll_add_friend.visibility = View.GONE
                ll_cancel.visibility = View.GONE
            }
            "2" -> {
                ll_add_friend.visibility = View.GONE
                ll_cancel.visibility = View.GONE
            }
            "3" -> {
                if (detail.user_type == "1" || detail.is_self) {
                    ll_add_friend.visibility = View.GONE
                    ll_cancel.visibility = View.GONE
                } else {
                    ll_add_friend.visibility = View.VISIBLE
                    ll_cancel.visibility = View.GONE
                    ll_add_friend.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            addFriend(detail.member_id);
                        }
                    })
                }
            }
        }

        //添加九宫格图片
        val imgList = ArrayList<UserViewInfo>()
        // This local adapter shadows the activity's CommentAdapter field for the rest of
        // bindDetail.
        val adapter = object : NineGridImageViewAdapter<UserViewInfo>() {
            override fun onItemImageClick(
                context: Context,
                imageView: ImageView,
                index: Int,
                list: List<UserViewInfo>
            ) {
                // The bounds are captured at tap time, so the preview starts from where the
                // thumbnails currently sit on screen.
                setImageBounds(list, ngl_images)
                GPreviewBuilder.from(context as Activity)
                    .setData(list)
                    .setIsScale(true)
                    .setSingleFling(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .setUserFragment(UserPhotoFragment::class.java)
                    .start()
            }

            override fun onDisplayImage(
                context: Context,
                imageView: ImageView,
                imageInfo: UserViewInfo
            ) {
                // Each grid cell is loaded with a corner radius of 5.
                ImageLoader.loadRoundImage(
                    context,
                    imageInfo.url,
                    imageView,
                    5
                )
            }
        }

        ngl_images.setAdapter(adapter)

        // The video block is hidden first and shown again only for type "2". Other types show no
        // media, and the grid receives an empty list.
        rl_video.visibility = View.GONE

        var imageSize = 0
        var videoSize = 0

        // For types "1" and "2", file_list must be non-null. Type "1" turns each savepath into a
        // grid item; type "2" uses only the first file.
        when (detail.type) {
            "1" -> {
                imageSize = detail.file_list!!.size
                //添加图片路径
                if (detail.file_list != null) {
                    for (file in detail.file_list!!) {
                        imgList.add(UserViewInfo(file.savepath))
                    }
                }
            }
            "2" -> {
                videoSize = detail.file_list!!.size
                rl_video.visibility = View.VISIBLE
                // The cover is the first file's savepath with a fixed query suffix, loaded by
                // Glide; tapping plays the plain savepath.
                val url = detail.file_list!![0].savepath + "?vframe/jpg/offset/1"
                Glide.with(iv_video).load(url).into(iv_video)
                rl_video.setOnClickListener {
                    val intent = Intent(
                        this,
                        VideoPlayerDetailedActivity::class.java
                    )
                    intent.putExtra("url", detail.file_list!![0].savepath)
                    startActivity(intent)
                }
            }
        }
        (ngl_images as NineGridImageView<UserViewInfo>).setImagesData(imgList)

        //数据统计上报(圈子详情页)
        if (statsReported) {
            statsReported = false
            EventTracker.trackViewCircleItem(
                this, detail.nickname,
                detail.circle_id,
                imageSize ?: 0, videoSize ?: 0,
                detail.visits_num,
                detail.praise,
                detail.comment,
                detail.pubtime,
                topic_id ?: "",
                topic_title ?: ""
            )
        }
    }

    /**
     * Posts commentText as a top-level comment. If result is true, page 1 is reloaded and the
     * count goes up by one; otherwise the server message is shown when present. In both cases the
     * input is cleared and loses focus, and a network error also clears it.
     */
    @SuppressLint("CheckResult")
    private fun sendComment() {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.submitCircleComment2(
            commentText, cid, topic_id ?: ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    try {
                        isReplying = false
                        KeyboardUtils.hideSoftInput(this)
                        val jsonObject = JSON.parseObject(data.string())
                        val result = jsonObject.getBoolean("result")
                        if (result) {
                            pageIndex = 1
                            loadComments()
                            comment_count++
                            tv_comment_number.text = comment_count.toString()
                        } else {
                            val message = jsonObject.getString("message")
                            if (message != null) {
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        et_send.setText("")
                        et_send.hint = ""
                        et_send.clearFocus()
                        KeyboardUtils.hideSoftInput(this)
                    } catch (e: JsonSyntaxException) {
                    }
                },
                Consumer {
                    Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show()
                    et_send.setText("")
                    et_send.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            )
    }

    /**
     * Posts commentText as a reply to replyPid and replyId. On success it reloads page 1, raises
     * the count and tracks the reply; on a false result it shows the message and still reloads
     * page 1. Both paths reset the hint, but a network error only shows a toast.
     */
    @SuppressLint("CheckResult")
    private fun sendReply() {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.circleSubmitReply(
            commentText, cid, replyPid,
            replyId, topic_id ?: ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    KeyboardUtils.hideSoftInput(this)
                    val toString = data.string()
                    val gson = Gson()
                    val bean = gson.fromJson(toString, InformationComment::class.java)
                    isReplying = false
                    if (bean.result) {
                        pageIndex = 1
                        loadComments()
                        comment_count++
                        tv_comment_number.text = comment_count.toString()
                        EventTracker.trackComment(
                            this, "圈子",
                            "",
                            cid,
                            nickName
                                ?: "",
                            replyPid,
                            "回复",
                            replyId,
                            topic_id,
                            topic_title
                        )
                    } else {
                        if (bean.message != null) {
                            Toast.makeText(this, bean.message, Toast.LENGTH_SHORT).show()
                        }
                        // On failure the list is reloaded from page 1.
                        pageIndex = 1
                        loadComments()
                    }
                    KeyboardUtils.hideSoftInput(this)
                    et_send.setText("")
                    et_send.hint = "我来说下~"
                    et_send.clearFocus() //失去焦点
                },
                Consumer {
                    Toast.makeText(this, "回复失败", Toast.LENGTH_SHORT).show()
                }
            )
    }

    /**
     * Sends an audit status for the post. The buttons in initData send 1 to pass, 2 for
     * self-visible and 3 to fail. Any response shows success and posts PublishCircleEvent; request
     * errors are ignored.
     */
    @SuppressLint("CheckResult")
    fun auditStatus(topic_id: Int, circle_id: Int, status_int: Int) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.auditCircleStatus(
            topic_id, circle_id, status_int
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    try {
                        val toString = data.string()
                        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
                        EventBus.getDefault().post(
                            PublishCircleEvent(
                                ""
                            )
                        )
                    } catch (e: JsonSyntaxException) {
                    }
                },
                Consumer { }
            )
    }

    /**
     * Deletes comment id on the server. On success, every matching entry is removed from the
     * adapter and the count drops by one.
     */
    @SuppressLint("CheckResult")
    fun clear_comment(id: String) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.deleteCircleComment(
            cid, id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    try {
                        val toString = data.string()
                        val gson = Gson()
                        val bean = gson.fromJson(toString, CircSubmitBean::class.java)
                        if (bean.result) {
                            // Iterating over a copy lets entries be removed from adapter.comments
                            // without a ConcurrentModificationException.
                            val newList = ArrayList<CircleCommentData>()
                            newList.addAll(adapter.comments)
                            for (b in newList) {
                                if (b.id == id) {
                                    adapter.comments.remove(b)
                                }
                            }
                            // Decremented once per successful delete, however many entries
                            // matched.
                            comment_count--
                            tv_comment_number.text = comment_count.toString()
                            adapter.notifyDataSetChanged()
                        } else {
                            Toast.makeText(
                                this,
                                bean.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JsonSyntaxException) {
                        Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer {
                    Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
                }
            )
    }


    override fun registerPageUrl(): String {
        return "CircleDetailPage"
    }


    /**
     * Posts the change event before finishing, the same as the back button, so the list screen is
     * updated either way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        postDataChanged()
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
    }

    /**
     * Gives each audit button a white background with a 1-pixel coloured stroke and a corner
     * radius of 30, then starts the detail, comment and floating-ad loads. Pull-to-refresh calls
     * this again, so the listeners are reassigned and the ad reloads each time.
     */
    override fun initData() {
        val gradientDrawable = GradientDrawable()
        //矩形
        gradientDrawable.setStroke(1, Color.parseColor("#FF3333")); // 边框
        //边框颜色
        gradientDrawable.setColor(Color.parseColor("#ffffff")); //填充色
        //填充颜色
        gradientDrawable.setCornerRadius(30F);// 设置4个角的弧度
        //圆角大小
        fail_pass_tv.setBackgroundDrawable(gradientDrawable);
        fail_pass_tv.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        // 审核不通过
        fail_pass_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Both ids must be non-empty, and toInt needs them to be numeric strings.
                if (!TextUtils.isEmpty(topic_id) && !TextUtils.isEmpty(circle_id)) {
                    auditStatus(topic_id.toInt(), circle_id.toInt(), 3)
                }
            }
        })


        val gradientDrawable1 = GradientDrawable()
        //矩形
        gradientDrawable1.setStroke(1, Color.parseColor("#333333")); // 边框
        //边框颜色
        gradientDrawable1.setColor(Color.parseColor("#ffffff")); //填充色
        //填充颜色
        gradientDrawable1.setCornerRadius(30F);// 设置4个角的弧度
        //圆角大小
        self_visible_tv.setBackgroundDrawable(gradientDrawable1);
        self_visible_tv.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack2))
        // 仅自己可见
        self_visible_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!TextUtils.isEmpty(topic_id) && !TextUtils.isEmpty(circle_id)) {
                    auditStatus(topic_id.toInt(), circle_id.toInt(), 2)
                }
            }
        })


        val gradientDrawable2 = GradientDrawable()
        //矩形
        gradientDrawable2.setCornerRadius(30F);// 设置4个角的弧度
        gradientDrawable2.setStroke(1, Color.parseColor("#3EAE20")); // 边框
        // 边框颜色
        gradientDrawable2.setColor(Color.parseColor("#ffffff")); //填充色
        // 填充颜色
        success_pass_tv.setBackgroundDrawable(gradientDrawable2);
        success_pass_tv.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
        // 审核通过
        success_pass_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (!TextUtils.isEmpty(topic_id) && !TextUtils.isEmpty(circle_id)) {
                    auditStatus(topic_id.toInt(), circle_id.toInt(), 1)
                }
            }
        })
        loadDetail()
        loadComments()

        loadFloatAd(this,floatingView,iv_float)
    }

    override fun initListener() {
        // The delete area consumes clicks without doing anything.
        delete_circle_ll.setOnClickListener { }

        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                postDataChanged()
                com.blankj.utilcode.util.ActivityUtils.finishActivity(this@NewCircleDetail2Activity)
            }

        })

        iv_share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                shareCircle()
            }
        })

        // Checks in order: empty text shows the too-short toast and restores ll_right; text
        // containing a URL is rejected; a logged-out user (Hawk "isLogin", default false) is sent
        // to login; under 8 characters is rejected; otherwise the text goes out as a reply or a
        // comment. Example: "hello" (5 characters) is rejected and "12345678" is sent.
        tv_send.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val contentLen = commentText.length
                if (contentLen > 0) {
                    when {
                        containsUrl(commentText) -> {
                            Toast.makeText(this@NewCircleDetail2Activity, "发布内容中不能包含URL链接或网址", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            tv_send.visibility = View.VISIBLE
                            ll_right.visibility = View.GONE

                            val isLogin = Hawk.get(
                                "isLogin",
                                false
                            )
                            if (isLogin) {
                                if (commentText.length > 0) {
                                    if (commentText.length < 8) {
                                        showCommentTooShort()
                                    } else if (isReplying) {
                                        sendReply()
                                    } else {
                                        sendComment()
                                    }
                                } else {
                                    showCommentTooShort()
                                }
                            } else {
                                startActivity(
                                    Intent(
                                        this@NewCircleDetail2Activity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                } else {
                    //显示（评论长度小于8个字）toast
                    showCommentTooShort()
                    //隐藏正在发送
                    KeyboardUtils.hideSoftInput(this@NewCircleDetail2Activity)
                    tv_send.visibility = View.GONE
                    ll_right.visibility = View.VISIBLE
                }
            }
        })

        // The like click is tracked before the request, whatever the server later answers. The
        // current praise_status decides whether this click likes or unlikes.
        ll_good.setOnClickListener(View.OnClickListener {
            EventTracker.trackLike(
                this,
                "圈子详情页",
                topic_id ?: "",
                topic_title ?: "",
                "圈子",
                "",
                cid,
                "",
                nickName ?: "",
                member_id
            )
            if (praise_status) {
                cancelPraise(cid)
            } else {
                praise(cid)
            }
        })

        ll_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Scrolls the outer scroll view so the comment list starts at the top.
                scrollView.scrollTo(0, recycler.top)
            }
        })

        // Delete, like and unlike require Hawk's "isLogin" flag and otherwise open LoginActivity;
        // reply does not check login.
        adapter.setOnCommentActionListener(object : CommentAdapter.CommentActionListener {
            override fun onDelete(commentId: String) {
                val isLogin = Hawk.get(
                    "isLogin",
                    false
                )
                if (isLogin) {
                    clear_comment(commentId)
                } else {
                    startActivity(
                        Intent(
                            this@NewCircleDetail2Activity,
                            LoginActivity::class.java
                        )
                    )
                }
            }

            override fun onPraise(commentId: String) {
                val isLogin = Hawk.get(
                    "isLogin",
                    false
                )
                if (isLogin) {
                    zan_yes(commentId)
                } else {
                    startActivity(
                        Intent(
                            this@NewCircleDetail2Activity,
                            LoginActivity::class.java
                        )
                    )
                }
            }

            // Stores the reply target and focuses the input with the keyboard open. The
            // keyboard-hidden listener in initView clears this state again.
            override fun onReply(
                pid: String,
                reply_id: String,
                name: String
            ) {
                et_send.hint = "回复 $name："
                replyPid = pid
                replyId = reply_id
                isReplying = true
                et_send.isFocusable = true;
                et_send.isFocusableInTouchMode = true;
                et_send.requestFocus();
                KeyboardUtils.showSoftInput(this@NewCircleDetail2Activity);
            }

            override fun onUnpraise(commentId: String) {
                val isLogin = Hawk.get(
                    "isLogin",
                    false
                )
                if (isLogin) {
                    zan_no(commentId)
                } else {
                    startActivity(
                        Intent(
                            this@NewCircleDetail2Activity,
                            LoginActivity::class.java
                        )
                    )
                }
            }

            // Acts only when the screen was opened by startNews. The work is posted to scrollView
            // so it runs after pending layout; it then scrolls to the comments and prepares a
            // reply to the news target.
            override fun onLoadMore() {
                if (isNews) {
                    scrollView.post(Runnable {
                        scrollView.scrollTo(0, recycler.top)
                        et_send.hint = "回复 $newsName："
                        replyPid = newsPid
                        replyId = newsReply_id
                        isReplying = true
                        et_send.isFocusable = true;
                        et_send.isFocusableInTouchMode = true;
                        et_send.requestFocus();
                        KeyboardUtils.showSoftInput(this@NewCircleDetail2Activity);
                    })
                }
            }
        })
    }

    /**
     * Reads the launch extras with defaults ("" for strings, -1 for position, false for isNews),
     * then builds the refresh handlers, the adapter, the list and the input watchers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        cid = intent.getStringExtra("cid") ?: ""
        position = intent.getIntExtra("position", -1)
        isNews = intent.getBooleanExtra("isNews", false)
        newsName = intent.getStringExtra("newsName") ?: ""
        newsPid = intent.getStringExtra("newsPid") ?: ""
        newsReply_id = intent.getStringExtra("newsReply_id") ?: ""
        topic_id = intent.getStringExtra("topic_id") ?: ""

        darkColor = true
        initRefresh()
        KeyboardUtils.fixAndroidBug5497(this)
        adapter = CommentAdapter(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // With nested scrolling off, the list scrolls together with the outer scrollView; the
        // ll_comment handler relies on this to jump to recycler.top.
        recycler.isNestedScrollingEnabled = false
        recycler.itemAnimator = null
        // At this point topic_id holds only the intent extra, because the detail has not loaded
        // yet.
        loadTopic()
        et_send.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Whitespace-only input trims to "", which hides tv_send and shows ll_right again.
                commentText = s.toString().trim()
                if (commentText.length > 0) {
                    tv_send.setText("发送")
                    tv_send.visibility = View.VISIBLE
                    ll_right.visibility = View.GONE
                } else {
                    tv_send.setText("取消")
                    tv_send.visibility = View.GONE
                    ll_right.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        KeyboardUtils.registerSoftInputChangedListener(
            this,
            object :
                KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // Height 0 means the keyboard is closed. Closing it drops reply mode and
                    // clears any draft, and the keyboard hiding done after sending also lands
                    // here.
                    if (height == 0) {
                        run {
                            isReplying = false
                            et_send.setText("")
                            et_send.hint = "我来说下~"
                            et_send.clearFocus() //失去焦点
                        }
                    }
                }

            })
    }


    /**
     * Removes a comment like. On success every entry with that id is marked unliked and its
     * praise_num string drops by one (for example "5" becomes "4"), so praise_num must be numeric.
     */
    fun zan_no(commentId: String) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.cancelCommentPraise(
            commentId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    val toString = data.string()
                    val gson = Gson()
                    val bean = gson.fromJson(toString, CircSubmitBean::class.java)
                    if (bean.result) {
                        for (data in adapter.comments) {
                            if (data.id == commentId) {
                                data.praise_status = false
                                data.praise_num =
                                    (data.praise_num.toInt() - 1).toString()
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            this,
                            bean.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                Consumer { data ->
                    Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT)
                        .show()
                }
            )
    }

    /**
     * Likes a comment. On success matching entries are marked liked and their praise_num string
     * rises by one (for example "4" becomes "5"); a false result shows the server message.
     */
    fun zan_yes(commentId: String) {
        val mreService = ServiceFactory.createService(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)
        mreService.praiseComment(
            commentId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { data ->
                    val toString = data.string()
                    val gson = Gson()
                    val bean = gson.fromJson(toString, CircSubmitBean::class.java)
                    if (bean.result) {
                        for (data in adapter.comments) {
                            if (data.id == commentId) {
                                data.praise_status = true
                                data.praise_num =
                                    (data.praise_num.toInt() + 1).toString()
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            this,
                            bean.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                Consumer { data ->
                    Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT)
                        .show()
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases references KeyboardUtils keeps for this
        // activity's soft input.
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            // The dollar sign is escaped so the key is the literal "$title".
            put("\$title", "圈子详情")
        }
    }


    /**
     * Logs the throwable's text under the tag "PublishCircleActivity".
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("PublishCircleActivity", t.toString())
        }
    }

    /**
     * Reads the whole response body as a string and discards it.
     */
    private object ResponseCloser : Consumer<ResponseBody> {
        override fun accept(t: ResponseBody) {
            t.string()
        }
    }

    /**
     * EmptyErrorConsumer, SilentErrorConsumer, QuietErrorConsumer and IgnoredErrorConsumer all
     * drop the throwable.
     */
    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Logs a fixed message and does not include the throwable.
     */
    private object OnErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("onError", "onError")
        }
    }

    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object QuietErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object IgnoredErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Forwards the click to the ASMProbeHelp tracker; any exception from it is swallowed so the
     * click never fails.
     */
    private object TrackingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (t: Throwable) {
            }

        }
    }
}
