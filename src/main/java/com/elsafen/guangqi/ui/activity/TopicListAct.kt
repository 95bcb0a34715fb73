/*
 * Shows a paged, pull-to-refresh list of circle topics loaded from the API and lets the user pick
 * one. initView reads the page type and wires the refresh and load-more handlers. initData then
 * starts the first request, binds the adapter to the shared topicListData list and sets item
 * clicks. loadTopicList fills that list for the current pageIndex, and it shares pageIndex and
 * totalPage with the refresh handlers. A tapped topic either opens a topic screen, when the type
 * is "1", or is posted over EventBus before this screen finishes.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.TopicContentAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircleTopicBean
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.event.CircleTopicEvent
import com.elsafen.guangqi.ui.activity.circle.AveragePersonTopicAct
import com.elsafen.guangqi.ui.activity.circle.OwnerPrincipalTopicListAct
import com.elsafen.guangqi.utils.AppConstants

import kotlinx.android.synthetic.main.act_topic_list.*

import org.greenrobot.eventbus.EventBus

class TopicListAct : BaseActivity(), ANSAutoPageTracker {
    /**
     * This is the adapter's backing list, changed in place by loadTopicList, so the adapter shows
     * new rows once notifyDataSetChanged runs.
     */
    var topicListData = mutableListOf<CircleTopicContentList>()
    /**
     * This is the 1-based page sent to getTopicList. A refresh resets it to 1, load-more raises
     * it, and a failed request lowers it again.
     */
    private var pageIndex = 1
    /**
     * This is the page count from the latest response, and it stays 0 until the first response
     * arrives.
     */
    private var totalPage = 0
    private lateinit var topListAdapter: TopicContentAdapter
    /**
     * A value of "1" makes a tap open the topic screen; any other value, null included, sends the
     * choice back through EventBus.
     */
    var typePage: String? = ""

    companion object {
        /**
         * The caller's typePage travels under TYPE_PAGE and is read back in initView.
         */
        fun start(context: Context, typePage: String) {
            val intent = Intent()
            intent.putExtra(AppConstants.AppKeys.TYPE_PAGE, typePage)
            intent.setClass(context, TopicListAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        map["\$title"] = "话题列表"
        return map
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // Both handlers wait 1.2 seconds. Here finishRefresh runs right after the request is
            // sent, so the spinner can close before the data arrives.
            refreshLayout.getLayout().postDelayed({
                pageIndex = 1
                totalPage = 0
                loadTopicList()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)//延迟1.2秒
        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.getLayout().postDelayed({
                // For example, totalPage 1 shows no-more-data, and pageIndex 3 of 3 only closes
                // the footer. pageIndex 2 of 3 requests page 3. Before any response totalPage is
                // 0, so 1 >= 0 also just closes the footer.
                if (totalPage == 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (pageIndex >= totalPage) {
                        refreshLayout.finishLoadMore()
                        refreshLayout.resetNoMoreData()
                    } else {
                        pageIndex += 1
                        loadTopicList()
                    }
                }
            }, 1200)//延迟1.2秒
        }
    }

    @SuppressLint("CheckResult")
    private fun loadTopicList() {
        ServiceFactory.Builder.getInstance(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .getTopicList(pageIndex,1)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val body = it.string()
                LogUtils.e("toplist data is$body")
                val circleTopicBean = Gson().fromJson(body, CircleTopicBean::class.java)
                // The value is overwritten on every response, so load-more always compares against
                // the latest count.
                totalPage = circleTopicBean.total_page
                // Page 1 replaces the list; later pages append to it.
                if (pageIndex == 1) {
                    topicListData.clear()
                }
                if (circleTopicBean.list != null && circleTopicBean.list.size > 0) {
                    topicListData.addAll(circleTopicBean.list)
                }else{
                    // The empty layout is set even when an empty later page arrives; rows kept
                    // from earlier pages stay in topicListData.
                    topListAdapter.setEmptyView(R.layout.empty_no_data)
                }
                topListAdapter.notifyDataSetChanged()
                // One callback serves both refresh and load-more, so it closes both indicators.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            }, {
                // This undoes the load-more increment, so the same page is requested again next
                // time; pageIndex never drops below 1.
                if (pageIndex > 1) {
                    pageIndex -= 1
                }
                if (refreshLayout != null) {
                    // Passing false marks the refresh and load-more as failed.
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            finish()
            try {
                // Errors from click tracking are swallowed, so they cannot stop the click's own
                // action.
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (t: Throwable) {
            }
        }
        create_topic_tv.setOnClickListener {
            val intent = Intent(this, CreateTopAct::class.java)
            startActivity(intent)
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (t: Throwable) {
            }
        }
        mine_topic_tv.setOnClickListener {
            // Role 1 opens the owner list, while null or any other role opens the general list;
            // initData applies the same check to the create button.
            val app_role = Hawk.get<Int>(AppConstants.AppKeys.APP_ROLE)
            if (app_role == null || app_role != 1) {
                val intent = Intent(this, AveragePersonTopicAct::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, OwnerPrincipalTopicListAct::class.java)
                startActivity(intent)
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(it, false)
            } catch (t: Throwable) {
            }
        }
    }

    override fun layoutId(): Int = R.layout.act_topic_list
    override fun registerPageUrl(): String = "TopicListAct"
    override fun initData() {
        // The result is delivered through the main-thread scheduler, so its callback runs only
        // after initData has assigned topListAdapter below.
        loadTopicList()
        val app_role = Hawk.get<Int>(AppConstants.AppKeys.APP_ROLE)
        if (app_role == null || app_role != 1) {
            create_topic_tv.setVisibility(View.GONE)
        } else {
            create_topic_tv.setVisibility(View.VISIBLE)
        }
        topListAdapter = TopicContentAdapter(R.layout.item_topic_list, topicListData)
        topic_list_rcl.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        topic_list_rcl.setAdapter(topListAdapter)
        topListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes topicListData directly because the adapter wraps that same
                // list.
                val item = topicListData[position]
                val title = item.title
                val topic_id = item.topic_id
                // A null typePage compares as not equal, so it takes the EventBus branch.
                if (typePage.equals("1")) {
                    NewCircleActiveTopicActivity.start(this@TopicListAct, topic_id)
                } else {
                    EventBus.getDefault().post(CircleTopicEvent(title, topic_id))
                    finish()
                }
            }
        })
        topListAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the activity is started without the extra.
        typePage = intent.getStringExtra(AppConstants.AppKeys.TYPE_PAGE)
        setupRefresh()
    }

    fun showLoading(it: Boolean) {
        if (it) {
            loading.setVisibility(View.VISIBLE)
        } else {
            loading.setVisibility(View.GONE)
        }
    }
}
