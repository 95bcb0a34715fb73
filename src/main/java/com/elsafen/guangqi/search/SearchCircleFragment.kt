/*
 * Shows a default list of recommended circles, with a header view and a footer that lists locally
 * stored search history. When a search runs, the shared RecyclerView's adapter is swapped for a
 * keyword-result adapter. Searches start from a SearchEditListenerEvent, from a history tap, or
 * from pull-to-refresh and load-more. Each one goes through searchCircles, which reads currentPage
 * and isLoadingMore and writes totalPage and searchResults. SearchShowDlgEvent(true) is posted
 * before a search and SearchShowDlgEvent(false) when it ends. onViewCreated must call setUpPage,
 * initData and loadGuessYouLike in that order, because the last one notifies the adapter that
 * initData creates.
 */
package com.elsafen.guangqi.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.CircleHistoryAdapter
import com.elsafen.guangqi.adapter2.CircleMemberAdapter
import com.elsafen.guangqi.adapter2.CircleSearchAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.bean.GuessyoulikeBean
import com.elsafen.guangqi.bean.SaveSearchCircleHistoryBean
import com.elsafen.guangqi.event.ClickHistorySearchEvent
import com.elsafen.guangqi.event.SearchEditListenerEvent
import com.elsafen.guangqi.event.SearchShowDlgEvent
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.utils.showToasts
import com.elsafen.guangqi.view.customView.db.CircleDbController

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Circle search page: shows guess-you-like circles together with the local search history,
 * and paged keyword results.
 */
class SearchCircleFragment : BaseFragment(), ANSAutoPageTracker {
    /**
     * Page count from the most recent search response, 0 until one arrives; load-more compares
     * currentPage against it.
     */
    private var totalPage = 0

    /**
     * True only after a load-more; it tells searchCircles to append to the existing result adapter
     * instead of building and attaching a new one. Refresh, new searches and history taps reset it
     * to false.
     */
    private var isLoadingMore = false
    /**
     * Assigned only in initData, so loadGuessYouLike's callback must not run before initData has.
     */
    private lateinit var searchCircleAdapter: CircleMemberAdapter
    /**
     * Stays null until the first non-empty search page, and is replaced by a new
     * CircleSearchAdapter on every non-load-more response.
     */
    var resultAdapter: BaseQuickAdapter<CircleList, BaseViewHolder>? = null

    /**
     * One-based page sent to the server; reset to 1 for each new search and incremented only just
     * before a load-more request.
     */
    private var currentPage = 1
    /**
     * An empty value means the default recommended view is showing; refresh and load-more branch
     * on it.
     */
    private var searchKeyword = ""
    /**
     * Backs CircleMemberAdapter and is filled by loadGuessYouLike. The history block in initData
     * declares a local of the same name that shadows it.
     */
    val circleList: MutableList<CircleList> = ArrayList()
    /**
     * Shared by every CircleSearchAdapter built, so swapping adapters keeps the accumulated pages.
     */
    val searchResults: MutableList<CircleList> = ArrayList()

    /**
     * Fire-and-forget call to searchTopics with 1 and the numeric topic id. The body is drained
     * and errors are dropped, and an empty id sends nothing.
     */
    @SuppressLint("CheckResult")
    private fun recordTopicView(topicId: String) {
        val apiService =
            ServiceFactory.withContext(requireContext(), ApiService.baseUrl())
                .create(
                    ApiService::class.java,
                )
        if (!TextUtils.isEmpty(topicId)) {
            val tid = Integer.parseInt(topicId)
            apiService!!.searchTopics(1, tid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchLogDiscarder, SearchLogErrorIgnorer)
        }
    }

    /**
     * Fetches page currentPage for the keywords and parses the body into CircleListBean. On
     * RxJava's LambdaObserver, an exception thrown in the success lambda, such as bad JSON,
     * reaches the error lambda.
     */
    @SuppressLint("CheckResult")
    private fun searchCircles(keywords: String) {
        val apiService =
            ServiceFactory.withContext(requireContext(), ApiService.baseUrl())
                .create(
                    ApiService::class.java,
                )
        apiService!!.searchCircleList(currentPage, keywords, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The body stream can be read only once, so it is read here into a string before
                // parsing.
                val data = it.string()
                EventBus.getDefault().post(SearchShowDlgEvent(false))
                val circleListBean: CircleListBean =
                    Gson().fromJson(data, CircleListBean::class.java)
                // Updated even when the page is empty, so load-more always uses the server's
                // latest count.
                totalPage = circleListBean.total_page
                // Old rows stay on screen until the first page of the new search actually arrives,
                // and only then are they cleared.
                if (currentPage == 1) {
                    searchResults.clear()
                }
                val list = circleListBean.list
                if (list != null && list.size > 0) {
                    searchResults.addAll(list)
                    // On a first page, the guess-you-like adapter, together with its header and
                    // history footer, is replaced by a result adapter over searchResults. On a
                    // load-more page, the rows added above are shown by the current adapter.
                    if (!isLoadingMore) {
                        resultAdapter = CircleSearchAdapter(searchResults, keywords)
                        val layoutManager = LinearLayoutManager(context)
                        view?.findViewById<RecyclerView>(R.id.search_circle_recycler)?.layoutManager = layoutManager
                        view?.findViewById<RecyclerView>(R.id.search_circle_recycler)?.adapter = resultAdapter
                    }
                    // The listener is set again on every response and reads searchResults at tap
                    // time, so positions match the appended pages.
                    resultAdapter?.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            val item: CircleList = searchResults[position]
                            //save search history
                            saveSearchHistory(item.topic_id.toString())
                            NewCircleDetail2Activity.startWithPosition(this@SearchCircleFragment.requireContext(), item.circle_id, position, item.topic_id ?:"")
                        }
                    })

                    // The view may already be gone when the response arrives; this check keeps
                    // requireView from being reached without one.
                    if (view?.findViewById<SmartRefreshLayout>(R.id.search_refreshLayout) != null) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishLoadMore()
                    }
                    resultAdapter?.notifyDataSetChanged()
                } else {
                    if (view?.findViewById<SmartRefreshLayout>(R.id.search_refreshLayout) != null) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishLoadMore()
                    }
                    resultAdapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(SearchShowDlgEvent(false))
                    context?.let { it.showToasts("暂无数据") }
                }
            }, {
                // Failure hides the dialog, ends both spinner states and shows a failure toast,
                // without changing currentPage or totalPage.
                EventBus.getDefault().post(SearchShowDlgEvent(false))
                view?.findViewById<SmartRefreshLayout>(R.id.search_refreshLayout)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.search_refreshLayout)?.finishLoadMore()
                context?.let { it.showToasts("搜索失败") }
            })
    }

    /**
     * Replaces circleList only when the response has items, and ignores errors.
     */
    @SuppressLint("CheckResult")
    private fun loadGuessYouLike() {
        val mApi = ServiceFactory.withContext(requireContext(), ApiService.baseUrl()).create(ApiService::class.java)

        mApi!!.guessYouLike()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.string()
                    val bean: GuessyoulikeBean = Gson().fromJson(data, GuessyoulikeBean::class.java)
                    val guessList = bean.data
                    if (guessList != null && guessList.size > 0){
                        circleList.clear()
                        circleList.addAll(guessList)
                    }
                    // The adapter is notified even when nothing was added. Each non-empty response
                    // replaces the items in circleList, and an adapter rebuilt later by initData
                    // shows them again.
                    searchCircleAdapter.notifyDataSetChanged()
                }, GuessErrorIgnorer)

    }

    /**
     * Enables both gestures. Each listener posts its work 1200 ms later on the layout's view.
     */
    private fun initRefreshLayout(){
        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout){
                val layout = requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout)
                // Refresh restarts paging. It reruns the current keyword, or rebuilds the default
                // view through initData, which rereads history from the database but does not
                // fetch guess-you-like again.
                layout.layout.postDelayed({
                    isLoadingMore = false
                    currentPage = 1
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        searchCircles(searchKeyword)
                    } else {
                        initData()
                    }

                    val searchRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout)
                    // The spinner is closed immediately after the request starts, not when it
                    // completes. resetNoMoreData undoes an earlier finishLoadMoreWithNoMoreData so
                    // load-more works again.
                    searchRefreshLayout.finishRefresh()
                    searchRefreshLayout.resetNoMoreData()

                }, 1200)

            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val layout = requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout)
                layout.layout.postDelayed({
                    isLoadingMore = true
                    // A single-page result marks the footer as having no more data; only a refresh
                    // clears that.
                    if (totalPage == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishLoadMoreWithNoMoreData()
                        return@postDelayed
                    }
                    // For example, with currentPage 3 and totalPage 3, only the spinner ends.
                    // Before any search totalPage is 0, so 1 >= 0 also lands here.
                    if (currentPage >= totalPage) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishLoadMore()
                        return@postDelayed
                    }

                    // With currentPage 1 and totalPage 3, page 2 is requested and appended because
                    // isLoadingMore is true.
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        currentPage++
                        searchCircles(searchKeyword)
                    } else {
                        // The default recommended view has no paging, so only the spinner is
                        // closed.
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.search_refreshLayout).finishLoadMore()
                    }

                }, 1200)
            }

        })


    }

    /**
     * Fire-and-forget request with the given string; the response body is drained and any error is
     * dropped. Both callers pass a topic id.
     */
    @SuppressLint("CheckResult")
    private fun saveSearchHistory(keywords: String) {
        val apiService =
            ServiceFactory.withContext(requireContext(), ApiService.baseUrl())
                .create(
                    ApiService::class.java,
                )
        apiService!!.saveSearchHistory(keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryResponseDiscarder, HistoryErrorIgnorer)
    }

    /**
     * Runs on the posting thread, since no thread mode is set. searchKeyword is updated for every
     * event type, but only type 0 starts a search or restores the default view.
     */
    @Subscribe
    fun editListenerEvent(editListener: SearchEditListenerEvent) {
        searchKeyword = editListener.searchContent
        if (editListener.type == 0) {
            if (!TextUtils.isEmpty(searchKeyword)) {
                currentPage = 1
                isLoadingMore = false
                EventBus.getDefault().post(SearchShowDlgEvent(true))
                searchCircles(searchKeyword)
            } else {
                // An empty keyword rebuilds the default adapter, which discards any result view.
                this.initData()
            }

        }
    }

    /**
     * Builds a fresh CircleMemberAdapter over circleList each time it runs, so the header and
     * footer are added to the new adapter only once. The history list is reloaded from
     * CircleDbController.
     */
    fun initData() {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.search_circle_recycler).layoutManager = layoutManager
        searchCircleAdapter = CircleMemberAdapter(circleList)
        requireView().findViewById<RecyclerView>(R.id.search_circle_recycler).adapter = searchCircleAdapter
        searchCircleAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap saves the topic id as history, records a topic view and opens the circle
                // detail.
                val item = circleList[position]
                //save search history
                saveSearchHistory(item.topic_id.toString())
                recordTopicView(item.topic_id?.toString() ?: "")
                NewCircleDetail2Activity.startWithPosition(requireContext(), item.circle_id, position, item.topic_id ?:"")
            }
        })
        // Inflated with the RecyclerView's parent only to get layout params; the view is not
        // attached, and the adapter owns it.
        layoutInflater.inflate(R.layout.view_cell_search_layout, requireView().findViewById<RecyclerView>(R.id.search_circle_recycler).parent as ViewGroup, false).let {
            searchCircleAdapter.addHeaderView(it)
        }

        // Local search history list with per-item delete
        layoutInflater.inflate(R.layout.history_title_layout, requireView().findViewById<RecyclerView>(R.id.search_circle_recycler).parent as ViewGroup, false).let { historyRl ->
            val db = CircleDbController(context)
            // History rows from the local database. The click and delete listeners below capture
            // this local list, not the field.
            val circleList = db.searchAll()
            val historyRecyclerView = historyRl.findViewById<RecyclerView>(R.id.search_circle_history_recycler)
            historyRecyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = CircleHistoryAdapter(circleList)
            historyRecyclerView.adapter = adapter
            // Added as a footer, so the history appears below the recommended circles.
            searchCircleAdapter.addFooterView(historyRl)
            // Registering this id is what routes delete-button taps to the child-click listener.
            adapter.addChildClickViewIds(R.id.search_refresh_delete)
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Searches the tapped title the same way a type-0 event does, then posts
                    // ClickHistorySearchEvent carrying that text.
                    val searchText = (circleList[position] as SaveSearchCircleHistoryBean).title
                    searchKeyword = searchText
                    currentPage = 1
                    isLoadingMore = false
                    EventBus.getDefault().post(SearchShowDlgEvent(true))
                    searchCircles(searchText)
                    EventBus.getDefault().post(ClickHistorySearchEvent(10, searchText))
                }
            })
            // 删除记录
            adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (view.id) {
                        R.id.search_refresh_delete -> {
                            // Deletes by title from the database first, then removes the same item
                            // from the captured list and animates the removal at that position.
                            val item = circleList[position] as SaveSearchCircleHistoryBean
                            val searchText = item.title
                            CircleDbController(context).delete(searchText)
                            circleList.remove(item)
                            adapter.notifyItemRemoved(position)
                        }
                    }
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_circle, container, false)
    }

    /**
     * The order matters: the listeners and bus subscription come first, and the adapter must exist
     * before guess-you-like results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPage()
        initData()
        loadGuessYouLike()
    }

    /**
     * onViewCreated can run again on the same fragment instance, and EventBus throws if a
     * subscriber registers twice, hence the isRegistered guard.
     */
    fun setUpPage(){
        isLoadingMore = false
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRefreshLayout()
    }

    /**
     * Reading the whole body with string() also closes it; the content is not used.
     */
    private object SearchLogDiscarder : Consumer<ResponseBody> {
        @Throws(IOException::class)
        override fun accept(body: ResponseBody) {
            body.string()
        }
    }

    private object SearchLogErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    private object SearchCircleErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    private object HistoryResponseDiscarder : Consumer<ResponseBody> {
        @Throws(IOException::class)
        override fun accept(body: ResponseBody) {
            body.string()
        }
    }

    private object HistoryErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    private object GuessErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    /**
     * Page name reported to ANSAutoPageTracker.
     */
    override fun registerPageUrl(): String? {
        return "SearchCircleFragment"
    }

    /**
     * The dollar sign is escaped so Kotlin keeps the key literally as $title and does not treat it
     * as a template.
     */
    override fun registerPageProperties(): MutableMap<String, Any?>? {
        val map = HashMap<String, Any?>()
        map["\$title"] = "搜索圈子"
        return map
    }

    /**
     * Pairs with the registration in setUpPage, so events are delivered for the fragment's whole
     * lifetime and not just its view's.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
