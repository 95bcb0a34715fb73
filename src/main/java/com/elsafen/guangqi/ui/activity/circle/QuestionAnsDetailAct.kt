/*
 * Shows one question with its paged answers, lets the user answer, adopt, delete and praise, and
 * keeps other screens informed through EventBus refresh events. initView sets up apiService and
 * questionId, and initData wires the list adapter, the tabs, the first load and the pull handlers.
 * loadQuestionDetail fills the header and then calls loadAnswers for selectedTab, which pages
 * results into questionDetailList, the list the adapter draws. Tab clicks, pull handlers and
 * action callbacks share pageNo, totalPage and selectedTab, and most of them reset to page 1
 * before reloading. Praise taps change the model first and revert it only when the request fails;
 * every request runs on the io scheduler and delivers its result on the main thread.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.HotQuestionAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.bean.circle.HotquestionsandanswersBean
import com.elsafen.guangqi.bean.circle.QuestionDetailHeadBean
import com.elsafen.guangqi.bean.circle.togglePraise
import com.elsafen.guangqi.event.RefreshMyQuestionEvent
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.showToasts

import kotlinx.android.synthetic.main.activity_question_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * apiService is lateinit and questionId starts empty, so initView has to run before any method
 * here sends a request.
 */
class QuestionAnsDetailAct : BaseActivity(), ANSAutoPageTracker {
    /**
     * Page count from the latest answers response. It is 0 after a pull refresh, and the load-more
     * handler compares pageNo against it.
     */
    private var totalPage: Int = 0
    /**
     * Index of the last tab clicked (0 or 1). Every reload passes it to loadAnswers, so a refresh
     * stays on the chosen tab.
     */
    private var selectedTab: Int = 0
    private var answerFilter = 0//0 表示全部，1表示我的
    private var questionDetailAdapter: BaseQuickAdapter<HotQuestionBean, BaseViewHolder>? = null
    private var question: HotQuestionBean? = null
    private var secondLevelComment: Boolean = false
    lateinit var apiService: ApiService
    /**
     * Only tracks which tab index the indicator highlights. No pager is involved, so tab clicks
     * call handlePageSelected themselves.
     */
    private val magicNavigator: net.lucode.hackware.magicindicator.FragmentContainerHelper = net.lucode.hackware.magicindicator.FragmentContainerHelper()
    /**
     * Read from the intent in initView, then replaced by the id returned in the detail response.
     */
    private var questionId: String = ""
    /**
     * The same instance is handed to HotQuestionAdapter, so every add, clear or removeAt here
     * changes what the adapter shows once it is notified.
     */
    val  questionDetailList:MutableList<HotQuestionBean> =ArrayList()
    /**
     * 1-based page sent to getAnswers. Load-more increments it, and every full reload sets it back
     * to 1.
     */
    private var pageNo:Int=1
    /**
     * The array index doubles as the filter value: index 0 sends 0 (all answers) and index 1 sends
     * 1 (my answers).
     */
    private val tabTitles = arrayOf("全部回答", "我的回答")
    /**
     * 初始话didactor
     */
    private fun initTabIndicator() {
        // Starts the indicator on tab 0 without animation, matching the default selectedTab of 0.
        magicNavigator.handlePageSelected(0, false)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.setClickable(true)
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator? {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context)
                indicator.fillColor = Color.parseColor("#1B7DF4")
                return indicator
            }

            override fun getCount(): Int {
                // tabTitles is a non-null array, so this always returns its size of 2.
                return if (tabTitles == null) 0 else tabTitles!!.size
            }

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val pagerTitle = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context)
                val simpleTitle = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context)
                simpleTitle.selectedColor = Color.WHITE
                simpleTitle.text = tabTitles[index]
                // A tab click resets paging and empties the list before requesting, so the first
                // response for the new tab replaces the old rows instead of appending to them.
                simpleTitle.setOnClickListener(View.OnClickListener {
                    selectedTab=index
                    magicNavigator.handlePageSelected(index)
                    pageNo=1
                    totalPage=0
                    questionDetailList.clear()
                    loadAnswers(index)
                })
                simpleTitle.normalColor = Color.parseColor("#999999")
                pagerTitle.innerPagerTitleView = simpleTitle
                return pagerTitle
            }
        }
        question_detail_mag.navigator = commonNavigator
        magicNavigator.attachMagicIndicator(question_detail_mag)
    }
    private fun initRefreshLayout(){
        question_detail_smr.setEnableRefresh(true)
        question_detail_smr.setEnableLoadMore(true)
        //下拉重刷
        question_detail_smr.setOnRefreshListener {
            // After a 1200 ms delay, a pull reloads the header, and the header reload requests
            // page 1 of the current tab. finishRefresh runs right after the request is issued, not
            // when it returns.
            question_detail_smr.layout.postDelayed({
                pageNo=1
                totalPage=0
                loadQuestionDetail()
                question_detail_smr.finishRefresh()
                question_detail_smr.resetNoMoreData()
            }, 1200)
        }
        //上拉加装
        question_detail_smr.setOnLoadMoreListener {
            question_detail_smr.layout.postDelayed({
                // Example: with totalPage 3 and pageNo 1, pageNo becomes 2 and that page is
                // requested. At pageNo 3 the footer shows no more data. If totalPage is still 0,
                // then 1 >= 0 also ends loading.
                if (totalPage == 1) {
                    question_detail_smr.finishLoadMoreWithNoMoreData()
                } else {
                    if (pageNo >= totalPage) {
                        question_detail_smr.finishLoadMoreWithNoMoreData()
                    } else {
                        pageNo++
                        loadAnswers(selectedTab)
                    }
                }
            }, 1200)
        }
    }
    /**
     * @desc 删除问题
     */
    @SuppressLint("CheckResult")
    private fun deleteQuestion() {
        // On success it shows the server's message, closes the screen and posts both refresh
        // events so the question lists reload. A failed request is ignored without feedback.
        apiService.deleteQuestion(questionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    val string = it.string()
                    val json = JSON.parseObject(string)
                    val respMessage = (json.getString("message"))
                    this@QuestionAnsDetailAct.showToasts(respMessage)
                    finish()
                    EventBus.getDefault().post(RefreshQuestionEvent(true))
                    EventBus.getDefault().post(RefreshMyQuestionEvent(true))
                }, {

                })

    }
    @SuppressLint("CheckResult")
    private fun loadAnswers(filter: Int) {
        // Any filter other than 0 is sent as 1.
        answerFilter = if (filter == 0) {
            0
        } else {
            1
        }
        apiService.getAnswers(questionId, answerFilter, pageNo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val resp = Gson().fromJson(it.string(), HotquestionsandanswersBean::class.java)
                totalPage = resp.total_page
                val datas = resp.data
                // Page 1 replaces the list and re-enables load-more. Later pages append to it.
                if (pageNo==1) {
                    questionDetailList.clear()
                    question_detail_smr.resetNoMoreData()
                }
                if (datas.isNotEmpty()){
                    for (data in datas) {
                        // The response is handled on the main thread after the header callback
                        // that started this request has returned, so question is normally set
                        // here. Each answer then carries the question's answers_accept value in
                        // is_acceptTotail.
                        if (question != null) {
                            data.is_acceptTotail = question!!.answers_accept
                        }
                        questionDetailList.add(data)
                        question_detail_smr.finishLoadMore()
                    }
                }else{
                    // An empty page, including an empty later page, sets the adapter's empty view
                    // from the layout id given here.
                    questionDetailAdapter?.setEmptyView(2131493000)
                    question_detail_smr.resetNoMoreData()
                }
                if (question_detail_smr!=null){
                    question_detail_smr.finishLoadMore()
                }
                // The whole list is redrawn because rows may have been both cleared and appended
                // in this pass.
                questionDetailAdapter?.notifyDataSetChanged()
            }, {
                if (question_detail_smr!=null){
                    // Passing false marks the load-more as failed instead of successful.
                    question_detail_smr.finishLoadMore(false)
                }
                this@QuestionAnsDetailAct.showToasts("加载失败，请稍后重试~")
            })
    }

    /**
     * @desc 发送回复请求
     */
    @SuppressLint("CheckResult")
    private fun sendAnswer(content: String) {
        apiService.postAnswer(questionId,content)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                val json = JSON.parseObject(string)
                val respMessage = (json.getString("message"))
                this.showToasts(respMessage)
                // The keyboard is hidden and the input emptied only after the server accepts the
                // answer, so the typed text survives a failed post.
                KeyboardUtils.hideSoftInput(this)
                et_send.setText("")
                // The list is cleared and the header reloaded. That reload fetches page 1 of the
                // current tab.
                questionDetailList.clear()
                pageNo=1
                loadQuestionDetail()
                //刷新问答列表
                EventBus.getDefault().post(RefreshQuestionEvent(true))
            }, {
                this.showToasts("发布失败，请稍后重试")
            })
    }

    @SuppressLint("CheckResult")
    private fun loadQuestionDetail() {
        // A failed detail request is ignored, and no answers are loaded, because loadAnswers is
        // only called from the success branch.
        apiService.getQuestionDetail(questionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // This request still uses the questionId from before the response, because
                    // questionId is reassigned a few lines below.
                    loadAnswers(selectedTab)
                    val resp = Gson().fromJson(it.string(), QuestionDetailHeadBean::class.java)
                    question = resp.data
                    val question1 = question
                    if (question1 != null) {
                        questionId = question1.id
                        val member_info = question1.member_info
                        tv_name.text = member_info.nickname
                        ImageLoader.loadImage(this@QuestionAnsDetailAct, member_info.avatar, ivAvatar)//头像射图片
                        // A sales account label takes precedence over user_type. A user_type other
                        // than "1", "2" or "3" leaves tv_grade unchanged, and iv_renzhen is only
                        // ever made visible here.
                        if (member_info.is_sales==1){
                                tv_grade.text="特约店销售顾问"
                        }else{
                            when(member_info.user_type){
                                "1"->{
                                    tv_grade.text = "官方账号"

                                }"2"-> {
                                iv_renzhen.visibility=View.VISIBLE
                                tv_grade.text = "认证车主"

                                }"3"->{
                                tv_grade.text = "普通用户"

                             }
                            }
                        }
                        // These are the same two drawables the heart click handler and the praise
                        // failure branch switch between, chosen by is_praise.
                        if (question1.is_praise==1){
                            ivLove.setBackgroundResource(2131624216)
                        }else{
                            ivLove.setBackgroundResource(2131624217)
                        }
                        tv_content.text = question1.content
                        question_time_tv.text = question1.pubtime
                        // praise is kept as a string, so the click handler parses it to change the
                        // count.
                        tv_sc.text = question1.praise//喜欢计数
                        answers_num_tv.text = "共" + question1.answers + "个回答"
                        //判断是否是我的问答 是否删除
                        if (question1.is_oneself==1){
                            detail_question_iv.visibility = View.VISIBLE//显示删除按钮
                        }else{
                            detail_question_iv.visibility = View.GONE//隐藏删除按钮
                        }
                    }
                }, {

                })
    }

    /**
     * @desc 采纳回答
     */
    @SuppressLint("CheckResult")
    fun answerAdaopt(ansId: String) {
        // On success only the current tab's answers are reloaded from page 1. The header is not
        // fetched again.
        apiService.adoptAnswer(ansId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    val string = it.string()
                    val json = JSON.parseObject(string)
                    val respMessage = (json.getString("message"))
                    this.showToasts(respMessage)
                    questionDetailList.clear()
                    pageNo=1
                    loadAnswers(selectedTab)
                }, {

                })
    }
    /**
     * @desc 删除回答
     */
    @SuppressLint("CheckResult")
    fun answerDeleteNet(ansId: String, position: Int) {
        // position must still point at the tapped row when the response arrives. The row is
        // removed at once, and the header reload then requests page 1 of the current tab, which
        // replaces the list.
        apiService.deleteAnswer(ansId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                val json = JSON.parseObject(string)
                val respMessage = (json.getString("message"))
                this.showToasts(respMessage)
                // removeAt throws if position is outside the list at that moment.
                questionDetailList.removeAt(position)
                questionDetailAdapter?.notifyItemRemoved(position)
                pageNo=1
                loadQuestionDetail()
                //刷新问答列表
                EventBus.getDefault().post(RefreshQuestionEvent(true))
            }, {

            })
    }

    /**
     * @desc 回答点赞
     */
    @SuppressLint("CheckResult")
    fun answerPraiseNet(ansId: String, pos: Int) {
        apiService.praiseAnswer(ansId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                val json = JSON.parseObject(string)
                val respMessage = (json.getString("message"))
                this.showToasts(respMessage)
                // The count and is_praise were already changed in the click handler before this
                // request. This only redraws that row with the adapter's praise payload. The cast
                // holds because initData always installs a HotQuestionAdapter.
                questionDetailAdapter?.notifyItemChanged(pos, (questionDetailAdapter as HotQuestionAdapter).getPraisePayload())
            }, {
                // The praise change is reverted only if the row at pos is still the same answer,
                // because a reload in between may have replaced the list. togglePraise is called
                // on that row, and the row is redrawn.
                questionDetailList.getOrNull(pos)?.takeIf { it.id == ansId }?.let { data ->
                    data.togglePraise()
                    questionDetailAdapter?.notifyItemChanged(pos, (questionDetailAdapter as HotQuestionAdapter).getPraisePayload())
                }
                this.showToasts("操作失败，请稍后重试~")
            })
    }

    override fun registerPageUrl(): String? {
        // Page name reported through the ANSAutoPageTracker interface.
        return "QuestionAnsDetailAct"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        // The dollar sign is escaped, so the key is the literal text $title.
        map["\$title"] = "问答详情"
        return map
    }

    override fun initListener() {
        /**
         * @desc 删除问题
         */
        detail_question_iv.setOnClickListener {
            // Deletion is refused once an answer has been adopted. When question is still null the
            // comparison is false, so the delete request is sent.
            if (question?.answers_accept==1){
                this.showToasts("不能删除已采纳的提问哦~")
            }else{
                deleteQuestion()
            }
        }
        ivLove.setOnClickListener {
            // ClickThrottle.allowTrigger decides whether rapid taps proceed. A rejected tap only
            // shows a toast.
            if (ClickThrottle.allowTrigger()){
                if (question != null) {
                    question?.let {
                        if (it.is_praise==1){//按钮变灰色
                            // The count changes before the request is sent. For example, "12"
                            // becomes "11" here or "13" below. An empty count stays empty while
                            // is_praise still flips, and Integer.parseInt throws on non-numeric
                            // text.
                            if (!TextUtils.isEmpty(it.praise)){
                                question!!.praise=((Integer.parseInt(it.praise))-1).toString()//减一
                            }
                            ivLove.setBackgroundResource(2131624217)
                            it.is_praise=0
                        }else{
                            if (!TextUtils.isEmpty(it.praise)){
                                question!!.praise=((Integer.parseInt(it.praise))+1).toString()//加一
                            }
                            ivLove.setBackgroundResource(2131624216)
                            ivLove.startAnimation(AnimationUtils.loadAnimation(this, R.anim.like_scale))
                            it.is_praise=1//按钮变红色
                        }
                        tv_sc.text=it.praise
                        // questionId was set from question1.id in loadQuestionDetail, so it
                        // normally matches the id that questionPraiseNet checks against question
                        // when rolling back.
                        questionPraiseNet(questionId)
                    }
                }
            }else{
                Toast.makeText(this, "点击过快，请稍后重试~", Toast.LENGTH_SHORT).show()
            }

        }
        /**
         * @desc 返回
         */
        qestion_detail_back.setOnClickListener {
            finish()
        }
        tv_send.setOnClickListener {
            val etSend = et_send.text
            // Only fully empty input is rejected. Text made only of spaces is posted.
            if (!TextUtils.isEmpty(etSend)) {
                sendAnswer(etSend.toString())
            } else {
                this.showToasts("请输入文字后在发布~")
            }

        }
    }

    override fun initData() {
        // The list is emptied before the adapter is created around it.
        questionDetailList.clear()
        val linearLayoutManager = LinearLayoutManager(this)
        question_detail_rcl.setLayoutManager(linearLayoutManager)
        // The adapter is always a HotQuestionAdapter, and the praise callbacks depend on this for
        // their casts.
        questionDetailAdapter = HotQuestionAdapter(questionDetailList)
        question_detail_rcl.setAdapter(questionDetailAdapter)
        (questionDetailAdapter as HotQuestionAdapter).setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only an empty list is guarded against. position is used as given to index the
                // list.
                if (questionDetailList.size>0){
                    val data = questionDetailList[position]
                    val answeId = questionDetailList[position].id
                    when(view.id){
                        //采纳
                        R.id.ivAccept->{
                            answerAdaopt(answeId)
                        }
                        //删除
                        R.id.ivDelete->{
                            answerDeleteNet(answeId,position)

                        }
                        //点赞
                        R.id.ivPraiseDel->{
                            // Same optimistic update as the question heart: flag and count change
                            // now, answerPraiseNet redraws the row, and togglePraise reverts the
                            // change on failure.
                            if (ClickThrottle.allowTrigger()){
                                if (data.is_praise==1){//按钮变灰色
                                    if (!TextUtils.isEmpty(data.praise)){
                                        data.praise=((Integer.parseInt(data.praise))-1).toString()//减一
                                    }
                                    data.is_praise=0
                                }else{
                                    if (!TextUtils.isEmpty(data.praise)){
                                        data.praise=((Integer.parseInt(data.praise))+1).toString()//加一
                                    }
                                    data.is_praise=1//按钮变红色
                                }
                                answerPraiseNet(answeId,position)
                            }else{
                                Toast.makeText(this@QuestionAnsDetailAct, "点击过快，请稍后重试~", Toast.LENGTH_SHORT).show()
                            }

                        }
                    }
                }


            }
        })
        // The tabs are built before the first load. loadQuestionDetail then triggers the first
        // answers request, and the pull handlers are attached last.
        initTabIndicator()
        loadQuestionDetail()
        initRefreshLayout()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Every request method uses this service, so it has to be built before initData runs any
        // load.
        apiService = ServiceFactory.build(this, ApiService.baseUrl()).create(ApiService::class.java)!!
        // In Kotlin, calling toString on a null extra gives the text "null", which would then be
        // sent as the id.
        questionId = intent.getStringExtra(AppConstants.AppKeys.questionId).toString()
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener{
            override fun onSoftInputChanged(height: Int) {
                // A height of 0 means the keyboard has closed. The input is reset to its default
                // hint, which also discards any unsent text.
                if (height == 0) {
                    secondLevelComment = false
                    et_send.setText("")
                    et_send.hint = "我来说下~"
                    et_send.clearFocus()
                }
            }
        })
    }

    override fun layoutId(): Int {
        return 2131492967
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy to release the activity from the keyboard helpers set up in
        // initView.
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    /**
     * @desc 喜欢点赞
     */
    @SuppressLint("CheckResult")
    fun questionPraiseNet(id: String) {
        // The icon and count were already switched by the click handler. On success the server's
        // message is shown and the question lists are told to refresh.
        apiService.praiseQuestion(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                val string = it.string()
                val json = JSON.parseObject(string)
                val respMessage = (json.getString("message"))
                this.showToasts(respMessage)
                EventBus.getDefault().post(RefreshQuestionEvent(true))
            }, {
                // The rollback applies only if the loaded question still has this id. It calls
                // togglePraise on it and redraws the icon and count from the resulting values.
                question?.takeIf { it.id == id }?.let {
                    it.togglePraise()
                    ivLove.setBackgroundResource(if (it.is_praise == 1) 2131624216 else 2131624217)
                    tv_sc.text = it.praise
                }
                this.showToasts("操作失败，请稍后重试~")
            })
    }
}
