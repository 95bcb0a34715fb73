/*
 * Shows a paged list of content items for one content node. Each page comes from the content-list
 * API and is handed to a RecommendAdapter2. The companion starters put the node id, and optionally
 * a name, into the intent; initView reads them, sets the title, the list and the refresh
 * callbacks, and initData fetches whatever page currently holds. Refresh sets page to 1 so the
 * next list replaces informationList, while load-more increments page so results are appended.
 * page and totalPage are shared between the refresh callbacks and the response handler, and a
 * failed request steps page back.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RecommendAdapter2
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MainRecommendBean
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.runLayoutAnimation
import okhttp3.ResponseBody
import kotlinx.android.synthetic.main.activity_information_type_content.*

@SuppressLint("CheckResult")
class InformationTypeContentActivity : BaseActivity(), ANSAutoPageTracker {

    // Items from every loaded page in order; cleared only when a page-1 response carries a
    // non-null list.
    var informationList: MutableList<MainRecommendList> = arrayListOf()
    var name: String? = null
    var titleName: String? = null
    private var page = 1
    // Taken from total_page of the last response with a list; it starts at 0, so a load-more
    // before any such response stops paging at once.
    private var totalPage = 0
    var id: String? = null
    private lateinit var mRecycleAdapter: RecommendAdapter2

    companion object {

        fun start(
            context: Context, id: String
        ) {
            val intent = Intent()
            intent.putExtra(AppConstants.AppKeys.ContentId, id)
            intent.setClass(context, InformationTypeContentActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Without this extra, the title view gets null and the tracking title ends in "null".
         */
        fun startWithNodeName(context: Context, id: String, nodename: String) {
            val intent = Intent()
            intent.putExtra(AppConstants.AppKeys.ContentId, id)
            intent.putExtra(AppConstants.AppKeys.ContentName, nodename)
            intent.setClass(context, InformationTypeContentActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun setupRefresh() {
        refreshLayout.setEnableRefresh(true)
        //上拉刷新
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // After the 1.2-second delay, finishRefresh is called as soon as initData has
                // issued the request, not when the response arrives; the response handler then
                // calls finishRefresh again.
                refreshLayout.getLayout().postDelayed(Runnable {
                    page=1
                    com.orhanobut.logger.Logger.d("上拉刷新")
                    initData()

                    refreshLayout.finishRefresh()
                    refreshLayout.resetNoMoreData()
                }, 1200)
            }
        })
        //下拉刷新【上拉加载】
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                refreshLayout.getLayout().postDelayed(Runnable {
                    com.orhanobut.logger.Logger.d("下拉刷新" + page + "===" + totalPage)
                    // Paging stops once the current page reaches the last reported total (0 for an
                    // empty node); page is incremented only in the else branch, so with total_page
                    // 3 pages 1, 2 and 3 load and then no more.
                    if (page >= totalPage) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        initData()
                        refreshLayout.finishLoadMore()
                    }
                }, 1200)
            }
        })
    }
    override fun initData() {

        // Sends the current page and the node id, which is null if the intent had no ContentId
        // extra.
        val api = ServiceFactory.Builder.getRetrofit(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
        api.getContentList(
      page, id
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<ResponseBody> { it ->
                val json = it.string()
                val mainRecommendBean =
                    Gson().fromJson(json, MainRecommendBean::class.java) as MainRecommendBean
                // A non-empty content_name from the server replaces the source that initView took
                // from the intent name.
                if (!mainRecommendBean.content_name.isNullOrEmpty()) {
                    mRecycleAdapter.source = mainRecommendBean.content_name
                }
                // A null list shows the empty view and leaves informationList and totalPage
                // unchanged; an empty but non-null list hides it.
                if (mainRecommendBean.list==null) {
                    rl_empty.visibility=View.VISIBLE
                }else{
                    rl_empty.visibility=View.GONE

                    // Page 1 replaces and later pages append; after a refresh set page to 1, the
                    // old items are dropped before the new ones are added.
                    if (page == 1) {
                        informationList.clear()
                    }
                    informationList.addAll(mainRecommendBean.list!!)
                    totalPage = mainRecommendBean.total_page
                    mRecycleAdapter.setItems(informationList)
                    runLayoutAnimation(recyclerView)
                }
                refreshLayout.finishRefresh(true)
                refreshLayout.finishLoadMore(true)
            }, io.reactivex.functions.Consumer<Throwable> {
                // Undoes the load-more increment so the same page is requested again next time;
                // page 1 never drops below 1.
                if (page > 1) {
                    page--
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })

    }

    override fun layoutId(): Int {
        return R.layout.activity_information_type_content
    }


    override fun initListener() {
        llBack.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Either extra may be missing; start() sets only ContentId, so titleName and name stay
        // null.
        id = intent.getStringExtra(AppConstants.AppKeys.ContentId)
        titleName = intent.getStringExtra(AppConstants.AppKeys.ContentName)
        name = titleName
        tv_title.text = titleName

        recyclerView.layoutManager = LinearLayoutManager(this)
        mRecycleAdapter = RecommendAdapter2(this)
        recyclerView.adapter = mRecycleAdapter
        // The initial source is the intent name, which a response's content_name can later
        // override.
        mRecycleAdapter.source = name

        // Only registers the listeners; no request is made here.
        setupRefresh()
    }

    override fun registerPageUrl(): String = "InformationTypePage"

    override fun registerPageProperties(): Map<String, Any> {
        val titles = HashMap<String, Any>()
        // For example, name "Cars" gives "资讯类型-Cars"; with a null name Kotlin's string
        // concatenation gives "资讯类型-null".
        titles.put("\$title", "资讯类型-" + name)

        return titles
    }
}
