/*
 * Shows the "more" screen of the hot ranking list as a vertical list of mixed entries: activities,
 * articles and circle topics. initData starts the network load and binds the adapter to
 * moreListData, the one list that both the load callback and the click handler read and refill.
 * Each response is parsed with Gson, and each entry's type is copied into its itemType, which both
 * the adapter and the click handler use to tell entries apart. Pull-to-refresh reloads the list
 * after a delay, and tapping an entry opens the web page, article or topic screen that matches its
 * itemType.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RankListAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ModifyHotList
import com.elsafen.guangqi.bean.ModifyHotListBean
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.act_hotlistmore.*

/**
 * 热门榜更多
 */
class HotListMoreAct : BaseActivity(), ANSAutoPageTracker {
    // The adapter is given this same list object, so the list is changed in place and the adapter
    // is notified; it is never reassigned.
    var moreListData: MutableList<MultiItemEntity> = ArrayList()
    private lateinit var moreListAdapter: RankListAdapter
    // The page title and page URL returned here are handed to the ANSAutoPageTracker page
    // tracking.
    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf(
            "\$title" to "热门榜"
        )
    }

    override fun registerPageUrl(): String {
        return "HotListMoreAct"
    }

    override fun layoutId() = R.layout.act_hotlistmore
    override fun initData() {
        loadHotList()
        moreListAdapter = RankListAdapter(moreListData)
        hot_rcl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        hot_rcl.adapter = moreListAdapter
        moreListAdapter.notifyDataSetChanged()
        moreListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes moreListData directly, because the adapter shows this same
                // list.
                val item = moreListData[position]
                when (item.itemType) {
                    1 -> {
                        val bean = item as ModifyHotListBean
                        var activity_uri = ""
                        // is_custom is compared as the string "true"; any other value, null
                        // included, takes the branch that builds the activity detail URL.
                        if (bean.is_custom == "true") {
                            activity_uri = bean.url
                        } else {
                            val act = ActionReporter().buildAct("active_list", "active_list", "click")
                            ActionReporter().uploadAction(this@HotListMoreAct, "xRX_J8Lsa2Un9IXpU0RhE9Z.e0eaH0", act)
                            Hawk.put(AppConstants.sign_value, bean.huodong_id)
                            // For example, is_online "1", is_vote "0" and huodong_id "42" give the
                            // base URL plus
                            // "/htmlrouter/dist/pages/activity/detail/detail?is_online=1&is_vote=0&activity_id=42".
                            activity_uri = ApiService.getBaseUrl() + "/htmlrouter/dist/pages/activity/detail/detail?is_online=" + bean.is_online + "&is_vote=" + bean.is_vote + "&activity_id=" + bean.huodong_id
                        }
                        // huodong_id must be a decimal integer string here, because
                        // Integer.parseInt throws on anything else.
                        startWebControl(this@HotListMoreAct, activity_uri, false, Integer.parseInt(bean.huodong_id))
                    }
                    2 -> {
                        InformationContentActivity.startById(this@HotListMoreAct, (item as ModifyHotListBean).article_id)
                    }

                    3 -> {
                        NewCircleActiveTopicActivity.start(this@HotListMoreAct, (item as ModifyHotListBean).topic_id)
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        back.setOnClickListener {
            finish()
        }
        setupRefresh()
    }

    override fun initListener() {

    }

    @SuppressLint("CheckResult")
    private fun loadHotList() {
        // The list is cleared and refilled in place because the adapter holds this same list. A
        // reload empties it when the new response arrives, just before the notify.
        ServiceFactory.instance.build(
            this,
            ApiService.getBaseUrl()
        ).create(ApiService::class.java).getHotList().subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(Consumer {
                val str = it.string()
                var modifyHotListBean = Gson().fromJson(str, ModifyHotList::class.java)
                val modifyList = modifyHotListBean.data
                moreListData.clear()
                if (modifyList != null && modifyList.size > 0) {
                    modifyList.forEach {

                        // Only types 1 to 3 are copied into itemType; an entry of another type is
                        // still added but keeps its default itemType, so the click handler ignores
                        // it.
                        when (it.type) {
                            1 -> it.itemType = 1
                            2 -> it.itemType = 2
                            3 -> it.itemType = 3
                        }
                        moreListData.add(it)
                    }
                } else {
                    // An empty or null data list leaves moreListData empty after the clear, so a
                    // refresh that returns nothing also shows the empty layout.
                    moreListAdapter.setEmptyView(R.layout.layout_empty)
                }
                moreListAdapter.notifyDataSetChanged()
            }, ErrorHandler)
    }

    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        // Load-more is turned off because each response replaces the whole list.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The reload starts 1200 ms after the pull. finishRefresh is called right after
                // the request is sent, so the refresh indicator closes without waiting for the
                // response.
                refreshLayout.layout.postDelayed({
                    loadHotList()
                    refreshLayout.finishRefresh()
                    refreshLayout.resetNoMoreData()

                }, 1200)
            }

        })
    }

    // Load errors are ignored.
    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }

    }
}
