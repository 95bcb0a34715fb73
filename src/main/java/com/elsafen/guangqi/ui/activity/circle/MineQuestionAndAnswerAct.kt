/*
 * Shows the signed-in user's own questions or answers in one list, switched by two tabs. A tab
 * tap, a pull-to-refresh or a RefreshQuestionEvent resets paging and calls mineQuestionNet or
 * mineAnswerNet. Each of those parses one page into hotquestionList, the list shared with the
 * adapter, and load-more advances pageNo until totalPage. Like taps flip the row's state at once,
 * then send the request; on error togglePraise reverts it if the row is still there. questionType
 * is the shared switch, so replies that arrive after the user changes tab are dropped.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.searchAdapter.QuestionOuterAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.bean.circle.HotquestionsandanswersBean
import com.elsafen.guangqi.bean.circle.togglePraise
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.showToasts

import okhttp3.ResponseBody

import kotlinx.android.synthetic.main.layout_mine_question_and_answer.*

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 *    <pre>
 *     @desc   :  我的提问
 *               我的回答
 *    </pre>
 */
class MineQuestionAndAnswerAct : BaseActivity(), ANSAutoPageTracker {

    /**
     * The index of each title is copied into questionType on tap, so index 0 means questions and
     * index 1 means answers.
     */
    private val tabTitles = arrayOf("我的提问", "我的回答")
    /**
     * One-based page to request next. Tab switches and refreshes set it to 1, load-more increments
     * it, and the failure handlers step it back.
     */
    private var pageNo = 1
    /**
     * Page count from the last successful response. It stays 0 until the first page arrives, and
     * the load-more listener compares pageNo against it.
     */
    private var totalPage = 0
    //0 表示提问,1 表示回答
    var questionType = 0
    /**
     * Keeps the indicator's selected tab. No pager is attached, so tab taps call
     * handlePageSelected themselves.
     */
    private val indicatorHelper: net.lucode.hackware.magicindicator.FragmentContainerHelper = net.lucode.hackware.magicindicator.FragmentContainerHelper()
    /**
     * The same list instance is handed to the adapter in initData, so it is only ever changed in
     * place and then followed by a notify call.
     */
    val hotquestionList: MutableList<HotQuestionBean> = mutableListOf()

    //提问列表和回答列表适配器
    private var questionOuterAdapter: BaseQuickAdapter<HotQuestionBean, BaseViewHolder>? = null
    /**
     * Assigned in initView; calling any of the network methods before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    override fun layoutId(): Int {
        return 2131492953
    }

    private fun initMagicIndicator() {
        // Selects tab 0 without animation so the indicator starts on the tab that matches the
        // default questionType of 0.
        indicatorHelper.handlePageSelected(0, false) //设置默认的位置
        mine_question_mag.setBackgroundResource(2131231484)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val colorTransitionPagerTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context)
                colorTransitionPagerTitleView.setText(tabTitles[index])
                colorTransitionPagerTitleView.setTextColor(Color.parseColor("#ffffff"))
                colorTransitionPagerTitleView.setClipColor(Color.parseColor("#1B7DF4"))
                // The list is cleared and redrawn before the request so the old tab's rows
                // disappear at once. questionType is set first so the fetch method's tab check
                // accepts the new reply and drops any late reply for the old tab.
                colorTransitionPagerTitleView.setOnClickListener { v ->
                    indicatorHelper.handlePageSelected(index)
                    questionType = index
                    hotquestionList.clear()
                    questionOuterAdapter?.notifyDataSetChanged()
                    pageNo = 1
                    if (questionType == 0) {
                        //我的提问
                        mineQuestionNet()
                    } else {
                        //我的回答
                        mineAnswerNet()
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            // The bar is the dimension height minus a 2dp margin on each side, with a radius of
            // half that height, so its ends are fully round. For example, a 40px dimension on a
            // density-3 screen gives a 6px margin, a 28px bar and a 14px radius.
            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val linePagerIndicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val lineHeight = context.resources.getDimension(2131165545)
                val margin = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2f.toDouble())
                linePagerIndicator.setLineHeight(lineHeight - margin * 2)
                linePagerIndicator.setRoundRadius((lineHeight - margin * 2) / 2)
                linePagerIndicator.setYOffset(margin.toFloat())
                linePagerIndicator.setXOffset(margin.toFloat())
                linePagerIndicator.setColors(Color.parseColor("#ffffff"))
                return linePagerIndicator
            }
        })
        mine_question_mag.setNavigator(commonNavigator)
        indicatorHelper.attachMagicIndicator(mine_question_mag)
    }

    /**
     * Both listeners wait 1200 ms on the layout's handler before acting.
     */
    private fun initRefreshLayout() {
        mine_question_srf.setEnableRefresh(true)
        mine_question_srf.setEnableLoadMore(true)
        //设置下拉刷新监听
        mine_question_srf.setOnRefreshListener { mine_question_srf!!.layout.postDelayed({
            pageNo = 1
            totalPage = 0
            if (questionType == 0) {
                //提问
                mineQuestionNet()
            } else {
                //回答
                mineAnswerNet()
            }
            mine_question_srf.finishRefresh()
            mine_question_srf.resetNoMoreData() }, 1200) }
        //设置加载更多监听
        mine_question_srf.setOnLoadMoreListener { mine_question_srf!!.layout.postDelayed({
            // totalPage 1 shows the no-more-data footer. pageNo >= totalPage just ends loading,
            // which also covers totalPage 0 before any reply. Otherwise the next page is fetched:
            // with totalPage 3 and pageNo 2 it requests page 3, and the next pull stops because 3
            // >= 3.
            if (totalPage == 1) {
                mine_question_srf.finishLoadMoreWithNoMoreData()
            } else {
                if (pageNo >= totalPage) {
                    mine_question_srf.finishLoadMore()
                    mine_question_srf.resetNoMoreData()
                } else {
                    // pageNo is advanced before the request and is rolled back if the request
                    // fails.
                    pageNo++
                    if (questionType == 0) {
                        //提问
                        mineQuestionNet()
                    } else {
                        //回答
                        mineAnswerNet()
                    }
                }
            } }, 1200) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        hotquestionList.clear()
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
        // Builds the Retrofit service used by every request in this activity.
        apiService = ServiceFactory.getRetrofit(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
        initMagicIndicator()
        initRefreshLayout()
        //刷新我的提问列表
        mineQuestionNet()
    }

    @SuppressLint("CheckResult")
    fun mineAnswerNet() {
        // Requests page pageNo of the user's answers on the io scheduler and handles the reply on
        // the main thread.
        apiService.getMyAnswers(pageNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<ResponseBody> { t: ResponseBody ->
                    val result = t.string()
                    // The body is read before this check, so a reply for a tab the user has left
                    // is consumed and then ignored.
                    if (questionType != 1) return@Consumer
                    val gson = Gson()
                    val bean = gson.fromJson(result, HotquestionsandanswersBean::class.java)
                    totalPage = bean.total_page
                    val data = bean.data
                    // Page 1 replaces the list and later pages append to it. A pull-to-refresh
                    // does not clear first, so old rows stay visible until this reply arrives.
                    if (pageNo == 1) {
                        hotquestionList.clear()
                    }
                    if (data != null && data.isNotEmpty()) {
                        hotquestionList.addAll(data)
                    } else {
                        // An empty or null page leaves existing rows in place and only sets the
                        // adapter's empty view.
                        questionOuterAdapter?.setEmptyView(2131493000)
                    }
                    // Load-more is ended on both the success and failure paths, so the footer
                    // never stays spinning.
                    if (mine_question_srf != null) {
                        mine_question_srf.finishLoadMore()
                    }
                    if (null != questionOuterAdapter) {
                        questionOuterAdapter!!.notifyDataSetChanged()
                    }
                }, io.reactivex.functions.Consumer<Throwable> {
                    // Only the answers tab undoes its own increment, so the next load-more asks
                    // for the same page again. Page 1 is never decremented.
                    if (questionType == 1) {
                        if (pageNo > 1) {
                            pageNo--
                        }
                        if (mine_question_srf != null) {
                            mine_question_srf.finishLoadMore()
                        }
                    }
                })
    }


    /**
     * The adapter gets hotquestionList itself plus the questionType value at construction time,
     * which is 0 here.
     */
    override fun initData() {
        //提问列表
        val linearLayoutManager = LinearLayoutManager(this)
        mine_question_rcl.layoutManager = linearLayoutManager
        questionOuterAdapter = QuestionOuterAdapter(hotquestionList, questionType)
        mine_question_rcl.adapter = questionOuterAdapter
    }

    /**
     * The adapter is cast to QuestionOuterAdapter here, so it must already have been created in
     * initData.
     */
    override fun initListener() {
        mine_question_iv.setOnClickListener { v: View? ->
            finish()
        }
        //提问和回答点赞 设置及对应的跳转
        (questionOuterAdapter as QuestionOuterAdapter).setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes hotquestionList directly, since it is the adapter's own data
                // list.
                if (hotquestionList.size > 0) {
                    val questionBean = hotquestionList[position]
                    val questionId = questionBean.id
                    when (view.getId()) {
                        // This id branch toggles praise on the question itself. The change is made
                        // locally and then sent through questionPraiseNet.
                        2131297731 -> {
                            if(ClickThrottle.allowTrigger()){
                                // The like state and count are changed locally before the request
                                // is sent. A failed request undoes the change.
                                if (questionBean.is_praise == 1) {
                                    // The count is stored as a string: "12" becomes "11" when
                                    // unliking. If the count is empty, the text is left as is but
                                    // is_praise still flips.
                                    if(!TextUtils.isEmpty(questionBean.praise)){
                                        questionBean.praise = (Integer.parseInt(questionBean.praise)-1).toString() + ""
                                    }
                                    questionBean.is_praise = 0
                                } else {
                                    if(!TextUtils.isEmpty(questionBean.praise)){
                                        questionBean.praise = (Integer.parseInt(questionBean.praise) + 1).toString() + ""
                                    }
                                    questionBean.is_praise = 1
                                }
                                // The id and position travel with the request so the error handler
                                // can find and revert the same row.
                                questionPraiseNet(questionId, position)
                            }else{
                                // ClickThrottle refused the tap, so nothing is changed or sent.
                                Toast.makeText(this@MineQuestionAndAnswerAct, "点击过快，请稍后重试~", Toast.LENGTH_SHORT).show()
                            }
                        }
                        2131297843 -> {
                            if(ClickThrottle.allowTrigger()){
                                // Rows without answers_info ignore the tap entirely: no local
                                // change and no request.
                                val answerInfo=questionBean.answers_info
                                if(answerInfo!=null){
                                    if (answerInfo.is_praise == 1) {
                                        if(!TextUtils.isEmpty(answerInfo.praise)){
                                            answerInfo.praise = (Integer.parseInt(answerInfo.praise)-1).toString() + ""
                                        }
                                        answerInfo.is_praise = 0
                                    } else {
                                        if(!TextUtils.isEmpty(answerInfo.praise)){
                                            answerInfo.praise = (Integer.parseInt(answerInfo.praise) + 1).toString() + ""
                                        }
                                        answerInfo.is_praise = 1
                                    }
                                    val answerId = answerInfo.id
                                    answerPraiseNet(answerId,position)
                                }
                            }else{
                                Toast.makeText(this@MineQuestionAndAnswerAct, "点击过快，请稍后重试~", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Both the title and the check-more view open the detail screen, keyed by
                        // the question id.
                        R.id.id_question_title_tv,R.id.id_question_detail_check_more_tv -> {
                            val inten = Intent(this@MineQuestionAndAnswerAct, QuestionAnsDetailAct::class.java)
                            inten.putExtra(AppConstants.questionIdKey(), questionId)
                            startActivity(inten)
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * On success it toasts the server's message field and rebinds the row with answerPayload
     * instead of redrawing the whole item.
     */
    @SuppressLint("CheckResult")
    fun answerPraiseNet(ansId: String, position: Int) {
        apiService.praiseAnswer(ansId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<ResponseBody> { t: ResponseBody ->
                    val message = JSON.parseObject(t.string()).getString("message")
                    showToasts( message)
                    if (null != questionOuterAdapter) {
                        questionOuterAdapter!!.notifyItemChanged(position, (questionOuterAdapter as QuestionOuterAdapter).answerPayload)
                    }
                }, io.reactivex.functions.Consumer<Throwable> {
                    // getOrNull guards against the list having shrunk. The id check guards against
                    // a tab switch or refresh having put a different row at this position; only
                    // then is the local like undone.
                    val answerInfo = hotquestionList.getOrNull(position)?.answers_info
                    if (answerInfo != null && answerInfo.id == ansId) {
                        answerInfo.togglePraise()
                        if (null != questionOuterAdapter) {
                            questionOuterAdapter!!.notifyItemChanged(position, (questionOuterAdapter as QuestionOuterAdapter).answerPayload)
                        }
                    }
                })
    }


    /**
     * Mirrors answerPraiseNet for the question's own praise, using questionPayload for the partial
     * rebind.
     */
    @SuppressLint("CheckResult")
    fun questionPraiseNet(id: String, position: Int) {
        apiService.praiseQuestion(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<ResponseBody> { t: ResponseBody ->
                    val message = JSON.parseObject(t.string()).getString("message")
                    showToasts( message)
                    if (null != questionOuterAdapter) {
                        questionOuterAdapter!!.notifyItemChanged(position, (questionOuterAdapter as QuestionOuterAdapter).questionPayload)
                    }
                }, io.reactivex.functions.Consumer<Throwable> {
                    // The row is reverted only when it still holds the same question id, because
                    // the list may have been cleared or reloaded since the tap.
                    val questionBean = hotquestionList.getOrNull(position)
                    if (questionBean != null && questionBean.id == id) {
                        questionBean.togglePraise()
                        if (null != questionOuterAdapter) {
                            questionOuterAdapter!!.notifyItemChanged(position, (questionOuterAdapter as QuestionOuterAdapter).questionPayload)
                        }
                    }
                })
    }

    /**
     * An error consumer whose accept discards the throwable.
     */
    private object QuestionListErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    /**
     * Same flow as mineAnswerNet, but for the questions tab: replies count only while questionType
     * is 0.
     */
    @SuppressLint("CheckResult")
    fun mineQuestionNet() {
        apiService.getMyQuestions(pageNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<ResponseBody> { t: ResponseBody ->
                    val result = t.string()
                    val gson = Gson()
                    // The Gson instance is made before this check, but parsing only happens once
                    // the reply is known to belong to the questions tab.
                    if (questionType != 0) return@Consumer
                    val bean=gson.fromJson(result,HotquestionsandanswersBean::class.java)
                    totalPage=bean.total_page
                    val data=bean.data
                    if(pageNo==1){
                        hotquestionList.clear()
                    }
                    if(data!=null&&data.isNotEmpty()){
                        hotquestionList.addAll(data)
                    }else{
                        questionOuterAdapter?.setEmptyView(2131493000)
                    }
                    if(mine_question_srf!=null){mine_question_srf.finishLoadMore()}
                    if (null != questionOuterAdapter) {
                        questionOuterAdapter!!.notifyDataSetChanged()
                    }
                }, io.reactivex.functions.Consumer<Throwable> {
                    // The rollback happens only on the questions tab, so a failure that arrives
                    // after the user switched tabs leaves the answers tab's pageNo alone.
                    if (questionType == 0) {
                        if (pageNo > 1) {
                            pageNo--
                        }
                        if(mine_question_srf!=null){mine_question_srf.finishLoadMore()}
                    }
                })
    }

    /**
     * Pairs with the register call in initView so the bus stops holding this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    //刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refresh: RefreshQuestionEvent) {
        // Starts the refresh animation after 1200 ms, which fires the refresh listener from
        // initRefreshLayout. The current tab then reloads from page 1, after that listener's own
        // 1200 ms delay.
        mine_question_srf.autoRefresh(1200)
    }

    /**
     * Returns a fixed string as this page's identifier for ANSAutoPageTracker.
     */
    override fun registerPageUrl(): String {
        return "MineQuestionAndAnswerAct"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties: MutableMap<String, Any> = HashMap()
        // The key is built by concatenation because "$title" written directly would be a Kotlin
        // string template. The stored key is the literal text $title.
        properties["$" + "title"] = "我的问答"
        return properties
    }

}
