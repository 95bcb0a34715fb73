/*
 * Shows two fragment pages in a ViewPager with a tab strip above it that switches between them.
 * initView fills fragmentList and attaches the adapter. It then calls setupMagicIndicator, which
 * builds one title per entry in tabTitles and binds the strip to the pager so the two stay in
 * step. The strip finds its page by position, so tabTitles and fragmentList must keep the same
 * order and length. The page URL and title properties are handed to the page tracker through the
 * two register methods.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.mine.MyApplyFragment
import com.elsafen.guangqi.mine.MineTopListFragment
import kotlinx.android.synthetic.main.activity_owner_princ_topic_list.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil

@SuppressLint("CheckResult")
class OwnerPrincipalTopicListAct : BaseActivity(), ANSAutoPageTracker {

    /**
     * Index i labels page i of fragmentList, and getCount reads this size. Adding a page therefore
     * means adding its title here at the same position.
     */
    private val tabTitles = arrayOf("我的创建", "我的申请")

    var fragmentList = mutableListOf<Fragment>()

    override fun initListener() {
        audit_back.setOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val topListFragment = MineTopListFragment()
        fragmentList.add(topListFragment)
        val applyFragment = MyApplyFragment()
        fragmentList.add(applyFragment)

        // With two pages, a limit of 2 keeps both fragments in memory, so switching tabs does not
        // rebuild either page's views.
        common_viewpage.offscreenPageLimit = 2
        val adapter = BaseViewPagerAdapter(supportFragmentManager, fragmentList)
        common_viewpage.adapter = adapter
        // All three callbacks are empty. Tab highlighting follows the pager through
        // ViewPagerHelper.bind, not through this listener.
        common_viewpage.addOnPageChangeListener(

            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }
            }
        )
        // This runs after the adapter is set, so the bind inside setupMagicIndicator links the
        // strip to a pager that already holds both pages.
        setupMagicIndicator()
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_owner_princ_topic_list

    override fun registerPageUrl(): String {
        return "OwnerPrincipalTopicListAct"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "主理人话题列表"
        return properties
    }

    private fun setupMagicIndicator() {
        common_mag.setBackgroundResource(R.drawable.shape_filtrate_dialog_top_bg)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this)
        commonNavigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val titleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context)
                titleView.setText(tabTitles[index])
                // White is the unselected text colour. ClipPagerTitleView draws the clip colour
                // over the part of the title the selection has moved onto, so the selected tab
                // reads blue on the white indicator.
                titleView.setTextColor(Color.parseColor("#ffffff"))
                titleView.setClipColor(Color.parseColor("#1B7DF4"))
                titleView.setOnClickListener {
                    common_viewpage.currentItem = index
                }
                return titleView
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator? {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val mIndicatorHeight = context.resources.getDimension(R.dimen.txDimen_1)
                val lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                // The indicator is inset from the strip by one line-height on each side. For
                // example, a 40px dimension with dip2px(2) = 6px gives 40 - 12 = 28px tall, a 14px
                // radius and 6px offsets.
                val indicatorLineHeight = mIndicatorHeight - 2 * lineHeight
                indicator.setLineHeight(indicatorLineHeight)
                // A radius of half the height gives fully rounded ends.
                indicator.setRoundRadius(indicatorLineHeight / 2)
                indicator.setYOffset(lineHeight)
                indicator.setXOffset(lineHeight)
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }
        })
        common_mag.navigator = commonNavigator
        // This forwards the pager's scroll and selection events to the strip, and the title click
        // handlers drive the pager back.
        ViewPagerHelper.bind(common_mag, common_viewpage)
    }
}
