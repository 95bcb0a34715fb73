/*
 * Shows a paged list of join-request records for one topic, with pull-to-refresh, load-more and
 * approve/reject buttons on each row. onViewCreated reads topic_id from the arguments and wires
 * the refresh listeners and adapter; onStart resets paging and loads page 1. loadJoinRecords is
 * the one loader: it reads currentPage, stores totalPages, replaces the list on page 1 and appends
 * on later pages. The records list is the adapter's own data, so every change goes through it,
 * followed by notifyDataSetChanged. sendReviewRequest posts a decision, broadcasts
 * MemberStatusChangeEvent and reloads the list.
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
import com.elsafen.guangqi.adapter2.JoinRecordAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.ApplyToJoinRecordBean
import com.elsafen.guangqi.bean.JoinRecordInfoBean
import com.elsafen.guangqi.event.MemberStatusChangeEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fr_my_topics.*
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class MyTopicsFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * The same instance is given to JoinRecordAdapter and is only cleared and refilled in place,
     * so the adapter always sees the current rows.
     */
    private var records = mutableListOf<JoinRecordInfoBean>()

    private lateinit var memberReviewAdapter: JoinRecordAdapter

    /**
     * 1-based number of the page last requested.
     */
    private var currentPage = 1

    /**
     * Set from total_page on each successful response; 0 means no response has arrived since the
     * last reset.
     */
    private var totalPages = 0

    /**
     * Must be empty or a decimal integer string, since it is passed through toInt; while empty, no
     * request is sent.
     */
    private var topicId = ""

    private fun bindRefreshListeners() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener {
            refreshLayout.layout.postDelayed({
                // The check runs after the 1200 ms delay, because the view and refreshLayout may
                // be gone by then.
                if (view == null) return@postDelayed
                currentPage = 1
                totalPages = 0
                loadJoinRecords()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)
        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (view == null) return@postDelayed
                // Example: with totalPages 3 and currentPage 1, page 2 is requested; at
                // currentPage 3 the second branch ends loading without a no-more-data footer,
                // while totalPages 1 shows that footer.
                when {
                    totalPages == 1 -> refreshLayout.finishLoadMoreWithNoMoreData()
                    currentPage >= totalPages -> {
                        refreshLayout.finishLoadMore()
                        refreshLayout.resetNoMoreData()
                    }
                    else -> {
                        currentPage++
                        loadJoinRecords()
                    }
                }
            }, 1200)
        }
    }

    @SuppressLint("CheckResult")
    private fun sendReviewRequest(id: Int, topicId: Int, status: Int) {
        // requireContext throws if the fragment is no longer attached when a button is pressed.
        val apiService = ServiceFactory.getRetrofit(requireContext(), ApiService.getBaseUrl())
            .create(ApiService::class.java)
        // The status is 1 for btnAdd and 2 for btnReject.
        apiService!!.postReview(id, topicId, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The body is read and then ignored; a successful call alone triggers the event
                // and the reload.
                it.string()
                EventBus.getDefault().post(MemberStatusChangeEvent(true))
                // This reloads from the first page.
                currentPage = 1
                loadJoinRecords()
            }, Consumer<Throwable> { })
    }

    @SuppressLint("CheckResult")
    private fun loadJoinRecords() {
        val apiService = ServiceFactory.getRetrofit(requireContext(), ApiService.getBaseUrl())
            .create(ApiService::class.java)
        // With no topic id, nothing is requested and the list stays as it is.
        if (!TextUtils.isEmpty(topicId)) {
            apiService!!.getJoinRecords(currentPage, topicId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading(false)
                    val string: String = it.string()
                    val applyToJoinRecordBean = Gson().fromJson<ApplyToJoinRecordBean>(
                        string,
                        ApplyToJoinRecordBean::class.java
                    )
                    totalPages = applyToJoinRecordBean.total_page
                    // Page 1 replaces the rows, so a refresh or review reload does not duplicate
                    // them; later pages append.
                    if (currentPage == 1) {
                        getRecords().clear()
                    }
                    if (applyToJoinRecordBean.data != null
                        && applyToJoinRecordBean.data.size > 0
                    ) {
                        getRecords().addAll(applyToJoinRecordBean.data)
                    } else {
                        // Shown when a page returns no rows; rows from earlier pages remain.
                        memberReviewAdapter.setEmptyView(R.layout.list_empty_remind)
                    }
                    // A safe call, because the response may arrive after the view is destroyed.
                    refreshLayout?.finishLoadMore()
                    memberReviewAdapter.notifyDataSetChanged()
                }, {
                    showLoading(false)
                    // A failed page is requested again on the next pull.
                    if (currentPage > 1) currentPage--
                    refreshLayout?.finishLoadMore(false)
                })
        }
    }

    fun initData() {
        // Built over records, so getRecords and the adapter share one list.
        memberReviewAdapter = JoinRecordAdapter(records)
        member_review_rcl.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        member_review_rcl.adapter = memberReviewAdapter
        memberReviewAdapter.setOnItemClickListener { _, _, position ->
            val applyInfoBean = getRecords()[position]
            val topicId = applyInfoBean.topic_id
            NewCircleActiveTopicActivity.start(requireContext(), topicId)
        }
        memberReviewAdapter.setOnItemChildClickListener { _, clickView, position ->
            val applyInfoBean = getRecords()[position]
            val memberInfoBean = applyInfoBean.memberInfo
            val id = applyInfoBean.id
            val topicId = applyInfoBean.topic_id
            // Only btnAdd and btnReject trigger a review; other child ids are ignored.
            when (clickView.id) {
                R.id.btnAdd -> sendReviewRequest(
                    id.toInt(),
                    topicId.toInt(),
                    1
                )
                R.id.btnReject -> sendReviewRequest(
                    id.toInt(),
                    topicId.toInt(),
                    2
                )
            }
        }
        memberReviewAdapter.notifyDataSetChanged()
    }

    fun getRecords(): MutableList<JoinRecordInfoBean> {
        return records
    }

    fun initRefreshLayout() {
        bindRefreshListeners()
    }

    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loading?.visibility = View.VISIBLE
        } else {
            loading?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_my_topics, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, for example on returning from the topic screen, so the list always
        // restarts from page 1 with fresh review states.
        records.clear()
        currentPage = 1
        totalPages = 0
        loadJoinRecords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // A missing argument becomes an empty string, which blocks loading.
        topicId = bundle?.getString("topic_id") ?: ""
        records.clear()
        initRefreshLayout()
        initData()
    }

    /**
     * Reports a single $title property for this page.
     */
    override fun registerPageProperties(): MutableMap<String, Any>? {
        var map = HashMap<String, Any>()
        map?.put("\$title", "我的创建")
        return map
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The page URL string does not match this class name.
     */
    override fun registerPageUrl(): String? {
        return "MineTopListFragment"
    }

}
