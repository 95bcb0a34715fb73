/*
 * Shows one news article with its comments and lets the user like it, collect it, comment on it,
 * reply to comments and share it. initView reads the article id from the intent and sets up the
 * WebView, comment list and input box. initData then calls loadArticle, which starts loadComments,
 * renders the article body and sets the counters and flags that every later action reads and
 * updates locally. Pull-to-refresh and load-more move pageNumber and call back into initData or
 * loadComments. VideoWebChromeClient, onKeyDown and the lifecycle overrides share customView to
 * move HTML5 video into and out of a fullscreen landscape container.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CommentAdapter2
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.Cmt
import com.elsafen.guangqi.bean.InformationBean
import com.elsafen.guangqi.bean.InformationComment
import com.elsafen.guangqi.bean.InformationSumbitGood
import com.elsafen.guangqi.event.InformationFragmentEvent
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.DateUtils
import com.elsafen.guangqi.utils.containsUrl
import com.elsafen.guangqi.utils.finishWithAnim
import com.elsafen.guangqi.view.dialog.ShareDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * The Disposable returned by each subscribe call in this class is not kept, and this annotation
 * suppresses the lint check for that.
 */
@SuppressLint("CheckResult")
class InformationContentActivity : com.elsafen.guangqi.base.BaseActivity(), ANSAutoPageTracker{
    /**
     * Set in initView from the "title" extra through orEmpty, so it is empty rather than null when
     * the launcher passed no title. It is sent as item_content_type in every analytics call.
     */
    private var informationTitle :String ?= null

    companion object {
        /**
         * Passes only the id, so initView falls back to position 0 and an empty title.
         */
        fun startById(context: Context, id: String) {
            val intent = Intent().apply {
                putExtra("id", id)
                setClass(context, InformationContentActivity::class.java)
            }
            context.startActivity(intent)
        }

        /**
         * The position is read back into the position field and returned in
         * InformationFragmentEvent when the back button is pressed.
         */
        fun startWithPosition(context: Context, id: String, position: Int) {
            val intent = Intent().apply {
                putExtra("id", id)
                putExtra("position", position)
                setClass(context, InformationContentActivity::class.java)
            }
            context.startActivity(intent)
        }

        /**
         * The title extra becomes informationTitle, which feeds the tracked page title and the
         * analytics content type.
         */
        fun startWithTitle(context: Context, id: String, position: Int, title: String) {
            val intent = Intent().apply {
                putExtra("id", id)
                putExtra("position", position)
                putExtra("title", title)
                setClass(context, InformationContentActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    // 全屏
    private var customView: View? = null
    override fun layoutId(): Int {
        return R.layout.activity_information_content
    }
    /**
     * Fixed page name given to the page tracker for this screen.
     */
    override fun registerPageUrl(): String? {
        return "InformationContentPage"
    }
    /**
     * Example: a title of "Tech" gives "资讯详情_Tech", and an empty title gives "资讯详情" alone.
     * informationTitle is only non-null once initView has assigned it.
     */
    override fun registerPageProperties(): Map<String, Any>? {
        val properties: MutableMap<String, Any> = HashMap()
        properties["\$title"] = if (informationTitle!!.isNotEmpty()) "资讯详情_$informationTitle" else "资讯详情"
        return properties
    }
    /**
     * Holds the callback from onShowCustomView while a fullscreen view is shown. onHideCustomView
     * calls it to tell the WebView the fullscreen view is gone.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Kept as a field so hideCustomView can call onHideCustomView directly when the back key is
     * pressed.
     */
    private var videoChromeClient: VideoWebChromeClient? = null
    /**
     * Handles HTML5 fullscreen video. It moves the player view into video_fullView, hides the
     * WebView and switches orientation. customView is the shared flag that onKeyDown and
     * inCustomView check.
     */
    private inner class VideoWebChromeClient : WebChromeClient() {
        private var loadingView: View ?= null
        private var defaultPoster: Bitmap ?= null

        /**
         * Decodes the poster bitmap on the first call only and returns the cached bitmap
         * afterwards.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            if (defaultPoster == null) {
                defaultPoster = BitmapFactory.decodeResource(resources, R.mipmap.video)
            }
            return defaultPoster
        }

        /**
         * Inflates the loading view once and reuses it on later calls.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (loadingView == null) {
                loadingView = LayoutInflater.from(this@InformationContentActivity).inflate(R.layout.video_loading_progress, null)
            }
            return loadingView
        }

        /**
         * Returns early when nothing is fullscreen, so a second call does nothing. The steps run
         * in order: detach the player view, clear customView, hide the container, notify the
         * WebView, then show the article again.
         */
        override fun onHideCustomView() {
            if (customView == null) {
                return
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            customView!!.visibility = View.GONE
            findViewById<FrameLayout>(R.id.video_fullView).removeView(customView)
            customView = null
            findViewById<FrameLayout>(R.id.video_fullView).visibility = View.GONE
            customViewCallback!!.onCustomViewHidden()
            findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
        }

        /**
         * Orientation and WebView visibility change before the duplicate check. If a fullscreen
         * view already exists, the new one is refused through its own callback and the existing
         * view stays.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            Log.i("fangfa","已经进入了。。。。。。。。")
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            findViewById<WebView>(R.id.webView).visibility = View.INVISIBLE
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            findViewById<FrameLayout>(R.id.video_fullView).addView(view)
            customView = view
            customViewCallback = callback
            findViewById<FrameLayout>(R.id.video_fullView).visibility = View.VISIBLE
        }
    }

    /**
     * One-based comment page. Refresh and a successful postComment reset it to 1, load-more
     * increments it, and onCommentsFailed rolls it back.
     */
    private var pageNumber: Int = 1
    /**
     * Total comment pages from the last response. While it is 0, before any response, load-more
     * reports no more data straight away.
     */
    private var totalPages = 0
    /**
     * Filled from bodys.seo_title in loadArticle, with the article title as fallback when that is
     * empty. Used for sharing and analytics.
     */
    private var seoTitle: String = ""
    private var seoDescription: String = ""
    private var icon: String = ""
    /**
     * Share link: ApiService.shareBaseUrl() followed by inf_id, built in loadArticle.
     */
    private var url: String = ""
    private var articleTitle: String = ""
    /**
     * Mirrors the server's collect_status and decides whether the collect button calls
     * cancelCollect or collect_yes.
     */
    private var collected: Boolean = false
    /**
     * Trimmed copy of the input text, refreshed on every change. Leading and trailing spaces never
     * count toward the 8-character minimum.
     */
    private var commentText: String = ""
    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            // Sends the locally updated counts and the list position back before closing, so the
            // list screen can update the matching row.
            EventBus.getDefault().post(InformationFragmentEvent(comment_count, position, article_praise))
            finishWithAnim(this)
        }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // Stores the article id under the share key before the dialog opens.
            Hawk.put(AppConstants.shareKey(), inf_id)
            // 统计「资讯」分享事件
            share()
        }
        // Decides what sending does. Empty text shows the toast and closes the input. Text under 8
        // characters, or text that containsUrl matches, shows the same toast. Anything else needs
        // a login, then goes to postReply or postComment depending on replyMode. Example: "hello"
        // is 5 characters and only shows the toast.
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            if (commentText.isNotEmpty()) { // 正常评论
                if (commentText.length < 8) {
                    showCommentTooShort()
                } else if (containsUrl(commentText)) {
                    showCommentTooShort()
                } else {
                    // 提交评论
                    findViewById<TextView>(R.id.tv_send).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
                    // The login flag is read from Hawk and defaults to false, which sends the user
                    // to LoginActivity.
                    val isLogin = Hawk.get<Boolean>("isLogin", false)
                    if (isLogin) {
                        if (replyMode) {
                            postReply()
                        } else {
                            postComment()
                        }
                    } else {
                        startActivity(Intent(this@InformationContentActivity, LoginActivity::class.java))
                    }
                }
            } else {
                showCommentTooShort()
                KeyboardUtils.hideSoftInput(this)
                findViewById<TextView>(R.id.tv_send).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_right).visibility = View.VISIBLE
            }
        }
        findViewById<LinearLayout>(R.id.ll_good).setOnClickListener {
            // ClickThrottle gates repeated taps. The analytics event fires before the request,
            // whatever the request's outcome.
            if (ClickThrottle.allowTrigger()) {
                // 统计「资讯」点赞事件
                EventTracker.instance.trackLike(
                    this@InformationContentActivity,
                    "资讯文章详情页",
                    "",
                    "",
                    "资讯文章",
                    informationTitle?:"",
                    inf_id,
                    articleTitle,
                    "",
                    ""
                )
                // Like and unlike use serverArticleId, the article_id from the detail response,
                // not inf_id. Before the detail has loaded it is still "".
                if (praise_status) {
                    cancelPraise(serverArticleId) // 取消点赞
                } else {
                    praise(serverArticleId) // 点赞
                }
            } else {
                Toast.makeText(this, "点击过快，请稍后重试~", Toast.LENGTH_SHORT).show()
            }
        }
        // Needs a login. The current collected flag picks the request, and each request flips the
        // flag only when the server reports success.
        findViewById<RelativeLayout>(R.id.ll_collect).setOnClickListener {
            val isLogin = Hawk.get<Boolean>("isLogin", false)
            if (isLogin) {
                if (collected) {
                    // 取消收藏
                    cancelCollect()
                } else {
                    collect_yes()
                }
            } else {
                startActivity(Intent(this@InformationContentActivity, LoginActivity::class.java))
            }
        }
        // 查看评论列表
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener {
            // Scrolls the outer scroll view so the comment list's top edge is at the top of the
            // screen.
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, findViewById<RecyclerView>(R.id.recycler).top)
        }
        // The adapter reports actions on single comments by id. Each action except reply first
        // checks the login flag.
        adapter.setListener(object : CommentAdapter2.CommentActionListener {
            override fun onDelete(id: String) {
                val isLogin = Hawk.get<Boolean>("isLogin", false)
                if (isLogin) {
                    clear_comment(id)
                } else {
                    startActivity(Intent(this@InformationContentActivity, LoginActivity::class.java))
                }
            }
            override fun onPraise(id: String) {
                val isLogin = Hawk.get<Boolean>("isLogin", false)
                if (isLogin) {
                    zan_yes(id)
                } else {
                    startActivity(Intent(this@InformationContentActivity, LoginActivity::class.java))
                }
            }
            // Stores which comment and target the reply belongs to, then turns on replyMode and
            // focuses the input. replyMode is turned off again when the keyboard closes or when a
            // post response arrives.
            override fun onReply(pid: String, reply_id: String, name: String) {
                findViewById<EditText>(R.id.et_send).hint = "回复 $name："
                replyParentId = pid
                replyTargetId = reply_id
                replyMode = true
                findViewById<EditText>(R.id.et_send).apply {
                    this.isFocusable = true
                    this.isFocusableInTouchMode = true
                    requestFocus()
                }
                KeyboardUtils.showSoftInput(this@InformationContentActivity)

            }
            override fun onCancelPraise(id: String) {
                val isLogin = Hawk.get<Boolean>("isLogin", false)
                if (isLogin) {
                    zan_no(id)
                } else {
                    startActivity(Intent(this@InformationContentActivity, LoginActivity::class.java))
                }
            }
        })
    }

    private lateinit var manager: LinearLayoutManager
    private lateinit var adapter: CommentAdapter2

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Extras are read before initData runs, so inf_id is set before loadArticle uses it. A
        // missing id becomes "".
        inf_id = intent.getStringExtra("id").orEmpty()
        informationTitle = intent.getStringExtra("title").orEmpty()
        position = intent.getIntExtra("position", 0)
        // JavaScript and multiple windows are enabled for the article HTML. LOAD_NO_CACHE together
        // with clearCache makes each load fetch fresh resources.
        findViewById<WebView>(R.id.webView).settings.apply {
            setBuiltInZoomControls(false)
            useWideViewPort = true
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = false
        }
        findViewById<WebView>(R.id.webView).clearCache(true)
        // Starts the page at 90 percent zoom.
        findViewById<WebView>(R.id.webView).setInitialScale(90)
        findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
        videoChromeClient = VideoWebChromeClient()
        findViewById<WebView>(R.id.webView).webChromeClient = videoChromeClient
        // Links tapped inside the article go through UrlOverrideWebViewClient instead of loading
        // in this WebView.
        findViewById<WebView>(R.id.webView).webViewClient = UrlOverrideWebViewClient(this)

        adapter = CommentAdapter2(this)
        manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = this@InformationContentActivity.manager
            adapter = this@InformationContentActivity.adapter
            // Nested scrolling is off and the item animator is removed, so the full
            // notifyDataSetChanged refreshes used throughout redraw without animation.
            isNestedScrollingEnabled = false
            itemAnimator = null
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        // setupRefresh attaches the pull-to-refresh and load-more listeners to this same layout.
        setupRefresh()
        // Applies the KeyboardUtils adjustment for the soft keyboard in this window.
        KeyboardUtils.fixAndroidBug5497(this@InformationContentActivity)

        //内容发生改变
        findViewById<EditText>(R.id.et_send).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows the send button while there is text and the like/collect/comment bar while the
            // text is empty. setText("") elsewhere also passes through here and restores the bar.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                commentText = text.toString().trim()
                if (commentText.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_send).text = "发送"
                    findViewById<TextView>(R.id.tv_send).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_send).text = "取消"
                    findViewById<TextView>(R.id.tv_send).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_right).visibility = View.VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        //监听键盘弹出收起以做相应UI处理
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A height of 0 means the keyboard closed. Reply mode ends and the input is
                // cleared, so any unsent text is discarded. The cleared text reaches
                // onTextChanged, which resets commentText.
                if (height == 0) {
                    // 键盘关闭时清除回复状态
                    replyMode = false
                    findViewById<EditText>(R.id.et_send).apply {
                        setText("")
                        hint = "我来说下~"
                        clearFocus() // 主动清除焦点
                    }
                }
            }
        })
    }

    //WebViewClient主要帮助WebView去处理一些页面控制和请求通知
    private class UrlOverrideWebViewClient(private val activity: Activity) : WebViewClient() {
        /**
         * Cancels the load on any SSL error, so the page does not continue.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler!!.cancel()
        }

        /**
         * http and https links open WebViewActivity with a JSON "data" extra holding the url and
         * style "style02", using request code 200. Any other scheme, for example "tel:123", goes
         * to ACTION_VIEW. Returning true keeps the link out of this WebView. An exception, such as
         * no app handling the scheme, returns false and lets the WebView handle the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    val jsonObject = JSONObject()
                    jsonObject["url"] = url
                    jsonObject["style"] = "style02"
                    val isRequired = "NO"
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("data", jsonObject.toJSONString())
                    activity.startActivityForResult(intent, 200)
                    if (isRequired == "YES") {
                        activity.overridePendingTransition(R.anim.http_start_anim, R.anim.http_close_anim)
                    } else {
                        activity.overridePendingTransition(R.anim.http_anim_push_right_in, R.anim.http_anim_push_left_out)
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                return false
            }
            return true
        }
    }

    /**
     * Also called from the refresh listener after it resets pageNumber, so a pull-to-refresh
     * reloads both the article and page 1 of the comments.
     */
    override fun initData() {
        loadArticle()
    }

    /**
     * Fetches the article detail, then fills the title, read count, date, HTML body, counters,
     * collect and like states, and share fields from the "article" object. A missing field or a
     * non-numeric count throws into the catch block, which fails the refresh and shows a toast.
     * Fields assigned before the throw keep their new values.
     */
    private fun loadArticle() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.articleDetail(inf_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Comments are requested before parsing starts, so they still load when the
                    // article parse fails.
                    loadComments() // 加载评论
                    // 解析文章内容
                    val article = JSON.parseObject(it.string()).getJSONObject("article")
                    articleTitle = article.getString("title")
                    // The server sends read as a string, and toInt turns it into the number shown
                    // and tracked.
                    read_num = article.getString("read").toInt()

                    // 格式化日期
                    val time = DateUtils.format("yyyy-MM-dd HH:mm:ss", article.getString("uptime").toLong())

                    // 更新UI
                    findViewById<TextView>(R.id.tv_title).text = articleTitle
                    findViewById<TextView>(R.id.tv_look).text ="${read_num}人浏览"
                    findViewById<TextView>(R.id.tv_time).text = time

                    // 加载HTML内容
                    val content = article.getJSONObject("bodys").getString("content")
                    // With a null base URL the WebView uses about:blank as the base, so relative
                    // links in the content do not resolve against any site.
                    findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, wrapHtml(content), "text/html", "utf-8", null)

                    // 更新统计数据
                    serverArticleId = article.getString("article_id")
                    // These counters are set once here and then changed locally after each
                    // successful action, without another fetch.
                    comment_count = article.getString("comment_count").toInt()
                    collection = article.getString("collection").toInt()
                    article_praise = article.getInteger("article_praise")

                    findViewById<TextView>(R.id.tv_good_number).text = article_praise.toString()
                    findViewById<TextView>(R.id.tv_comment_number).text = comment_count.toString()
                    findViewById<TextView>(R.id.tv_collect_number).text = collection.toString()

                    // 处理收藏状态
                    collected = article.getBoolean("collect_status")
                    // Picks the static collected or uncollected icon to match the server state.
                    if (collected) {
                        findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_article_collected)
                    } else {
                        findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_article_collect)
                    }

                    // 处理点赞状态
                    praise_status = article.getBoolean("praise_status")
                    // Picks the static liked or unliked icon to match the server state.
                    if (praise_status) {
                        findViewById<ImageView>(R.id.iv_good).setImageResource(R.mipmap.ic_article_praised)
                    } else {
                        findViewById<ImageView>(R.id.iv_good).setImageResource(R.mipmap.ic_article_praise)
                    }

                    // 处理SEO信息
                    val bodys = article.getJSONObject("bodys")
                    seoTitle = bodys.getString("seo_title")
                    seoDescription = bodys.getString("seo_description")
                    icon = article.getString("image_url")

                    // 确保SEO信息不为空
                    if (seoTitle.isEmpty()) seoTitle = article.getString("title")
                    // Empty SEO fields fall back to the article title, so the share dialog always
                    // gets the title when the SEO fields are blank.
                    if (seoDescription.isEmpty()) seoDescription = article.getString("title")

                    // 构建分享URL
                    url = ApiService.shareBaseUrl() + inf_id
                    // The view event is sent once per activity instance, not again after a
                    // pull-to-refresh.
                    if (firstLoad) {
                        firstLoad = false
                        EventTracker.instance.trackViewNewsItem(
                            this@InformationContentActivity,
                            item_content_type = informationTitle?:"",
                            item_id = inf_id,
                            item_name = seoTitle,
                            publish_date = time,
                            view_num = read_num,
                            like_num = article_praise,
                            review_num = comment_count,
                            favor_num = collection
                        )
                    }
                    // Ends both the refresh and load-more indicators as successful, whichever one
                    // started this load.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                } catch (e: Exception) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Requests the page in pageNumber. Page 1 replaces the adapter's list and later pages are
     * appended. Example: with total_page 3 and pageNumber 2, the response is added after page 1. A
     * null cmt_list or a parse error goes to onCommentsFailed.
     */
    private fun loadComments() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.commentList(pageNumber.toString(), inf_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val bean = Gson().fromJson(it.string(), InformationBean::class.java)
                    totalPages = bean.total_page
                    if (pageNumber == 1) {
                        adapter.comments = bean.cmt_list!!.toMutableList()
                    } else {
                        adapter.comments.addAll(bean.cmt_list!!.toMutableList())
                    }
                    adapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
                } catch (e: Exception) {
                    onCommentsFailed()
                }
            }, {
                onCommentsFailed()
            })
    }

    /**
     * Rolls back the page increment so the next load-more asks for the same page again. Example: a
     * failed page 3 leaves pageNumber at 2. Page 1 is never decremented.
     */
    private fun onCommentsFailed() {
        if (pageNumber > 1) pageNumber--
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
    }

    /**
     * Wraps the article fragment in a full document. The viewport meta locks the scale to 1, and
     * images and videos shrink to the screen width.
     */
    private fun wrapHtml(content: String): String {
        return ("<html><head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0,user-scalable=no'> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}" +
                "video{max-width: 100%; width:auto; height:auto;}" +
                "</style></head><body>" +
                content +
                "</body></html>")
    }

    /**
     * On success sets collected, bumps the count and records a successful favor event, then swaps
     * in the animated icon. When res is false the server's "error" text is recorded as the failure
     * reason. An exception thrown while parsing reaches the error consumer, which shows the same
     * toast.
     */
    fun collect_yes() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.collect(inf_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val jsonObject = JSON.parseObject(it.string())
                val res = jsonObject.getBoolean("res")
                if (res) {
                    collected = true
                    // Local increment only. The server's count is read again on the next
                    // loadArticle.
                    collection++
                    findViewById<TextView>(R.id.tv_collect_number).text = collection.toString()
                    findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_article_collected)
                    // 统计「资讯」收藏事件
                    EventTracker.instance.trackFavor(
                        this@InformationContentActivity,
                        item_content_type = informationTitle?:"",
                        item_id = inf_id,
                        item_name = articleTitle,
                        click_type = "收藏",
                        is_success = true,
                        reason = ""
                    )
                    // Replaces the static icon just set with the animated drawable.
                    updateCollectIcon(true)
                } else {
                    // 统计「资讯」失败收藏事件
                    val error = jsonObject.getString("error")
                    EventTracker.instance.trackFavor(
                        this@InformationContentActivity,
                        item_content_type = informationTitle?:"",
                        item_id = inf_id,
                        item_name = articleTitle,
                        click_type = "收藏",
                        is_success = false,
                        reason = error
                    )
                    Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "收藏失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Mirror of collect_yes: on success it clears collected, decrements the count and restores the
     * static icon. The event uses the "取消收藏" click type.
     */
    private fun cancelCollect() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.cancelCollect(inf_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val jsonObject = JSON.parseObject(it.string())
                val res = jsonObject.getBoolean("res")
                if (res) {
                    collected = false
                    collection--
                    findViewById<TextView>(R.id.tv_collect_number).text = collection.toString()
                    findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_article_collect)
                    // 统计「资讯」取消收藏事件
                    EventTracker.instance.trackFavor(
                        this@InformationContentActivity,
                        item_content_type =informationTitle?:"",
                        item_id = inf_id,
                        item_name = articleTitle,
                        click_type = "取消收藏",
                        is_success = true,
                        reason = ""
                    )
                    updateCollectIcon(false)
                } else {
                    // 统计「资讯」取消收藏事件
                    val error = jsonObject.getString("error")
                    EventTracker.instance.trackFavor(
                        this@InformationContentActivity,
                        item_content_type = informationTitle?:"",
                        item_id = inf_id,
                        item_name = articleTitle,
                        click_type = "取消收藏",
                        is_success = false,
                        reason = error
                    )
                    Toast.makeText(this, "取消收藏失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "取消收藏失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Both listeners wait 1200 ms before acting. Refresh resets pageNumber, reloads through
     * initData and calls resetNoMoreData so load-more works again after it has hit the end.
     * Load-more compares pageNumber with totalPages. Example: with totalPages 2, the first
     * load-more fetches page 2 and the next one reports no more data.
     */
    private fun setupRefresh() {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                pageNumber = 1
                Logger.d("上拉刷新")
                initData()
                // Ends the indicator right away, without waiting for the reload started above.
                // loadArticle and loadComments finish it again when their responses arrive.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            }, 1200)
        }
        refreshLayout.setOnLoadMoreListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                Logger.d("下拉刷新" + pageNumber + "===" + totalPages)

                // Uses the total from the last comment response. While it is 0, before any
                // response, every load-more ends with no more data.
                if (pageNumber >= totalPages) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    pageNumber++
                    loadComments()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }

            }, 1200)
        }
    }

    /**
     * Posts commentText as a top-level comment. This endpoint reports success under "result", not
     * the "res" key used elsewhere. On success it reloads page 1 and increments comment_count. On
     * failure it shows the server "message" if there is one. The input is reset in both cases.
     */
    private fun postComment() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.postComment(commentText, inf_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    replyMode = false
                    val s = it.string()

                    LogUtils.e("正常评论$s")
                    val decode = JSON.parseObject(s)
                    val res = decode.getBoolean("result")

                    if (res) {
                        pageNumber = 1
                        // The whole list is reloaded from page 1 so the new comment appears where
                        // the server places it.
                        loadComments()
                        comment_count++
                        findViewById<TextView>(R.id.tv_comment_number).text = comment_count.toString()

                        // 统计「资讯」归属评论事件
                        EventTracker.instance.trackComment(
                            this@InformationContentActivity,
                            type = "资讯",
                            item_content_type = informationTitle?:"",
                            item_id = inf_id,
                            item_name = seoTitle,
                            comment_id = inf_id,
                            comment_type = "资讯文章",
                            commented_content_id = inf_id,
                            topic_id = "",
                            topic_name = ""
                        )
                    } else {
                        val message = decode.getString("message")
                        if (message != null) {
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    findViewById<EditText>(R.id.et_send).setText("")
                    findViewById<EditText>(R.id.et_send).hint = "我来说下~"
                    findViewById<EditText>(R.id.et_send).clearFocus() // 主动清除焦点
                    KeyboardUtils.hideSoftInput(this@InformationContentActivity)
                } catch (e: Exception) {
                    Toast.makeText(this@InformationContentActivity, "评论失败", Toast.LENGTH_SHORT).show()
                }

            }, {
                Toast.makeText(this@InformationContentActivity, "评论失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Posts a reply using the stored parent and target ids. Both branches reload comments with the
     * current pageNumber, and comment_count is not changed. A network error reaches the empty
     * error consumer, so the input and replyMode stay as they were.
     */
    private fun postReply() {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.postReply(commentText, inf_id, replyParentId, replyTargetId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s = it.string()
                LogUtils.e("二级评论$s")
                val bean = Gson().fromJson(s, InformationComment::class.java)
                replyMode = false
                if (bean.result) {
                    loadComments()
                    // 统计「资讯」回复评论事件
                    EventTracker.instance.trackComment(
                        this@InformationContentActivity,
                        type = "资讯",
                        item_content_type = informationTitle?:"",
                        item_id = inf_id,
                        item_name = seoTitle,
                        comment_id = replyParentId,
                        comment_type = "回复",
                        commented_content_id = replyTargetId,
                        topic_id = "",
                        topic_name = ""
                    )
                } else {
                    if (bean.message != null)
                        Toast.makeText(this, bean.message, Toast.LENGTH_SHORT).show()
                    loadComments()
                }
                KeyboardUtils.hideSoftInput(this@InformationContentActivity)
                findViewById<EditText>(R.id.et_send).setText("")
                findViewById<EditText>(R.id.et_send).apply {
                    hint = "我来说下~"
                    clearFocus() // 主动清除焦点
                }
            }, {

            })
    }

    /**
     * Article counters shown in the bottom bar. loadArticle sets them from the server, and each
     * successful action then adjusts them by one.
     */
    var comment_count = 0
    var read_num = 0
    var collection = 0
    var article_praise = 0
    /**
     * Mirrors the server's praise_status and decides whether a tap on the like button sends praise
     * or cancelPraise.
     */
    var praise_status = false
    var good = false

    // 当前是否为回复模式
    private var replyMode = false
    /**
     * Article id from the intent. It is used for the detail, comment, collect and delete requests,
     * the share URL and analytics.
     */
    private var inf_id: String = ""
    private var serverArticleId: String = ""
    /**
     * Makes sure the view event is tracked only on the first successful article load.
     */
    private var firstLoad = true

    //回复部分
    private var replyParentId: String = ""
    /**
     * Target id sent with a reply and tracked as the commented content. It is set together with
     * replyParentId in onReply.
     */
    private var replyTargetId: String = ""
    private var pendingText: String = ""

    /**
     * Overwritten in initView with the intent value, which defaults to 0. It is only echoed back
     * in InformationFragmentEvent.
     */
    private var position = 1

    /**
     * Builds the dialog from the SEO fields, cover image, share URL and current counters. No
     * callbacks are passed, so the activity is not told the result.
     */
    private fun share() {
        val shareDialog = ShareDialog(
            this@InformationContentActivity,
            R.style.share_dialog,
            seoTitle,
            seoDescription,
            icon,
            url,
            "content",
            false,
            item_content_type = informationTitle?:"",
            item_id =  inf_id,
            item_name = seoTitle,
            view_num =  read_num,
            mLike_num = article_praise,
            review_num = comment_count,
            favor_num = collection,
            callback = null,
            positionCall = null
        )
        shareDialog.show()
    }

    //更新收藏图标
    private fun updateCollectIcon(isCollected: Boolean) {
        // The cast needs ic_article_collect_anim_1 to resolve to an AnimationDrawable. The
        // animation is started only when it is not already running.
        if (isCollected) {
            findViewById<ImageView>(R.id.iv_collect).setImageResource(R.drawable.ic_article_collect_anim_1)
            val animation = findViewById<ImageView>(R.id.iv_collect).drawable as AnimationDrawable
            if (!animation.isRunning) {
                animation.start()
            }
        } else {
            findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_article_collect)
        }
    }

    //更新点赞图标状态
    private fun updatePraiseIcon(isPraised: Boolean) {
        // Sets the background, not the image, so callers that already set the image end up with
        // both layers. Liking also plays the favorite_scale animation once.
        if (isPraised) {
            findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.mipmap.ic_article_praised)
            val scaleAnim = AnimationUtils.loadAnimation(this, R.anim.favorite_scale)
            findViewById<ImageView>(R.id.iv_good).startAnimation(scaleAnim)
        } else {
            findViewById<ImageView>(R.id.iv_good).setBackgroundResource(R.mipmap.ic_article_praise)
        }
    }

    //统一处理校验错误提示（完整居中Toast）
    private fun showCommentTooShort() {
        // The same centered toast is shown for empty, too short and URL-containing input.
        Toast.makeText(this, "评论内容至少为8个字", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    // 取消点赞
    private fun cancelPraise(articleId: String) {
        // Parses the response with Gson into InformationSumbitGood. Only a true result clears
        // praise_status and decrements the shown count.
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.cancelPraise(articleId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s = it.string()
                val collected = Gson().fromJson(s, InformationSumbitGood::class.java)
                val result2 = collected.result
                if (result2) {
                    praise_status = false
                    article_praise--
                    findViewById<TextView>(R.id.tv_good_number).text = article_praise.toString()
                    findViewById<ImageView>(R.id.iv_good).setImageResource(R.mipmap.ic_article_praise)
                    updatePraiseIcon(false)
                } else {
                    Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "取消点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    // 点赞
    private fun praise(articleId: String) {
        // Mirror of cancelPraise: a true result sets praise_status, increments the count and plays
        // the scale animation.
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.praise(articleId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s = it.string()
                val collected = Gson().fromJson(s, InformationSumbitGood::class.java)
                val result2 = collected.result
                if (result2) {
                    praise_status = true
                    article_praise++
                    findViewById<TextView>(R.id.tv_good_number).text = article_praise.toString()
                    findViewById<ImageView>(R.id.iv_good).setImageResource(R.mipmap.ic_article_praised)
                    updatePraiseIcon(true)
                } else {
                    Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, "点赞失败", Toast.LENGTH_SHORT).show()
            })
    }
    /**
     * Keeps landscape while fullscreen video has requested it. Otherwise it forces portrait again
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.webView).onResume()
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Pauses the WebView together with the activity.
     */
    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webView).onPause()
    }

    /**
     * Removes any fullscreen player view and stops loading before the WebView is destroyed. The
     * chrome client is detached first so no callbacks arrive during teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<FrameLayout>(R.id.video_fullView).removeAllViews()
        findViewById<WebView>(R.id.webView).stopLoading()
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).apply {
            webChromeClient = null
            destroy()
        }
    }

    /**
     * After a true "res" it walks a copy of the list, so removing from adapter.comments does not
     * disturb the loop. Every entry with a matching id is removed, but comment_count drops by one
     * only. Only JsonSyntaxException is caught here, and other errors reach the empty error
     * consumer, so a failure shows nothing.
     */
    fun clear_comment(id: String) {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)

        apiService.deleteComment(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    val s = it.string()

                    val decode = JSON.parseObject(s)
                    val res = decode.getBoolean("res")
                    if (res) {
                        val comments = ArrayList<Cmt>()
                        comments.addAll(adapter.comments)
                        for (comment in comments) {
                            if (comment.id == id) {
                                adapter.comments.remove(comment)
                            }
                        }
                        comment_count--
                        findViewById<TextView>(R.id.tv_comment_number).text = comment_count.toString()
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, {

            })
    }

    /**
     * Marks every comment with the matching id as liked and adds one to its string count. Example:
     * "4" becomes "5". Only fields change during the loop, so iterating the live list is fine.
     */
    fun zan_yes(idStr: String) {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)

        apiService.commentPraise(idStr).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s = it.string()

                val decode = JSON.parseObject(s)
                val res = decode.getBoolean("res")
                if (res) {
                    for (comment in adapter.comments) {
                        if (comment.id == idStr) {
                            comment.praise_status = true
                            val s = comment.praise_num
                            val i = s.toInt()
                            comment.praise_num = (i + 1).toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@InformationContentActivity, "点赞失败", Toast.LENGTH_SHORT).show()
                }

            }, {
                Toast.makeText(this@InformationContentActivity, "点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Reverse of zan_yes: clears the like flag and subtracts one. Example: "5" becomes "4".
     */
    fun zan_no(idStr: String) {
        val apiService = ServiceFactory.builder.create(
            this@InformationContentActivity,
            ApiService.baseUrl()
        ).create(ApiService::class.java)

        apiService.cancelCommentPraise(idStr).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s = it.string()

                val decode = JSON.parseObject(s)
                val res = decode.getBoolean("res")
                if (res) {
                    for (comment in adapter.comments) {
                        if (comment.id == idStr) {
                            comment.praise_status = false
                            val s = comment.praise_num
                            val i = s.toInt()
                            comment.praise_num = (i - 1).toString()
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@InformationContentActivity, "取消点赞失败", Toast.LENGTH_SHORT).show()
                }

            }, {
                Toast.makeText(this@InformationContentActivity, "取消点赞失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * True exactly while VideoWebChromeClient holds a fullscreen view.
     */
    fun inCustomView(): Boolean {
        return customView != null
    }

    /**
     * videoChromeClient is assigned in initView, so this must not run before it.
     */
    fun hideCustomView() {
        videoChromeClient!!.onHideCustomView()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * Back first leaves fullscreen video. Otherwise it finishes directly, without posting the
     * InformationFragmentEvent that the on-screen back button sends.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView()
                return true
            } else {
                finish()
            }
        }

        return false
    }
}
