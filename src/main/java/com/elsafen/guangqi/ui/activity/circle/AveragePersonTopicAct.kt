/*
 * Shows a paged topic list in a pull-to-refresh RecyclerView and opens a topic's detail screen
 * when an item is tapped. The refresh and load-more callbacks each wait 1200 ms, adjust
 * currentPage, then call loadTopicList. loadTopicList fetches that page on an IO thread, parses it
 * with Gson and, back on the main thread, stores total_page, clears the list for page 1, appends
 * the page's items and notifies the adapter. The adapter is built over topicListData in initData,
 * so each load fills that same list in place.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.elsafen.guangqi.adapter2.TopicApplyAdapter
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MineTopicApplyListBean
import com.elsafen.guangqi.bean.TopicApplyBean
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import okhttp3.ResponseBody
import kotlinx.android.synthetic.main.activity_circle_top_apply.*

class AveragePersonTopicAct : BaseActivity(), ANSAutoPageTracker {

    // Backing list given to TopicApplyAdapter in initData; loads clear and append to it rather
    // than replacing it.
    private var topicListData: MutableList<TopicApplyBean> = arrayListOf()


    // 1-based page number sent to getCircleTopic. Refresh resets it to 1, load-more raises it
    // before requesting, and a failed load lowers it again.
    private var currentPage = 1

    // Page count taken from the last response's total_page; refresh resets it to 0.
    private var totalPage = 0
    private lateinit var topListAdapter: TopicApplyAdapter

    override fun registerPageProperties(): MutableMap<String, Any> {
        val diy = mutableMapOf<String, Any>()
        diy["\$title"] = "普通人话题列表"

        return diy
    }

    override fun registerPageUrl() = "AveragePersonTopicAct"

    override fun layoutId() = 2131492898

    override fun initView(savedInstanceState: Bundle?) {
        // setupRefresh runs first, then the first page is requested with currentPage still 1.
        setupRefresh()
        loadTopicList()
    }

    private fun setupRefresh() {

        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        refreshLayout!!.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshLayout.layout.postDelayed(object : Runnable {
                    override fun run() {
                        // With currentPage back at 1, the next response clears topicListData
                        // before adding items, so the list restarts from page 1.
                        currentPage = 1
                        totalPage = 0
                        loadTopicList()
                        //结束下拉刷新
                        refreshLayout.finishRefresh()
                        // Undoes an earlier finishLoadMoreWithNoMoreData so load-more works again
                        // after a refresh.
                        refreshLayout!!.resetNoMoreData()
                    }
                }, 1200)
            }
        })


        refreshLayout.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                refreshLayout.layout.postDelayed(object : Runnable {
                    override fun run() {
                        // A single page means there is nothing more to load. Example: with
                        // total_page 3 and currentPage 2, the else-branch raises the page to 3 and
                        // loads it; the next pull at page 3 only closes the footer.
                        if (totalPage == 1) {
                            refreshLayout!!.finishLoadMoreWithNoMoreData()
                        } else {
                            if (currentPage >= totalPage) {
                                //结束加载更多
                                refreshLayout.finishLoadMore()
                                //关闭没有更多数据
                                refreshLayout!!.resetNoMoreData()
                            } else {
                                currentPage++
                                loadTopicList()
                            }
                        }
                    }
                }, 1200)
            }
        })
    }

    /**
     * 获取话题列表
     */
    @SuppressLint("CheckResult")
    private fun loadTopicList() {
        ServiceFactory.create(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
            .getCircleTopic(currentPage)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<ResponseBody> { body ->
                val jsonString = body.string()
                // The whole body is read as a string and mapped onto MineTopicApplyListBean, whose
                // total_page and list drive the steps below.
                val data = com.google.gson.Gson().fromJson(jsonString, MineTopicApplyListBean::class.java)
                totalPage = data.total_page
                // Page 1 replaces the list contents; any later page is appended after the items
                // already shown.
                if (currentPage == 1) {
                    topicListData.clear()
                }
                // A null or empty list on any page adds nothing and sets the adapter's empty view.
                if (data.list != null && data.list.size > 0) {
                    topicListData.addAll(data.list)
                } else {
                    topListAdapter.setEmptyView(2131493000)
                }

                if (refreshLayout != null) {
                    refreshLayout!!.finishLoadMore()
                }

                // Runs after every successful load, including pages that added nothing.
                topListAdapter.notifyDataSetChanged()
            }, io.reactivex.functions.Consumer<Throwable> {
                // Step back so the next load-more asks for the same page again.
                if (currentPage > 1) {
                    currentPage--
                }
                if (refreshLayout != null) {
                    refreshLayout!!.finishLoadMore(false)
                }
            })
    }

    fun getTopicListData(): MutableList<TopicApplyBean> {
        return this.topicListData
    }

    override fun initData() {


        topListAdapter = TopicApplyAdapter(topicListData)

        common_topic_rcl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        common_topic_rcl.adapter = topListAdapter


        topListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes topicListData directly, because the adapter was built over that
                // list.
                NewCircleActiveTopicActivity.start(this@AveragePersonTopicAct, getTopicListData()[position].topic_id)
            }
        })

        topListAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        average_llBack_ll.setOnClickListener {
            finish()
        }
    }

    fun setTopicListData(data: MutableList<TopicApplyBean>) {
        topicListData = data
    }

}
