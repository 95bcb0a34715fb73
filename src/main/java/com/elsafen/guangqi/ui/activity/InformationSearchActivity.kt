/*
 * Runs a search screen for information items: it shows a tag cloud fetched at start, and a typed
 * query or a tag tap switches it to a paged result list. Typed text is kept in content, and a tag
 * tap sets tagId. loadInformation sends the request to searchInformation when tagId is null and to
 * loadTagInformation otherwise. Both fetchers share page, totalPage and informationList, replacing
 * the list on page 1 and appending on later pages requested by load-more. Each path toggles the
 * visibility of cl_tag, refreshLayout and rl_empty.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.RecommendAdapter2
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.InformationSearchTagBean
import com.elsafen.guangqi.bean.InformationSearchTagList
import com.elsafen.guangqi.bean.MainRecommendBean
import com.elsafen.guangqi.bean.MainRecommendList
import com.elsafen.guangqi.utils.focusInputWithKeyboard

import kotlinx.android.synthetic.main.activity_information_search.*

@SuppressLint("CheckResult")
class InformationSearchActivity: BaseActivity(),ANSAutoPageTracker {
    // One-based page sent to the server as a string; it is reset to 1 by each new search or tag
    // tap and incremented by load-more.
    private var page = 1
    // Taken from the last response; while it is 0, load-more sees page 1 >= 0 and reports no more
    // data.
    private var totalPage = 0
    private lateinit var adapter : RecommendAdapter2

    // Trimmed text from the search field, or the tapped tag's name; searchInformation dereferences
    // it with !!, so it only runs after ll_search has rejected empty text.
    var content: String? = null
    // Stays false until a search or tag tap, and loadInformation returns early while it is false.
    private var isContent = false
    // Holds every page loaded so far and is handed whole to adapter.setItems.
    var informationList: MutableList<MainRecommendList> = mutableListOf()
    override fun layoutId(): Int {
        return R.layout.activity_information_search
    }

    override fun registerPageUrl(): String {
        return "InformationSearchPage"
    }

    override fun registerPageProperties(): Map<String, Any>? {
        var map = hashMapOf<String, Any>()
        // The backslash escapes the dollar sign, so the key is the literal text $title.
        map["\$title"] = "资讯搜索"
        return map
    }

    override fun initData() {
        // The screen opens on the tag panel, and the result list stays hidden until a search runs.
        cl_tag.visibility = View.VISIBLE
        refreshLayout.visibility = View.GONE
        loadSearchTags()
    }

    override fun initListener() {
        llBack.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this@InformationSearchActivity)
        }
        iv_close.setOnClickListener {
            // Clearing the text fires onTextChanged, which also sets content to empty.
            et_search.setText("")
            KeyboardUtils.hideSoftInput(this@InformationSearchActivity)
            cl_tag.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
            rl_empty.visibility = View.GONE
            iv_close.visibility = View.GONE
        }
        et_search.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming turns input such as "  abc " into "abc", so whitespace-only input
                // counts as empty and triggers the toast.
                content = s.toString().trim()
                if (!content.isNullOrEmpty()) {
                    iv_close.visibility = View.VISIBLE
                } else {
                    iv_close.visibility = View.GONE
                }
            }

        })
        ll_search.setOnClickListener {
            // Clearing the tag makes loadInformation choose the text search, even after an earlier
            // tag tap.
            tagId = null
            isContent = true
            page = 1
            if (content.isNullOrEmpty()) {
                var toast = Toast.makeText(
                    this@InformationSearchActivity,
                    "请输入搜索内容",
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return@setOnClickListener
            }
            cl_tag.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
            KeyboardUtils.hideSoftInput(this@InformationSearchActivity)
            loadInformation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = RecommendAdapter2(this)
        recycler.adapter = adapter
        et_search.setHorizontallyScrolling(true)
        focusInputWithKeyboard(this, et_search)
        setupRefresh()
    }

    // Searches by the selected tag when set, otherwise by the typed text
    private fun loadInformation() {
        // Without this guard, load-more before any search would send a request with no query or
        // tag.
        if (!isContent) return
        if (tagId == null) {
            searchInformation()
        } else {
            loadTagInformation()
        }
    }

    private fun searchInformation() {

        ServiceFactory.builder.setup(this,ApiService.baseUrl())
            .create(ApiService::class.java)!!
            .searchInformation(page.toString(), content!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The body is read as a string and parsed with Gson rather than by a
                    // converter.
                    var json = it.string()
                    var data = com.google.gson.Gson().fromJson(json, MainRecommendBean::class.java)
                    totalPage = data.total_page
                    // Page 1 replaces the old results and later pages append, so two pages of 10
                    // items leave 20 in the list.
                    if (page == 1) {
                        informationList.clear()
                    }
                    if (data.list != null) {
                        informationList.addAll(data.list!!)
                    }
                    // With no results, the empty view replaces the list; otherwise the tag panel
                    // is hidden too, in case it was still showing.
                    if (informationList.size == 0) {
                        rl_empty.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                    } else {
                        rl_empty.visibility = View.GONE
                        cl_tag.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        adapter.setItems(informationList)
                    }
                    // Both indicators are finished because this response may answer either a
                    // refresh or a load-more.
                    refreshLayout.finishRefresh(true)
                    refreshLayout.finishLoadMore(true)
                }, {
                    // The error handler checks the view for null before finishing the refresh and
                    // load-more indicators.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false)
                        refreshLayout.finishLoadMore(false)
                    }
                }
            )

    }

    private fun loadSearchTags() {
        // If this request fails, the error is only logged and the tag panel stays without tags.
        ServiceFactory.builder.setup(this,ApiService.baseUrl())
                .create(ApiService::class.java)!!
                .getSearchTags()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val json = it.string()
                        Log.d("getSearchTag", json)
                        val data =
                            com.google.gson.Gson().fromJson(json, InformationSearchTagBean::class.java)
                        showSearchTags(data)
                    }, {
                        Log.e("ActiveSearchActivity", it.toString())
                    }
                )
    }

    // Set by a tag tap and cleared by the search button; it selects which fetcher loadInformation
    // calls.
    private var tagId: String? = null

    private fun loadTagInformation() {
        ServiceFactory.builder.setup(this,ApiService.baseUrl())
                .create(ApiService::class.java)!!
                .getTagInformation(page.toString(), tagId!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val json = it.string()
                        val data = com.google.gson.Gson().fromJson(json, MainRecommendBean::class.java)
                        totalPage = data.total_page
                        if (page == 1) {
                            informationList.clear()
                        }
                        if (data.list != null) {
                            informationList.addAll(data.list!!)
                        }
                        // Only the empty view is toggled here, because onItemClick has already
                        // shown the list and hidden the tag panel.
                        if (informationList.size == 0) {
                            rl_empty.visibility = View.VISIBLE
                        } else {
                            rl_empty.visibility = View.GONE
                            adapter.setItems(informationList)
                        }
                        refreshLayout.finishRefresh(true)
                        refreshLayout.finishLoadMore(true)
                    }, {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false)
                            refreshLayout.finishLoadMore(false)
                        }
                    }
                )

    }

    private fun setupRefresh() {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnLoadMoreListener {
            // The check runs after a 1200 ms delay. With page 3 and totalPage 3, load-more ends
            // with no more data; with page 2 and totalPage 3, it moves to page 3.
            refreshLayout.layout.postDelayed({
                com.orhanobut.logger.Logger.d("下拉刷新${page}===$totalPage")
                if (page >= totalPage) {
                    this@InformationSearchActivity.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    loadInformation()
                    // The indicator is finished right away, before the response arrives, and the
                    // response handler finishes it again.
                    this@InformationSearchActivity.refreshLayout.finishLoadMore()
                }
            }, 1200)
        }
    }

    private fun showSearchTags(tags: InformationSearchTagBean) {
        // An empty tag list leaves the flow layout without an adapter.
        if (tags.list.isEmpty()) return
        fl.setAdapter(object : FlowLayoutAdapter<InformationSearchTagList>(tags.list){
            override fun onBindView(holder: FlowLayoutAdapter.ViewHolder?, position: Int, item: InformationSearchTagList?) {
                holder!!.setText(R.id.tvTag, item!!.tag_name)
            }

            override fun onItemClick(position: Int, item: InformationSearchTagList?) {
                refreshLayout.visibility = View.VISIBLE
                cl_tag.visibility = View.GONE
                rl_empty.visibility = View.GONE
                // tag_id is read through !!, so a null item or a null tag_id throws here.
                tagId = item!!.tag_id
                isContent = true
                page = 1
                content = item.tag_name
                // Setting the text fires onTextChanged, which stores the trimmed tag name in
                // content and shows the close icon.
                et_search.setText(item.tag_name)
                // This calls the tag fetcher directly instead of going through loadInformation,
                // which is safe because tagId was just set.
                loadTagInformation()
            }

            override fun getItemLayoutID(position: Int, item: InformationSearchTagList?): Int {
                return R.layout.item_tag_text
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch-down hides a visible keyboard, and the event is still passed on, so taps reach
        // their views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        fun start(context: Context) {
            // The intent is explicit and carries no extras, because the screen needs no input to
            // start.
            val intent = Intent()
            intent.setClass(context, InformationSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
