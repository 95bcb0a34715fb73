package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.d.b_2
import com.scwang.smartrefresh.layout.d.d_2
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RecommendAdapter2
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MainRecommendBean
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.runLayoutAnimation
import g.i0
import kotlinx.android.synthetic.main.activity_information_type_content.*

@SuppressLint("CheckResult")
class InformationTypeContentActivity : BaseActivity(), ANSAutoPageTracker {

    // Holds every page loaded so far; the whole list is handed to the adapter after each response.
    var informationList: MutableList<MainRecommendList> = arrayListOf()
    var name: String? = null
    var titleName: String? = null
    private var page = 1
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

        fun startWithNodeName(context: Context, id: String, nodename: String) {
            val intent = Intent()
            intent.putExtra(AppConstants.AppKeys.ContentId, id)
            intent.putExtra(AppConstants.AppKeys.ContentName, nodename)
            intent.setClass(context, InformationTypeContentActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun setupRefresh() {
        refreshLayout.f(true)
        //上拉刷新
        refreshLayout.Q(object : d_2 {
            override fun onRefresh(it: j_2) {
                // The reload runs 1200 ms after the gesture, not immediately.
                refreshLayout.getLayout().postDelayed(Runnable {
                    // Reset before reloading so the response clears the list instead of appending
                    // to it.
                    page=1
                    c.k.b.b_2.b("上拉刷新")
                    initData()

                    refreshLayout.C()
                    refreshLayout.L()
                }, 1200)
            }
        })
        //下拉刷新【上拉加载】
        refreshLayout.P(object : b_2 {
            override fun b(it: j_2) {
                refreshLayout.getLayout().postDelayed(Runnable {
                    c.k.b.b_2.b("下拉刷新" + page + "===" + totalPage)
                    // Paging stops once the current page equals the last reported total; page is
                    // incremented only in the else branch, so with total_page 3 pages 1, 2 and 3
                    // load and then no more.
                    if (page == totalPage) {
                        refreshLayout.B()
                    } else {
                        page++
                        initData()
                        refreshLayout.x()
                    }
                }, 1200)
            }
        })
    }
    override fun initData() {

        val api = ServiceFactory.Builder.getRetrofit(this, ApiService.getBaseUrl()).d(ApiService::class.java)!!
        api.getContentList(
      page, id
        )
            .p(d.a.p.a_2.b())
            .f(d.a.j.b.a_2.a())
            .l(d.a.m.d_2<i0> { it ->
                val json = it.U()
                val mainRecommendBean =
                    Gson().fromJson(json, MainRecommendBean::class.java) as MainRecommendBean
                // An empty or missing content_name keeps whatever source the adapter already has.
                if (!mainRecommendBean.content_name.isNullOrEmpty()) {
                    mRecycleAdapter.setSource(mainRecommendBean.content_name)
                }
                // A null list shows the empty view and leaves the current items and totalPage as
                // they were.
                if (mainRecommendBean.list==null) {
                    rl_empty.visibility=View.VISIBLE
                }else{
                    rl_empty.visibility=View.GONE

                    // Page 1 replaces the accumulated list, so a refresh starts over; every later
                    // page appends to it.
                    if (page == 1) {
                        informationList.clear()
                    }
                    informationList.addAll(mainRecommendBean.list!!)
                    totalPage = mainRecommendBean.total_page
                    mRecycleAdapter.setItems(informationList)
                    recyclerView.runLayoutAnimation()
                }
                refreshLayout.E(true)
                refreshLayout.A(true)
            }, d.a.m.d_2<Throwable> {
                // The error path passes false to the same two calls that the success path passes
                // true to.
                if (refreshLayout != null) {
                    refreshLayout.E(false)
                    refreshLayout.A(false)
                }
            })

    }

    override fun layoutId(): Int {
        return R.layout.activity_information_type_content
    }


    override fun initListener() {
        llBack.setOnClickListener {
            com.blankj.utilcode.util.a_2.a(this)

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both start helpers put ContentId; only startWithNodeName puts ContentName, so after
        // start the title is null.
        id = intent.getStringExtra(AppConstants.AppKeys.ContentId)
        titleName = intent.getStringExtra(AppConstants.AppKeys.ContentName)
        tv_title.text = titleName

        recyclerView.layoutManager = LinearLayoutManager(this)
        mRecycleAdapter = RecommendAdapter2(this)
        recyclerView.adapter = mRecycleAdapter
        mRecycleAdapter.setSource( name)

        setupRefresh()
    }

    override fun registerPageUrl(): String = "InformationTypePage"

    override fun registerPageProperties(): Map<String, Any> {
        val titles = HashMap<String, Any>()
        // The escaped dollar makes the key the literal text "$title".
        titles.put("\$title", "资讯类型-" + name)

        return titles
    }
}
