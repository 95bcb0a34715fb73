/*
 * Shows a paged feed of circle posts for the tag and topic ids passed in its arguments, and
 * handles likes, deletes, friend requests and topic admin actions on those posts. The arguments
 * are parsed in onCreate. The adapter and its listener are wired in onViewCreated, so
 * initRecyclerView has to run before initListeners. Pages go into the shared circleList: initData
 * restarts at page 1, and the load-more listener steps currentPage forward. Like, unlike, delete
 * and event updates change single rows in place, while admin actions and some EventBus events
 * reload from page 1.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleListAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.event.CircleNewsReadEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.event.RefreshCircleEvent
import com.elsafen.guangqi.event.TopicListRefreshEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ClickThrottle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_new_circle.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class NewCircleFragment : BaseFragment2(), ANSAutoPageTracker {
    companion object NewCircleFragmentFactory {
        /**
         * Each id is stored as a string that onCreate parses with toInt, so callers must pass
         * digits or an empty string; any other text throws NumberFormatException there. The keys
         * are instance properties, so they are read off the new fragment.
         */
        fun newInstance(tag_id: String, jumpType: String, topic_id: String): NewCircleFragment {
            val fragment = NewCircleFragment()
            val bundle = Bundle()
            bundle.putString(fragment.tagIdKey, tag_id)
            bundle.putString(fragment.jumpEnterTypeKey, jumpType)
            bundle.putString(fragment.topicIdKey, topic_id)
            fragment.currentPage = 1
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This page name is what ANSAutoPageTracker reports for this screen.
     */
    override fun registerPageUrl(): String?{
        return "NewCirclePage"
    }

    /**
     * The backslash keeps "$title" a literal key rather than a string template.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String,Any>()
        map["\$title"] = "圈子"
        return map
    }

    /**
     * Assigned only in initRecyclerView, so any code that touches it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemAdapter: CircleListAdapter
    /**
     * Comes from the last successful page response; 0 means nothing has loaded since the last
     * reset.
     */
    private var totalPage: Int = 0
    /**
     * Holds the id most recently passed in by an adapter callback or setMemberId. deleteCircle,
     * cancelPraise and praise read it with !!, so it must be set before they run.
     */
    private var memberId: String? = null
    private var jumpEnterType: String? = null
    /**
     * Stays 0 when the tag_id argument is empty or missing.
     */
    private var tagId: Int = 0
    private var topicId: Int = 0
    /**
     * These keys are shared by newInstance, which writes the bundle, and onCreate, which reads it
     * back.
     */
    val tagIdKey = "tag_id"
    val jumpEnterTypeKey = "jump_Enter_Type"
    val topicIdKey = "topic_id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isAdded)
            return
        arguments?.apply {
            // For example, "12" gives 12. An empty or null value keeps the current tagId, while
            // topicId falls back to 0.
            tagId = if (!TextUtils.isEmpty(getString(tagIdKey))) getString(tagIdKey)!!.toInt() else tagId
            topicId = if (!TextUtils.isEmpty(getString(topicIdKey))) getString(topicIdKey)!!.toInt() else 0
            jumpEnterType = getString(jumpEnterTypeKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_circle, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated but is removed only here, so the subscription
        // outlives each view and spans view recreation.
        EventBus.getDefault().unregister(this)
    }

    private var currentPage: Int = 1

    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so rows from an earlier view are dropped
        // before a new adapter is built over the same list.
        circleList.clear()
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice, and onViewCreated can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initRecyclerView()
        // initListeners dereferences itemAdapter, so it has to follow initRecyclerView.
        initListeners()
        initRefreshLayout()
    }

    /**
     * The adapter is built over this list. loadCircleList clears it on page 1 and appends to it on
     * later pages.
     */
    val circleList: MutableList<CircleList> = mutableListOf()
    private fun initRecyclerView() {
        // jumpEnterType comes from the arguments, so it must already be set in onCreate by this
        // point.
        itemAdapter = CircleListAdapter(circleList, jumpEnterType)
        all_recycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        all_recycler.adapter = itemAdapter
    }

    /**
     * Resets paging and clears the "no more data" footer, then requests page 1. Old rows stay
     * visible until the response arrives and loadCircleList clears them.
     */
    private fun initData() {
        currentPage = 1
        totalPage = 0
        // The synthetic view reference can be null when the view is gone, for example when a
        // network callback lands after onDestroyView.
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData()
        }
        loadCircleList()
    }

    /**
     * Parses the body with fastjson and shows the "success" field as a toast only when that field
     * exists. A failed request is only logged.
     */
    private fun addFriend(friendId: String) {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
                .addFriend(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val responseCode = JSON.parseObject(responseBody.string())
                    val responseEnum = responseCode.getString("success")
                    if (responseEnum != null) {

                        EventTracker.trackButtonClick(requireActivity(), "圈子", "非车主", "添加好友")

                        Toast.makeText(requireActivity(), responseEnum, Toast.LENGTH_SHORT).show()

                    }
                }, {
                    Log.e("PublishCircleActivity", it.toString())
                })
    }

    /**
     * Sends the coordinates stored in Hawk along with the current page, tag and topic. Either
     * coordinate may be null if it was never stored.
     */
    private fun loadCircleList() {
        //返回圈子的最新数据
        val latitude = Hawk.get<String>(AppConstants.appKeys.latKey)
        val longitude = Hawk.get<String>(AppConstants.appKeys.lngKey)
        ServiceFactory.build(requireContext(), ApiService.baseUrl()).create(ApiService::class.java)!!
                .getCircleList(currentPage, tagId, topicId, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val json = responseBody.string()
                    // With RxJava 2 lambda subscribers, an exception thrown in this consumer, such
                    // as a Gson parse error, goes to the error consumer below.
                    val intent = Gson().fromJson(json, CircleListBean::class.java!!)
                    totalPage = intent.total_page
                    // An empty or missing list sets the empty view. On page 1 the items already
                    // shown are cleared.
                    if (intent.list == null || intent.list.size <= 0) {
                        if (currentPage == 1) {
                            circleList.clear()
                            itemAdapter.notifyDataSetChanged()
                        }
                        itemAdapter.setEmptyView(R.layout.empty_view)
                    } else {
                        // Page 1 replaces the rows and later pages append. For example, 10 rows on
                        // page 1 followed by 10 on page 2 leaves 20 rows.
                        if (currentPage == 1) {
                            circleList.clear()
                        }
                        circleList.addAll(intent.list)
                        itemAdapter.notifyDataSetChanged()
                    }
                    // 刷新完成
                    if (refreshLayout != null) {
                        // Both the success path and the error path end the load-more spinner, so
                        // the layout never stays stuck loading.
                        refreshLayout.finishLoadMore()
                    }
                }, {
                    Log.e("NewCircleFragment", it.toString())
                    // This rolls back the increment made by the load-more listener. If loading
                    // page 3 fails, currentPage returns to 2, so the next pull asks for 3 again.
                    if (currentPage > 1) {
                        currentPage = currentPage - 1
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore()
                    }
                })
    }

    private fun initListeners() {
        // Every callback runs on the main thread from the adapter. The position it receives is the
        // row index at tap time, and the network methods reuse that index when the response
        // arrives.
        itemAdapter.setListener(object : CircleListAdapter.CircleActionListener {
            override fun addFriend(member_id: String, position: Int) {
                addFriend(member_id)
            }

            override fun quitCircle(id: String, position: Int) {
                this@NewCircleFragment.memberId = id
                deleteCircle(position)
            }

            override fun cancelPraise(id: String, position: Int) {
                // Only praise and cancelPraise go through ClickThrottle. quitCircle and the admin
                // actions fire on every tap.
                if (ClickThrottle.allowTrigger()) {
                    this@NewCircleFragment.memberId = id
                    cancelPraise(position)
                } else {
                    Toast.makeText(context,"点击过快，请稍后重试~",Toast.LENGTH_SHORT).show()
                }
            }

            override fun praise(id: String, position: Int) {
                if (ClickThrottle.allowTrigger()) {
                    this@NewCircleFragment.memberId = id
                    this@NewCircleFragment.praise(position)
                } else {
                    Toast.makeText(context,"点击过快，请稍后重试~",Toast.LENGTH_SHORT).show()
                }
            }

            override fun setGood(topicId: Int, circleId: Int,topicAdminPositionRequired: Int) {
                setExcellent(topicId, circleId,topicAdminPositionRequired)
            }

            override fun cancelGood(topicId: Int, circleId: Int,topicAdminPositionRequired: Int) {
                cancelCheer(topicId, circleId,topicAdminPositionRequired)
            }

            override fun setTop(topicId: Int, circleId: Int,topicAdminPositionRequired: Int) {
                this@NewCircleFragment.setTop(topicId,circleId,topicAdminPositionRequired)
            }

            override fun cancelTop(topicId: Int, circleId: Int,topicAdminPositionRequired: Int) {
                this@NewCircleFragment.cancelTop(topicId, circleId, topicAdminPositionRequired)
            }

            override fun approveTopic(topicId: Int, articleId: Int, topicAdminPositionRequired: Int) {}

            override fun rejectTopic(topicId: Int, articleId: Int, topicAdminPositionRequired: Int) {}

            override fun setSelfVisible(topicId: Int, articleId: Int, topicAdminPositionRequired: Int) {}
        })
    }

    /**
     * Each load-more pull waits 2000 ms before checking the page count.
     */
    private fun initRefreshLayout() {
        if (refreshLayout != null) {
            //加载圈子详情
            refreshLayout.setOnLoadMoreListener {
                refreshLayout.layout.postDelayed({
                    // With totalPage 3: at currentPage 3 the footer shows "no more data", and at
                    // currentPage 1 the page moves to 2 and loads. While totalPage is still 0,
                    // currentPage 1 >= 0 also marks "no more data".
                    if (totalPage == 1) { // 只有一页时,不执行加载
                        refreshLayout.finishLoadMore()
                    } else {
                        if (currentPage >= totalPage) {
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            currentPage  = currentPage + 1
                            loadCircleList()
                        }
                    }
                }, 2000)
            }
        }
    }

    /**
     * The ids reach ApiService.setTop in the order (circle_id, topic_id). Any successful HTTP
     * response shows the success toast and reloads from page 1, because the body is read but never
     * checked.
     */
    fun setTop(topic_id: Int, circle_id: Int,topicAdminPositionRequired: Int) {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .setTop(circle_id,topic_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    responseBody.string()
                    Toast.makeText(context, "置顶成功", Toast.LENGTH_SHORT).show()
                    initData()
                } catch (e: JsonParseException) {
                }
            }, {

            })
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
    }

    /**
     * The feed reloads from page 1 every time the fragment becomes visible, not just the first
     * time.
     */
    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser){
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Follows the same request, toast and reload steps as setTop, using the cancelCheer endpoint.
     */
    fun cancelCheer(topic_id: Int, circle_id: Int,topicAdminPositionRequired: Int) {
        Log.d("aaa", "置顶 toppicTop: circle_id is" + topic_id + "------topic_id is" + circle_id)
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .cancelCheer(circle_id,topic_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    responseBody.string()
                    Toast.makeText(context, "取消加油成功", Toast.LENGTH_SHORT).show()
                    initData()
                } catch (e: JsonParseException) {
                }
            }, {

            })
    }

    /**
     * Follows the same steps as setTop, using the cancelTop endpoint and its own toast.
     */
    fun cancelTop(topic_id: Int, circle_id: Int,topicAdminPositionRequired: Int) {
        Log.d("aaa", "置顶 toppicTop: circle_id is" + topic_id + "------topic_id is" + circle_id)
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .cancelTop(circle_id,topic_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    responseBody.string()
                    Toast.makeText(context, "取消置顶成功", Toast.LENGTH_SHORT).show()
                    initData()
                } catch (e: JsonParseException) {
                }
            }, {

            })
    }

    /**
     * Follows the same steps as setTop, using the setExcellent endpoint.
     */
    fun setExcellent(topic_id: Int, circle_id: Int,topicAdminPositionRequired: Int) {
        Log.d("aaa", "置顶 toppicTop: circle_id is" + topic_id + "------topic_id is" + circle_id)
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .setExcellent(circle_id,topic_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    responseBody.string()
                    Toast.makeText(context, "加优成功", Toast.LENGTH_SHORT).show()
                    initData()
                } catch (e: JsonParseException) {
                }
            }, {

            })
    }

    /**
     * Copies the counts carried by the event onto the row at event.position and adds one visit,
     * for example 5 to 6. A position outside the list throws IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleDataChangeEvent(event: CircleDataChangeEvent) {
        val position = event.position
        itemAdapter.circleList[position].praise = event.article_praise
        itemAdapter.circleList[position].praise_status = event.praise_status
        itemAdapter.circleList[position].comment = event.comment_count
        itemAdapter.circleList[position].visits_num  = itemAdapter.circleList[position].visits_num + 1
        itemAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleNewsReadEvent(event: CircleNewsReadEvent) {
        // Redraws every row without fetching anything.
        itemAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topicActiveEvent(topicEvent: TopicListRefreshEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCircleEvent(event: RefreshCircleEvent) {
        // Performs the same reset and page-1 load as initData.
        currentPage = 1
        totalPage = 0
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData()
        }
        loadCircleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCircleEvent(event: PublishCircleEvent) {
        // A new post triggers a full reload from page 1.
        initData()
    }

    fun deleteCircle(position: Int) {

        // This request sends memberId, not the row position, to the server. The row at the saved
        // position is removed only when the parsed boolean "list" field is true.
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
                .deleteCircle(memberId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    try {
                        val json = responseBody.string()
                        val intent = Gson().fromJson(json, CircleCommendBean::class.java!!)
                        if (intent.list) {
                            // If the feed was reloaded between the tap and this response, the
                            // index may now point at a different row or be out of range.
                            itemAdapter.circleList.removeAt(position)
                            itemAdapter.refresh()
                        } else {
                            val error = intent.error
                            if (error != null) {
                                // When the server reports failure, its error text is shown only if
                                // it is present.
                                Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: JsonParseException) {
                    }
                }, {

                })
    }

    fun cancelPraise(position: Int) {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .cancelPraise(memberId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                try {
                    val json = responseBody.string()
                    val intent = Gson().fromJson(json, CircleCommendBean::class.java!!)
                    if (intent.res) {
                        itemAdapter.circleList[position].praise_status = false
                        itemAdapter.circleList[position].praise = itemAdapter.circleList[position].praise - 1
                        itemAdapter.notifyItemChanged(position)
                    } else {
                        val error = intent.error
                        if (error != null) {
                            Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JsonParseException) {
                }
            }, {
                Log.e("onError", "onError")
            })
    }

    fun praise(position: Int) {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
                .praise(memberId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    try {
                        val json = responseBody.string()
                        val intent = Gson().fromJson(json, CircleCommendBean::class.java!!)
                        if (intent.res) {
                            itemAdapter.circleList[position].praise_status = true
                            itemAdapter.circleList[position].praise = itemAdapter.circleList[position].praise + 1
                            itemAdapter.notifyItemChanged(position)
                        } else {
                            val error = intent.error
                            if (error != null) {
                                Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: JsonParseException) {
                    }
                }, {

                })
    }

    /**
     * Lets outside code set the id that the next delete, praise or cancelPraise will send.
     */
    fun setMemberId(n1: String?){
        this.memberId = n1
    }

    override fun setUserVisibleHint(isFragmentVisible_: Boolean) {
        super.setUserVisibleHint(isFragmentVisible_)
    }
}
