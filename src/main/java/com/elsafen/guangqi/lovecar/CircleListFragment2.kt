/*
 * Shows a paged feed of circle posts in a RecyclerView with pull-to-refresh and load-more, fetched
 * through ApiService and parsed with Gson. onViewCreated reads enterType and topicId from
 * arguments, then sets up the adapter and refresh layout and loads the first page, in that order.
 * Adapter callbacks route like, unlike, delete, add-friend and moderation actions to network
 * calls. Every call subscribes on the io scheduler and handles its result on the main thread,
 * where it changes itemAdapter.items and notifies the row at list index plus one. page, pageLimit
 * and totalPages are shared by the load-more listener and the response handler, and EventBus
 * events reset them or patch single rows.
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
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleFeedAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.CircleDataChangeEvent
import com.elsafen.guangqi.event.CircleNewsReadEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.event.RefreshCircleEvent
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LogoutHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.include_fragment_home_all.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * CheckResult is suppressed because every subscribe call below discards the Disposable it returns.
 */
@SuppressLint("CheckResult")
class CircleListFragment2 : BaseFragment(), ANSAutoPageTracker {

    /**
     * Parsed from the tag_id argument in onViewCreated; a non-numeric string there throws
     * NumberFormatException.
     */
    private var tagId: Int = 0
    /**
     * Target of the next praise, cancelPraise or deleteCircle request; the adapter listener sets
     * it through setCircleId just before each call, and those methods throw a NullPointerException
     * if it was never set.
     */
    private var circleId: String? = null
    lateinit var itemAdapter: CircleFeedAdapter
    /**
     * Read from arguments before setupRecyclerView runs, because the adapter takes it in its
     * constructor.
     */
    private var enterType: String? = null
    private val tagIdKey = "tag_id"
    private val enterTypeKey = "jump_Enter_Type"
    /**
     * Sent with every list request; an empty topic_id argument maps to 0.
     */
    private var topicId: Int = 0
    private val topicIdKey = "topic_id"

    /**
     * Next page to request, counted from 1; loadCircleList checks it again when the response
     * arrives to decide between replacing and appending items.
     */
    private var page = 1
    /**
     * Takes total_page from each list response, like totalPages; until a response arrives it keeps
     * its reset value, so a load-more pull with page 1 and pageLimit 1 just finishes without a
     * request.
     */
    private var pageLimit = 1

    /**
     * Exactly 1 makes load-more report no more data; 0 means no response has arrived since the
     * last reset.
     */
    private var totalPages: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isAdded) return
        arguments
    }

    /**
     * Inflates the layout whose synthetic views refreshLayout and all_recycler are used below;
     * they can only be reached once this view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.include_fragment_home_all, container, false)

    /**
     * This runs on the main thread, so the page counters are reset on the same thread as the
     * response handling in loadCircleList, which reaches the main thread through observeOn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCircleEvent(refreshCircleEvent: RefreshCircleEvent) {
        totalPages = 0
        pageLimit = 1
        page = 1
        loadCircleList()
        // Also refreshes the member data cached in Hawk, which logs the user out if the server
        // returns no member.
        getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleNewsReadEvent(circleNewsReadEvent: CircleNewsReadEvent) {
        // Rebinds every row because the event carries no position.
        itemAdapter.notifyDataSetChanged()
    }


    /**
     * 更新圈子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleDataChangeEvent(circleDataChangeEvent: CircleDataChangeEvent) {
        // event.position is an index into items and must be in range or this throws; like and
        // comment counts and like status are copied from the event, visits_num rises by one
        // locally, and adapter row position + 1 is redrawn.
        itemAdapter.items[circleDataChangeEvent.position].praise =
            circleDataChangeEvent.article_praise
        itemAdapter.items[circleDataChangeEvent.position].praise_status =
            circleDataChangeEvent.praise_status
        itemAdapter.items[circleDataChangeEvent.position].comment =
            circleDataChangeEvent.comment_count
        itemAdapter.items[circleDataChangeEvent.position].visits_num++
        itemAdapter.notifyItemChanged(circleDataChangeEvent.position + 1)
    }

    /**
     * Resets paging to the first page before loading, so the response replaces the adapter items
     * instead of appending to them.
     */
    private fun initData() {
        page = 1
        pageLimit = 1
        totalPages = 0
        loadCircleList()
    }

    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments must hold tag_id and jump_Enter_Type as strings, or the String cast fails;
        // topic_id may be empty, so "" gives topicId 0 and "12" gives 12.
        arguments?.let {
            tagId = (it[tagIdKey] as String).toInt()
            enterType = (it[enterTypeKey] as String)
            val str_topic = it[topicIdKey] as String
            topicId = if (!TextUtils.isEmpty(str_topic)) {
                str_topic.toInt()
            } else {
                0
            }
        }

        // EventBus throws if the same subscriber registers twice, so the check keeps a recreated
        // view from registering again; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // The adapter must exist before initData, whose response handler writes itemAdapter.items,
        // and before setListener below reads the lateinit itemAdapter.
        setupRecyclerView()
        setupRefreshLayout()
        initData()
        itemAdapter.setListener(object : CircleFeedAdapter.CircleActionListener {
            override fun onPraise(circleId: String, position: Int) {
                setCircleId(circleId)
                praise(position)
            }

            /**
             * 取消点赞
             */
            override fun onCancelPraise(circleId: String, position: Int) {
                setCircleId(circleId)
                cancelPraise(position)
            }

            override fun onDeleteCircle(circleId: String, position: Int) {
                setCircleId(circleId)
                deleteCircle(position)
            }

            override fun onAddFriend(memberId: String, position: Int) {
                sendAddFriendRequest(memberId)
            }

            override fun onSelfVisible(position: Int, id: Int, index: Int) {
                // The three audit callbacks share removeCircleItem and differ only in the status
                // code sent: 2 for self-visible, 1 for pass and 3 for fail.
                removeCircleItem(id, position, 2, index)
            }

            override fun onAuditPass(position: Int, id: Int, index: Int) {
                removeCircleItem(id, position, 1, index)
            }

            override fun onAuditFail(position: Int, id: Int, index: Int) {
                removeCircleItem(id, position, 3, index)
            }

            // Each status callback maps to its own endpoint: set-top to setTopStatus, cancel-top
            // to updateCircleVisibility, cancel-quality to updateCircleState and add-quality to
            // updateCircleFlag; the index argument is not used.
            override fun onSetTop(status: Int, id: Int, index: Int) {
                setCircleStatus(status, id)
            }

            override fun onCancelTop(status: Int, id: Int, index: Int) {
                setCircleVisibility(status, id)
            }

            override fun onCancelQuality(status: Int, id: Int, index: Int) {
                setCircleState(status, id)
            }

            override fun onAddQuality(status: Int, id: Int, index: Int) {
                setCircleFlag(status, id)
            }


        })
    }

    private fun setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        // After a 1200 ms delay the refresh starts a page-1 request and ends the animation at
        // once, without waiting for the response; resetNoMoreData clears a no-more-data state left
        // by load-more, and totalPages and pageLimit keep their values until the response
        // overwrites them.
        refreshLayout.setOnRefreshListener {
            refreshLayout.layout.postDelayed({
                page = 1
                reloadCircleList()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 1200)
        }
        // Three cases after a 1200 ms delay: a one-page feed reports no more data, a page already
        // at pageLimit only ends the animation, and otherwise the next page is requested. With
        // total_page 3, later pulls request page 2 and then page 3, and the pull after that stops
        // at the second branch.
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.layout.postDelayed({
                if (totalPages == 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (page >= pageLimit) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                } else {
                    page++
                    reloadCircleList()
                }
            }, 1200)
        }
    }

    private fun setupRecyclerView() {
        // enterType must already be set by onViewCreated when this runs.
        itemAdapter = CircleFeedAdapter(requireActivity(), enterType)
        val manager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        manager.isSmoothScrollbarEnabled = true//设置recyclerView平滑滚动
        manager.isAutoMeasureEnabled = true//自动测量
        all_recycler.layoutManager = manager
        all_recycler.adapter = itemAdapter
        // With no item animator, notifyItemChanged rebinds a row without a change animation.
        all_recycler.itemAnimator = null
    }

    private fun reloadCircleList() {
        loadCircleList()
    }

    /**
     * Must be called before praise, cancelPraise or deleteCircle, which read circleId when they
     * start.
     */
    fun setCircleId(circleId: String) {
        this.circleId = circleId
    }

    companion object {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishCircleEvent(publishCircleEvent: PublishCircleEvent) {
        // Resets to page 1 and reloads; the moderation methods below post this event after a
        // success, so their actions also reach here while the fragment is registered.
        initData()
    }

    /**
     * Stateless Consumer objects like this one serve as onError handlers; this one drops the
     * throwable, and a list failure shows only through finishLoadMore(false) in the lambda that
     * calls it.
     */
    private object LoadListErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private fun loadCircleList() {
        // A new service is built on every call, and the body is read and parsed in the main-thread
        // consumer after observeOn.
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)

        // page and topicId are read when the request is built, and page is read again when the
        // response is handled.
        service.getCircleList(page, topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> { responseBody ->
                // 1. 解析完整的 JSON 响应
                val response = responseBody.string().let {
                    // A body that does not parse as CircleListBean throws here inside onNext, and
                    // RxJava routes that to the error consumer below.
                    Gson().fromJson(it, CircleListBean::class.java)
                }.also {
                    // Paging limits are updated from every response, even one whose list is null;
                    // a null list leaves the adapter and the load-more animation untouched.
                    totalPages = it.total_page // 从响应中获取最新总页数
                    pageLimit = it.total_page
                }

                // 2. 优先处理有数据的情况
                response.list?.let { circleList ->
                    // 3. 更新适配器数据
                    if (page == 1) {
                        // page 1 replaces items with a fresh mutable copy, while later pages
                        // append so earlier rows keep their positions.
                        itemAdapter.items = circleList.toMutableList() // 首次加载替换数据
                    } else {
                        itemAdapter.items.addAll(circleList.toMutableList()) // 分页追加数据
                    }

                    // 4. 刷新列表 - 严格按页码判断
                    if (page == 1) {
                        // 第一页使用全量刷新
                        itemAdapter.notifyDataSetChanged()
                    } else {
                        // 后续页面使用局部刷新
                        val currentSize = itemAdapter.items.size
                        // Later pages notify only the tail, assuming pages of ten. With 25 items
                        // the remainder is 5, so the start is 20 and the call receives 20 and 5.
                        // With 20 items the remainder is 0, so the last ten count as new and it
                        // receives 10 and 10.
                        val remainder = currentSize % 10

                        // 处理余数为0的情况（保证至少插入10条）
                        val startPosition = currentSize - (if (remainder == 0) 10 else remainder)
                        val endPosition = currentSize

                        Log.e("circleListData", remainder.toString()) // 调试日志

                        itemAdapter.notifyItemRangeInserted(
                            startPosition,
                            endPosition - startPosition
                        )
                    }

                    // 5. 关闭加载动画
                    refreshLayout?.finishLoadMore()
                }
            }, Consumer<Throwable> { throwable ->
                LoadListErrorIgnorer.accept(throwable)
                // refreshLayout may be null once the view is gone, and false marks this load-more
                // as failed.
                refreshLayout?.finishLoadMore(false)
            })
    }


    /**
     * Deletes the post held in circleId; on success the row at position leaves items and the
     * adapter's refresh is called, otherwise the server's error text, if present, is shown as a
     * toast.
     */
    public fun deleteCircle(position: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.deleteCircle(circleId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                // Malformed JSON is caught and dropped, so the user then sees neither a removal
                // nor a toast.
                try {

                    val data = it.string()

                    val circleBean = Gson().fromJson<CircleCommendBean>(
                        data,
                        CircleCommendBean::class.java
                    )

                    // Success is read from the boolean list field here, while praise and
                    // cancelPraise read res.
                    if (circleBean.list) {
                        itemAdapter.items.removeAt(position)
                        itemAdapter.refresh()
                    } else {
                        circleBean.error?.let { error ->
                            Toast.makeText(
                                requireActivity(),
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (E: JsonSyntaxException) {
                }
            }, DeleteCircleErrorIgnorer)
    }

    /**
     * Reverses a like for circleId; on success the row at position gets praise_status false and
     * one like fewer, so 5 becomes 4, and adapter row position + 1 is redrawn without reloading
     * the list.
     */
    fun cancelPraise(position: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.cancelPraise(circleId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    val data = it.string()
                    val circleBean = Gson().fromJson<CircleCommendBean>(
                        data,
                        CircleCommendBean::class.java
                    )
                    if (circleBean.res) {
                        itemAdapter.items[position].praise_status = false
                        itemAdapter.items[position].praise--
                        itemAdapter.notifyItemChanged(position + 1)
                    } else {
                        circleBean.error?.let { error ->
                            Toast.makeText(
                                requireActivity(),
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (E: JsonSyntaxException) {
                }

            }, CancelPraiseErrorLogger)
    }

    /**
     * Logs a fixed message, not the throwable.
     */
    private object CancelPraiseErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.e("onError", "onError")
        }
    }

    /**
     * Mirror of cancelPraise: when res is true the like status becomes true and the count rises by
     * one, so 4 becomes 5.
     */
    fun praise(position: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.praise(circleId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    val data = it.string()

                    val circleBean = Gson().fromJson<CircleCommendBean>(
                        data,
                        CircleCommendBean::class.java
                    )
                    if (circleBean.res) {
                        itemAdapter.items[position].praise_status = true
                        itemAdapter.items[position].praise++
                        itemAdapter.notifyItemChanged(position + 1)
                    } else {
                        circleBean.error?.let { error ->
                            Toast.makeText(
                                requireActivity(),
                                error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (E: JsonSyntaxException) {
                }
            }, PraiseErrorIgnorer)
    }

    private object PraiseErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object DeleteCircleErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Caches the signed-in member's state in Hawk: the login flag, is_vehicle, the VIN that
     * AesDecrypter decrypts from FVIN, and unionid.
     */
    @SuppressLint("CheckResult")
    private fun getUserInfo() {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.getMemberInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                val data = it.string()
                val memberBean =
                    Gson().fromJson<MemberInfoBean>(data, MemberInfoBean::class.java)
                if (memberBean.member != null) {
                    val member = memberBean.member
                    val isVehicle = member.is_vehicle
                    Hawk.put(AppConstants.isLogin, true)
                    Hawk.put(AppConstants.isVehicle, isVehicle)
                    Hawk.put(
                        AppConstants.vin,
                        AesDecrypter.decrypt(
                            member.FVIN,
                            "YOUR_16_BYTE_KEY"
                        )
                    )
                    Hawk.put(AppConstants.unionId, member.unionid)
                } else {
                    // A response with no member object logs the user out through LogoutHelper,
                    // passing 2 and null.
                    LogoutHelper().handleLogout(requireActivity(), 2, null)
                }
            }, MemberInfoErrorIgnorer)
    }

    private object MemberInfoErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object RemoveItemErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.e("onError", "onError")
        }
    }

    /**
     * Logs the throwable text, unlike the fixed message of RemoveItemErrorLogger.
     */
    private object AddFriendErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.e("PublishCircleActivity", throwable.toString())//错误日志
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onViewCreated, so events between onDestroyView and here
        // still reach the handlers.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends id, index and auditStatus to deleteCircleItem; the listener passes its position as
     * index and its own index as i, and only i is used locally, as the items index removed on
     * success. The body is read but not parsed, so any response that reaches onNext counts as
     * success.
     */
    fun removeCircleItem(id: Int, index: Int, auditStatus: Int, i: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.deleteCircleItem(id, index, auditStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    it.string()
                    // The posted event also reaches this fragment's onPublishCircleEvent, whose
                    // page-1 reload replaces items when its response arrives, after the local
                    // removal below.
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT)
                        .show()
                    itemAdapter.items.removeAt(i)
                    itemAdapter.refresh()
                } catch (e: JsonSyntaxException) {
                }
            }, RemoveItemErrorLogger)
    }

   /**
    * Add-quality action; like the other three status setters, it reads but ignores the body, posts
    * PublishCircleEvent, shows a success toast and calls initData to reload page 1.
    */
   private fun setCircleFlag(auditStatus: Int, id: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.updateCircleFlag(id, auditStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    it.string()
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT)
                        .show()
                    initData()
                } catch (e: JsonSyntaxException) {
                }
            }, CircleOperationErrorIgnorer)
    }

    /**
     * Cancel-quality action through updateCircleState, with the same success path as
     * setCircleFlag.
     */
    private fun setCircleState(auditStatus: Int, id: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.updateCircleState(id, auditStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    it.string()
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT)
                        .show()
                    initData()
                } catch (e: JsonSyntaxException) {
                }
            }, StatusUpdateErrorIgnorer)
    }

    /**
     * Cancel-top action through updateCircleVisibility, with the same success path as
     * setCircleFlag.
     */
    private fun setCircleVisibility(auditStatus: Int, id: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.updateCircleVisibility(id, auditStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    it.string()
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT)
                        .show()
                    initData()
                } catch (e: JsonSyntaxException) {
                }
            }, VisibilityErrorIgnorer)
    }

    /**
     * Set-top action through setTopStatus, with the same success path as setCircleFlag.
     */
    private fun setCircleStatus(auditStatus: Int, id: Int) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.setTopStatus(id, auditStatus)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                try {
                    it.string()
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT)
                        .show()
                    initData()
                } catch (e: JsonSyntaxException) {
                }
            }, TopStatusErrorIgnorer)
    }

    @SuppressLint("CheckResult")
    private fun sendAddFriendRequest(memberId: String) {
        val service = ServiceFactory.builder.build(
            requireActivity(),
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        service.addFriend(memberId)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseBody> {
                val data = it.string()
                // Text that is not JSON throws here and goes to AddFriendErrorLogger.
                val successResponse = JSON.parseObject(data)
                val success = successResponse.getString("success")
                if (success != null) {
                    EventTracker.trackButtonClick(
                        requireActivity(),
                        "圈子",
                        "非车主",
                        "添加好友"
                    )
                    Toast.makeText(requireActivity(), success, Toast.LENGTH_SHORT)
                        .show()
                }

            }, AddFriendErrorLogger)


    }

    private object CircleOperationErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object StatusUpdateErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object VisibilityErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object TopStatusErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Page properties for the ANSAutoPageTracker interface; the dollar sign is escaped so the key
     * is the literal $title.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        return mutableMapOf("\$title" to "圈子")
    }

    /**
     * Fixed page identifier reported through the same tracker interface.
     */
    override fun registerPageUrl(): String {
        return "NewCirclePage"
    }
}
