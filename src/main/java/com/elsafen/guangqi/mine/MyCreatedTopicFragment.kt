/*
 * Fetches one topic's member join records a page at a time through getMineTopicMembersList, maps
 * each JSON body with Gson onto ApplyToJoinRecordBean, and lists them in a RecyclerView through
 * ApprovedJoinRecordAdapter. The topic comes from the "topic_id" argument read in onViewCreated,
 * and no request is sent while it is empty. The fields currentPage, totalPage and dataList are
 * shared by requestData, the refresh and load-more handlers and the row click handler. Loading
 * starts on every onStart and again when a successful MemberStatusChangeEvent arrives over
 * EventBus. The fragment registers for EventBus in onViewCreated and unregisters in onDestroy.
 */
package com.elsafen.guangqi.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.ApprovedJoinRecordAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.ApplyToJoinRecordBean
import com.elsafen.guangqi.bean.JoinRecordInfoBean
import com.elsafen.guangqi.event.MemberStatusChangeEvent
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.eventbus_refresh_rcl.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCreatedTopicFragment : BaseFragment2(), ANSAutoPageTracker {
    private lateinit var memberReviewAdapter: ApprovedJoinRecordAdapter
    /**
     * Backing list for the adapter: a page 1 response replaces it and any later page is appended.
     */
    private var dataList: MutableList<JoinRecordInfoBean> = ArrayList()
    private var topicId: String = ""
    /**
     * Stays 0 until a response arrives, so before that, load-more at currentPage 1 only stops the
     * spinner.
     */
    private var totalPage = 0
    private var currentPage = 1
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.eventbus_refresh_rcl, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; the check makes this a no-op if
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the first page.
        currentPage = 1
        requestData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance while it is still registered, and
        // EventBus refuses to register the same subscriber twice, so the check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val args = arguments
        // With no arguments or no "topic_id" entry, topicId stays an empty string.
        topicId = args?.getString("topic_id") ?: ""
        dataList.clear()
        // The request callbacks use the lateinit memberReviewAdapter, so it has to be assigned
        // here, before onStart calls requestData.
        initData()
    }

    override fun onVisibleChanged(isVisible: Boolean) {
        super.onVisibleChanged(isVisible)
    }


    @SuppressLint("CheckResult")
    private fun requestData() {
        val retrofit = ServiceFactory.getRetrofitForJava(requireContext(), ApiService.BASE_URL)
        val apiService = retrofit.create(ApiService::class.java)
        // An empty topicId skips the request entirely; otherwise toInt throws
        // NumberFormatException if topicId is not a decimal integer.
        if (!TextUtils.isEmpty(topicId)) {
            disposables.add(apiService!!.getMineTopicMembersList(currentPage, topicId.toInt(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody ->
                    showLoading(false)
                    val string = responseBody.string()
                    val data: ApplyToJoinRecordBean =
                        Gson().fromJson(string, ApplyToJoinRecordBean::class.java)
                    totalPage = data.total_page
                    // Page 1 replaces the list, while any later page is appended to it.
                    if (currentPage == 1) {
                        dataList.clear()
                    }
                    if (data.data != null && data.data.size > 0) {
                        dataList.addAll(data.data)
                    } else {
                        memberReviewAdapter.setEmptyView(R.layout.data_null)
                    }
                    if (refreshLayout != null) {
                        refreshLayout?.finishLoadMore()
                    }
                    memberReviewAdapter.notifyDataSetChanged()
                }, Consumer {
                    showLoading(false)
                    // Undoes the load-more increment so the failed page is requested again; for
                    // example, a failed page 2 puts currentPage back to 1, and the next pull asks
                    // for 2.
                    if (currentPage > 1) {
                        currentPage--
                    }
                    refreshLayout?.finishLoadMore()
                }))
        }

    }


    fun initData() {
        memberReviewAdapter = ApprovedJoinRecordAdapter(dataList)
        member_review_rcl.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        member_review_rcl.adapter = memberReviewAdapter
        // 设置 item 点击事件
        memberReviewAdapter.setOnItemClickListener { adapter, view, position ->
            val topic_id = dataList[position].topic_id
            NewCircleActiveTopicActivity.start(requireContext(), topic_id)
        }
        memberReviewAdapter.notifyDataSetChanged()
    }

    fun getDataList(): MutableList<JoinRecordInfoBean> {
        return dataList
    }

    /**
     * The refresh and load-more listeners are installed only from this override.
     */
    override fun initView() {
        setupRefresh()
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true) // 是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true) // 是否启用上拉加载功能

        refreshLayout.setOnRefreshListener {
            // The work runs after 1200 ms and is dropped if the fragment's view was destroyed in
            // the meantime, because refreshLayout is looked up through the view.
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                currentPage = 1
                totalPage = 0
                requestData()
                // The refresh indicator ends right after the request is sent, not when it returns.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)

        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                // With totalPage 1 the footer shows no more data. With currentPage at or past
                // totalPage the spinner stops and load-more stays enabled. Otherwise, for example
                // page 1 of 4, the next page is fetched.
                if (totalPage == 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (currentPage >= totalPage) {
                    refreshLayout.finishLoadMore()
                    refreshLayout.resetNoMoreData()
                } else {
                    currentPage++
                    requestData()
                }
            }, 1200)
        }

    }


    fun showLoading(isLoad: Boolean) {
        if (isLoad) {
            loading?.visibility = View.VISIBLE
        } else {
            loading?.visibility = View.GONE
        }
    }


    /**
     * A successful member status change reloads the first page.
     */
    @Subscribe
    fun changeMemberStatus(memberStatus: MemberStatusChangeEvent) {
        if (memberStatus.isSuccess) {
            currentPage = 1
            requestData()
        }
    }

    /**
     * Returns the same page identifier as MyApplyFragment; only the $title property differs.
     */
    override fun registerPageUrl(): String {
        return "MineTopListFragment"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val propertyMap = HashMap<String, Any>()
        propertyMap["\$title"] = "我的创建"
        return propertyMap
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // clear cancels a pending request so its callbacks never reach the destroyed view, and it
        // keeps the composite usable for a recreated view.
        disposables.clear()
    }
}
