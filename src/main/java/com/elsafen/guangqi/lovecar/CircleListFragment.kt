/*
 * Shows a paged list of circle posts in a RecyclerView, fetched from ApiService.getCircleList by
 * pageIndex and topicId, with SmartRefreshLayout driving pull-to-refresh and load-more. The fields
 * pageIndex and totalPage are shared state between the load callback, the refresh listeners and
 * the EventBus handlers, and each reload starts from whatever pageIndex holds at the time.
 * onViewCreated must read the arguments and build the adapter before the first load, since the
 * load callback writes into the lateinit adapter. Row actions call delete or add-friend endpoints
 * and then change the adapter's items in place. The fragment registers with EventBus once per
 * instance and unregisters in onDestroy.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonSyntaxException
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.AuditCircleListBean
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.event.CircleNewsReadEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.event.RefreshCircleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CheckResult")
class CircleListFragment : BaseFragment(), ANSAutoPageTracker {

    /**
     * Page name and title properties handed to the auto page tracker.
     */
    override fun registerPageUrl(): String? {
        return "NewCirclePage"
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        val mutableMapOf = HashMap<String, Any>()
        mutableMapOf["\$title"] = "圈子"
        return mutableMapOf
    }

    /**
     * Assigned in initRecyclerView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemAdapter: CircleAdapter

    /**
     * Page count reported by the last list response; load-more compares pageIndex against it.
     */
    private var totalPage: Int = 0
    var selectedId: String? = null

    var tagId: Int = 0
    private var enterType: String? = null
    private var topicId: Int = 0

    private val tagIdKey = "tag_id"
    private val enterTypeKey = "jump_Enter_Type"
    private val topicIdKey = "topic_id"

    /**
     * One-based page requested by the next loadCircleList call; the value 1 means replace the list
     * rather than append.
     */
    private var pageIndex = 1

    var refreshCount = 1

    companion object;

    @SuppressLint("CheckResult")
    private fun addFriend(memberId: String) {
        ServiceFactory.builder(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .addFriend(memberId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer { response ->
                val jObject = JSON.parseObject(response.string())
                // The server's "success" text is used directly as the toast message; if it is
                // absent, nothing is tracked or shown.
                val s = jObject.getString("success")

                if(null != s){
                    EventTracker.trackButtonClick(requireActivity(),"圈子","非车主","添加好友")
                    val mToast = Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT)
                    mToast.show()
                }
            }, CircleErrorLogger)
    }

    /**
     * Logs the throwable's text under a fixed tag; the request is not retried.
     */
    private object CircleErrorLogger : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("PublishCircleActivity", t.toString())
        }
    }

    private fun loadCircleList() {
        ServiceFactory.builder(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .getCircleList(pageIndex, topicId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                io.reactivex.functions.Consumer { response ->
                    val json = response.string()
                    val gson = Gson()
                    val auditCircleListBean = gson.fromJson(json, AuditCircleListBean::class.java)
                    // totalPage is stored before the null check, so a response with no data still
                    // updates the paging limit.
                    totalPage = auditCircleListBean.total_page
                    val circles = auditCircleListBean.data
                    val nullSafeCircles = circles
                    if (nullSafeCircles != null) {
                        if (pageIndex == 1) {
                            // Page 1 replaces the whole list, so a refresh drops rows from earlier
                            // pages.
                            itemAdapter.items = nullSafeCircles.toMutableList()
                        } else {
                            itemAdapter.items.addAll(nullSafeCircles.toMutableList())
                        }
                        if (pageIndex == 1) {
                            itemAdapter.notifyDataSetChanged()
                        } else {
                            // pages hold 10 items; a full last page means 10 were inserted
                            val count = itemAdapter.items.size
                            // Finds where the appended page starts from the new total: count 25
                            // gives remainder 5 and finalPos 20, so 5 rows are inserted at 20;
                            // count 30 gives remainder 0 and finalPos 20, so 10 rows are inserted.
                            val remainder = count % 10
                            val finalPos: Int
                            finalPos = if (remainder == 0) {
                                count - 10
                            } else {
                                count - remainder
                            }
                            itemAdapter.notifyItemRangeInserted(finalPos, count - finalPos)
                        }
                    }
                },
                NoOpErrorHandler)
    }

    /**
     * Load failures are dropped silently, leaving the current list and pageIndex as they were.
     */
    private object NoOpErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object LogErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("onError", "onError")
        }
    }

    /**
     * Resets all paging state before loading, so the next response is treated as page 1.
     */
    private fun initData() {
        pageIndex = 1
        refreshCount = 1
        totalPage = 0
        loadCircleList()
    }

    private fun bindItemListeners() {
        itemAdapter.setOnActionListener(
            object : CircleAdapter.CircleActionListener {
                // Each callback receives the adapter position, which the delete paths later use to
                // remove the row locally.
                override fun onAddFriend(member_id: String, position: Int) {
                    this@CircleListFragment.addFriend(member_id)
                }

                override fun onDelete(id: String, position: Int) {
                    // selectedId must be set before deleteRecommendedItem runs, because that
                    // method reads it with a non-null assertion.
                    this@CircleListFragment.selectedId = id
                    // delete
                    this@CircleListFragment.deleteRecommendedItem(position)
                }

                override fun onAuditFail(id: Int, circleId: Int, position: Int) {
                    // The third argument selects the operation on the server: 2 for audit fail, 1
                    // for audit pass and 3 for self-visible.
                    deleteCircleItem(circleId, id, 2, position)
                }

                override fun onAuditPass(id: Int, circleId: Int, position: Int) {
                    deleteCircleItem(circleId, id, 1, position)
                }

                override fun onSelfVisible(id: Int, circleId: Int, position: Int) {
                    deleteCircleItem(circleId, id, 3, position)
                }
            })
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener { _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                    if (view == null) return@postDelayed
                    pageIndex = 1
                    reloadList()
                    // The spinner is closed right after the request starts, not when the response
                    // arrives.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    // Clears any earlier no-more-data state so load-more works again after a
                    // refresh.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                }, 1200)
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(
            com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { _ ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                    if (view == null) return@postDelayed
                    // Paging stops once pageIndex reaches totalPage, which is 0 for an empty list.
                    if (pageIndex >= totalPage) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                    } else {
                        // pageIndex is incremented before the request, so the callback appends the
                        // result instead of replacing the list.
                        pageIndex += 1
                        reloadList()
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }, 2000)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_circle, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isAdded) {
            return
        }
        val args = arguments
        if (args != null) {
        }
    }

    @Subscribe
    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // tag_id must be a numeric string, or Integer.parseInt throws NumberFormatException.
            tagId = Integer.parseInt(args.get(tagIdKey) as String)
            enterType = args.get(enterTypeKey) as String
            val topicIdString = args.get(topicIdKey) as String
            // An empty topic_id gives topicId 0, which is sent to getCircleList as the topic.
            topicId = if (!TextUtils.isEmpty(topicIdString)) {
                Integer.parseInt(topicIdString)
            } else {
                0
            }
        }

        // Registration is guarded because a recreated view calls this again, while unregister only
        // happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The adapter must exist before initData, whose response writes into itemAdapter.items.
        initRecyclerView()
        initRefreshLayout()
        initData()
        bindItemListeners()

    }

    private fun initRecyclerView() {
        // enterType comes from the arguments read above, so this call must follow them.
        itemAdapter = CircleAdapter(requireActivity(), enterType)

        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false).apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }

        requireView().findViewById<RecyclerView>(R.id.all_recycler).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.all_recycler).adapter = itemAdapter
        // With no item animator, inserts and full refreshes redraw without animation.
        requireView().findViewById<RecyclerView>(R.id.all_recycler).itemAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun reloadList() {
        loadCircleList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleDataChangeEvent(event: CircleDataChangeEvent) {
    }

    /**
     * Runs on a background thread; the reset fields are read later by the load callback, which
     * runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshCircleEvent(event: RefreshCircleEvent) {
        totalPage = 0
        refreshCount = 1
        pageIndex = 1
        loadCircleList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleNewsReadEvent(event: CircleNewsReadEvent) {
        // Redraws every row from the adapter's current items without contacting the server.
        itemAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCircleEvent(event: PublishCircleEvent) {
        // A publish event reloads page 1 from scratch.
        initData()
    }

    fun deleteCircleItem(circleId: Int, id: Int, type: Int, position: Int) {
        ServiceFactory.builder(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .deleteCircle(circleId, id, type)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer { response ->
                try {
                    response.string()
                    // This fragment also receives the event through onPublishCircleEvent, which
                    // starts a page 1 reload; the local removal below shows the change until that
                    // response replaces the items.
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()

                    // position is the adapter position captured when the action fired; removing it
                    // assumes the list has not changed since then.
                    itemAdapter.items.removeAt(position)
                    itemAdapter.refresh()
                } catch (e: JsonSyntaxException) {
                }
            }, LogErrorHandler)
    }

    fun deleteRecommendedItem(position: Int) {
        ServiceFactory.builder(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .deleteRecommended(selectedId!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer { response ->
                try {
                    val json = response.string()
                    // A body that does not parse as CircleCommendBean throws JsonSyntaxException,
                    // which is caught below, and the row stays in the list.
                    val dataBean = Gson().fromJson(json, CircleCommendBean::class.java)
                    // A true list flag means the server accepted the deletion, so the row is
                    // removed locally without a reload.
                    if (dataBean.list) {
                        itemAdapter.items.removeAt(position)
                        itemAdapter.refresh()
                    } else {
                        val error = dataBean.error
                        // A false flag with no error text leaves the list unchanged and shows
                        // nothing.
                        if (null != error) {
                            val mToast = Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT)
                            mToast.show()
                        }
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, IgnoreErrorCallback)
    }

    /**
     * Request failures for recommended-item deletion are ignored and the row remains.
     */
    private object IgnoreErrorCallback : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
