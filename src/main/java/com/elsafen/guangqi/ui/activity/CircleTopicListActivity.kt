/*
 * Lists circle topics page by page and lets the user pick one. A pick is posted as
 * CircleTopicEvent on EventBus, and this activity stays open. initData and both refresh-layout
 * listeners go through loadTopics, which requests the current page, stores total_page, and
 * replaces or extends topicList before redrawing the adapter. page and totalPage are the shared
 * paging state: a refresh resets them, load-more raises page, and a failed load lowers it again.
 * initView must run before initListener, since the lateinit adapter is created there.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.TopicAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircleTopicBean
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.event.CircleTopicEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_circle_topic_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class CircleTopicListActivity : BaseActivity(), ANSAutoPageTracker {
    companion object {
    }

    private var page = 1
    private var totalPage = 0
    private var topicList: MutableList<CircleTopicContentList> = mutableListOf()
    lateinit var adapter: TopicAdapter

    /**
     * Example: with totalPage 3 and page 2, a load-more requests page 3. If that fails, page drops
     * back to 2 and a toast appears, so the next pull asks for page 3 again. Page 1 is never
     * lowered.
     */
    private fun loadTopics() {
        ServiceFactory.instance.withContext(this, ApiService.baseUrl()).create(ApiService::class.java)
            .getTopics(page.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val json = it.string()
                val data: CircleTopicBean = Gson().fromJson(json, CircleTopicBean::class.java)
                totalPage = data.total_page
                // Page 1 clears the list first, so a refresh replaces the old topics instead of
                // appending a second copy.
                if (page == 1) {
                    this.topicList.clear()
                }
                this.topicList.addAll(data.list)
                // The adapter receives the same list instance on every load and is redrawn in full
                // by notifyDataSetChanged.
                this.adapter.items = this.topicList
                this.adapter.notifyDataSetChanged()
            }, {
                if (page > 1) page -= 1
                ToastUtils.showShort("加载失败")
                TopicErrorConsumer.instance.accept(it)
            })
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        // Both listeners wait 1200 ms before acting. finishRefresh and finishLoadMore run right
        // after the request starts, not when its response arrives.
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            refreshLayout.layout.postDelayed(Runnable {

                this.page = 1
                this.totalPage = 0
                initData()

                refreshLayout.finishRefresh()
                // resetNoMoreData lets load-more run again after an earlier no-more-data state.
                refreshLayout.resetNoMoreData()
            }, 1200)
        })
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            refreshLayout.layout.postDelayed(Runnable {

                // Paging stops once the current page reaches totalPage, which is 0 for an empty
                // list.
                if (page >= totalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    this.page += 1
                    initData()
                    refreshLayout.finishLoadMore()
                    refreshLayout.resetNoMoreData()
                }
            }, 1200)
        })
    }

    private class TopicErrorConsumer : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = TopicErrorConsumer()
        }
    }

    override fun initData() {
        loadTopics()
    }


    override fun initListener() {
        tv_cancel.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        adapter.setOnTopicClickListener(TopicClickHandler())

    }

    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setupRefresh()
        adapter = TopicAdapter(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        recycler.itemAnimator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class TopicClickHandler : TopicAdapter.OnTopicClickListener {
        override fun onTopicSelected(title: String, topic_id: String) {
            EventBus.getDefault().post(CircleTopicEvent(title, topic_id))
        }

    }

    override fun layoutId(): Int = R.layout.activity_circle_topic_list

    override fun registerPageUrl(): String {
        return "CircleTopicListPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map.put("\$title", "圈子话题列表")
        return map
    }
}
