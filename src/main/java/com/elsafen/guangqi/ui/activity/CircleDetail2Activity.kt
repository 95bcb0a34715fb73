/*
 * Shows one circle post with its comments: the post is fetched and drawn by bindDetail, and the
 * comments are fetched page by page into CommentAdapter. Pull-to-refresh and load-more both change
 * pageNum before calling loadComments. Counters such as comment_count, article_praise and
 * praise_status are shared state, changed locally after successful praise, comment, reply and
 * delete calls instead of being fetched again. On exit, postChangeEvent sends these counters over
 * EventBus when the caller passed a list position. isReplying, replyPid and replyId decide whether
 * the send button posts a top-level comment or a reply. adapter must be built in initView before
 * initListener registers its action listener.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonSyntaxException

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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CommentAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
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
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.loadFloatAd
import com.elsafen.guangqi.utils.containsUrl
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.view.dialog.ShareDialog

import kotlinx.android.synthetic.main.activity_circle_detail2.*

@SuppressLint("CheckResult")
class CircleDetail2Activity : BaseActivity(), ANSAutoPageTracker {
    // Post id read from the "cid" extra, or empty when it is missing; every post-level request and
    // the share URL use it.
    private var circleId: String = ""
    // Set only in initView; a comment response that arrives before that would throw
    // UninitializedPropertyAccessException.
    lateinit var adapter: CommentAdapter
    // 1-based comment page to request next; refresh, a sent comment and a sent reply reset it to
    // 1, and load-more increments it.
    private var pageNum = 1
    // Page count from the last successful comment response; while it is 0, a load-more ends at
    // once because pageNum 1 >= 0.
    private var totalPages = 0

    override fun layoutId(): Int = R.layout.activity_circle_detail2

    override fun registerPageUrl(): String = "CircleDetailPage"
    // Page properties handed to the auto page tracker alongside registerPageUrl.
    override fun registerPageProperties(): Map<String, Any> = hashMapOf<String, Any>("\$title" to "圈子详情")

    // Topic title and topic id are filled by bindDetail and passed to the like, comment and view
    // tracking calls.
    var topic_title = ""
    var topic_id = ""
    var nickName: String? = null
    // Whether the current user has praised the post; the ll_good click reads it to choose between
    // praise and cancelPraise.
    var praise_status = false
    // Starts from the server value in bindDetail, then changes locally: +1 per successful comment
    // or reply, -1 per delete.
    var comment_count = 0
    var article_praise: Int = 0
    var read_num = 0
    var favor_num = 0
    var member_id = ""
    // Trimmed text of et_send, kept current by the text watcher; an empty value makes the send
    // button hide the keyboard instead of sending.
    private var inputText: String = ""
    // Reply target ids, set by onReply or from the news extras; sendReply reads them.
    private var replyPid: String = ""
    // Row index in the calling list, or -1 when none was passed; -1 stops postChangeEvent from
    // posting anything.
    private var position = -1
    private var replyId: String = ""
    // When opened with isNews, the news* extras name a comment to reply to; newsReplyId is also
    // sent with every comment page request.
    private var isNews = false
    private var newsName = ""
    private var newsPid = ""
    private var newsReplyId = ""

    // Sends a friend request for the given member; errors are only logged.
    private fun addFriend(id: String) {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.addFriend(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody ->
                    val responseStr: String = responseBody.string()
                    val json = JSON.parseObject(responseStr)
                    // Toasts the response's "success" text and records the click only when that
                    // field is present.
                    json.getString("success")?.let {
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        EventTracker.trackButtonClick(this, "圈子详情", "非车主", "添加好友")
                    }
                }, { Log.e("PublishCircleActivity", it.toString()) }
            )
    }

    /**
     * 加载数据
     */
    @SuppressLint("CheckResult")
    private fun loadDetail() {
        // Fetches the post and parses the whole body with Gson before handing its list to
        // bindDetail; a failure only stops both refresh spinners.
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.getCircleDetail(circleId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr: String = response.string()
                val circleDetailBean: CircleDetailBean =
                    Gson().fromJson(responseStr, CircleDetailBean::class.java)
                bindDetail(circleDetailBean.list)
            }, { _ ->
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }

    // Requests comment page pageNum; newsReplyId is sent too, so a notification target is part of
    // every page request.
    private fun loadComments() {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.getCircleComments(pageNum.toString(), circleId, newsReplyId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr: String = response.string()
                val circleCommentBean = Gson().fromJson(responseStr, CircleCommentBean::class.java)
                // When result is false nothing changes, and totalPages keeps its last value.
                if (circleCommentBean.result) {
                    totalPages = circleCommentBean.total_page
                    // Page 1 replaces the list so a refresh does not duplicate rows; later pages
                    // are appended, so ten rows plus a second page of ten gives twenty.
                    if (pageNum == 1) {
                        adapter.comments = circleCommentBean.data.toMutableList()
                    } else {
                        adapter.comments.addAll(circleCommentBean.data.toMutableList())
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore()
                    }
                    adapter.notifyDataSetChanged()
                }
            }, {
                // In RxJava 2 an exception thrown in the success lambda, such as a Gson parse
                // error, also ends up here.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }


    /**
     * 填充图片的url和location信息
     */
    private fun fillImageBounds(srcList: List<UserViewInfo>, mNglContent: ViewGroup) {
        // Stores each grid child's on-screen rectangle in the matching UserViewInfo for the
        // preview screen. srcList must have at least as many entries as the grid has children, or
        // srcList[i] throws.
        val len = mNglContent.childCount
        for (i in 0 until len) {
            val imageView = mNglContent.getChildAt(i)
            val bounds = Rect()
            (imageView as ImageView).getGlobalVisibleRect(bounds)
            srcList[i].bounds = bounds
            srcList[i].url = srcList[i].url
        }
    }

    /**
     * 取消点赞
     */
    private fun cancelPraise(circleId: String) {
        // The parameter shadows the circleId field. A true res clears praise_status and takes one
        // off the count, so 5 becomes 4; both the image source and the background icon are
        // updated.
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.cancelPraise(circleId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr: String = response.string()
                val circleSubmitGood = Gson().fromJson(responseStr, CircleSubmitGood::class.java)
                // A false res or a failed request leaves the state unchanged and only shows a
                // toast.
                if (circleSubmitGood.res) {
                    praise_status = false
                    article_praise -= 1
                    tv_good_number.text = article_praise.toString()
                    iv_good.setImageResource(R.drawable.ic_unlike_21)
                    updatePraiseIcon(false)
                } else {
                    Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()

                }
            }, {
                Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * 点赞
     */
    private fun praise(circleId: String) {
        // Mirror of cancelPraise: a true res sets praise_status and adds one, so 4 becomes 5, and
        // updatePraiseIcon plays the like animation.
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.praise(circleId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr: String = response.string()
                val circleSubmitGood = Gson().fromJson(responseStr, CircleSubmitGood::class.java)
                if (circleSubmitGood.res) {
                    praise_status = true
                    article_praise += 1
                    tv_good_number.text = article_praise.toString()
                    iv_good.setImageResource(R.drawable.ic_like_20)
                    updatePraiseIcon(true)
                } else {
                    Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    // The link is the share base URL followed by the post id; the dialog also receives the current
    // read, praise, comment and favor counts.
    private fun showShareDialog() {
        //创建网络链接的URL
        val url = ApiService.shareBaseUrl() + circleId
        val shareDialog = ShareDialog(
            this, R.style.DefaultDialog,
            "这里有一个好玩的话题，来看看？",
            "喜欢VE-1的朋友都在这里，分享用车趣事，发布爱车美图，快来一起玩吧！",
            AppConstants.AppKeys.shareLogoUrl(),
            url,
            "circle", true, "", circleId, "圈子",
            read_num,
            article_praise,
            comment_count,
            favor_num,
            null, null
        )
        shareDialog.show()
    }

    // Sends the counters so the list screen can update its row at position; without a position the
    // event is skipped.
    private fun postChangeEvent() {
        if (position != -1) {
            org.greenrobot.eventbus.EventBus.getDefault().post(
                CircleDataChangeEvent(
                    comment_count,
                    praise_status,
                    position,
                    article_praise
                )
            )
        }
    }

    // Starts the detail and comment requests independently, so their responses may arrive in
    // either order; refresh calls this again, which reloads the floating ad too.
    override fun initData() {
        loadDetail()
        loadComments()
        loadFloatAd(this, floatingView, iv_float)
    }

    // Both handlers act after a 1200 ms delay on the refresh layout's view.
    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshLayout.getLayout().postDelayed({
                    // pageNum is reset before initData, because loadComments reads it when
                    // building its request.
                    pageNum = 1
                    com.orhanobut.logger.Logger.d("上拉刷新")
                    initData()
                    // The spinner stops right after the requests are started, not when their
                    // responses arrive; resetNoMoreData lets load-more work again after an earlier
                    // "no more data".
                    refreshLayout.finishRefresh()
                    refreshLayout.resetNoMoreData()
                }, 1200)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                refreshLayout.getLayout().postDelayed({
                    com.orhanobut.logger.Logger.d("下拉刷新" + pageNum + "===" + totalPages)
                    // Loading stops once pageNum reaches totalPages. Otherwise the next page
                    // is requested. For example, with totalPages 3, two pulls fetch pages 2 and 3
                    // and the third pull ends loading.
                    if (pageNum >= totalPages) {
                        //结束
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // Incremented before loadComments so that the request asks for the new
                        // page.
                        pageNum++
                        loadComments()
                        // Finished at once; loadComments also calls finishLoadMore when its
                        // response succeeds.
                        refreshLayout.finishLoadMore()
                    }
                }, 1200)
            }
        })
    }

    // Sets the background layer of iv_good, while callers set the image source separately; only
    // the praised state plays the animation.
    private fun updatePraiseIcon(show: Boolean) {
        if (show) {
            iv_good.setBackgroundResource(R.drawable.ic_like_20)
            iv_good.startAnimation(
                AnimationUtils.loadAnimation(
                    this, R.anim.value_animator
                )
            )
        } else {
            iv_good.setBackgroundResource(R.drawable.ic_unlike_21)
        }
    }

    // Fills the header, text, media, praise and friend controls from one post; refresh calls it
    // again, so every branch sets visibility explicitly.
    private fun bindDetail(b: CircleDetailListBean) {
        /**头像**/
        ImageLoader.loadAvatar(this, b.avatar, ivAvatar)
        var nicknames = ""
        // Names longer than 11 characters are cut to 11 and get "..." appended, so a 14-character
        // name shows its first 11 characters plus "...".
        nicknames = if (b.nickname.length > 11) {
            b.nickname.substring(0, 11) + "..."
        } else {
            b.nickname
        }
        member_id = b.member_id


        // Medal levels 1 to 4 map to icons; any other value gives 0, which hides the medal view.
        val resource = when (b.member_info.medal) {
            1 -> R.drawable.ic_member_grade
            2 -> R.drawable.ic_cul
            3 -> R.drawable.ic_gold
            4 -> R.drawable.ic_dia
            else -> 0
        }

        tv_name.text = nicknames ?: ""
        if (resource != 0) {
            iv_medal.visibility = View.VISIBLE
            iv_medal.setImageResource(resource)
            iv_medal.setOnClickListener {
                showLevelBubble(this@CircleDetail2Activity, iv_medal, b.member_info.medal)
            }
        } else {
            //没有徽章就隐藏
            iv_medal.visibility = View.GONE
        }

        // This check runs after the medal block, so for sales members the medal is hidden whatever
        // level it has.
        if (b.member_info.is_sales == 1) {
            //是经销商就不显示徽章
            iv_medal.visibility = View.GONE
            //显示销售徽章
            salesman.visibility = View.VISIBLE
            salesman.setOnClickListener {
                showBubbleTip(this@CircleDetail2Activity, salesman)
            }
        } else {
            //隐藏
            salesman.visibility = View.GONE
        }
        // The share icon is shown only when examine is "1".
        if (b.examine == "1") {
            //是审核通过的才能分享
            iv_share.visibility = View.VISIBLE
        } else {
            iv_share.visibility = View.GONE
        }
        /**高质量内容圈**/
        iv_high_quality.visibility = if (b.is_good) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //阅读量
        read_num = b.visits_num //阅读量
        //评论数字
        comment_count = b.comment
        tv_comment_number.text = comment_count.toString()
        //点击头像
        rl_img.setOnClickListener {
            FriendDetailActivity.start(
                this,
                b.member_id
            )
        }
        //点赞数
        article_praise = b.praise
        // These overwrite any values changed locally by earlier praise calls, so the server state
        // wins after a refresh.
        praise_status = b.praise_status
        tv_good_number.text = b.praise.toString()
        if (praise_status) {
            iv_good.setImageResource(R.drawable.ic_like_20)
        } else {
            iv_good.setImageResource(R.drawable.ic_unlike_21)
        }
        //认证
        iv_renzhen.visibility = View.GONE
        // The sales check comes before user_type; for "0", "4" and any other value tv_grade keeps
        // its earlier text.
        if (b.member_info.is_sales == 1) {
            tv_grade.text = "特约店销售顾问"
        } else {
            when (b.user_type) {
                //1官方、2认证车主、3普通会员
                "0" -> {

                }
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
                "4" -> {

                }
            }
        }
        //内容文字
        topic_id = b.topic_id ?: ""
        topic_title = b.topic_title ?: ""
        // Two spaces separate the clickable topic title from the content; with no topic, title is
        // empty.
        val title = if (b.topic_title == null) {
            ""
        } else {
            b.topic_title + "  "
        }

        // When content is null or empty the whole text view is hidden, topic title included.
        if (b.content == null || b.content!!.isEmpty()) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            // Both branches start with a clickable topic title followed by the content; when
            // params is present, its name is appended after a space as a second link that calls
            // openJumpTarget.
            val spanUtils = if (b.params==null){
                SpanUtils.with(tv_content)
                        .append(title)
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                NewCircleActiveTopicActivity.start(this@CircleDetail2Activity, b.topic_id ?: "")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(this@CircleDetail2Activity, R.color.review)
                                ds.isUnderlineText = false
                            }
                        })
                        .append(b.content!!)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.viewText1))
            }else{
                SpanUtils.with(tv_content)
                        .append(title)
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                NewCircleActiveTopicActivity.start(this@CircleDetail2Activity, b.topic_id ?: "")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(this@CircleDetail2Activity, R.color.review)
                                ds.isUnderlineText = false
                            }
                        })
                        .append(b.content!!)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.viewText1))
                        .append(" "+b.params!!.name).setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (b.params!=null){
                                    openJumpTarget(this@CircleDetail2Activity, b.params!!.type, b.params!!.url?:"", b.params!!.detail_id?:"", false)
                                }
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(this@CircleDetail2Activity, R.color.review)
                                ds.isUnderlineText = false
                            }
                        })
            }
            // Applies the built spans to tv_content.
            spanUtils.create()
        }
        //好友按钮
        when (b.friends_relation) {
            "1" -> {
                ll_add_friend.visibility = View.GONE
                ll_cancel.visibility = View.GONE
            }
            "2" -> {
                ll_add_friend.visibility = View.GONE
                ll_cancel.visibility = View.GONE
            }
            "3" -> {
                // Relation "3" shows Add Friend unless the author is an official account ("1") or
                // the viewer; relation values other than "1", "2" and "3" leave both views as they
                // were.
                if (b.user_type != "1" && !b.is_self) {
                    ll_add_friend.visibility = View.VISIBLE
                    ll_cancel.visibility = View.GONE
                    ll_add_friend.setOnClickListener {
                        addFriend(b.member_id)
                    }
                } else {
                    ll_add_friend.visibility = View.GONE
                    ll_cancel.visibility = View.GONE
                }
            }
            else -> {
            }
        }

        // Grid images load with corner radius 5; a tap records thumbnail bounds before opening the
        // preview at the tapped index.
        val imageAdapter = object : NineGridImageViewAdapter<UserViewInfo>() {

            override fun onDisplayImage(
                context: Context?,
                imageView: ImageView?,
                t: UserViewInfo?
            ) {
                ImageLoader.loadRoundImage(context!!, t!!.url, imageView!!, 5)
            }

            override fun onItemImageClick(
                context: Context?,
                imageView: ImageView?,
                index: Int,
                list: MutableList<UserViewInfo>?
            ) {
                fillImageBounds(list!!, ngl_images)
                GPreviewBuilder.from(context as Activity)
                    .setData(list)
                    .setIsScale(true)
                    .setSingleFling(true)
                    .setCurrentIndex(index)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .setUserFragment(UserPhotoFragment::class.java)
                    .start() //启动
            }
        }
        ngl_images.setAdapter(imageAdapter)
        // Hidden by default so that a refresh of a non-video post does not keep a stale video
        // panel.
        rl_video.visibility = View.GONE
        val arrayList = ArrayList<UserViewInfo>()
        // Counts of images and videos sent to the view tracker.
        var good = 0//有图
        var video = 0//有视频

        //1图片、2视频、0纯文字
        when (b.type) {
            "0" -> {
                //0文字
            }
            "1" -> {
                //1图片
                good = b.file_list!!.size
                if (b.file_list != null)
                    // Each file's savepath becomes one grid entry; other types leave arrayList
                    // empty, so the grid is cleared.
                    for (fileList in b.file_list!!) {
                        arrayList.add(UserViewInfo(fileList.savepath))
                    }
            }
            "2" -> {
                // A video post uses its first file for both the thumbnail and playback.
                video = b.file_list!!.size
                rl_video.visibility = View.VISIBLE
                Glide.with(iv_video)
                    .load(b.file_list!![0]!!.savepath+"?vframe/jpg/offset/1")
                    .into(iv_video)
                //视频点击
                rl_video.setOnClickListener {
                    val intent = Intent(
                        this@CircleDetail2Activity,
                        VideoPlayerDetailedActivity::class.java
                    )
                    // The player receives the first file's path under the "url" extra.
                    intent.putExtra("url", b.file_list!![0]!!.savepath)
                    startActivity(intent)
                }
            }
        }
        (ngl_images as NineGridImageView<UserViewInfo>).setImagesData(arrayList)


        // The view event is reported once per activity, even though refresh calls bindDetail
        // again.
        if (shouldReportPage) {
            shouldReportPage = false
            EventTracker.trackViewCircleItem(
                this, //context
                b.nickname,
                b.circle_id,    //圈子id
                good,
                video,
                b.visits_num,    //圈子阅读量
                b.praise,    // Int	点赞数
                b.comment,    //	Int	评论数
                b.pubtime,    //	String	发布时间
                topic_id,
                topic_title
            )
        }
    }

    //定义私有变量，判断是否需要上报浏览页面事件
    private var shouldReportPage = true

    // Posts inputText as a top-level comment; when result is true the list is reloaded from page 1
    // and the counter goes up by one.
    private fun sendComment() {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.sendComment(inputText, circleId, "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    // Reply mode is cleared as soon as any response arrives.
                    isReplying = false
                    //获取响应数据
                    val responseSrt = response.string()
                    val obj = JSON.parseObject(responseSrt)
                    val result = obj.getBoolean("result")
                    if (result) {
                        pageNum = 1
                        loadComments()
                        comment_count++
                        tv_comment_number.text = comment_count.toString()
                    } else {
                        // When result is false, the server message is shown if present, and the
                        // input is still cleared below.
                        obj.getString("message")?.let {
                            Toast.makeText(this@CircleDetail2Activity, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                    et_send.setText("")
                    et_send.hint = ""//设置默认样式
                    et_send.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                } catch (e: Exception) {
                    // A parse error or an unreadable body lands here and leaves the typed text in
                    // place.
                    Toast.makeText(this@CircleDetail2Activity, "评论失败", Toast.LENGTH_SHORT).show()
                }
            }, { _ ->
                Toast.makeText(this@CircleDetail2Activity, "评论失败", Toast.LENGTH_SHORT).show()
            })
    }

    // Posts inputText as a reply to replyPid/replyId; a network error is ignored, leaving
    // isReplying and the input unchanged.
    private fun sendReply() {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.sendReply(inputText, circleId, replyPid, replyId, "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseSrt = response.string()
                val informationComment = Gson().fromJson(responseSrt, InformationComment::class.java)
                isReplying = false
                // Success reloads from page 1, increments the counter and records a reply event
                // with the target ids.
                if (informationComment.result) {
                    pageNum = 1
                    loadComments()
                    comment_count++
                    tv_comment_number.text = comment_count.toString()
                    EventTracker.trackComment(
                        this, //context
                        "圈子",
                        "",
                        circleId,
                        nickName ?: "",
                        replyPid,
                        "回复",
                        replyId,    // 回复id
                        topic_id,
                        topic_title
                    )
                } else {
                    informationComment.message?.let {
                        Toast.makeText(this@CircleDetail2Activity, it, Toast.LENGTH_SHORT)
                            .show()
                    }
                    // After a failed reply the list is reloaded from page 1.
                    pageNum = 1
                    loadComments()
                }
                // Runs on success and on failure alike.
                KeyboardUtils.hideSoftInput(this)
                et_send.setText("")
                et_send.hint = "我来说下~"//设置默认样式
                et_send.clearFocus()
            }, { _ ->

            })
    }

    /**
     * 删除评论
     */
    fun clear_comment(commentId: String) {
        // Deletes a comment on the server, then removes it from the adapter and takes one off the
        // counter.
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.deleteComment(circleId, commentId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    val responseStr = response.string()
                    val circSubmitBean = Gson().fromJson(responseStr, CircSubmitBean::class.java)
                    if (circSubmitBean.result) {
                        // Loops over a copy so that removing from adapter.comments does not throw
                        // ConcurrentModificationException; every entry with a matching id is
                        // removed.
                        val list = ArrayList<CircleCommentData>()
                        list.addAll(adapter.comments)
                        for (bean in list) {
                            if (bean.id == commentId) {
                                adapter.comments.remove(bean)
                            }
                        }
                        comment_count -= 1
                        tv_comment_number.text = comment_count.toString()
                        adapter.notifyDataSetChanged()
                    } else {
                        // Malformed JSON is swallowed below, and a failed request is ignored.
                        Toast.makeText(this, circSubmitBean.message, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JsonSyntaxException) {

                }
            }, { _ ->

            })
    }

    // Reads every intent extra before anything that uses them; a missing "position" gives -1 and
    // missing strings become empty.
    override fun initView(savedInstanceState: Bundle?) {
        circleId = intent.getStringExtra("cid") ?: ""
        position = intent.getIntExtra("position", -1)
        isNews = intent.getBooleanExtra("isNews", false)
        newsName = intent.getStringExtra("newsName") ?: ""
        newsPid = intent.getStringExtra("newsPid") ?: ""
        newsReplyId = intent.getStringExtra("newsReply_id") ?: ""
        darkColor = true
        setupRefresh()

        KeyboardUtils.fixAndroidBug5497(this)

        // The adapter must exist before initListener registers its listener.
        adapter = CommentAdapter(this)
        recycler.run {
            layoutManager = LinearLayoutManager(this@CircleDetail2Activity)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // activity field is named explicitly.
            adapter = this@CircleDetail2Activity.adapter
            // With nested scrolling off, the list lets scrollView do the scrolling; ll_comment and
            // onLoadMore scroll scrollView down to the list.
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        et_send.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text shows the send button and hides ll_right; empty text does the
                // reverse.
                inputText = s.toString().trim()
                if (inputText.isNotEmpty()) {
                    tv_send.text = "发送"
                    tv_send.visibility = View.VISIBLE
                    ll_right.visibility = View.GONE
                } else {
                    tv_send.text = "取消"
                    tv_send.visibility = View.GONE
                    ll_right.visibility = View.VISIBLE
                }

            }
        })

        //键盘
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A height of 0 means the keyboard closed; this drops reply mode and any typed
                // text, so the next send is a plain comment.
                if (height == 0) {
                    //键盘收起时
                    isReplying = false
                    et_send.setText("")
                    et_send.hint = "我来说下~"//设置默认样式
                    et_send.clearFocus()
                }
            }
        })

    }

    override fun initListener() {
        // Posts the counters before finishing so that the list sees them.
        back.setOnClickListener {
            postChangeEvent()
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }

        iv_share.setOnClickListener { showShareDialog() }
        tv_send.setOnClickListener {
            // Empty input only closes the keyboard; text containing a URL is refused; a user who
            // is not logged in is sent to login; otherwise isReplying picks sendReply or
            // sendComment.
            if (inputText.isNotEmpty()) {
                if (containsUrl(inputText)) {
                    Toast.makeText(this, "发布内容中不能包含URL链接或网址", Toast.LENGTH_SHORT).show()
                } else {
                    tv_send.visibility = View.VISIBLE
                    ll_right.visibility = View.GONE
                    val isLogin = Hawk.get("isLogin", false)
                    if (isLogin) {
                        //回复
                        if (isReplying) {
                            sendReply()
                        } else {//评论
                            sendComment()
                        }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }

            } else {
                KeyboardUtils.hideSoftInput(this)
                tv_send.visibility = View.GONE
                ll_right.visibility = View.VISIBLE
            }

        }
        // Records the like click first, then chooses cancel or praise from the current
        // praise_status.
        ll_good.setOnClickListener {
            EventTracker.trackLike(
                this,
                "圈子详情页",
                topic_id,
                topic_title,
                "圈子",
                "",
                circleId,
                "",
                nickName ?: "",
                member_id
            )
            if (praise_status) {
                cancelPraise(circleId)
            } else {
                praise(circleId)
            }
        }

        ll_comment.setOnClickListener {
            // Scrolls the outer view so the top of the comment list is at the top.
            scrollView.scrollTo(0, recycler.getTop())
        }
        adapter.setOnCommentActionListener(object : CommentAdapter.CommentActionListener {
            // Stores the reply target and focuses the input with the keyboard open, so the next
            // send goes through sendReply.
            override fun onReply(pid: String, reply_id: String, name: String) {
                et_send.hint = "回复 $name："
                replyPid = pid
                replyId = reply_id
                isReplying = true
                et_send.isFocusable = true
                et_send.isFocusableInTouchMode = true
                et_send.requestFocus()
                KeyboardUtils.showSoftInput(this@CircleDetail2Activity)
            }

            // Delete and both praise actions go to login when the "isLogin" flag stored in Hawk is
            // not set.
            override fun onDelete(id: String) {
                val isLogin = Hawk.get("isLogin", false)
                if (isLogin) {
                    clear_comment(id)
                } else {
                    startActivity(Intent(this@CircleDetail2Activity, LoginActivity::class.java))
                }
            }

            override fun onPraise(id: String) {
                val isLogin = Hawk.get("isLogin", false)
                if (isLogin) {
                    zan_yes(id)
                } else {
                    startActivity(Intent(this@CircleDetail2Activity, LoginActivity::class.java))
                }
            }

            override fun onUnpraise(id: String) {
                val isLogin = Hawk.get("isLogin", false)
                if (isLogin) {
                    zan_no(id)
                } else {
                    startActivity(Intent(this@CircleDetail2Activity, LoginActivity::class.java))
                }
            }

            // Only when opened from a notification: after layout, jumps to the comments and
            // prepares a reply to newsName using the news ids.
            override fun onLoadMore() {
                if (isNews) {
                    scrollView.post {
                        //跳转到评论区

                        scrollView.scrollTo(0, recycler.getTop())

                        et_send.hint = "回复 $newsName："

                        replyPid = newsPid
                        replyId = newsReplyId
                        isReplying = true
                        et_send.isFocusable = true
                        et_send.isFocusableInTouchMode = true
                        et_send.requestFocus()
                        KeyboardUtils.showSoftInput(this@CircleDetail2Activity)
                    }
                }
            }
        })
    }

    // True between choosing a reply target and the next response, keyboard close or send.
    private var isReplying = false //是否点击了回复

    // Un-praises a comment; each adapter entry with that id gets its flag cleared and praise_num,
    // stored as a string, reduced by one, so "7" becomes "6".
    @SuppressLint("CheckResult")
    fun zan_no(commentId: String) {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.cancelCommentPraise(commentId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr = response.string()
                val criStart = Gson().fromJson(responseStr, CircSubmitBean::class.java)
                // A praise_num that is not a number makes toInt throw; RxJava 2 passes that to the
                // error lambda below.
                if (criStart.result) {
                    for (datum in adapter.comments) {
                        if (datum.id == commentId) {
                            datum.praise_status = false
                            datum.praise_num = (datum.praise_num.toInt() - 1).toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this, criStart.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    // Praises a comment; each matching entry has its flag set and praise_num raised by one, so "6"
    // becomes "7".
    fun zan_yes(commentId: String) {
        val apiService = ServiceFactory.builder.setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)
        apiService.praiseComment(commentId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val responseStr = response.string()
                val criStart = Gson().fromJson(responseStr, CircSubmitBean::class.java)
                if (criStart.result) {
                    for (datum in adapter.comments) {
                        if (datum.id == commentId) {
                            datum.praise_status = true
                            datum.praise_num = (datum.praise_num.toInt() + 1).toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this, criStart.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    // Posts the counters so that the list is updated when the user leaves with the system back
    // button.
    override fun onBackPressed() {
        super.onBackPressed()
        postChangeEvent()
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
    }

    companion object {

    }
}
