/*
 * Shows a paged, pull-to-refresh list of circle posts and lets the user like, unlike or delete
 * them. onViewCreated sets up the RecyclerView and adapter, fetches the first page and connects
 * the adapter callbacks. After that, the SmartRefreshLayout listeners change pageNumber and call
 * initData, and each response fills circleList, which backs the adapter. Adapter actions store the
 * post id in targetId, send the matching request and update the row at the given position when the
 * server reports success. CircleDataChangeEvent messages from EventBus update one row's counts.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.obtaren.ANSAutoPageTracker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleListAdapter3
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.ui.activity.FriendAddActivity
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Suppresses the unused-result lint for the RxJava subscribe calls, whose returned Disposables are
 * not kept anywhere.
 */
@SuppressLint("CheckResult")
class CircleListFragment : BaseFragment(),ANSAutoPageTracker {

    /**
     * Returns the "me" page name when userId equals the id stored under the Hawk user key,
     * otherwise the "he" name; userId stays null until initView assigns it.
     */
    override fun registerPageUrl(): String {
        return if (userId == Hawk.get<String>(AppConstants.AppKeys.userIdKey())) {
            "CircleMeListPage"
        } else {
            "CircleHeListPage"
        }
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String,Any>()
        // The backslash keeps the key as the literal text $title instead of a Kotlin string
        // template; its value uses the same userId comparison as registerPageUrl.
        map.put("\$title",if (userId == Hawk.get<String>(AppConstants.AppKeys.userIdKey())) {
            "用户圈子列表"
        } else {
            "他人圈子列表"
        })
        return map
    }

    /**
     * 1-based page that the next loadCircleList call requests; load-more raises it and a failed
     * load lowers it again.
     */
    private var pageNumber = 1
    private var userId: String? = null
    private var targetId: String? = null
    /**
     * Page count from the last successful response; 0 means unknown, which is its value before the
     * first load and after a pull-to-refresh.
     */
    private var totalPage = 0

    /**
     * Passed to the adapter in initView; rows are changed here and then shown through the
     * adapter's notify or refresh calls.
     */
    val circleList: MutableList<CircleList> = arrayListOf()
    private lateinit var adapter: CircleListAdapter3


    /**
     * Fetches page pageNumber for userId on the io scheduler and handles the result on the main
     * thread; userId!! throws if initView has not set userId yet.
     */
    private fun loadCircleList() {
        ServiceFactory.apiClientBuilder.build(requireContext(), ApiService.BASE_URL())
                .create(ApiService::class.java)!!
                .fetchCircleList(pageNumber, "", "", userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An exception thrown inside this success handler, such as a Gson
                            // parse failure, is passed by RxJava to the error handler below.
                            val string = it.string()
                            Log.d("CircleMeListFragment", string)
                            val resultData = Gson().fromJson(string, CircleListBean::class.java)
                            totalPage = resultData.total_page

                            // Page 1 means a first load or a refresh, so old rows are dropped
                            // before appending; page 2 adds its rows after those of page 1.
                            if (pageNumber == 1) {
                                circleList.clear()
                            }
//                加载更多数据
                            if (resultData?.list != null && resultData.list.size > 0) {
                                // Non-empty pages are appended; an empty or missing list sets the
                                // adapter's empty view layout instead.
                                circleList.addAll(resultData.list)
                            } else {
                                //显示没有更多了
                                adapter.setEmptyView(R.layout.layout_not_more)

                            }
                            // The response can arrive after the view is gone, so the refresh
                            // layout is looked up null-safely first.
                            if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }

                            adapter.notifyDataSetChanged()
                        },
                        {
                            // Undoes the load-more increment so that the same page is requested
                            // again: a failed page 2 leaves pageNumber at 1, and the next
                            // load-more asks for 2.
                            if (pageNumber > 1) pageNumber--
                            if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)//传入false表示刷新失败
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)//传入false表示加载失败
                            }
                        })


    }



    private fun initRefreshLayout() {
        requireNotNull(view).findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)//是否启用下拉刷新功能
        requireNotNull(view).findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)//是否启用上拉加载功能

        // Pull-to-refresh waits 1200 ms, then restarts from page 1 with totalPage unknown. The
        // indicator is finished and no-more-data is cleared as soon as the request is sent, not
        // when its response arrives.
        requireNotNull(view).findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                // The delayed action can run after the view is destroyed, so it returns before
                // calling requireView.
                if (view == null) return@postDelayed
                pageNumber =1
                totalPage =0
                Logger.d("上拉刷新")
                initData()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()

            }, 1200)
        }

        // Load-more waits for the same delay. With totalPage 3, pageNumber 1 and 2 step up and
        // load, and at 3 nothing is fetched. With totalPage 0, pageNumber 1 >= 0 also ends without
        // a request.
        requireNotNull(view).findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).layout.postDelayed({
                if (view == null) return@postDelayed
                // A single-page result stops load-more until a refresh calls resetNoMoreData.
                if (totalPage == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                } else {
                    if (pageNumber >= totalPage) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                    } else {
                        pageNumber++
                        initData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            }, 1200)
        }
    }


    /**
     * Sends an unlike for targetId, which the adapter listener sets just before this call;
     * position chooses the row to change. On success the row's status is cleared and its praise
     * count drops by one locally, with no reload. Request errors go to LogErrorConsumer, and JSON
     * syntax errors are swallowed.
     */
    fun unlikePost(position: Int) {
        ServiceFactory.apiClientBuilder.build(requireContext(), ApiService.BASE_URL())
                .create(ApiService::class.java)!!
                .unlikeCircle(targetId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            try {
                                val string = t?.string()
                                val resultData = Gson().fromJson(string, CircleCommendBean::class.java)
                                // resultData!! throws when Gson returns null, as for an empty
                                // body, and RxJava passes that exception to the error consumer.
                                if (resultData!!.res) {
                                    //取消点赞成功
                                    circleList[position].praise_status = false
                                    circleList[position].praise = circleList[position].praise - 1
                                    adapter.notifyDataSetChanged()
                                } else {
                                    resultData.error
                                }
                            } catch (ex: JsonSyntaxException) {
                            }

                        }, LogErrorConsumer
                )
    }

    /**
     * Mirrors unlikePost: on success the row's status is set and its praise count grows by one,
     * e.g. 4 becomes 5; request errors go to SilentErrorConsumer.
     */
    fun likePost(position: Int) {
        ServiceFactory.apiClientBuilder.build(requireContext(), ApiService.BASE_URL())
                .create(ApiService::class.java)!!
                .likeCircle(targetId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            try {
                                val string = t?.string()
                                val resultData = Gson().fromJson(string, CircleCommendBean::class.java)
                                if (resultData!!.res) {
                                    //点赞成功
                                    circleList[position].praise_status = true
                                    circleList[position].praise = circleList[position].praise + 1
                                    adapter.notifyDataSetChanged()
                                } else {
                                    resultData.error
                                }
                            } catch (ex: JsonSyntaxException) {
                            }

                        }, SilentErrorConsumer
                )
    }

    /**
     * Deletes the post targetId and, on success, removes the row at position and asks the adapter
     * to refresh. A false flag, a JSON syntax error and a request error each show the
     * delete-failed toast.
     */
    fun deleteItem(position: Int) {
        ServiceFactory.apiClientBuilder.build(requireContext(), ApiService.BASE_URL())
                .create(ApiService::class.java)!!
                .deleteCircle(targetId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { t ->
                            try {
                                val string = t?.string()
                                val resultData = Gson().fromJson(string, CircleCommendBean::class.java)
                                // Success is read from the response's list flag here, while
                                // likePost and unlikePost read res.
                                if (resultData!!.list) {
                                    //删除成功
                                    circleList.removeAt(position)
                                    adapter.refreshData()
                                } else {
                                    resultData.error
                                    showDeleteFailed()
                                }
                            } catch (ex: JsonSyntaxException) {
                                showDeleteFailed()
                            }

                        }, { showDeleteFailed() }
                )
    }

    private fun showDeleteFailed() {
        // context is null once the fragment is detached, and then no toast is shown.
        context?.let { Toast.makeText(it, "删除失败", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Loads whichever page pageNumber currently names; the callers set pageNumber first.
     */
    fun initData() {
        loadCircleList()
    }

    fun initAdapterListener() {
        // Each action writes the id into the shared targetId and then calls the request method,
        // which reads targetId synchronously when it builds the call. A later action that
        // overwrites targetId therefore does not change a request already built.
        adapter.setListener(object : CircleListAdapter3.OnCircleActionListener {
            override fun onAddFriend(member_id: String, position: Int) {
                // Opens the friend-add screen; member_id and position are not passed to it.
                FriendAddActivity.start(requireContext())
            }

            override fun onTopicClick(toPic: String) {

            }

            override fun onDelete(id: String, position: Int) {
                targetId = id
                deleteItem(position)
            }

            override fun onUnlike(id: String, position: Int) {
                targetId = id
                unlikePost(position)
            }

            override fun onLike(id: String, position: Int) {
                targetId = id
                likePost(position)
            }

        })
    }

    /**
     * Clears the list first, so a recreated view starts with no rows until the new load returns.
     */
    fun initView(savedInstanceState: Bundle?) {
        circleList.clear()
        // Registered on the first view creation and unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Falls back to an empty string when no id is stored, so the later userId!! does not
        // throw.
        userId = Hawk.get(AppConstants.AppKeys.userIdKey(), "")

        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(requireContext())
        adapter = CircleListAdapter3("个人圈子列表页", circleList)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        initRefreshLayout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleDataChangeEvent(event: CircleDataChangeEvent) {
        // event.position indexes circleList directly and must be in range. Praise, status and
        // comment count are copied from the event, and visits grows by one (10 becomes 11). Only
        // that row is redrawn.
        circleList[event.position].praise = event.article_praise
        circleList[event.position].praise_status = event.praise_status
        circleList[event.position].comment = event.comment_count
        circleList[event.position].visits_num = circleList[event.position].visits_num + 1
        adapter.notifyItemChanged(event.position)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_circle_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Events can therefore reach onCircleDataChangeEvent while no view exists; that handler
        // touches only circleList and the adapter.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: initView creates the adapter and sets userId, and initData and
     * initAdapterListener use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
        initAdapterListener()
    }

    /**
     * Logs a fixed message only; the Throwable itself is not recorded.
     */
    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

            Log.e("onError", "onError")
        }

    }

    /**
     * Ignores the error, so a failed like leaves the row unchanged and shows no message.
     */
    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }

    }
    private object NoopErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }

    }
}
