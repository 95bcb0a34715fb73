/*
 * Lets the user pick a topic: it loads the user's labels into the left list, preselects the first
 * one, and fills the right list with that label's topics, one page at a time. Tapping a topic
 * records its title and id. The commit button then posts them in a CircleTopicEvent and closes the
 * screen. Labels, topics, refresh and load-more all share the paging fields and tagId. apiService
 * is created in initView and dereferenced with !!, so initView must run before any load.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.ChildLabelAdapter
import com.elsafen.guangqi.adapter2.TopicContentAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.bean.CircleTopicBean
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.event.CircleTopicEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_select_topic_list.*
import org.greenrobot.eventbus.EventBus

class SelectTopicListAct : BaseActivity(), ANSAutoPageTracker {

    var topListAdapter: TopicContentAdapter?=null
    var laberAdapter: ChildLabelAdapter?=null
    /**
     * Index of the highlighted label, used to clear its highlight when another label is tapped.
     */
    var clickLaberPosition = 0//记录lab标签点击位置
    var clickTopicPosition = 0//记录话题列表点击位置
    var apiService: ApiService? = null
    /**
     * Pages are 1-based; totalPages comes from the last topics response and stays 0 until one
     * arrives.
     */
    private var pageNo = 1
    private var totalPages = 0
    var topicList: MutableList<CircleTopicContentList> = mutableListOf()
    var laberList: MutableList<ChildLaberBean> = mutableListOf()
    var title: String? = ""
    var topicId: String? = ""
    /**
     * Empty until labels load; refresh uses this emptiness to choose between reloading labels and
     * reloading topics.
     */
    var tagId = ""

    override fun initData() {
        laberList.clear()
        loadLabers()
    }

    @SuppressLint("CheckResult")
    private fun loadLabers() {
        apiService!!.getUserLabels(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val body = it.string()
                var laberBean = Gson().fromJson<CircleUserLaberBean>(body, CircleUserLaberBean::class.java)
                // Topics are requested only when at least one label exists; the first label
                // becomes selected and supplies tagId.
                if (laberBean.data.size > 0) {
                    tagId = laberBean.data[0].tag_id
                    laberBean.data[0].setSelect = true
                    laberList.addAll(laberBean.data)
                    loadTopics(tagId)
                }
                laberAdapter?.notifyDataSetChanged()
            }, {
                // If the label request fails, no topics are requested and the topic list shows its
                // empty layout.
                topListAdapter?.setEmptyView(R.layout.empty_circle_layout)
            })
    }

    override fun layoutId() = R.layout.activity_select_topic_list

    override fun initView(savedInstanceState: Bundle?) {
        apiService = ServiceFactory.builder.build(this, ApiService.baseUrl()).create(ApiService::class.java)
        topListAdapter = TopicContentAdapter(topicList)
        right_topic_rcl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        right_topic_rcl.adapter = topListAdapter

        laberAdapter = ChildLabelAdapter(laberList)
        left_laber_recl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        left_laber_recl.adapter = laberAdapter

        setupRefresh()
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            // After a 1200 ms delay, paging restarts at page 1, so loadTopics replaces the list
            // instead of appending to it.
            refreshLayout.layout.postDelayed(Runnable {
                pageNo = 1
                totalPages = 0
                if (TextUtils.isEmpty(tagId)) {
                    laberList.clear()
                    loadLabers()
                } else {
                    loadTopics(tagId)
                }
                // The refresh indicator is closed as soon as the request is issued, not when its
                // response arrives.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)

        }
        refreshLayout.setOnLoadMoreListener({
            refreshLayout.layout.postDelayed(Runnable {
                // Example with totalPages 3: pageNo goes 1→2 and 2→3, loading each page; the next
                // pull makes it 4 > 3, so nothing loads. With totalPages still 0, pageNo 2 > 0
                // also ends without loading.
                if (totalPages == 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageNo++
                    if (pageNo <= totalPages) {
                        loadTopics(tagId)
                    } else {
                        refreshLayout.finishLoadMore()
                        refreshLayout.resetNoMoreData()
                    }
                }
            }, 1200)
        })

    }

    @SuppressLint("CheckResult")
    private fun loadTopics(tid: String) {
        // tid must be numeric text, since toInt throws on anything else; pageNo is read when the
        // call is built.
        apiService!!.getCircleTopics(tid.toInt(), pageNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val body = it.string()
                var circleTopicBean = Gson().fromJson<CircleTopicBean>(body, CircleTopicBean::class.java)
                totalPages = circleTopicBean.total_page
                // Page 1 replaces the list, and later pages append to it.
                if (pageNo == 1) {
                    topicList.clear()
                }
                if (circleTopicBean.list.size > 0) {
                    topicList.addAll(circleTopicBean.list)
                } else {
                    // An empty page leaves the list as it was and sets the empty layout.
                    topListAdapter?.setEmptyView(R.layout.empty_circle_layout)
                }
                // Checked before use because the response can arrive after the view is gone.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore()
                }
                topListAdapter?.notifyDataSetChanged()
            }, {
                if (refreshLayout != null) {
                    // On failure, both indicators are marked as failed, whichever one was active.
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun initListener() {
        select_topic_back.setOnClickListener {
            finish()
        }
        topListAdapter?.setOnItemClickListener { adapter, view, position ->
            title = topicList[position].title
            topicId = topicList[position].topic_id
            // The new topic is highlighted first; the old highlight is cleared below only when it
            // is a different row.
            topicList[position].setSelect = true
            topListAdapter?.notifyItemChanged(position)
            // the previous position may be stale after the list was reloaded
            if (clickTopicPosition != position && clickTopicPosition < topicList.size) {
                topicList[clickTopicPosition].setSelect = false
                topListAdapter?.notifyItemChanged(clickTopicPosition)
            }
            // topicId stays set until another topic is tapped, even if the list is later reloaded.
            clickTopicPosition = position
        }

        laberAdapter?.setOnItemClickListener { adapter, view, position ->
            tagId = laberList[position].tag_id
            laberList[position].setSelect = true
            laberAdapter?.notifyItemChanged(position)
            if (clickLaberPosition != position) {
                laberList[clickLaberPosition].setSelect = false
                laberAdapter?.notifyItemChanged(clickLaberPosition)
            }
            clickLaberPosition = position
            // Switching labels clears the topics and restarts at page 1 for the new tagId.
            topicList.clear()
            pageNo = 1
            loadTopics(tagId)
        }
        topic_commit_tv.setOnClickListener {
            // Nothing happens until a topic has been tapped, because topicId starts empty.
            if (!TextUtils.isEmpty(topicId)) {
                EventBus.getDefault().post(CircleTopicEvent(title!!, topicId!!))
                finish()
            }
        }
    }


    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The backslash escapes Kotlin string templating, so the key is the literal text $title.
        map["\$title"] = "选择话题"
        return map
    }
    override fun registerPageUrl() = "SelectTopicListAct"

    companion object Companion {
        /**
         * Opens this screen from any Context without extras; the selection comes back only through
         * the EventBus post.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SelectTopicListAct::class.java)
            context.startActivity(intent)
        }
    }
}
