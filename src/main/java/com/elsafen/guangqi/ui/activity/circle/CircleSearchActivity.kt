/*
 * Hosts a search screen with three tabbed fragments, for circles, topics and questions, in a
 * ViewPager, and passes what the user types to them through EventBus. currentTab holds the visible
 * page. Both tab taps and swipes update it, it is sent with every SearchEditListenerEvent, and it
 * picks the history table a submitted keyword is saved to. The activity registers with EventBus in
 * initView and unregisters in onDestroy. In between, it fills the search box when a history entry
 * is tapped and shows or hides a loading dialog on SearchShowDlgEvent. initView builds
 * fragmentList before the pager adapter and indicator that read it.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.bean.CircleTopicContentList
import com.elsafen.guangqi.bean.SaveSearchCircleHistoryBean
import com.elsafen.guangqi.bean.SaveSearchQuestionHistoryBean
import com.elsafen.guangqi.bean.SaveSearchTopicHistoryBean
import com.elsafen.guangqi.event.ClickHistorySearchEvent
import com.elsafen.guangqi.event.SearchEditListenerEvent
import com.elsafen.guangqi.event.SearchShowDlgEvent
import com.elsafen.guangqi.search.SearchCircleFragment as CircleSearchFragment
import com.elsafen.guangqi.search.SearchQuestionFragment as QuestionSearchFragment
import com.elsafen.guangqi.search.CircleDynamicsFragment as TopicSearchFragment
import com.elsafen.guangqi.utils.LoadingDialog2
import com.elsafen.guangqi.view.customView.db.CircleDbController
import com.elsafen.guangqi.view.customView.db.QuestionDbController
import com.elsafen.guangqi.view.customView.db.TopicDbController
import kotlinx.android.synthetic.main.activity_circle_search.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class CircleSearchActivity : BaseActivity(), ANSAutoPageTracker {


    companion object {
        /**
         * Starts the screen with an explicit intent to CircleSearchActivity and no extras.
         */
        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, CircleSearchActivity::class.java)
            }
            context.startActivity(intent)
        }
    }


    /**
     * The order here matches the order of fragmentList and the currentTab values 0, 1 and 2 that
     * saveSearchHistory switches on.
     */
    private val tabTitles = arrayOf("圈子", "话题", "问答")

    //当前所在tab
    private var currentTab: Int = 0

    /**
     * Latest trimmed text of the search box, rewritten on every edit.
     */
    var content: String? = null

    var topicListData: MutableList<CircleTopicContentList> = arrayListOf()

    override fun registerPageProperties(): Map<String, Any> {
        val diy = mutableMapOf<String, Any>()
        diy["\$title"] = "圈子搜索"
        return diy
    }

    override fun registerPageUrl() = "CircleSearchPage"


    /**
     * currentTab is set when a tab title is tapped, and when a page is selected by swiping through
     * this listener.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            currentTab = position
        }
    }

    /**
     * Filled by initFragments; the page at index i is shown under tabTitles[i].
     */
    var fragmentList: MutableList<Fragment> = arrayListOf()//viewpager的fg

    override fun layoutId() = 2131492910

    /**
     * The add order fixes each fragment's page index: circle 0, topic 1, question 2.
     */
    private fun initFragments() {
        val fgCircle = CircleSearchFragment()
        val fgTopic = TopicSearchFragment()
        val fgQuestion = QuestionSearchFragment()
        fragmentList.add(fgCircle)
        fragmentList.add(fgTopic)
        fragmentList.add(fgQuestion)
    }


    private fun initIndicator() {
        search_mag.setBackgroundResource(2131231484)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val viewHeight = context.getResources().getDimension(2131165521)

                val navigationPadding = UIUtil.dip2px(context, 2.0).toFloat()
                // The line is the dimension minus 2dp of padding above and below, and its radius
                // is half that height, so it draws as a pill inset inside the bar. Example: a 30px
                // dimension at 3x density loses 2 × 6px, leaving an 18px line with a 9px radius.
                indicator.setLineHeight(viewHeight - navigationPadding * 2)
                indicator.setRoundRadius((viewHeight - navigationPadding * 2) / 2)

                // The same 2dp inset is applied horizontally and vertically, so the pill keeps an
                // even margin from the bar's edges.
                indicator.setYOffset(navigationPadding)
                indicator.setXOffset(navigationPadding)
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabs = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context)
                tabs.setText(tabTitles[index])
                tabs.setTextColor(Color.parseColor("#ffffff"))
                // ClipPagerTitleView draws the title in white and switches to #1B7DF4 where the
                // white indicator covers it, so the selected tab reads as blue on white.
                tabs.setClipColor(Color.parseColor("#1B7DF4"))
                tabs.setOnClickListener {
                    // Tapping moves the pager and sets currentTab directly as well, so the value
                    // is set even when no page-selected callback fires.
                    search_viewpage.setCurrentItem(index)
                    currentTab = index
                }
                return tabs
            }
        })
        search_mag.setNavigator(commonNavigator)
        // Binding makes the indicator follow swipes and scroll offsets of search_viewpage.
        ViewPagerHelper.bind(search_mag, search_viewpage)
    }

    private fun initViewPager() {
        // A limit of 3 keeps every other page in memory next to the current one, so none of the
        // three search fragments is torn down when the user switches tabs.
        search_viewpage.setOffscreenPageLimit(3)
        val myAdapter = BaseViewPagerAdapter(supportFragmentManager, fragmentList)
        search_viewpage.adapter = myAdapter
        search_viewpage.addOnPageChangeListener(PageChangeListener())
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Clearing first means a repeated initView rebuilds three pages instead of adding three
        // more.
        fragmentList.clear()
        initFragments()
        initViewPager()
        initIndicator()
        // The check prevents a second register call, which EventBus rejects for a subscriber that
        // is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        et_search.setHorizontallyScrolling(true)
    }

    override fun initData() {


    }

    /**
     * Blank keys are skipped. Otherwise the keyword is stored as one history row in the table for
     * the current tab, and a currentTab outside 0 to 2 saves nothing.
     */
    private fun saveSearchHistory(key: String) {
        if (!TextUtils.isEmpty(key)) {
            when (currentTab) {
                0 -> {
                    val data = SaveSearchCircleHistoryBean()
                    data.title = key
                    CircleDbController(this).insertOrReplace(data)
                }
                1 -> {
                    val data = SaveSearchTopicHistoryBean()
                    data.title = key
                    TopicDbController(this).insertOrReplace(data)
                }
                2 -> {
                    val data = SaveSearchQuestionHistoryBean()
                    data.title = key
                    QuestionDbController(this).insertOrReplace(data)
                }
            }
        }
    }


    override fun initListener() {
        llBack.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }

        // Clears the box, switches back to the empty-state layout, and tells the current tab's
        // fragment the keyword is now empty.
        iv_close.setOnClickListener {
            et_search.setText("")
            rl_empty.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
            iv_close.visibility = View.GONE
            EventBus.getDefault().post(SearchEditListenerEvent("", currentTab))

        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                content = s.toString().trim()
                // Any edit that leaves the box blank, whether by typing or by iv_close's setText,
                // posts an empty keyword for the current tab. Only a keyboard search posts a
                // non-empty keyword.
                if (!content.isNullOrEmpty()) {
                    iv_close.visibility = View.VISIBLE
                } else {
                    EventBus.getDefault().post(SearchEditListenerEvent("", currentTab))
                    iv_close.visibility = View.GONE
                }
            }
        })
        et_search.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the keyboard's search action is consumed. Other actions return false so
                    // the default handling still runs. A blank keyword still hides the keyboard
                    // but is neither saved nor posted.
                    return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (KeyboardUtils.isSoftInputVisible(this@CircleSearchActivity)) {
                            KeyboardUtils.hideSoftInput(this@CircleSearchActivity)
                        }
                        val keyword = v?.text.toString().trim()
                        if (!TextUtils.isEmpty(keyword)) {
                            saveSearchHistory(keyword)
                            EventBus.getDefault().post(SearchEditListenerEvent(keyword, currentTab))
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        )
    }


    @Subscribe
    fun clickHistoryMethod(clickHisSearch: ClickHistorySearchEvent) {
        clickHisSearch.type
        val content = clickHisSearch.content
        et_search.setText(content)
        iv_close.visibility = View.VISIBLE
    }


    @Subscribe
    fun isShowDataDlg(searchEvent: SearchShowDlgEvent) {
        // The loading dialog is driven only by events that the search fragments post.
        if (searchEvent.isShowDlg) {
            LoadingDialog2.toggleLoading(this, true)

        } else {
            LoadingDialog2.toggleLoading(this, false)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering when the activity is destroyed stops EventBus from delivering events to it
        // and from holding a reference to it afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * On every touch-down, including one on et_search, the soft keyboard is hidden if it is
     * showing, and the touch is then dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
