/*
 * Shows a paged list of topics from getUserTopicList, and each row opens its topic screen when
 * tapped. onViewCreated sets up the refresh listeners and creates topListAdapter over topicList.
 * onStart then clears the list and loads page 1, so the list reloads every time the fragment
 * starts. fetchTopicList is the only code that fills topicList; the listeners move page before
 * calling it. Every request goes into disposables, which onDestroyView clears.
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
import com.elsafen.guangqi.adapter2.MineTopicAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.MineTopicBean
import com.elsafen.guangqi.bean.NewMineTopicList
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_mine_top_list.*

class MineTopListFragment : BaseFragment(), ANSAutoPageTracker {

    private var page = 1
    private var totalPages = 0
    val topicList: MutableList<MineTopicBean> = ArrayList()
    // Holds each request's subscription. clear in onDestroyView disposes them and leaves the
    // container usable for the next view.
    private val disposables = CompositeDisposable()

    // Assigned in initData from onViewCreated, which runs before onStart, so it is set before the
    // first fetch result arrives.
    private lateinit var topListAdapter : MineTopicAdapter

    @SuppressLint("CheckResult")
    private fun fetchTopicList() {
        disposables.add(ServiceFactory
            .create(requireContext(), ApiService.BASE_URL)
            .getService(ApiService::class.java)!!
            .getUserTopicList(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // No status code is checked here; total_page and list are used exactly as parsed.
                setLoading(false)
                val result = it.string()
                val bean = Gson().fromJson(result, NewMineTopicList::class.java)
                totalPages = bean.total_page
                // Page 1 replaces the rows; later pages append to them.
                if (page==1) topicList.clear()
                if (bean.list!=null && bean.list.size>0) {
                    topicList.addAll(bean.list)
                } else {
                    topListAdapter.setEmptyView(R.layout.empty_view)
                }
                refreshLayout?.finishLoadMore()
                topListAdapter.notifyDataSetChanged()
            }, {
                setLoading(false)
                // Undoes the page++ from load-more so a retry asks for the same page.
                if (page > 1) page--
                refreshLayout?.finishLoadMore()
            }))
    }

    // 初始化刷新，监听
    fun setupRefresh() {
        initRefresh()
    }

    private fun initRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // 刷新数据
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                page = 1
                totalPages = 0
                fetchTopicList()
                // Closes the header as soon as the request starts, without waiting for its result.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)
        }

        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                if (totalPages==1){
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // When every page is loaded, the footer is closed and no-more-data is reset.
                    // Load-more therefore stays active, and each later pull runs this check again.
                    // Only a totalPages of 1 marks no more data.
                    if (page>=totalPages) {
                        // 已经加载全部数据
                        refreshLayout.finishLoadMore()
                        refreshLayout.resetNoMoreData()
                    } else {
                        page ++
                        fetchTopicList()
                    }
                }
            }, 1200)
        }
    }

    fun setLoading(loadState : Boolean) {
        if (loadState) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }

    fun initData() {
        topListAdapter = MineTopicAdapter(topicList)
        mine_topic_list_rcl.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mine_topic_list_rcl.adapter = topListAdapter
        topListAdapter.setOnItemClickListener { adapter, view, position ->
            val topic_id = topicList[position].topic_id
            NewCircleActiveTopicActivity.start(requireContext(), topic_id)
        }
        topListAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_mine_top_list, container, false)
    }

    // Runs on every start, so returning to the fragment reloads from page 1. totalPages keeps its
    // old value until the response replaces it.
    override fun onStart() {
        super.onStart()
        topicList.clear()
        page = 1
        fetchTopicList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears rows left from an earlier view of this instance before the adapter is built.
        topicList.clear()
        setupRefresh()
        initData()
    }

    override fun onDestroyView() {
        // Disposing before super stops pending requests, so their callbacks never touch the views
        // being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    // Returns the page title under the literal $title key.
    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["\$title"] = "我的创建"
        return map
    }

    override fun registerPageUrl(): String {
        return "MineTopListFragment"
    }
}
