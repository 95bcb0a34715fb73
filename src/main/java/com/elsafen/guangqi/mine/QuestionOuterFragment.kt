/*
 * Shows a list of questions for the user's tag tabs and loads it in one of three modes, picked by
 * questionType: by tag, paged, or by a chosen year and month. onViewCreated registers for
 * EventBus, builds the ApiService and the adapter, then getHotLabel fetches the tags, selects the
 * first one, loads the list through initData and builds the tab indicator. Tab clicks,
 * pull-to-refresh, load-more, the month picker and ChangeQuestionType events all refill the shared
 * questionDataList, which the adapter holds by reference, and then notify it. Praise taps change
 * the item locally first, then call the server, and on error toggle the same item back.
 */
package com.elsafen.guangqi.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.searchAdapter.QuestionOuterAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.bean.circle.HotquestionsandanswersBean
import com.elsafen.guangqi.bean.circle.togglePraise
import com.elsafen.guangqi.event.ChangeQuestionType
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.label.QuestionLabelManagementAct
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.circle.PublishQuestionsAct
import com.elsafen.guangqi.ui.activity.circle.QuestionAnsDetailAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.configureFloatView
import com.elsafen.guangqi.utils.showToasts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.fragment_question_child.*
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reports to the page tracker through registerPageUrl and registerPageProperties near the end of
 * the class.
 */
class QuestionOuterFragment : BaseFragment2(), ANSAutoPageTracker {
    
    /**
     * Assigned in onViewCreated; every loader and praise call dereferences it, so none of them may
     * run before the view is created.
     */
    lateinit var apiService: ApiService
    /**
     * Mode selector read by initData: 0 loads by tag, 1 loads by page, 2 loads by year and month;
     * any other value loads nothing. Only changeQuestionType changes it.
     */
    private var questionType = 0
    /**
     * Last parsed tag response; stays null until getHotLabel first succeeds and is handed to the
     * label management screen as an extra.
     */
    private var circleUserLaberBean: CircleUserLaberBean? = null
    /**
     * tag_id of the selected tab, sent with all three list requests.
     */
    var tagId = ""
    /**
     * Index into tagList that the publish button uses to find the current tag.
     */
    var selectTabPosition = 0
    private var mAdapter: QuestionOuterAdapter? = null
    private var pvTime: com.bigkoo.pickerview.view.TimePickerView? = null
    /**
     * Page count from the last paged response; 0 means no page has been loaded since the last
     * reset.
     */
    private var total_page = 0
    /**
     * Holds only the most recent list request so that initData can cancel it before starting
     * another.
     */
    private var questionDisposable: io.reactivex.disposables.Disposable? = null
    private var isChnageType = false
    /**
     * Tracks the selected tab index and drives the attached indicator when handlePageSelected is
     * called.
     */
    private val fragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()
    private var param1 : String = "fragment_type"
    private var year = ""
    private var month = ""
    var tagList = mutableListOf<ChildLaberBean>()
        private set
    /**
     * This exact list instance is given to the adapter, so it is only mutated in place and
     * followed by a notify call, never reassigned.
     */
    val questionDataList = mutableListOf<HotQuestionBean>()

    /**
     * Pairs with the registration in onViewCreated so the event bus keeps no reference to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    private fun loadQuestionsByMonth() {
        // Cleared before the request goes out, so the results replace the old list rather than
        // being appended to it.
        questionDataList.clear()
        questionDisposable = apiService.getQuestionsByMonth(tagId, year, month)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val json = responseBody.string()
                val hotQuestionBean = com.google.gson.Gson().fromJson(json, HotquestionsandanswersBean::class.java)!!
                val data = hotQuestionBean.data
                // A null or empty data array shows the adapter's empty view instead of adding
                // rows.
                if(data != null && data.size > 0){
                    questionDataList.addAll(data)
                }else{
                    mAdapter?.setEmptyView(2131493000)
                }
                mAdapter?.notifyDataSetChanged()

            }, {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated runs again
        // whenever the view is recreated while the fragment lives on, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        apiService = ServiceFactory.getRetrofit(requireActivity(), ApiService.BASE_URL)
            .create(ApiService::class.java)

        // The adapter must exist before any loader runs, because the loaders call notify on
        // mAdapter.
        initAdapter()
        initRefreshLayout()

        // Starts the chain: tags load first, and the list and indicator are built only from their
        // response.
        getHotLabel()

        right_add_iv.setOnClickListener {
            val intent = Intent(context, QuestionLabelManagementAct::class.java)
            intent.putExtra(AppConstants.CIRCLE_USER_LABEL, circleUserLaberBean)
            startActivity(intent)
        }

        top_time_select.setOnClickListener {
            initTime()
        }

        question_iv_public.setOnClickListener {
            // With no tag at the selected position the click is ignored and the publish screen is
            // not opened.
            val id = tagList.getOrNull(selectTabPosition)?.tag_id ?: return@setOnClickListener
            val intent = Intent(context, PublishQuestionsAct::class.java)
            intent.putExtra(AppConstants.TAG_ID, id)
            startActivity(intent)
        }
        
        
        configureFloatView(floatingView)

    }

    @SuppressLint("CheckResult")
    private fun getHotLabel() {
        // Cleared up front so that a refresh replaces the old tags instead of duplicating them.
        tagList.clear()
        apiService.getCircleUserLabels()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val json = responseBody.string()
                circleUserLaberBean = com.google.gson.Gson().fromJson(json, CircleUserLaberBean::class.java)
                circleUserLaberBean?.let { tagList.addAll(it.data) }
                // The first tag becomes current, which matches the indicator being reset to
                // position 0 in initMagicIndicator.
                tagId = tagList[0].tag_id
                // The list load starts before the indicator is rebuilt; both read the tagList that
                // was just filled.
                initData()
                //切换指示器
                initMagicIndicator()
            }, {
                // On failure the tags are emptied and no list request is made.
                tagList.clear()
            })
    }

    private fun initMagicIndicator() {
        // Sets index 0 without animation, because every tag reload makes the first tag current
        // again.
        fragmentContainerHelper.handlePageSelected(0, false)
        var commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)
        commonNavigator.setScrollPivotX(0.35f)
        commonNavigator.setClickable(true)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            // Reads tagList on demand, so the tab count follows whatever the last tag response put
            // there.
            override fun getCount(): Int {
                return tagList.size
            }

            override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context)
                indicator.setFillColor(Color.parseColor("#1B7DF4"))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val tabContainer =
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context)
                var tabTitle = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context)
                tabTitle.setSelectedColor(Color.WHITE)
                tabTitle.setText(tagList[index].title)
                // A tab click moves the indicator, records the index and tag, empties the list and
                // reloads it in the current mode.
                tabTitle.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    selectTabPosition = index
                    tagId = tagList[index].tag_id
                    questionDataList.clear()
                    initData()
                }
                tabTitle.setNormalColor(Color.parseColor("#999999"))
                tabContainer.setInnerPagerTitleView( tabTitle)
                return tabContainer
            }
        })
        val magicIndicator = question_child_mag
        magicIndicator.navigator = commonNavigator
        // Attaching lets the later handlePageSelected calls move this indicator.
        fragmentContainerHelper.attachMagicIndicator( magicIndicator)
    }

    fun initData() {
        // Cancels the previous list request so a late response for an old tag or mode cannot
        // refill the list after the switch.
        questionDisposable?.dispose()
        when(questionType){
            0->{
                loadQuestionsByTag()
            }
            1->{
                loadQuestionPage()
            }
            2->{
                loadQuestionsByMonth()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadQuestionsByTag() {
        questionDataList.clear()
        questionDisposable = apiService.getQuestionsByTag(tagId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val json = responseBody.string()
                val hotQuestionBean = com.google.gson.Gson().fromJson(json, HotquestionsandanswersBean::class.java)!!
                val data = hotQuestionBean.data
                if(data != null && data.size > 0){
                    questionDataList.addAll(data)
                }else{
                    mAdapter?.setEmptyView(2131493000)
                }
                mAdapter?.notifyDataSetChanged()
                // Ends the load-more spinner, since load-more also reloads through initData.
                question_child_refreshLayout.finishLoadMore()

            }, {})
    }

    @SuppressLint("CheckResult")
    private fun loadQuestionPage() {
        // pageNum is read here, when the request is built, so initOnLoadMoreListener must
        // increment it before calling initData.
        questionDisposable = apiService.getQuestionPage(tagId, pageNum)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val json = responseBody.string()
                val hotQuestionBean = com.google.gson.Gson().fromJson(json, HotquestionsandanswersBean::class.java)!!
                // Saved for initOnLoadMoreListener, which compares it with pageNum to decide
                // whether another page exists.
                total_page = hotQuestionBean.total_page
                val data = hotQuestionBean.data
                
                // Only page 1 replaces the list. Later pages append to what is already shown. This
                // is why loadQuestionPage does not clear before the request the way loadQuestionsByTag
                // and loadQuestionsByMonth do.
                if(pageNum == 1){
                    questionDataList.clear()
                }
                if(data != null && data.size > 0){
                    questionDataList.addAll(data)
                }else{
                    mAdapter?.setEmptyView(2131493000)
                }
                mAdapter?.notifyDataSetChanged()
                question_child_refreshLayout?.finishLoadMore()

            }, {
                question_child_refreshLayout?.finishLoadMore()
                // On failure the spinner stops and a load-failed toast is shown, if the fragment
                // is still attached to a context.
                context?.let { it.showToasts("加载失败，请稍后重试~") }
            })
    }


    /**
     * Page numbers start at 1; refresh and changeQuestionType reset it to 1.
     */
    private var pageNum = 1
    private fun initRefreshLayout() {
        question_child_refreshLayout.setEnableRefresh(true)
        question_child_refreshLayout.setEnableLoadMore(true)
        question_child_refreshLayout.setOnRefreshListener {
            initOnRefreshListener()
        }
        question_child_refreshLayout.setOnLoadMoreListener {

            initOnLoadMoreListener()
        }
    }

    private fun initOnRefreshListener() {
        // Waits 1200 ms, then resets paging and reloads the tags, which in turn reload the list.
        // finishRefresh is called right away rather than after the network response.
        question_child_refreshLayout.layout.postDelayed({
            questionDataList.clear()
            pageNum = 1
            total_page = 0
            getHotLabel()
            question_child_refreshLayout.finishRefresh()
            // Clears a previous no-more-data state so load-more works again after a refresh.
            question_child_refreshLayout.resetNoMoreData()
        }, 1200)
    }

    private fun initOnLoadMoreListener() {
        question_child_refreshLayout.layout.postDelayed({
            // A single known page means there is nothing more to load.
            if (total_page == 1) {
                question_child_refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // For example, with total_page 3, swipes request pages 2 and 3; the next swipe
                // makes pageNum 4, which is over 3, so the spinner simply stops. With total_page
                // 0, pageNum becomes 2, 2 <= 0 fails, and the same else branch runs.
                pageNum++
                if (pageNum <= total_page) {
                    // The next page is requested through initData for the current tag, and
                    // loadQuestionPage reads the incremented pageNum.
                    initData()
                } else {
                    question_child_refreshLayout.finishLoadMore()
                    question_child_refreshLayout.resetNoMoreData()
                }
            }
        }, 1200)
    }


    fun initAdapter(){
        val linearLayoutManager = LinearLayoutManager(context)
        question_child_recycler.layoutManager = linearLayoutManager
        
        // The adapter gets the shared list and the questionType value it has at construction time.
        mAdapter = QuestionOuterAdapter(questionDataList, questionType)
        question_child_recycler.adapter = mAdapter
        
        // Handles taps on child views inside a row; the position indexes questionDataList
        // directly.
        mAdapter?.setOnItemChildClickListener{adapter, view, position->
            if(questionDataList.size > 0){
                val data = questionDataList[position]
                val id = data.id
                when(view.id){
                    R.id.id_question_detail_good_tv->{//问题点赞
                        // ClickThrottle limits how fast praise taps go through; a throttled tap
                        // only shows a toast.
                        if (ClickThrottle.allowTrigger()) {
                            // is_praise 1 means already praised, so the tap removes the praise: a
                            // praise of "12" becomes "11" and is_praise becomes 0. An empty praise
                            // string leaves the count alone, but the flag still flips.
                            if (data.is_praise == 1) {
                                if (!TextUtils.isEmpty(data.praise)) {
                                    val good_number = data.praise
                                    val num = good_number.toInt()-1
                                    data.praise = num.toString()
                                }
                                data.is_praise = 0

                            } else {
                                if (!TextUtils.isEmpty(data.praise)) {
                                    val good_number = data.praise
                                    val num = good_number.toInt()+1
                                    data.praise = num.toString()
                                }
                                data.is_praise = 1
                            }
                            // The local change comes first, and the row is redrawn only when
                            // praiseQuestion gets its response.
                            praiseQuestion(id, position)
                        }  else {
                            Toast.makeText(context, "点击过快，请稍后重试~", Toast.LENGTH_SHORT)
                                .show()
                        }
                        
                    }
                    R.id.id_anser_detail_good_tv->{//回答内容点赞
                        if (ClickThrottle.allowTrigger()) {
                            // Rows without answers_info ignore the tap entirely.
                            val answers_info = data.answers_info
                            if(answers_info != null){
                                if (answers_info.is_praise == 1) {
                                    if (!TextUtils.isEmpty(answers_info.praise)) {
                                        val good_number = answers_info.praise
                                        var num = good_number.toInt()
                                        num -= 1
                                        answers_info.praise = num.toString()
                                    }
                                    answers_info.is_praise = 0
                                } else {
                                    if (!TextUtils.isEmpty(answers_info.praise)) {
                                        val good_number = answers_info.praise
                                        var num = good_number.toInt()
                                        num += 1
                                        answers_info.praise = num.toString()
                                    }
                                    answers_info.is_praise = 1
                                }
                                praiseAnswer(answers_info.id, position)
                            }
                            
                            
                        }  else {
                            Toast.makeText(context, "点击过快，请稍后重试~", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    
                    // Both the title and the "check more" link open the detail screen for this
                    // question id.
                    R.id.id_question_title_tv,R.id.id_question_detail_check_more_tv->{
                        val intent = Intent(context, QuestionAnsDetailAct::class.java)
                        intent.putExtra(AppConstants.QUESTION_ID, id)
                        startActivity(intent)
                    }
                }
                
            }
            
        }

    }
    
    
    
    @SuppressLint("CheckResult")
    fun praiseQuestion(id: String, position: Int) {
        apiService.praiseQuestion(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val responseData = responseBody.string()
                // The reply is parsed with fastjson, and its message field is shown as a toast.
                val jsonObject = JSON.parseObject(responseData)
                val message = jsonObject.getString("message")
                context?.let { it.showToasts(message) }
                // Passes the adapter's question payload so the adapter can rebind part of the row
                // instead of the whole item.
                mAdapter?.notifyItemChanged(position, mAdapter?.questionPayload)
            }, {
                // On error, the item is touched only if the row at this position still has the
                // same id, since the list may have been reloaded meanwhile. togglePraise is then
                // called on it and the row is rebound.
                questionDataList.getOrNull(position)?.takeIf { it.id == id }?.let { data ->
                    data.togglePraise()
                    mAdapter?.notifyItemChanged(position, mAdapter?.questionPayload)
                }
            })
    }
    
    @SuppressLint("CheckResult")
    fun praiseAnswer(ansId: String, position: Int) {
        apiService.praiseAnswer(ansId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                val responseData = responseBody.string()
                val jsonObject = JSON.parseObject(responseData)
                val message = jsonObject.getString("message")
                context?.let { it.showToasts(message) }
                mAdapter?.notifyItemChanged(position, mAdapter?.answerPayload)
            }, {
                // Same check as praiseQuestion, but it matches the answer id inside the row's
                // answers_info before calling togglePraise.
                questionDataList.getOrNull(position)?.answers_info?.takeIf { it.id == ansId }?.let { info ->
                    info.togglePraise()
                    mAdapter?.notifyItemChanged(position, mAdapter?.answerPayload)
                }
            })
    }

    private fun initTime() {
        
        // On confirm, the picked date is formatted as "yyyy-MM-dd HH:mm:ss" and split on "-".
        // Piece 0 is the year and piece 1 is the zero-padded month, for example "05" for May,
        // which matches the padding used in changeQuestionType. The month list is then reloaded
        // with these values.
        pvTime = com.bigkoo.pickerview.builder.TimePickerBuilder(context) { date, v ->
            val format = formatDate(date)
            val split = format?.split("-")
            time_select_tv.text= "${split?.get(0)}年${split?.get(1)}月"
            year = split?.get(0)?:""
            month = split?.get(1)?:""
            loadQuestionsByMonth()
        }
                .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //年月日时分秒 的显示与否
                .isDialog(true)
                .addOnCancelClickListener { view ->
                    Log.i("pvTime", "onCancelClickListener")
                }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build()
        // Stretches the dialog content to full width and pins it to the bottom with a slide
        // animation and a light dim.
        pvTime?.let {
            val mDialog: Dialog? = it.getDialog()
            if (mDialog != null) {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                params.leftMargin = 0
                params.rightMargin = 0
                it.getDialogContainerLayout().layoutParams = params
                mDialog.window?.run {
                    setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                    setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                    setDimAmount(0.3f) //设置灰度
                }
            }
        }
        pvTime?.show()
    }

    private fun formatDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Uses the device's default locale, and the pattern fixes the piece order that initTime's
        // split depends on.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(date)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates the layout whose view ids are used through the synthetic imports.
        return inflater.inflate(R.layout.fragment_question_child, container, false)
    }

    override fun registerPageUrl(): String {
        return "QuestionOuterFragment"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // The "$title" key is escaped so Kotlin does not treat it as a string template.
        map.put("\$title", "问答专区")
        return map
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refresh: RefreshQuestionEvent) {
        // autoRefresh with a 1200 ms delay starts the refresh animation, which fires the refresh
        // listener and so runs initOnRefreshListener.
        question_child_refreshLayout.autoRefresh(1200)
    }
    /**
     * With no threadMode, EventBus calls this on the poster's thread; it changes views, so the
     * event has to be posted from the main thread.
     */
    @Subscribe
    fun changeQuestionType(changeType: ChangeQuestionType){
        // Paging state is reset before the type changes, so loadQuestionPage starts again from page 1.
        isChnageType = true
        questionDataList.clear()
        total_page = 0
        pageNum = 1
        questionType = changeType.questionType
        // Month mode starts on the previous month, for example current month 7 gives "06" of the
        // same year, and current month 1 gives "12" of the previous year.
        if(questionType == 2){
            top_time_select.visibility = View.VISIBLE
            val currentMonth = getCurrentMonth()
            year = (if (currentMonth == 1) getCurrentYear() - 1 else getCurrentYear()).toString()
            month = (if (currentMonth == 1) 12 else currentMonth - 1).toString()
            // Pads single-digit months to two characters, so 6 becomes "06", matching the picker's
            // output.
            if(month.length < 2){
                month = "0$month"
            }
            time_select_tv.text = "${year}年${month}月"
        }else{
            top_time_select.visibility = View.GONE
        }
        // initData cancels any in-flight list request and loads in the new mode from the reset
        // paging state.
        initData()


    }
    fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, which the previous-month
        // arithmetic above relies on.
        return calendar.get(Calendar.MONTH) + 1
    }

}
