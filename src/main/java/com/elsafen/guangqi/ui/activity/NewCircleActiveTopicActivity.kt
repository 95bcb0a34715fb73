/*
 * Shows one topic's detail page: it reads the topic id from the launch intent, fetches the topic
 * detail and fills a header with the title, description, banner, hot or new badge, creator, join
 * state, a follow or edit button and an audit bar, while an embedded NewCircleFragment shows the
 * posts below. initView sets the order of work: it resolves t_id, builds apiService, registers
 * with EventBus, requests the detail, then attaches the fragment and pull-to-refresh.
 * renderTopicDetail stores title, access and join on the activity so the publish button can check
 * them later, and it attaches click handlers that change their text before calling the join,
 * follow or permission endpoints. Every request goes into one CompositeDisposable, which onDestroy
 * disposes after unregistering from EventBus and removing any pending refresh callback.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MemberInfoTopic
import com.elsafen.guangqi.bean.TopicActiveDetailBean
import com.elsafen.guangqi.bean.TopicDetailList
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.event.TopicListRefreshEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.lovecar.NewCircleFragment
import com.elsafen.guangqi.ui.activity.circle.MembersAuditAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.IntCallback
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.showOptionsBubble
import com.elsafen.guangqi.utils.showToasts

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult", "SetTextI18n")
class NewCircleActiveTopicActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Taken from the fragment manager when one is already attached, otherwise created by
     * setupCircleFragment; holding it keeps a second list from being added to the container.
     */
    var circleFragment: NewCircleFragment? = null
    val fragmentList: List<Fragment> = ArrayList()
    lateinit var apiService: ApiService
    /**
     * Topic id from the intent; it stays empty when neither extra is present, and the later
     * toInt() calls and fragment arguments need a numeric id here.
     */
    var t_id: String? = ""
    /**
     * Empty until the first detail response sets it; passed to the publish screen as the post's
     * topic title.
     */
    var title: String = ""
    /**
     * Join state from the latest detail: 0 not joined, 1 applied and awaiting review, 2 joined, 3
     * shown with the same join button as 0; publishing needs 2.
     */
    var join = 0


    /**
     * Access level from the latest detail; the value "3" lets the user publish without having
     * joined.
     */
    var access: String = ""

    /**
     * Holds every request subscription so that onDestroy can cancel the ones still pending
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only the latest delayed refresh is kept, since each pull replaces it, so onDestroy can
     * remove only that one.
     */
    private var refreshRunnable: Runnable? = null

    override fun layoutId(): Int {
        return R.layout.activity_active_topic
    }

    override fun initData() {

    }

    /**
     * These handlers read t_id, title, join and access when clicked, so they act on whatever the
     * latest detail response stored.
     */
    override fun initListener() {


        findViewById<RelativeLayout>(R.id.members_audit_rl).setOnClickListener {

            val intent = Intent(this, MembersAuditAct::class.java)
            intent.putExtra("topic_id", t_id)
            startActivity(intent)
        }
        //审核内容
        findViewById<RelativeLayout>(R.id.audit_content_rl).setOnClickListener {
            // The audit screen opens only for a non-null id.
            t_id?.let {
                CircleAuditContentAct.start(this, it)
            }
        }


        //返回
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            ActivityUtils.finishActivity(this)
        }

        findViewById<ImageView>(R.id.iv_public).setOnClickListener {
            //发布
            //点击发布按钮了
            if (join == 2 || access == "3") {
                // Before the first detail arrives, join is 0 and access is "", so the tap shows
                // the join toast instead of opening the publish screen.
                EventTracker.instance.trackButtonClick(this@NewCircleActiveTopicActivity,"话题活动内容","非车主","照相机图标")
                CirclePublishActivity.startWithTitle(this, title, t_id!!)
            } else {
                this.showToasts("请加入话题~")
            }
        }
    }

    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        // Both intent keys are checked, and the alternate key is checked second, so it wins when
        // both are set; start() uses the alternate key.
        if (!TextUtils.isEmpty(intent.getStringExtra(AppConstants.topicIdKey()))) {
            t_id = getIntent().getStringExtra(AppConstants.topicIdKey()).toString()
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(AppConstants.topicIdAltKey()))) {
            t_id = getIntent().getStringExtra(AppConstants.topicIdAltKey()).toString()
        }
        // Must be built before loadFirstPage and loadTopicDetail, which both use apiService.
        apiService = ServiceFactory.getInstance().build(this@NewCircleActiveTopicActivity, ApiService.baseUrl()).create(ApiService::class.java)
        loadFirstPage()
        // Registration lets onPublishCircleEvent reload the header after a post is published.
        EventBus.getDefault().register(this)
        loadTopicDetail()
        // After a configuration change the fragment manager restores the fragment itself, so it is
        // looked up first and only created when absent.
        circleFragment = supportFragmentManager.findFragmentById(R.id.active_fragment_container) as? NewCircleFragment
        if (circleFragment == null) {
            setupCircleFragment()
        }
        setupRefresh()
    }

    private fun setupRefresh() {
        // Each pull waits 1200 ms, then reloads the detail, posts TopicListRefreshEvent and stops
        // both the refresh and load-more indicators; the indicators stop at that delay whether or
        // not the detail request has returned.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            val runnable = Runnable {
                loadTopicDetail()
                //发送刷新话题列表的通知
                EventBus.getDefault().post(TopicListRefreshEvent())
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

            }
            refreshRunnable = runnable
            // Posted on the layout's own view so onDestroy can cancel it with removeCallbacks on
            // the same view.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed(runnable, 1200)
        }


    }


    /**
     * Builds the list fragment from the topic id and adds it to the container; commit() is
     * asynchronous, so the fragment attaches after this method returns.
     */
    private fun setupCircleFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        circleFragment?.let {
            transaction.hide(it)
        }

        if (circleFragment == null) {
            circleFragment = NewCircleFragment.newInstance("1", "10", t_id!!)
        }
        transaction.add(R.id.active_fragment_container, circleFragment!!)
        transaction.commit()
    }

    //加载话题详情
    private fun loadTopicDetail() {
        // The body is read as a string and parsed with Gson inside the success consumer; RxJava
        // routes an exception thrown there to the error consumer, so a malformed body also shows
        // the load-failed toast.
        t_id?.let { id ->
            disposables.add(apiService.getTopicDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        val result = it.string()
                        val bean: TopicActiveDetailBean = Gson().fromJson(result, TopicActiveDetailBean::class.java)
                        renderTopicDetail(bean)

                    }, Consumer {
                        Toast.makeText(this@NewCircleActiveTopicActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    }))
        }
    }

    /**
     * Fills the header from one detail response; it runs again on every refresh, publish event and
     * failed join or follow, so each branch sets visibility explicitly rather than relying on the
     * layout's initial state.
     */
    private fun renderTopicDetail(bean: TopicActiveDetailBean) {

        val list = bean.list//话题详情数据
        val adminUrl = list.admin_url
        val canEdit = list.can_edit//是否可以编辑
        val examine = list.examine//是否需要审核
        val content = list.content//话题描述
        title = list.title//话题标题
        val imageUrl = list.image_url//话题详情页顶部大图

        val memberId = list.member_id//创建者团队id
        // Stored for the publish button's permission check.
        access=list.access
        val mIsJoin = list.is_follow
        val hot = list.hot
        val isHot = list.new

        // The stored user type defaults to 0; only 1 counts as a team user here and in the button
        // logic further down.
        val userType: Int? = Hawk.get(AppConstants.userTypeKey(), 0)


        if (userType == null || userType != 1) {//如果不是团队用户
            findViewById<LinearLayout>(R.id.audit_content_ll).visibility = View.GONE
        } else {
            //如果团队 user_id和当前用户一样 显示, 反之无

            //如果是当前团队id相等才展示
            if (Hawk.get(AppConstants.userIdKey(), "") == memberId) {

                //只有在需要审核的情况下，才显示审核图标
                if (list.examine == "1") {
                    findViewById<LinearLayout>(R.id.audit_content_ll).visibility = View.VISIBLE
                    // The cast assumes the fragment container sits inside a LinearLayout.
                    val layoutParams = findViewById<FrameLayout>(R.id.active_fragment_container).layoutParams as LinearLayout.LayoutParams
                    layoutParams.bottomMargin = ScreenUtils2.dpToPx(this, 80f)
                    findViewById<FrameLayout>(R.id.active_fragment_container).layoutParams = layoutParams
                } else {
                    // The margin goes back to 0 so a bar shown by an earlier response leaves no
                    // gap.
                    findViewById<LinearLayout>(R.id.audit_content_ll).visibility = View.GONE
                    val layoutParams = findViewById<FrameLayout>(R.id.active_fragment_container).layoutParams as LinearLayout.LayoutParams
                    layoutParams.bottomMargin = 0
                    findViewById<FrameLayout>(R.id.active_fragment_container).layoutParams = layoutParams
                }
            } else {
                findViewById<LinearLayout>(R.id.audit_content_ll).visibility = View.GONE
            }

        }






        //标题
        findViewById<TextView>(R.id.title_tv).text = title

        //创建者名称
        val memberInfo: MemberInfoTopic? = list.member_info
        val name = memberInfo?.name


        //话题描述
        findViewById<TextView>(R.id.content_tv).text = content

        //话题详情页顶部大图
        ImageLoader.load(this, imageURL = imageUrl, view = findViewById(R.id.iv_topic))


        //热门/新话题标识
        if (hot) {
            findViewById<ImageView>(R.id.topic_hot_type).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.topic_hot_type).setImageResource(R.mipmap.ic_topic_detail_hot)
        } else if (isHot) {
            findViewById<ImageView>(R.id.topic_hot_type).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.topic_hot_type).setImageResource(R.mipmap.ic_topic_detail_new)
        } else {
            findViewById<ImageView>(R.id.topic_hot_type).visibility = View.GONE
        }

        //0=普通用户且未加入 1为已申请未审核 2为已加入
        join = list.isJoin
        // A join value outside 0 to 3 leaves join_tv with whatever text and visibility it already
        // had.
        when (join) {
            0 -> {
                findViewById<TextView>(R.id.join_tv).text = "加入"
                findViewById<TextView>(R.id.join_tv).visibility = View.VISIBLE
            }
            1 -> {
                //已申请未审核
                findViewById<TextView>(R.id.join_tv).text = "待审核"
                findViewById<TextView>(R.id.join_tv).visibility = View.VISIBLE
            }
            2 -> {
                //已加入
                findViewById<TextView>(R.id.join_tv).visibility = View.GONE
            }
            3 -> {
                //加入
                findViewById<TextView>(R.id.join_tv).text = "加入"
                findViewById<TextView>(R.id.join_tv).visibility = View.VISIBLE
            }
        }


        //当在查看官方话题时
        if (memberId == "0") {
            findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.edit_tv).text = "关注"
            bindFollowButton(list, findViewById<TextView>(R.id.edit_tv))
            findViewById<TextView>(R.id.create_name_tv).text = "官方话题"

        } else {
            //团队用户
            val currentUserType: Int? = Hawk.get(AppConstants.userTypeKey(), 0)
            // Non-team users get a follow button; team users get an edit button only when can_edit
            // is 1, labelled for permissions when examine is "1" and for editing otherwise.
            if (currentUserType == null || currentUserType != 1) {//如果不是团队用户
                //普通用户
                // 显示关注
                findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.edit_tv).text = "关注"
                bindFollowButton(list, findViewById<TextView>(R.id.edit_tv))
            } else {
                if (canEdit == 1) {//是否有编辑权限， 0没有 1有
                    if (examine == "1") {//是否需要审核，0不需要 1需要
                        //显示
                        findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE
                        //权限设置
                        findViewById<TextView>(R.id.edit_tv).text = "权限设置"
                    } else {
                        //显示
                        findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.edit_tv).text="编辑"
                    }
                    // The listener captures examine, list and bean from this response; both this
                    // path and bindFollowButton replace edit_tv's click listener, so the branch
                    // taken on the latest render decides what a tap does.
                    findViewById<TextView>(R.id.edit_tv).setOnClickListener(EditButtonClickListener(this,examine,list,bean))
                } else {
                    //普通用户
                    // 显示关注
                    findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.edit_tv).text = "关注"
                    bindFollowButton(list, findViewById<TextView>(R.id.edit_tv))
                }

            }
            findViewById<TextView>(R.id.create_name_tv).text = "创建者：$name"

            //创建者头像
            memberInfo?.avatar
        }

        // The avatar comes from admin_url and falls back to a bundled placeholder when that is
        // empty.
        if (!TextUtils.isEmpty(adminUrl)) {
            ImageLoader.load(this, imageURL = adminUrl, view = findViewById(R.id.user_head_iv))
        } else {
            ImageLoader.loadResource(this, resourceId = R.mipmap.ic_test_head, view = findViewById(R.id.user_head_iv))
        }



        //加入圈子
        findViewById<TextView>(R.id.join_tv).setOnClickListener {
            //先假设后续判断
            if (list.isJoin == 0 || list.isJoin == 3) {
                // Setting isJoin to 1 before the request makes repeat taps do nothing; the
                // activity's join field keeps its value until the next detail load, and a failed
                // request reloads the detail to restore the button.
                list.isJoin = 1
                findViewById<TextView>(R.id.join_tv).text = "待审核"
                //网络请求
                joinTopic(list.topic_id)
            }

        }


    }




    /**
     * is_follow "1" means followed; each tap flips the text, sends the matching request and flips
     * list.is_follow, so following and then tapping again sends cancelFollow.
     */
    private fun bindFollowButton(list: TopicDetailList, view: TextView) {
        //关注按钮 默认未关注
        if (list.is_follow == "1") {//关注 0未关注 1已关注
            view.text = "取消关注"
        } else {
            view.text = "关注"
        }
        view.setOnClickListener {
            //关注 网络请求
            if (list.is_follow == "1") {
                view.text = "关注"
                cancelFollow(list.topic_id)
                list.is_follow = "0"
            } else {
                view.text = "取消关注"
                followTopic(list.topic_id)
                list.is_follow = "1"
            }
        }
    }

    /**
     * topicId.toInt() runs on the calling thread before the request is subscribed, so the id must
     * be numeric.
     */
    private fun followTopic(topicId: String) {
        val retrofit = ServiceFactory.getInstance().build(this@NewCircleActiveTopicActivity, ApiService.baseUrl())
                .create(ApiService::class.java)

        disposables.add(retrofit.followTopic(topicId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    run {
                        // The body is read and then discarded, since only success matters here.
                        // Errors show a toast and reload the detail so the header matches the server.
                        responseBody.string()
                        Toast.makeText(this@NewCircleActiveTopicActivity, "操作成功", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Toast.makeText(this@NewCircleActiveTopicActivity, "操作失败", Toast.LENGTH_SHORT).show()
                    loadTopicDetail()
                }))

    }

    /**
     * Mirrors followTopic against the cancel endpoint, and on failure it also reloads the detail.
     */
    private fun cancelFollow(topicId: String) {
        val retrofit = ServiceFactory.getInstance().build(this@NewCircleActiveTopicActivity, ApiService.baseUrl())
                .create(ApiService::class.java)

        disposables.add(retrofit.cancelFollow(topicId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    run {
                        responseBody.string()
                        Toast.makeText(this@NewCircleActiveTopicActivity, "操作成功", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Toast.makeText(this@NewCircleActiveTopicActivity, "操作失败", Toast.LENGTH_SHORT).show()
                    loadTopicDetail()
                }))

    }

    /**
     * Requests page 1 of the topic's list; the body is read and dropped, and the empty error
     * consumer makes a failure silent.
     */
    private fun loadFirstPage() {
        if (!TextUtils.isEmpty(t_id)) {
            // The isEmpty check above already excludes a null or empty id, so the fallback to 0 is
            // never reached from here.
            disposables.add(apiService.getTopicList(1, topicId = t_id?.toInt() ?: 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        it.string()
                    }, Consumer {
                    }))
        }

    }

    /**
     * Like the follow calls, a failure reloads the detail, which resets the join button changed in
     * the click handler.
     */
    private fun joinTopic(topicId: String) {
        val retrofit = ServiceFactory.getInstance().build(this@NewCircleActiveTopicActivity, ApiService.baseUrl())
                .create(ApiService::class.java)

        disposables.add(retrofit.joinTopic(topicId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    run {
                        responseBody.string()
                        Toast.makeText(this@NewCircleActiveTopicActivity, "操作成功", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Toast.makeText(this@NewCircleActiveTopicActivity, "操作失败", Toast.LENGTH_SHORT).show()
                    loadTopicDetail()
                }))
    }

    //编辑按钮：需要审核时设置权限，否则编辑话题
    class EditButtonClickListener(private val activity: NewCircleActiveTopicActivity, private val examine: String, private val list: TopicDetailList,private val bean: TopicActiveDetailBean) : View.OnClickListener{

        //权限设置
        class PermissionCallback(private val listener: EditButtonClickListener):IntCallback{

            /**
             * Forwards the option picked in the bubble as the access type for this listener's
             * topic.
             */
            override fun  callBack(type: Int) {
               listener.activity.updatePermission(listener.list.topic_id, type)

            }

        }

        /**
         * The examine value is fixed when the listener is built, so a later response takes effect
         * only once renderTopicDetail installs a new listener.
         */
        override fun onClick(v: android.view.View?) {
            if (examine == "1") {
                // 1.设置权限 当需要审核时
                showOptionsBubble(activity, activity.findViewById<TextView>(R.id.edit_tv), PermissionCallback(this))
            } else {
                //  2.点击编辑话题  当不需要审核时
                val intent = Intent(activity, CreateTopAct::class.java)
                // The whole detail bean goes to the edit screen under this key.
                intent.putExtra("TOPICACTIVEDETAILBEAN", bean)
                activity.startActivity(intent)
            }
        }

    }

    /**
     * Public because the nested PermissionCallback calls it; unlike the follow and join calls, a
     * failure here only shows a toast and does not reload the detail.
     */
    fun updatePermission(topicId: String, accType: Int) {
        val retrofit = ServiceFactory.getInstance().build(this@NewCircleActiveTopicActivity, ApiService.baseUrl())
                .create(ApiService::class.java)

        disposables.add(retrofit.updatePermission(topicId.toInt(), accType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    run {
                        responseBody.string()
                        Toast.makeText(this@NewCircleActiveTopicActivity, "操作成功", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer {
                    Toast.makeText(this@NewCircleActiveTopicActivity, "操作失败", Toast.LENGTH_SHORT).show()
                }))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops publish events from starting new requests while the pending
        // refresh and subscriptions are cancelled below.
        EventBus.getDefault().unregister(this)
        refreshRunnable?.let { findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.removeCallbacks(it) }
        disposables.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCircleEvent(event: PublishCircleEvent) {
        // Runs on the main thread, as renderTopicDetail's view updates need.
        loadTopicDetail()
    }

    companion object {
        /**
         * Puts the id under the alternate key, which initView reads last and therefore prefers.
         */
        fun start(context: Context, topid: String) {
            val intent = Intent()
            intent.putExtra(AppConstants.topicIdAltKey(), topid)
            intent.setClass(context, NewCircleActiveTopicActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Page name reported to the auto page tracker.
     */
    override fun registerPageUrl(): String {
        return "NewCircleActiveTopicActivity"
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val properties = mutableMapOf<String, Any>()
        // The "$title" property gives the tracker the page's display title.
        properties["\$title"] = "话题活动内容列表"
        return properties
    }

}
