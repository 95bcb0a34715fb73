/*
 * Searches activities by typed text and shows the results as pages in a list. The text watcher
 * keeps the trimmed input in content and toggles the clear icon. The search button needs non-empty
 * content and then calls loadActivities, which fetches the current page, replaces or extends the
 * adapter's list and then asks for images for every listed item. Load-more waits 1200 ms, compares
 * page with total, then increments page and reloads through initData, so page, total and content
 * are state shared by all these steps.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.elsafen.guangqi.adapter.ActivityAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ActivityListBean
import com.elsafen.guangqi.bean.ActivityX
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.utils.focusInputWithKeyboard

import io.reactivex.functions.Consumer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_active_search.*

@SuppressLint("CheckResult")
class ActiveSearchActivity : BaseActivity(), ANSAutoPageTracker {

    // Opens the screen with an explicit intent and no extras, so content starts null and nothing
    // loads until the user searches.
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ActiveSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Page number sent to searchActivities, starting at 1 and raised only by load-more; page 1
    // replaces the adapter list and later pages append to it.
    private var page = 1

    // Taken from pager.total of the latest response; load-more stops once page equals it.
    private var total = 0

    // Assigned in initView, so loadActivities and uploadImageArray must not run before initView.
    private lateinit var adapter: ActivityAdapter

    // Trimmed search text from the text watcher; it stays null until the first edit and becomes ""
    // after clearing.
    var content: String? = null

    var informationList = mutableListOf<MainRecommendList>()

    override fun registerPageUrl(): String {
        return "ActiveSearchPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "活动搜索"//当前页面标题
        return properties
    }

    override fun layoutId(): Int = 2131492894

    override fun initView(savedInstanceState: Bundle?) {
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = ActivityAdapter(this)
        recycler.adapter = adapter

        rl_initial.visibility = View.VISIBLE
        // Keeps the query on one line that scrolls sideways instead of wrapping.
        et_search.setHorizontallyScrolling(true)
        // Focuses the field and raises the keyboard so typing can start at once.
        focusInputWithKeyboard(this, et_search)

        setupRefreshLayout()
    }

    // Each new touch hides a visible soft keyboard, and the event is still passed on, so taps
    // reach their views as usual.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initListener() {
        llBack.setOnClickListener { com.blankj.utilcode.util.ActivityUtils.finishActivity(this) }
        // Setting the text to "" fires the watcher, which sets content to "" and hides this icon
        // again.
        iv_close.setOnClickListener {
            et_search.setText("")
            rl_initial.visibility = View.VISIBLE

            rl_empty.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
            iv_close.visibility = View.GONE
        }

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank or spaces-only input ends up empty here, so it hides the clear icon and
                // fails the search check.
                content = s.toString().trim()
                if (!content.isNullOrEmpty()) {
                    iv_close.visibility = View.VISIBLE
                } else {
                    iv_close.visibility = View.GONE
                }
            }
        })

        ll_search.setOnClickListener {
            if (content.isNullOrEmpty()) {// 请输入搜索内容
                val toast = Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            loadActivities()

        }
    }

    // Only a null content stops the request; load-more also comes through here, after page has
    // been raised.
    override fun initData() {
        if (content == null) {
            return
        }
        loadActivities()
    }

    @SuppressLint("CheckResult")
    private fun uploadImageArray() {
        try {
            val activities = adapter.data
            val ids: JSONArray = JSONArray()
            for (bean in activities!!) {
                ids.add(bean.image_id)
            }

            val moreActivities = adapter.data
            val apiService = ServiceFactory.getRetrofit(this, ApiService.baseUrl())
                .create(ApiService::class.java)
            for (bean in moreActivities!!) {
                ids.add(bean.image_id)
            }

            val json = JSONObject()
            json["images"] = ids

            val body = RequestBody.Companion.create("text/plain".toMediaTypeOrNull(), json.toJSONString())
            apiService!!.queryActivityImages(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val result = responseBody.string()
                    val resultObj = JSON.parseObject(result)
                    val dataArray = resultObj.getJSONArray("data")
                    // A missing or empty "data" array leaves the adapter's images as they were.
                    if (dataArray != null) {
                        if (dataArray.size > 0) {
                            adapter.setImageArray(dataArray)
                        }
                    }
                }, IgnoreErrorConsumer)

        } catch (e: Exception) {

        }
    }

    // content!! needs a non-null query; the search button checks for non-empty text and initData
    // checks for null before calling.
    private fun loadActivities() {
        ServiceFactory.getRetrofit(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!
            .searchActivities(
                page.toString(),
                content!!
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val result = responseBody.string()
                val activityListBean = GsonBuilder().create().fromJson(
                    result,
                    ActivityListBean::class.java
                )
                total = activityListBean.pager.total
                val activities = mutableListOf<ActivityX>()
                // A null list counts as an empty page.
                activityListBean.list?.let { activities.addAll(it) }
                // The empty view shows when this page is empty and it is page 1 or the adapter is
                // empty. An empty later page keeps the existing results.
                if (activities.size == 0 && (page == 1 || adapter.activityList.size == 0)) {
                    // For example, an empty page 1 shows the empty view, while an empty page 3
                    // with items already listed goes to the other branch and appends nothing.
                    showResult(false)
                } else {
                    showResult(true)
                    if (page == 1) {
                        adapter.setActivities(activities)
                    } else {
                        adapter.addActivities(activities)
                    }
                    // The image request runs again after every page that reaches this branch and
                    // covers the adapter's whole list.
                    uploadImageArray()
                }


                // This load may start from the search button or from load-more, so both indicators
                // are closed.
                refreshLayout.finishRefresh(true)
                refreshLayout.finishLoadMore(true)
            }, Consumer<Throwable> {
                // On failure the views are left as they were and only the refresh indicators are
                // closed, marked as failed.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadMore(false)
                }
            })
    }

    private fun setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // After the delay, page 2 with total 2 ends loading with no more data, while page
                // 1 with total 3 moves to page 2 and requests it; finishLoadMore runs before that
                // request's response arrives.
                refreshLayout.layout.postDelayed({
                    com.orhanobut.logger.Logger.d("下拉刷新$page===$total")
                    if (page == total) {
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

    // Shows the result list, or the empty view when nothing was found
    private fun showResult(hasResult: Boolean) {
        // A result shows only the list; no result hides the list and shows both empty containers.
        if (hasResult) {
            refreshLayout.visibility = View.VISIBLE
            rl_initial.visibility = View.GONE
            ll_empty.visibility = View.GONE
            rl_empty.visibility = View.GONE
        } else {
            rl_empty.visibility = View.VISIBLE
            rl_initial.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
        }
    }

}
