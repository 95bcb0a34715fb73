/*
 * Shows a 4-column grid of information items: home items two to a row, then paged list items one
 * per row. Loading runs as a chain: loadHomeInfo appends home items and then calls loadPage, which
 * appends one page and refreshes the adapter. Both append to infoList, which the adapter and span
 * lookup share. Pull-to-refresh resets paging and empties the list before rerunning the chain, and
 * load-more advances page until totalPage is reached. The fragment is subscribed to EventBus from
 * onCreate to onDestroy so other screens can update one item's counts or replay the list
 * animation.
 */
package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.InfoListAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.HomeInfoBean
import com.elsafen.guangqi.bean.InfoItemBean
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.event.InformationFragmentEvent
import com.elsafen.guangqi.event.ShowActivityFragmentEvent
import com.elsafen.guangqi.ui.activity.InformationSearchActivity
import com.elsafen.guangqi.utils.runLayoutAnimation
import kotlinx.android.synthetic.main.fragment_information.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InformationFragment : BaseFragment(), ANSAutoPageTracker {

    // TODO: Rename and change types of parameters
    private var param: String? = null
    /**
     * Created in onViewCreated, so the event handlers and loaders must not touch it before the
     * view exists.
     */
    private lateinit var mRecycleAdapter: InfoListAdapter

    /**
     * Page count from the latest list response; it is 0 before the first response and after a
     * refresh.
     */
    private var totalPage: Int = 0
    /**
     * One-based number of the last requested list page.
     */
    private var page = 1
    val recommendList = mutableListOf<MainRecommendList?>()
    /**
     * Backing list handed to the adapter and read by the span lookup, so every add or clear here
     * needs an adapter notify to keep positions in step.
     */
    val infoList = mutableListOf<InfoItemBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check matters because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            param = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_information, container, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInformationFragmentEvent(informationFragmentEvent: InformationFragmentEvent) {

        // A position of -1 means no item, and the bound check drops stale positions: with 5 items,
        // position 5 is ignored.
        if (informationFragmentEvent.position != -1 && informationFragmentEvent.position < mRecycleAdapter.data.size) {
            // The adapter's items keep the comment count as a string, so the event's value is
            // converted.
            mRecycleAdapter.data[informationFragmentEvent.position].comment_count =
                informationFragmentEvent.comment.toString()

            mRecycleAdapter.data[informationFragmentEvent.position].article_praise =
                informationFragmentEvent.article_praise
            mRecycleAdapter.notifyItemChanged(informationFragmentEvent.position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowActivityFragmentEvent(showActivityFragmentEvent: ShowActivityFragmentEvent) {
        // Only events with index 1 replay the layout animation.
        if (showActivityFragmentEvent.index == 1) {
            runLayoutAnimation(recyclerView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecycleAdapter= InfoListAdapter(infoList)
        // Four spans per row, so items with span 2 sit two to a row and items with span 4 take the
        // whole row.
        val manager = GridLayoutManager(context, 4)
        recyclerView.layoutManager = manager
        mRecycleAdapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                return infoList[position].spanSize
            }
        })

        recyclerView.adapter = mRecycleAdapter
        // With no item animator, notifyItemChanged redraws the row without the default change
        // animation.
        recyclerView.itemAnimator = null
        bindSearchClick()
        setupRefresh()
        recommendList.clear()
        initData()
    }

    @SuppressLint("CheckResult")
    private fun loadHomeInfo() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // infoList is only changed on the main thread.
        ServiceFactory.bind(requireActivity(), ApiService.baseUrl())
            .create(ApiService::class.java)!!
            .getHomeInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val json = it.string()
                // The page request starts once home info is handled, or from the error consumer
                // when it fails or can't be parsed, so the list page loads either way (unless the
                // fragment has left its activity). Home items are appended here without a notify;
                // the page response's notifyDataSetChanged shows them.
                val bean = Gson().fromJson(json, HomeInfoBean::class.java)
                if (bean.list != null && bean.list.size > 0) {
                    bean.list.forEach {
                        // Item type 1 with span 2 marks home items, which fill half a row.
                        it.itemType = 1
                        it.spanSize = 2
                        infoList.add(it)
                    }
                }
                loadPage()
            }, { if (isAdded) loadPage() })
    }

    @SuppressLint("CheckResult")
    private fun loadPage() {
        ServiceFactory.bind(requireActivity(), ApiService.baseUrl())
            .create(ApiService::class.java)!!
            .getInfoList(page)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val json = it.string()
                val bean = Gson().fromJson(json, HomeInfoBean::class.java)
                totalPage = bean.total_page
                if (page == 1) {
                    recommendList.clear()
                }
                if (bean.list != null && bean.list.size > 0) {
                    bean.list.forEach {
                        // Item type 2 with span 4 marks list items, one per row.
                        it.itemType = 2
                        it.spanSize = 4
                        infoList.add(it)
                    }
                }
                mRecycleAdapter.notifyDataSetChanged()

                // The safe call skips finishing when the synthetic lookup returns no view.
                refreshLayout?.apply {

                    finishRefresh(true)
                    finishLoadMore(true)
                }
            }, {
                // Rolls the page back so the next load-more asks for the same page again; if page
                // 3 fails, page becomes 2 and the next load-more requests 3.
                if (page > 1) {
                    page -= 1
                }
                refreshLayout?.apply {
                    finishRefresh(false)
                    finishLoadMore(false)
                }
            })
    }

    private fun bindSearchClick() {
        llSearch!!.setOnClickListener {
            InformationSearchActivity.start(requireActivity())
        }
    }

    private fun setupRefresh() {
        refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                // Waits 1200 ms before resetting paging and reloading.
                refreshLayout.layout.postDelayed({
                    page = 1
                    totalPage = 0
                    infoList.clear()
                    // Emptying the list and notifying before the reload keeps the adapter from
                    // showing positions that no longer exist.
                    mRecycleAdapter.notifyDataSetChanged()
                    Logger.d("上拉刷新")
                    initData()

                    refreshLayout.apply {
                        finishRefresh()
                        // Clears an earlier no-more-data state so load-more works again after the
                        // refresh.
                        resetNoMoreData()
                    }
                }, 1200)
            }

            setOnLoadMoreListener {
                refreshLayout.layout.postDelayed({
                    if (totalPage == 1) {//没有更多
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else if (page >= totalPage) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page += 1
                        loadPage()
                    }
                }, 1200)
            }
        }
    }

    private fun initData() {
        loadHomeInfo()
    }

    companion object {
        /**
         * Stores param1 in the arguments, where onCreate reads it back.
         */
        fun newInstance(param1: String) =
            InformationFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page name under which the auto page tracker records this screen.
     */
    override fun registerPageUrl(): String {
        return "WowInformationPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // The escaped dollar sign makes the key the literal string "$title".
        return hashMapOf(
            "\$title" to "WOW_资讯"

        )
    }


}
