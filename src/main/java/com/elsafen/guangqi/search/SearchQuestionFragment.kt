/*
 * Shows question search results or the saved question search history in one RecyclerView, driven
 * by SearchEditListenerEvent events of type 2. searchQuestions holds its request in
 * searchDisposable, so a new search or onDestroyView cancels the one in flight. Success with data
 * replaces the shared questions list and installs a QuestionSearchAdapter. initData swaps the
 * history adapter back in from QuestionDbController. Tapping a result opens QuestionAnsDetailAct
 * with the question id.
 */
package com.elsafen.guangqi.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.QuestionHistoryAdapter
import com.elsafen.guangqi.adapter2.QuestionSearchAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.QuestionBean
import com.elsafen.guangqi.bean.QuestionSearchBean
import com.elsafen.guangqi.bean.SaveSearchQuestionHistoryBean
import com.elsafen.guangqi.event.ClickHistorySearchEvent
import com.elsafen.guangqi.event.SearchEditListenerEvent
import com.elsafen.guangqi.event.SearchShowDlgEvent
import com.elsafen.guangqi.ui.activity.circle.QuestionAnsDetailAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.showToasts
import com.elsafen.guangqi.view.customView.db.QuestionDbController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_circle_question.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//搜索话题
class SearchQuestionFragment : BaseFragment(), ANSAutoPageTracker {

    /**
     * Backs the result adapter and the click lookup by position. It is replaced only when a search
     * returns at least one row.
     */
    val questions:MutableList<QuestionBean> = mutableListOf()

    /**
     * The current search subscription, or null before the first search.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Searches by content and posts SearchShowDlgEvent(false) on every outcome. Errors reach it
     * through ErrorIgnorer.
     */
    @SuppressLint("CheckResult")
    private fun searchQuestions(search_content:String){
        // An earlier search still in flight is cancelled, and the list is cleared only when new
        // results arrive, so results from an earlier keyword never mix with new ones.
        searchDisposable?.dispose()
        val appService = ServiceFactory.getApiClientBuilder(requireContext(), ApiService.BaseUrl()).create(ApiService::class.java)
        searchDisposable = appService!!.searchQuestion(search_content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val json = it.string()
                // Loading is hidden before parsing. The empty branch posts the same event again.
                EventBus.getDefault().post(SearchShowDlgEvent(false))
                val data = Gson().fromJson<QuestionSearchBean>(json, QuestionSearchBean::class.java)
                // On an empty result, the earlier rows and adapter stay on screen and only a toast
                // is shown.
                if (data.data!=null && data.data.size>0){
                    questions.clear()
                    questions.addAll(data.data)
                    val searchAdapter = QuestionSearchAdapter(questions,search_content)
                    val layoutManager = LinearLayoutManager(context)
                    search_question_recycler.layoutManager = layoutManager
                    search_question_recycler.adapter = searchAdapter
                    searchAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(requireContext(), QuestionAnsDetailAct::class.java)
                        // The id is passed under the key from AppConstants, so the detail screen
                        // must read that same key.
                        intent.putExtra(AppConstants.AppKeys.questionId(), questions[position].id)
                        startActivity(intent)
                    }
                    searchAdapter.notifyDataSetChanged()
                }else{
                    EventBus.getDefault().post(SearchShowDlgEvent(false))
                    context?.run {
                        this.showToasts("暂无数据")
                    }
                }
            }, ErrorIgnorer)
    }

    /**
     * Passing this as onError stops RxJava from sending request failures to its global error
     * handler. Failures only close the loading dialog.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            EventBus.getDefault().post(SearchShowDlgEvent(false))
        }
    }

    /**
     * This fragment reacts only to type 2. An empty keyword brings the history list back instead
     * of searching.
     */
    @Subscribe
    fun editListenerEvent(event: SearchEditListenerEvent){
        val keyword = event.searchContent
        if (event.type == 2) {
            if (!TextUtils.isEmpty(keyword)) {
                EventBus.getDefault().post(SearchShowDlgEvent(true))
                searchQuestions(keyword)
            } else {
                initData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_circle_question, container, false)
    }

    /**
     * This is the only place this fragment unregisters. A recreated view keeps the existing
     * registration because registerEventBus checks isRegistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registration precedes initData so later search edits reach editListenerEvent once the
     * recycler exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        initData()
    }

    fun registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Reloads all history rows and attaches a new QuestionHistoryAdapter each time an empty
     * keyword arrives.
     */
    fun initData() {
        // 恢复搜索历史
        val dbController = QuestionDbController(context)
        val search = dbController.searchAll()
        // Cast to a mutable list so the delete handler can remove rows in place.
        val searchRefreshData = search as MutableList<SaveSearchQuestionHistoryBean>
        val layoutManager = LinearLayoutManager(context)
        search_question_recycler.layoutManager = layoutManager
        val historyAdapter = QuestionHistoryAdapter(searchRefreshData)
        search_question_recycler.adapter = historyAdapter
        historyAdapter.addChildClickViewIds(R.id.search_refresh_delete)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val mBean = searchRefreshData[position]
            val content_str = mBean.title
            EventBus.getDefault().post(SearchShowDlgEvent(true))
            searchQuestions(content_str)
            // Code 30 marks the click as coming from question history. The topic fragment uses 20.
            EventBus.getDefault().post(ClickHistorySearchEvent(30, content_str))
        }
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.search_refresh_delete -> {
                    val mBean = searchRefreshData[position]
                    val content_str = mBean.title
                    val dbController1 = QuestionDbController(context)
                    // Deletes by title, then removes the bean and notifies that single position.
                    // For example, removing position 0 of 3 leaves 2 rows shown.
                    dbController1.delete(content_str)
                    searchRefreshData.remove(mBean)
                    historyAdapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Fixed page name handed to ANSAutoPageTracker.
     */
    override fun registerPageUrl(): String {
        return "SearchQuestionFragment"
    }

    /**
     * Disposing here stops a late response from touching search_question_recycler after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchDisposable?.dispose()
    }

    /**
     * The escaped "$title" key carries this screen's title.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "搜索话题"
        return properties
    }

}
