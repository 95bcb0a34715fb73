/*
 * Fetches the user's topic applications one page at a time through findTopicApply, maps each JSON
 * body with Gson onto MineTopicApplyListBean, and shows the records in a RecyclerView through
 * TopicApplyAdapter. The fields currentPage, totalPage and dataList are shared by requestData, the
 * pull-to-refresh and load-more handlers, and the item click handler. onViewCreated builds the
 * adapter before onStart sends the first request. Pull-to-refresh restarts at page 1, load-more
 * moves to the next page, and a failed load steps the page back. Tapping a row opens
 * NewCircleActiveTopicActivity for that row's topic_id.
 */
package com.elsafen.guangqi.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.TopicApplyAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.MineTopicApplyListBean
import com.elsafen.guangqi.bean.TopicApplyBean
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.community_refresh_fragment.*

class MyApplyFragment : BaseFragment(), ANSAutoPageTracker {
    private lateinit var topListAdapter: TopicApplyAdapter
    // Backing list for the adapter: a page 1 response replaces its contents and any later page is
    // appended to it.
    private var dataList: MutableList<TopicApplyBean> = ArrayList()
    // Page count from the last successful response; it stays 0 until one arrives, so load-more
    // with currentPage 1 falls into the currentPage >= totalPage branch and fetches nothing.
    private var totalPage = 0
    private var currentPage = 1
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.community_refresh_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Every start reloads from page 1, so returning to the screen refreshes the list.
        currentPage = 1
        requestData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataList.clear()
        // Order matters here: requestData's callbacks use the lateinit topListAdapter, so initData
        // must assign it before onStart sends the first request.
        initView()
        initData()
    }

    @SuppressLint("CheckResult")
    private fun requestData() {
        val retrofit = ServiceFactory.getRetrofitForJava(requireContext(), ApiService.BASE_URL)
        val apiService = retrofit.create(ApiService::class.java)
        // Runs the call on the IO scheduler and delivers results on the main thread, so both
        // callbacks may touch views; the disposable is kept so that onDestroyView can cancel a
        // pending call.
        disposables.add(apiService!!.findTopicApply(currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { responseBody ->
                showLoading(false)
                val string = responseBody.string()
                val data: MineTopicApplyListBean =
                    Gson().fromJson(string, MineTopicApplyListBean::class.java)
                totalPage = data.total_page
                // Page 1 replaces the list, while any later page is appended to it.
                if (currentPage == 1) {
                    dataList.clear()
                }
                if (data.list != null && data.list.size > 0) {
                    dataList.addAll(data.list)
                } else {
                    topListAdapter.setEmptyView(R.layout.data_null)
                }
                if (refreshLayout != null) {
                    refreshLayout?.finishLoadMore()
                }
                topListAdapter.notifyDataSetChanged()
            }, Consumer {
                showLoading(false)
                // Undoes the load-more increment so the same page is requested again; for example,
                // a failed page 3 puts currentPage back to 2, and the next pull asks for 3 again.
                if (currentPage > 1) {
                    currentPage--
                }
                refreshLayout?.finishLoadMore()
            }))
    }


    fun getDataList(): MutableList<TopicApplyBean> {
        return dataList
    }

    fun initView() {
        setupRefresh()
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true) // 是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true) // 是否启用上拉加载功能

        refreshLayout.setOnRefreshListener {
            // The work runs after 1200 ms; the view check drops it if the fragment's view was
            // destroyed in the meantime, because the synthetic refreshLayout lookup needs a view.
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                currentPage = 1
                totalPage = 0
                requestData()
                // The refresh indicator ends as soon as the request is sent, not when the response
                // arrives.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)

        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                // With totalPage 1 the footer shows no more data. With totalPage 3 and currentPage
                // 3 the spinner just stops and load-more stays enabled. With currentPage 2 the
                // page moves to 3 and is fetched.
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

    fun initData() {
        topListAdapter = TopicApplyAdapter(dataList)
        mine_topic_list_rcl.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mine_topic_list_rcl.adapter = topListAdapter
        // The row position indexes dataList directly to get the topic_id for the detail screen.
        topListAdapter.setOnItemClickListener { adapter, view, position ->
            val topic_id = dataList[position].topic_id
            NewCircleActiveTopicActivity.start(requireContext(), topic_id)
        }
        topListAdapter.notifyDataSetChanged()
    }


    fun showLoading(isLoad: Boolean) {
        if (isLoad) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }


    // Returns a fixed page identifier for ANSAutoPageTracker; registerPageProperties adds only a
    // $title entry.
    override fun registerPageUrl(): String {
        return "MineTopListFragment"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val propertyMap = HashMap<String, Any>()
        propertyMap["\$title"] = "我的申请"
        return propertyMap
    }


    override fun onDestroyView() {
        // clear disposes any pending request, so no callback touches the destroyed view, and it
        // leaves the composite usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
