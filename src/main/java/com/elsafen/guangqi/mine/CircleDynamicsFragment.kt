/*
 * Shows three tabs of question lists in a ViewPager, with a clickable tab strip above it, and
 * reports which tab is chosen over EventBus. initView builds one child fragment per title and
 * hands the list to the pager adapter, then builds the strip, whose title count comes from the
 * same array, so pager and strip always have the same length. selectedTab is shared by the title
 * click handler and PageChangeListener; both post ChangeQuestionType with the new index, and the
 * listener skips the post when the index already matches. The two register methods supply the page
 * name and properties for tracking.
 */
package com.elsafen.guangqi.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.event.ChangeQuestionType
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import kotlinx.android.synthetic.main.fr_circle_dynamics.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

class CircleDynamicsFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * Array order fixes each tab's index: entry i is the title at strip position i, the page at
     * pager position i, and the value sent in ChangeQuestionType.
     */
    private val tabTitles = arrayOf("热门问答", "随便看看", "往期热点")

    /**
     * Must be filled before setupViewPager runs, because the adapter is built over this list.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Last index reported; onPageSelected compares against it so that one change never posts two
     * events.
     */
    private var selectedTab = 0

    private fun initFragments() {
        // Clearing first keeps exactly one fragment per title if initView runs again.
        fragments.clear()
        var size = tabTitles.size
        repeat(size) {
            var question = QuestionOuterFragment()
            fragments.add(question)
        }
    }

    override fun initView() {
        super.initView()
        // Order matters: the adapter needs the fragments, and the strip is bound to the pager only
        // after the pager has its adapter.
        initFragments()
        setupViewPager()
        setupMagicIndicator()
        initExtras()
        initData()
    }

    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
    }

    private fun setupMagicIndicator() {
        question_viewpage.currentItem = 0
        question_mag.setBackgroundResource(R.drawable.ty_shape_shuang_pic3)
        var commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles across the strip's full width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true

        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                val mNavigatorHeight = context.resources.getDimension(R.dimen.y45)
                val borderWidth: Float = UIUtil.dip2px(context, 2.0).toFloat()
                // Example: if y45 resolves to 45px and 2dp is 6px, the line is 45 − 12 = 33px high
                // with a 16.5px radius, inset 6px, so it forms a rounded pill inside the strip's
                // border.
                val lineHeight = mNavigatorHeight - 2 * borderWidth
                indicator.lineHeight = lineHeight
                indicator.roundRadius = lineHeight / 2
                indicator.yOffset = borderWidth
                indicator.xOffset = borderWidth
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                // Text is white, and the part covered by the white indicator is redrawn in the
                // clip colour, so the selected title stays readable on the pill.
                simplePagerTitleView.setTextColor(Color.parseColor("#ffffff"))
                simplePagerTitleView.clipColor = Color.parseColor("#1B7DF4")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // selectedTab is set before currentItem, so the onPageSelected call that
                        // the pager change triggers sees the same index and does not post a second
                        // event.
                        selectedTab = index
                        question_viewpage.currentItem = index
                        EventBus.getDefault().post(ChangeQuestionType(index))
                        // Tracking errors are swallowed so they cannot stop the tab switch.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false)
                        } catch (throwable: Throwable) {
                        }
                    }
                })
                return simplePagerTitleView
            }
        }
        question_mag.setNavigator(commonNavigator)
        // Marks the starting tab in the strip; selectedTab is 0 on the first build.
        question_mag.onPageSelected(selectedTab)
        // Swipes move the indicator through this binding. PageChangeListener updates selectedTab
        // and posts ChangeQuestionType for them.
        ViewPagerHelper.bind(question_mag, question_viewpage)
    }

    private fun setupViewPager() {
        val cheXingTypePagerAdapter = BaseViewPagerAdapter(
            childFragmentManager,
            fragments
        )
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        question_viewpage.offscreenPageLimit = 3
        question_viewpage.adapter = cheXingTypePagerAdapter
        question_viewpage.addOnPageChangeListener(PageChangeListener())
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Only swipes reach this with a new position; click-driven changes have already
            // updated selectedTab and posted.
            if (position != selectedTab) {
                selectedTab = position
                EventBus.getDefault().post(ChangeQuestionType(position))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fr_circle_dynamics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reports a single $title property for this page.
     */
    override fun registerPageProperties(): MutableMap<String, Any>? {
        var map = HashMap<String, Any>()
        map?.put("\$title", "圈子动态")
        return map
    }

    fun initExtras() {

    }

    fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerPageUrl(): String? {
        return "CircleDynamicsFragment"
    }

}
