/*
 * Shows one member's circle posts as a paged list with pull-to-refresh and load-more, and lets the
 * user like, unlike or delete posts. initView reads the member id from the launching intent, hands
 * mCircleList to CircleListAdapter3 and wires the refresh layout. initData then fetches the page
 * held in pageNumber. Each request runs on the IO scheduler, its JSON is parsed with Gson on the
 * main thread, and mCircleList is changed in place before the adapter is notified. Adapter
 * callbacks store the post id in mCid before starting a request that reads it, and an EventBus
 * CircleDataChangeEvent patches a single row.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleListAdapter3
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.utils.AppConstants
import kotlinx.android.synthetic.main.activity_circle_me_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class CircleMeListActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Created in initView; initListener and every response handler use it, so none of them may run
     * before initView.
     */
    private lateinit var adapter: CircleListAdapter3
    /**
     * Page count from the last list response; reset to 0 on refresh and compared with pageNumber
     * by the load-more listener.
     */
    private var totalPage = 0
    /**
     * Taken from the "memberId" intent extra, sent with each list request and compared with the
     * stored user id to pick the page name and title.
     */
    var memberId: String? = null
    /**
     * One-based page to request next; a failed load of a later page steps it back so the next
     * load-more asks for the same page again.
     */
    private var pageNumber = 1
    var mCircleList = mutableListOf<CircleList>() //圈子列表列表对象
    /**
     * Id of the post the last adapter action targeted; each like, unlike or delete call reads it
     * as soon as the request is built.
     */
    private var mCid: String? = null
    var content: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_circle_me_list
    }

    /**
     * Hides the soft keyboard on any touch-down in the window, then passes the event on so views
     * still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // 按下时若软键盘可见则隐藏键盘
        if (ev.action == MotionEvent.ACTION_DOWN && KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        requestCircleList()
    }

    /**
     * On page 1 the list is cleared before new items are added, and later pages are appended.
     * Example: with three pages and pageNumber 2, page 2's items follow page 1's.
     */
    private fun requestCircleList() {
        val apiService =
            ServiceFactory.build(context = this, baseUrl = ApiService.baseUrl()).create(ApiService::class.java)!!
        apiService.getCircleList(pageNumber,"","", memberId!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    val result = it.string()
                    val gson = Gson()
                    val circleListBean = gson.fromJson(result, CircleListBean::class.java)

                    // Stored before the null check so the load-more listener can stop once
                    // pageNumber reaches it.
                    totalPage = circleListBean.total_page
                    // A null list leaves mCircleList untouched, even on page 1, while an empty
                    // list sets the adapter's empty view.
                    if (circleListBean.list != null) {
                        if (pageNumber == 1) {
                            mCircleList.clear()
                        }
                        if (circleListBean.list != null && circleListBean.list.size > 0) { //如果有数据
                            mCircleList.addAll(circleListBean.list)
                        } else {//没有数据
                            adapter.setEmptyView(R.layout.layout_empty_data)
                        }
                    }
                    refreshLayout?.finishLoadMore()
                    adapter.notifyDataSetChanged()
                }, {
                    // Example: a failed page 3 steps pageNumber back to 2, so the next load-more
                    // increments it to 3 and retries; page 1 stays at 1.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    if (refreshLayout != null) {
                        // Both indicators are stopped with a failure flag because either a refresh
                        // or a load-more may have started this request.
                        refreshLayout.finishRefresh(false)
                        refreshLayout.finishLoadMore(false)
                    }
                })
    }

    override fun initListener() {

        // Each post action records the post id in mCid and passes the row position on, so the
        // response can update that row.
        adapter.setListener(object : CircleListAdapter3.OnCircleActionListener {
            override fun onAddFriend(member_id: String, position: Int) {
                // Opens FriendAddActivity without passing member_id or position.
                FriendAddActivity.start(this@CircleMeListActivity)
            }
            override fun onUnlike(id: String, position: Int) {
                mCid = id
                circleCancelLove(position)

            }

            override fun onLike(id: String, position: Int) {
                mCid = id
                circleLove(position)
            }

            override fun onDelete(id: String, position: Int) {
                mCid = id
                deleteCircle(position)
            }

            override fun onTopicClick(toPic: String) {
            }

        })

        llBack.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }

    }

    /**
     * Clears the list and registers for EventBus events, which onDestroy undoes. A member id of
     * "1" gives the official-posts title, and any other value gives the circle-list title.
     */
    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        mCircleList.clear()
        EventBus.getDefault().register(this)
        val stringExtra = intent.getStringExtra("memberId") ?: ""
        memberId = stringExtra
        if (stringExtra == "1") {
            tv_publish.text = "官方动态"
        } else {
            tv_publish.text = "圈子列表"
        }
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = CircleListAdapter3("个人圈子列表页", mCircleList)
        recycler.adapter = adapter
        // With no item animator, notifyItemChanged from the event handler redraws a row without a
        // change animation.
        recycler.itemAnimator = null
        initRefresh()
    }

    /**
     * Both listeners wait 1200 ms through postDelayed before acting.
     */
    private fun initRefresh() {
        refreshLayout.setEnableRefresh(true)//启用刷新
        refreshLayout.setEnableLoadMore(true)//启用加载
        refreshLayout.setOnRefreshListener {
            refreshLayout.layout.postDelayed({
                // Resetting to page 1 makes requestCircleList clear the old rows. The indicator is
                // finished right after the request starts, and the no-more-data state is cleared
                // so load-more works again.
                pageNumber = 1
                totalPage = 0
                Logger.d("上拉刷新")
                initData()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)
        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                // Example: totalPage 1 shows no more data; totalPage 3 with pageNumber 3 just ends
                // the load; pageNumber 2 moves to 3 and fetches it. Before any response totalPage
                // is 0, so pageNumber 1 takes the second branch.
                when {
                    totalPage == 1 -> {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    pageNumber >= totalPage -> {
                        refreshLayout.finishLoadMore()
                        refreshLayout.resetNoMoreData()
                    }
                    else -> {
                        pageNumber++
                        initData()
                    }
                }
            }, 1200)
        }
    }

    /**
     * Copies the like count, like state and comment count from the event into the row at
     * event.position and adds one visit. The position must lie inside mCircleList or the indexing
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleDataChangeEvent(event: CircleDataChangeEvent) {
        val position = event.position
        mCircleList[position].let {
            it.praise = event.article_praise
            it.praise_status = event.praise_status
            it.comment = event.comment_count
            it.visits_num = it.visits_num + 1
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Sends a like for mCid. On success the row's like state becomes true and its count rises by
     * one; otherwise any error text from the server is toasted. A JsonSyntaxException is caught
     * and ignored.
     */
    fun circleLove(position: Int) {
        val apiService =
            ServiceFactory.build(context = this, baseUrl = ApiService.baseUrl()).create(ApiService::class.java)!!
        apiService.praise(mCid!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val result = it.string()
                        val gson = Gson()
                        val circleCommendBean = gson.fromJson(result, CircleCommendBean::class.java)
                        if (circleCommendBean.res) {
                            /*本地自行增加或者减去1，与服务器数据不保持同步*/
                            mCircleList[position].let {
                                it.praise_status = true
                                it.praise++
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            circleCommendBean.error?.let {
                                val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    } catch (e: JsonSyntaxException) {

                    }

                }, CircleLoveErrorHandler)
    }

    /**
     * Success here is read from the response's list field rather than res, as the like calls use.
     * The row at position is removed before adapter.refreshData is called, and any error text is
     * toasted.
     */
    fun deleteCircle(position: Int) {
        val apiService =
            ServiceFactory.build(context = this, baseUrl = ApiService.baseUrl()).create(ApiService::class.java)!!
        apiService.deleteCircle(mCid!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
            try {
                val result = it.string()
                val gson = Gson()
                val bean = gson.fromJson(result, CircleCommendBean::class.java)
                if (bean.list) {
                    mCircleList.removeAt(position)
                    adapter.refreshData()
                } else {
                    bean.error?.let {
                        val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                        toast.show()
                    }
                }
            } catch (e: JsonSyntaxException) {
            }
        }, DeleteCircleErrorHandler)
    }

    /**
     * Mirror of circleLove: on success the row's like state becomes false and its count drops by
     * one. A JsonSyntaxException is ignored and request errors go to LogErrorHandler.
     */
    fun circleCancelLove(position: Int) {
        val apiService = ServiceFactory.build(context = this, baseUrl = ApiService.baseUrl()).create(ApiService::class.java)!!
        apiService.cancelPraise(mCid!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val result = it.string()
                        val gson = Gson()
                        val circleCommendBean = gson.fromJson(result, CircleCommendBean::class.java)
                        if (circleCommendBean.res) {
                            mCircleList[position].let {
                                it.praise_status = false
                                it.praise--
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            circleCommendBean.error?.let {
                                val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }

                    } catch (e: JsonSyntaxException) {

                    }
                }, LogErrorHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Starts the activity with memberId as the extra that initView reads.
         */
        fun start(context: Context, memberId:String) {
            Intent().apply {
                putExtra("memberId", memberId)
                setClass(context, CircleMeListActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun registerPageUrl(): String {
        // Matching the user id stored in Hawk marks the member's own list; registerPageProperties
        // uses the same check to pick the title.
        return if (memberId == Hawk.get<String>(AppConstants.AppKeys.userId)) "CircleMeListPage" else "CircleHeListPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val pageProperties = HashMap<String, Any>()
        // The dollar sign is escaped so the key stays literal instead of being read as a string
        // template.
        pageProperties["\$title"] = if (memberId == Hawk.get<String>(AppConstants.AppKeys.userId)) "用户圈子列表" else "他人圈子列表"
        return pageProperties
    }
}
