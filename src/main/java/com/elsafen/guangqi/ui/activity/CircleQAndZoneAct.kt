/*
 * Shows a list of questions and answers for one circle area, filtered by a row of tag tabs and by
 * one of three list modes. At startup the activity registers with EventBus, builds the API service
 * and sets up the list adapter and refresh layout. It then calls loadLabelFilters, whose reply
 * selects the first tag, fetches questions through initDataNet and builds the tab strip.
 * initDataNet picks the loader from questionType: 0 loads recommended questions, 1 loads pages by
 * tag, and 2 loads by the year and month chosen in the picker. Every loader fills the shared
 * hotquestionList that backs the adapter, and EventBus events switch the mode or start a refresh.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzf.easyfloat.widget.activityfloat.FloatingView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.searchAdapter.QuestionOuterAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.bean.circle.HotquestionsandanswersBean
import com.elsafen.guangqi.bean.circle.togglePraise
import com.elsafen.guangqi.event.ChangeQuestionType
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.label.QuestionLabelManagementAct
import com.elsafen.guangqi.ui.activity.circle.PublishQuestionsAct
import com.elsafen.guangqi.ui.activity.circle.QuestionAnsDetailAct
import com.elsafen.guangqi.utils.AppKeys
import com.elsafen.guangqi.utils.ClickThrottle
import com.elsafen.guangqi.utils.configureFloatView
import com.elsafen.guangqi.utils.showToasts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.act_question_zone_child.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity also acts as a page tracker: the two overrides at the end supply the page name and
 * a title property.
 */
class CircleQAndZoneAct : BaseActivity(), ANSAutoPageTracker {
    /*接口服务*/
    lateinit var apiService: ApiService
    /**
     * Parsed from the label reply and handed to the label management screen; it stays null until
     * that reply arrives.
     */
    private var userLaberBean: CircleUserLaberBean? = null
    /**
     * The list mode that initDataNet dispatches on. Only changeQuestionType changes it, so a fresh
     * screen starts in mode 0. The adapter receives its value once, at construction.
     */
    var questionType = 0
    /**
     * Index into filterTitleList of the selected tab. The publish button reads the tag at this
     * index, and every label reload resets it to 0.
     */
    var clickChildLaberPosition = 0
    private var questionOuterAdapter: BaseQuickAdapter<HotQuestionBean, BaseViewHolder>? = null
    /**
     * Holds every request subscription so that onDestroy can dispose them together and no reply
     * reaches a destroyed screen.
     */
    private val disposables = CompositeDisposable()

    private var timePicker: TimePickerView? = null
    /**
     * Page count reported by the mode 1 reply. It stays 0 in the other modes, and load-more treats
     * 1 as the last page.
     */
    private var totalPage = 0
    /**
     * Set to true whenever a mode-change event arrives.
     */
    var isEnentPostEvent = false
    /**
     * Tracks the selected tab and drives the indicator's selection changes. It is attached to the
     * tab strip in initMagicIndicator.
     */
    private val indicatorHelper = net.lucode.hackware.magicindicator.FragmentContainerHelper()
    var FRAGMENTTYPE = "fragment_type"

    override fun layoutId() = R.layout.act_question_zone_child

    override fun initData() {}

    /**
     * Binds the adapter to hotquestionList itself. Loaders therefore only mutate that list and
     * call a notify method to redraw. Child clicks on a row either flip a like or open the
     * question detail.
     */
    fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        question_child_recycler.layoutManager = linearLayoutManager
        // The cast is needed because the field is typed as the library base class. Later calls
        // cast back to QuestionOuterAdapter to read its payload objects.
        questionOuterAdapter =
            QuestionOuterAdapter(
                hotquestionList,
                questionType
            ) as BaseQuickAdapter<HotQuestionBean, BaseViewHolder>
        question_child_recycler.adapter = questionOuterAdapter
        (questionOuterAdapter as QuestionOuterAdapter).setOnItemChildClickListener(
            OnItemChildClickListener { adapter, view, position ->
                if (hotquestionList.size > 0) {
                    val qeustionId = hotquestionList[position].id
                    when (view.id) {
                        R.id.id_question_detail_good_tv -> {
                            // When the throttle refuses, only a toast appears: no count changes
                            // and no request is sent.
                            if (ClickThrottle.allowTrigger()) {
                                val isPray = hotquestionList[position].is_praise
                                // is_praise 1 means the user has already liked the question.
                                // praise holds the count as a string, and an empty string is left
                                // unchanged. For example, is_praise 1 with praise "12" becomes 0
                                // and "11"; otherwise "12" becomes "13" and 1.
                                if (isPray == 1) {
                                    var praiseNum1 = hotquestionList[position].praise
                                    if (!TextUtils.isEmpty(praiseNum1)) {
                                        praiseNum1 = (praiseNum1.toInt() - 1).toString()
                                    }
                                    hotquestionList[position].is_praise = 0
                                    hotquestionList[position].praise =
                                        praiseNum1
                                } else {
                                    var praiseNum2 = hotquestionList[position].praise
                                    if (!TextUtils.isEmpty(praiseNum2)) {
                                        praiseNum2 = (praiseNum2.toInt() + 1).toString()
                                    }
                                    hotquestionList[position].is_praise = 1
                                    hotquestionList[position].praise =
                                        praiseNum2
                                }
                                // A reply redraws the row, passing the adapter's question
                                // payload to notifyItemChanged. A failed request first restores
                                // the previous flag and count.
                                questionPraiseNet(qeustionId, position)

                            } else {
                                Toast.makeText(
                                    this,
                                    "点击过快，请稍后重试~",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        R.id.id_question_title_tv, R.id.id_question_detail_check_more_tv -> {
                            val intent = Intent(
                                this,
                                QuestionAnsDetailAct::class.java
                            )
                            // The detail screen receives only the question id and fetches the rest
                            // itself.
                            intent.putExtra(AppKeys.questionIdExtra(), qeustionId)
                            startActivity(intent)

                        }
                        R.id.id_anser_detail_good_tv -> {
                            if (ClickThrottle.allowTrigger()) {
                                // If the row has no answer attached, let skips the block, so the
                                // tap neither changes anything nor sends a request.
                                val answersInfo =
                                    hotquestionList[position].answers_info
                                answersInfo?.let {
                                    val isPray = it.is_praise
                                    if (isPray == 1) {
                                        var praiseNum1 = it.praise
                                        if (!TextUtils.isEmpty(praiseNum1)) {
                                            praiseNum1 = (praiseNum1.toInt() - 1).toString()
                                        }
                                        it.is_praise = 0
                                        it.praise = praiseNum1
                                    } else {
                                        var praiseNum2 = it.praise
                                        if (!TextUtils.isEmpty(praiseNum2)) {
                                            praiseNum2 = (praiseNum2.toInt() + 1).toString()
                                        }
                                        it.is_praise = 1
                                        it.praise = praiseNum2
                                    }

                                    val ansId = it.id
                                    // The row position travels with the request so that the reply
                                    // can redraw just that row using the answer payload.
                                    answerPraiseNet(ansId, position)
                                }
                            } else {
                                Toast.makeText(
                                    this@CircleQAndZoneAct,
                                    "点击过快，请稍后重试~",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                }
            })
    }

    /**
     * The order matters. apiService must exist before reloadQuestions sends any request, and the
     * adapter must be set up first because the replies notify it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        apiService =
            ServiceFactory.Builder.build(this, ApiService.baseUrl())
                .create(ApiService::class.java)
        initView()
        initRefreshLayout()
        reloadQuestions()
        initListener()
        val floatingView = findViewById<View>(R.id.floatingView) as FloatingView
        // Applies the shared floating-view setup from the utils package to this screen's floating
        // view.
        configureFloatView(floatingView)
    }

    override fun initListener() {
        right_add_iv.setOnClickListener {
            //添加标签去
            val intent2 = Intent(
                this@CircleQAndZoneAct,
                QuestionLabelManagementAct::class.java
            )
            // Passes the current label bean, which is still null if the label reply has not
            // arrived.
            intent2.putExtra(AppKeys.labelBeanExtra(), userLaberBean)
            startActivity(intent2)
        }
        top_time_select.setOnClickListener {
            showTimePicker()
        }
        question_iv_public.setOnClickListener {
            // Publishing uses the tag of the selected tab, so this relies on the labels having
            // loaded.
            val tagId =
                filterTitleList[clickChildLaberPosition].tag_id
            val intent = Intent(
                this@CircleQAndZoneAct,
                PublishQuestionsAct::class.java
            )
            intent.putExtra(AppKeys.tagIdExtra(), tagId)
            startActivity(intent)
        }
    }

    private fun reloadQuestions() {
        //重新加载问题内容标签和问题列表
        loadLabelFilters()
    }

    /**
     * Pull-to-refresh clears the rows and paging, then reloads labels and questions. finishRefresh
     * runs right after the requests start, not when they return.
     */
    private fun initRefreshLayout() {
        question_child_refreshLayout.setEnableRefresh(true)
        question_child_refreshLayout.setEnableLoadMore(true)
        question_child_refreshLayout.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                question_child_refreshLayout.layout.postDelayed({
                    // The runnable fires 1200 ms later, and by then the activity may already be
                    // destroyed, so that case returns early.
                    if (isDestroyed) return@postDelayed
                    hotquestionList.clear()
                    page = 1
                    totalPage = 0
                    reloadQuestions()
                    //刷新成功
                    question_child_refreshLayout.finishRefresh()
                    question_child_refreshLayout.resetNoMoreData()
                }, 1200)
            }
        })
        question_child_refreshLayout.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                question_child_refreshLayout.layout.postDelayed({
                    if (isDestroyed) return@postDelayed
                    // A reported single page ends paging at once. Otherwise page advances. For
                    // example, with totalPage 3 and page 3, page becomes 4, which exceeds 3, so
                    // loading stops and the no-more state is reset. In modes 0 and 2 totalPage
                    // stays 0, so page 2 already exceeds it and takes the same path.
                    if (totalPage == 1) {
                        question_child_refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        if (page <= totalPage) {
                            // This fetches the next page for the current tag without reloading
                            // the labels.
                            initDataNet()
                        } else {
                            question_child_refreshLayout.finishLoadMore()
                            question_child_refreshLayout.resetNoMoreData()
                        }
                    }

                }, 1200)
            }
        })
    }

    /**
     * Builds the tab strip from filterTitleList. It is called after the labels arrive, so getCount
     * sees the full list.
     */
    private fun initMagicIndicator() {
        // Selects the first tab without animation, which matches clickChildLaberPosition being
        // reset to 0.
        indicatorHelper.handlePageSelected(
            0,
            false
        )
        val cc = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        // Sets where the selected tab comes to rest horizontally when the strip scrolls, at about
        // a third of its width from the left.
        cc.scrollPivotX = 0.35f
        cc.setClickable(true)
        cc.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (filterTitleList == null) 0 else filterTitleList.size
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator =
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context)
                indicator.setFillColor(Color.parseColor("#1B7DF4"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val classPagerTitleView =
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context)
                val quickReturnGrade =
                    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context)
                quickReturnGrade.setSelectedColor(Color.WHITE)
                quickReturnGrade.text = filterTitleList[index].title
                // A tab tap switches the tag, clears the rows and restarts at page 1, then fetches
                // in the current mode without reloading the labels.
                quickReturnGrade.setOnClickListener {
                    indicatorHelper.handlePageSelected(index)
                    clickChildLaberPosition = index
                    userLaberTagId = filterTitleList[index].tag_id
                    hotquestionList.clear()
                    page = 1
                    initDataNet()
                }
                quickReturnGrade.setNormalColor(Color.parseColor("#999999"))
                classPagerTitleView.innerPagerTitleView = quickReturnGrade
                return classPagerTitleView
            }
        }
        question_child_mag.setNavigator(cc)
        indicatorHelper.attachMagicIndicator(question_child_mag)
    }

    /**
     * Builds a new picker on every tap. The type array turns on only the year and month wheels.
     */
    private fun showTimePicker() {
        //时间选择器
        timePicker =
            TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->
                    val time = formatDate(date)
                    // The date is formatted with the yyyy-MM-dd pattern, so after splitting on
                    // hyphens, index 0 is the year and index 1 is a two-digit month such as "05".
                    val split = time?.split("-")

                    time_select_tv.text =
                        split?.get(0) + "年" + split?.get(
                            1
                        ) + "月"
                    //时间
                    year = split?.get(0)
                    month = split?.get(1)
                    // Fetches by time directly, whatever questionType currently is.
                    loadQuestionsByTime()
                })
                .setTimeSelectChangeListener(
                    OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .isDialog(true)
                .addOnCancelClickListener(
                    View.OnClickListener { Log.i("pvTime", "onCancelClickListener") }
                ) //取消按钮
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()


        // Moves the dialog to full width at the bottom of the screen, with its own animation style
        // and a light dim behind it.
        val mDialog: Dialog = timePicker!!.getDialog()
        if (mDialog != null) {
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker!!.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.pvTime_dialogstyle) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }

        timePicker!!.show()
    }

    /**
     * The pattern puts the year and month first, which the split in the picker callback relies on.
     */
    private fun formatDate(date: Date): String? {
        Log.d("getTime()", "choice date millis: " + date.time)
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    var filterTitleList = mutableListOf<ChildLaberBean>()
    private var year: String? = ""
    private var month: String? = ""

    /**
     * Returns the current calendar year.
     */
    fun getYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * Calendar months count from 0, so one is added. January reads as 0 and returns 1.
     */
    fun getMonth(): Int {
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }

    /*请求接口菜单标签*/
    @SuppressLint("CheckResult")
    private fun loadLabelFilters() {
        // The list is cleared before the request, so the reply replaces the old tags rather than
        // adding to them. On failure the list stays empty.
        filterTitleList.clear()
        disposables.add(apiService.getLabelFilters().subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                userLaberBean = Gson().fromJson(
                    result,
                    CircleUserLaberBean::class.java
                )
                // If the reply has no data, nothing is added.
                userLaberBean?.data?.let { list ->
                    filterTitleList.addAll(list)
                }

                // The first tag becomes the selection. Questions are then requested for it before
                // the tab strip is rebuilt.
                userLaberTagId = filterTitleList[0].tag_id
                clickChildLaberPosition = 0
                initDataNet()
                initMagicIndicator()
            }, Consumer {
                filterTitleList.clear()
            }))
    }

    val hotquestionList = mutableListOf<HotQuestionBean>()

    /**
     * Any questionType other than 0, 1 or 2 loads nothing.
     */
    fun initDataNet() {
        when (questionType) {
            0 -> loadRecommendQuestions()
            1 -> loadQuestionsByTagPage()
            2 -> loadQuestionsByTime()
        }
    }

    /**
     * Tag id sent by all three loaders. It is empty until the label reply sets it.
     */
    var userLaberTagId = ""

    @SuppressLint("CheckResult")
    private fun loadRecommendQuestions() {
        // Each call starts from an empty list and sends no page number, so this mode shows only
        // the latest reply.
        hotquestionList.clear()
        disposables.add(apiService.getRecommendQuestions(userLaberTagId).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                val allBean =
                    Gson().fromJson(
                        result,
                        HotquestionsandanswersBean::class.java
                    )
                val list = allBean.data
                // When there are no results, the adapter's empty view is shown over the list,
                // which is already cleared.
                if (list != null && list.size > 0) {
                    //刷新
                    hotquestionList.addAll(list)
                } else {
                    //设置noData填充数据
                    questionOuterAdapter?.setEmptyView(R.layout.empty_view)
                }
                // finishLoadMore ends any load-more spinner that started this call.
                questionOuterAdapter?.notifyDataSetChanged()
                question_child_refreshLayout.finishLoadMore()
            }, Consumer {
            }))
    }

    /**
     * 1-based page number, sent only by the mode 1 loader.
     */
    private var page = 1

    @SuppressLint("CheckResult")
    private fun loadQuestionsByTagPage() {
        disposables.add(apiService.getQuestionsByTag(
            userLaberTagId,
            page
        ).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                val allBean =
                    Gson().fromJson(
                        result,
                        HotquestionsandanswersBean::class.java
                    )
                // Stored for the load-more handler, which compares page against it.
                totalPage = allBean.total_page
                val list = allBean.data
                // Page 1 means a fresh list after a refresh, a tab change or a mode change, so the
                // old rows are dropped here rather than before the request.
                if (page == 1) {
                    hotquestionList.clear()
                }
                if (list != null && list.size > 0) {
                    //刷新
                    hotquestionList.addAll(list)

                } else {
                    //设置noData填充数据
                    questionOuterAdapter?.setEmptyView(R.layout.empty_view)
                }
                questionOuterAdapter?.notifyDataSetChanged()
                // Checks the refresh layout before ending the load-more spinner.
                if (question_child_refreshLayout != null) {
                    question_child_refreshLayout.finishLoadMore()
                }
            }, Consumer {
                // On failure the page steps back so the next load-more asks for the same page
                // again. For example, a failure on page 3 sets page to 2, and the next load-more
                // returns it to 3.
                if (page > 1) {
                    page--
                }
                question_child_refreshLayout.finishLoadMore()
            }))
    }

    @SuppressLint("CheckResult")
    private fun loadQuestionsByTime() {
        // Uses the year and month strings set by changeQuestionType or by the picker. The list is
        // cleared so the reply fully replaces it.
        hotquestionList.clear()
        disposables.add(apiService.getHotQuestionsByTime(userLaberTagId, year, month).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                val allBean =
                    Gson().fromJson(
                        result,
                        HotquestionsandanswersBean::class.java
                    )
                val list = allBean.data
                if (list != null && list.size > 0) {
                    //刷新
                    hotquestionList.addAll(list)
                } else {
                    //设置noData填充数据
                    questionOuterAdapter?.setEmptyView(R.layout.empty_view)
                }
                questionOuterAdapter?.notifyDataSetChanged()
            }, Consumer {
            }))
    }

    /**
     * On success the server's "message" field is shown as a toast and only the question part of
     * the row is redrawn.
     */
    @SuppressLint("CheckResult")
    fun questionPraiseNet(id: String, outerPosition: Int) {
        disposables.add(apiService.praiseQuestion(id).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                val string = JSON.parseObject(result)
                val msg = string.getString("message")
                this.showToasts(msg)
                if (questionOuterAdapter != null) {
                    questionOuterAdapter!!.notifyItemChanged(
                        outerPosition,
                        (questionOuterAdapter as QuestionOuterAdapter).questionPayload
                    )
                }
            }, Consumer {
                // The row is only rolled back if the same question is still at that position.
                // Between the tap and the failure, a refresh or tab change may have replaced the
                // list.
                val item = hotquestionList.getOrNull(outerPosition)
                if (item != null && item.id == id) {
                    item.togglePraise()
                    questionOuterAdapter?.notifyItemChanged(
                        outerPosition,
                        (questionOuterAdapter as QuestionOuterAdapter).questionPayload
                    )
                }
            }))
    }

    @SuppressLint("CheckResult")
    fun answerPraiseNet(ansId: String, outerPosition: Int) {
        // Works like questionPraiseNet but targets the answer attached to the row and redraws it
        // with the answer payload.
        disposables.add(apiService.praiseAnswer(ansId).subscribeOn(
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t ->
                val result = t.string()
                val string = JSON.parseObject(result)
                val msg = string.getString("message")
                this.showToasts(msg)
                if (questionOuterAdapter != null) {
                    questionOuterAdapter!!.notifyItemChanged(
                        outerPosition,
                        (questionOuterAdapter as QuestionOuterAdapter).answerPayload
                    )
                }
            }, Consumer {
                // The same position-and-id check guards the rollback when the answer's row has
                // moved or the list was reloaded.
                val answer = hotquestionList.getOrNull(outerPosition)?.answers_info
                if (answer != null && answer.id == ansId) {
                    answer.togglePraise()
                    questionOuterAdapter?.notifyItemChanged(
                        outerPosition,
                        (questionOuterAdapter as QuestionOuterAdapter).answerPayload
                    )
                }
            }))
    }

    /**
     * Disposing stops pending replies, and unregistering stops events, once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread. autoRefresh starts the pull-to-refresh animation after 1200 ms,
     * which calls the onRefresh listener above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refresh: RefreshQuestionEvent) {
        question_child_refreshLayout.autoRefresh(1200)
    }

    @Subscribe
    fun changeQuestionType(changeType: ChangeQuestionType) {
        isEnentPostEvent = true
        //发送了切换列表事件
        hotquestionList.clear();totalPage = 0;page = 1
        questionType = changeType.questionType
        when (questionType) {
            2 -> {
                top_time_select.visibility = View.VISIBLE
                // Type 2 defaults to the previous month, zero-padded, in the previous year during
                // January. For example, month 5 gives "04".
                val previous = Calendar.getInstance()
                previous.add(Calendar.MONTH, -1)
                year = previous.get(Calendar.YEAR).toString()
                month = (previous.get(Calendar.MONTH) + 1).toString()
                // Calendar.MONTH plus one yields "1" to "9" for the early months, so the pad keeps
                // the month two digits wide, like the picker's output.
                if (month!!.length<2){
                    month = "0$month"
                }
                time_select_tv.text = "$year" + "年" + "$month" + "月"
            }
            else -> top_time_select.visibility = View.GONE
        }
        // Uses the unchanged userLaberTagId, so the selected tab stays in effect across mode
        // changes.
        initDataNet()
    }

    /**
     * Name under which the tracker records this screen.
     */
    override fun registerPageUrl(): String {
        return "CircleQAndZoneAct"
    }

    override fun registerPageProperties(): Map<String, Any>? {
        // The backslash keeps the dollar sign literal, so the key is "$title" and not a string
        // template.
        return hashMapOf("\$title" to "问答专区")
    }
}
