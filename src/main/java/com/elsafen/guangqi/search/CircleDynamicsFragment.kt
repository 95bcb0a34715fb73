/*
 * Shows circle-topic search results or the saved search history in one RecyclerView, switching
 * between them as search text arrives over EventBus. A SearchEditListenerEvent of type 1 either
 * starts searchTopics, which swaps in a TopicSearchAdapter built over the shared topics list, or
 * calls initData, which swaps the history adapter back in. The loading state is driven by posting
 * SearchShowDlgEvent(true) before a request and SearchShowDlgEvent(false) when it ends. Tapping a
 * result fires two fire-and-forget topic requests and then opens the topic screen. The fragment
 * registers with EventBus in onViewCreated and unregisters in onDestroyView and onDestroy.
 */
package com.elsafen.guangqi.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.TopicHistoryAdapter
import com.elsafen.guangqi.adapter2.TopicSearchAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.CeShiSearchCircleBean
import com.elsafen.guangqi.bean.CircleTopicBean
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.bean.SaveSearchTopicHistoryBean
import com.elsafen.guangqi.event.ClickHistorySearchEvent
import com.elsafen.guangqi.event.SearchEditListenerEvent
import com.elsafen.guangqi.event.SearchShowDlgEvent
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.utils.showToasts
import com.elsafen.guangqi.view.customView.db.TopicDbController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_circle_topic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//搜索圈子动态

class CircleDynamicsFragment : BaseFragment(), ANSAutoPageTracker {
    private var page: Int = 1 //第几页
    private var totalPages: Int = 0 //总共几页

    private val searchResults:MutableList<CeShiSearchCircleBean> = mutableListOf()
    /**
     * Holds the latest search page; the result click listener reads topic_id from it by adapter
     * position, so it must stay in the same order as the rows shown.
     */
    val topics:MutableList<CircleTopicContentList> = mutableListOf()


    /**
     * Requests a topic by numeric id and discards the outcome. Empty or null ids are skipped, and
     * any failure goes to ErrorIgnorer.
     */
    @SuppressLint("CheckResult")
    private fun loadTopicById(tid:String?){
        val appService = ServiceFactory.getApiClientBuilder(requireContext(), ApiService.BaseUrl()).create(ApiService::class.java)
        if (!TextUtils.isEmpty(tid) && tid != null) {
            // tid must be a decimal integer string such as "42". Integer.parseInt throws
            // NumberFormatException on the calling thread before any request is made.
            appService!!.getTopicById(1, Integer.parseInt(tid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    val json = it.string()
                }, ErrorIgnorer)
        }
    }

    /**
     * Swallows every error so a failed request has no visible effect and is not passed to RxJava's
     * global error handler.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //Ignored
        }
    }

    /**
     * Runs one keyword search at the current page. Every outcome, whether success, empty or error,
     * ends with SearchShowDlgEvent(false).
     */
    @SuppressLint("CheckResult")
    private fun searchTopics(keyword:String){
        val appService = ServiceFactory.getApiClientBuilder(requireContext(), ApiService.BaseUrl()).create(ApiService::class.java)
        // The page starts at 1, and the request's second argument is always 1.
        appService!!.searchTopic(page,1,keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val json = it.string()
                EventBus.getDefault().post(SearchShowDlgEvent(false))
                val data = Gson().fromJson<CircleTopicBean>(json, CircleTopicBean::class.java)
                // totalPages is copied from the response on every call, whether or not the list is
                // empty.
                totalPages = data.total_page
                // Cleared when a response arrives so a new keyword never appends to earlier results.
                topics.clear()
                // A non-empty list installs a fresh adapter and layout manager, replacing the
                // history adapter or an earlier result adapter.
                if (data.list!=null && data.list.size>0){
                    topics.addAll(data.list)
                    // The keyword is passed to the adapter together with the rows.
                    val searchAdapter = TopicSearchAdapter(topics,keyword)
                    val layoutManager = LinearLayoutManager(context)
                    search_topic_recycler.layoutManager = layoutManager
                    search_topic_recycler.adapter = searchAdapter
                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                        val topicId = topics[position].topic_id
                        // Both lookups run on their own subscriptions. The activity starts right
                        // away and does not wait for either of them.
                        requestTopicInfo(topicId)
                        loadTopicById(topicId)
                        NewCircleActiveTopicActivity.start(requireContext(),topicId)
                    }
                    searchAdapter.notifyDataSetChanged()
                }else{
                    // On an empty result, topics has just been cleared, and the adapter currently
                    // attached (history or results) is refreshed in place.
                    search_topic_recycler.adapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(SearchShowDlgEvent(false))
                    // context?.run skips the toast when the fragment is no longer attached.
                    context?.run {
                        this.showToasts("暂无数据")
                    }
                }
            }, Consumer<Throwable> {
                EventBus.getDefault().post(SearchShowDlgEvent(false))
                context?.run {
                    this.showToasts("搜索失败")
                }
            })
    }

    private object ErrorIgnorer1 : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //Ignored
        }
    }

    @SuppressLint("CheckResult")
    private fun requestTopicInfo(topicId:String){
        val appService = ServiceFactory.getApiClientBuilder(requireContext(), ApiService.BaseUrl()).create(ApiService::class.java)
        appService!!.getTopicInfo(topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val json = it.string()
            }, ErrorIgnorer)
    }

    private object ErrorIgnorer2 : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //Ignored
        }
    }


    /**
     * Search text is broadcast to several fragments, and this one reacts only to type 1. A
     * non-empty keyword shows loading and searches, while an empty one restores the history list.
     */
    @Subscribe
    fun editListenerEvent(event: SearchEditListenerEvent){
        val keyword = event.searchContent
        if (event.type == 1) {
            if (!TextUtils.isEmpty(keyword)){
                EventBus.getDefault().post(SearchShowDlgEvent(true))
                searchTopics(keyword)
            }else{
                initData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_circle_topic, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onViewCreated behind an isRegistered check because the view can
        // be recreated while the fragment lives. Unregistering happens in onDestroyView and here.
        EventBus.getDefault().unregister(this)
    }
    /**
     * initData touches search_topic_recycler, so it needs the view inflated here. Registering
     * first lets edits arriving afterwards reach editListenerEvent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        initData()
    }

    /**
     * The isRegistered guard keeps a recreated view from registering the same instance twice,
     * since EventBus rejects duplicate registration.
     */
    fun registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Rebuilds the history list from TopicDbController on each call and attaches a new
     * TopicHistoryAdapter.
     */
    fun initData() {
        // 恢复搜索历史
        val dbController = TopicDbController(context)
        val search = dbController.searchAll()
        // The cast lets rows be removed in place when the delete button is tapped, keeping the
        // adapter's list and the database in step.
        val searchRefreshData = search as MutableList<SaveSearchTopicHistoryBean>
        val layoutManager = LinearLayoutManager(context)
        search_topic_recycler.layoutManager = layoutManager
        val historyAdapter = TopicHistoryAdapter(searchRefreshData)
        search_topic_recycler.adapter = historyAdapter
        historyAdapter.addChildClickViewIds(R.id.search_refresh_delete)
        // Tapping a history row reruns the search with its title and reports the click with code
        // 20. The question fragment uses 30.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val mBean = searchRefreshData[position]
            val content_str = mBean.title
            EventBus.getDefault().post(SearchShowDlgEvent(true))
            searchTopics(content_str)
            EventBus.getDefault().post(ClickHistorySearchEvent(20, content_str))
        }
        // Only search_refresh_delete, registered just above, reaches this listener.
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.search_refresh_delete -> {
                    val mBean = searchRefreshData[position]
                    val content_str = mBean.title
                    val dbController1 = TopicDbController(context)
                    // Deletion is by title, so each stored row with that title is targeted. For
                    // example, deleting position 2 of 5 leaves 4 rows, and notifyItemRemoved(2)
                    // animates only that row away.
                    dbController1.delete(content_str)
                    searchRefreshData.remove(mBean)
                    historyAdapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Fixed page name handed to ANSAutoPageTracker.
     */
    override fun registerPageUrl(): String {
        return "CircleDynamicsFragment"
    }

    /**
     * Unregistering here stops events from reaching a fragment whose views are gone. onViewCreated
     * registers again if the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = java.util.HashMap<String, Any>()
        // The backslash escapes Kotlin's string template, so the key is the literal "$title".
        properties["\$title"] = "圈子动态"
        return properties
    }

}
