/*
 * Shows a paged list of followed topics, opens a topic when its row is tapped, and unfollows a
 * topic when its ivSelect child is tapped. onViewCreated sets up the refresh listeners, builds the
 * adapter over attentionList, and then loads page 1. fetchAttentionList is the one path that fills
 * attentionList: it appends each page, or replaces the rows when page is 1. Refresh and load-more
 * change the shared page and totalPages fields before calling it, and a failed request moves page
 * back by one.
 */
package com.elsafen.guangqi.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.CircleAttentionAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.AttentionBean
import com.elsafen.guangqi.bean.TopicAttentionBean
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_mine_attention.*

class MineAttentionFragment : BaseFragment(), ANSAutoPageTracker {


    // The 1-based page to request next. Load-more raises it, and refresh or a failed unfollow sets
    // it back to 1.
    private var page = 1
    // The page count from the last good response. It is 0 until a response arrives, so a load-more
    // before then ends with no more data, because page 1 >= 0.
    private var totalPages = 0
    // The backing list the adapter shows. It is changed in place and never reassigned, and each
    // change is followed by a notify call.
    val attentionList: MutableList<AttentionBean> = ArrayList()

    private var adapter : BaseQuickAdapter<AttentionBean, BaseViewHolder>? = null

    @SuppressLint("CheckResult")
    private fun cancelAttention(topic_id : String) {
        // topic_id is parsed with toInt, so it must be a numeric string, or the call throws before
        // any request is sent.
        ServiceFactory
            .create(requireContext(), ApiService.BASE_URL)
            .getService(ApiService::class.java)!!
            .cancelAttention(topic_id.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The body is read only on success. A failure shows a message and reloads the list
                // from the first page, so the removed row comes back.
                it.string()
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
            }, {
                // This callback can arrive after the view is destroyed. The check stops it from
                // touching refreshLayout or reloading in that case.
                if (view != null) {
                    Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
                    page = 1
                    refreshLayout?.resetNoMoreData()
                    fetchAttentionList()
                }
            })
    }

    private fun initRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        // Both listeners wait 1200 ms and then do nothing if the view has gone in the meantime.
        refreshLayout.setOnRefreshListener {
            // 刷新数据
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                page = 1
                totalPages = 0
                fetchAttentionList()
                // finishRefresh runs right after the request starts, not when it returns, so the
                // header closes while page 1 may still be loading.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)
        }

        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                // Example: with totalPages 3, page 1 fetches page 2 and page 2 fetches page 3. At
                // page 3 the list ends with no more data.
                if (totalPages==1){
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (page>=totalPages) {
                        // 已经加载全部数据
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page ++
                        fetchAttentionList()
                    }
                }
            }, 1200)
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchAttentionList() {
        ServiceFactory
            .create(requireContext(), ApiService.BASE_URL)
            .getService(ApiService::class.java)!!
            .getAttentionList(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The raw body is logged in full before it is parsed.
                val result = it.string()
                Log.d("circleListData", result)
                val bean = Gson().fromJson(result, TopicAttentionBean::class.java)
                // Any code other than 200 only shows the empty view and leaves the current rows in
                // place.
                if (bean.code == 200) {
                    totalPages = bean.total_page
                    // On page 1 the old rows are dropped, so a refresh replaces them; later pages
                    // append.
                    if (page==1) attentionList.clear()
                    if (bean.list!=null && bean.list.size>0) {
                        attentionList.addAll(bean.list)
                    } else {
                        // An empty page sets the empty view even past page 1; rows already loaded
                        // stay.
                        adapter?.setEmptyView(R.layout.empty_view)
                    }
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.setEmptyView(R.layout.empty_view)
                }
                refreshLayout?.finishLoadMore()
            }, {
                // Undoes the page++ from load-more so the next attempt asks for the same page.
                // Page 1 is never lowered.
                if (page > 1) page--
                refreshLayout?.finishLoadMore(false)
            })
    }

    // page is not reset here, so this loads whatever page holds; when the fragment is first
    // created that is 1.
    fun initData() {
        attentionList.clear()
        fetchAttentionList()
    }

    fun setupRecyclerView() {
        adapter = CircleAttentionAdapter(attentionList)
        mine_attention_rcl.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mine_attention_rcl.adapter = adapter
        (adapter as CircleAttentionAdapter).setOnItemClickListener { adapter, view, position ->
            val topic_id = attentionList[position].topic_id
            NewCircleActiveTopicActivity.start(requireContext(), topic_id)
        }
        (adapter as CircleAttentionAdapter).setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivSelect) {
                // The row is removed before the server answers, so the list updates at once.
                // topic_id is read before removeAt shifts the positions.
                if (attentionList.size>0) {
                    val topic_id = attentionList[position].topic_id
                    attentionList.removeAt(position)
                    (this@MineAttentionFragment.adapter as CircleAttentionAdapter).notifyItemRemoved(position)
                    cancelAttention(topic_id)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine_attention, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView runs before initData so the adapter exists when the first response
        // arrives. With adapter still null, the notify call would be skipped.
        initRefresh()
        setupRecyclerView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The key is the literal $title; the dollar sign is escaped so Kotlin does not read it as
        // a string template.
        map["\$title"] = "我的关注"
        return map
    }

    override fun registerPageUrl(): String {
        return "MineAttentionFragment"
    }
}
