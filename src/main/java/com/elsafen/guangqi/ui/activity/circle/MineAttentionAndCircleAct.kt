/*
 * Shows two swipeable pages, a circle list and a topic-attention list, with a tab strip above
 * them. initView runs three steps in order: it builds the fragment list, hands that list to a
 * pager adapter, and then builds a tab navigator bound to that pager. Tapping a tab moves the
 * pager, and swiping the pager moves the highlight. The back button finishes the activity, and the
 * tracker methods return a fixed page name and title.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obtaren.ANSAutoPageTracker
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.mine.CircleListFragment
import com.elsafen.guangqi.mine.MineAttentionFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class MineAttentionAndCircleAct : BaseActivity(), ANSAutoPageTracker {
    override fun layoutId(): Int = 2131492952

    private val tabTitles = arrayOf("我的圈子", "话题关注")
    /**
     * Pages are kept in tab order: index 0 pairs with tabTitles[0] and index 1 with tabTitles[1],
     * because a title tap selects the pager item at that index.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initListener() {
        findViewById<ImageView>(R.id.attention_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                    // tracking failures must not affect the click
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initFragments must fill the list before initViewPager passes it to the adapter, and
        // initIndicator binds to the pager only after the pager has its adapter.
        initFragments()
        initViewPager()
        initIndicator()
    }

    override fun initData() {
    }

    /**
     * Adds nothing beyond calling the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun registerPageUrl(): String {
        return "MineAttentionAndCircleAct"
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        var properties: MutableMap<String, Any> = HashMap<String, Any>()
        // The escaped dollar sign keeps "$title" a literal key rather than a Kotlin string
        // template.
        properties.put("\$title", "我的关注和圈子")
        return properties;
    }
    private fun initFragments() {
        // Clearing first means a repeated call replaces the two pages instead of appending
        // duplicates.
        fragments.clear()

        // Unlike the pages on the member-audit screen, neither fragment here is given an arguments
        // bundle.
        val myCircleFragment = CircleListFragment()
        val topicAttentionFragment = MineAttentionFragment()

        fragments.add(myCircleFragment)
        fragments.add(topicAttentionFragment)
    }
    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        val myPagerAdapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.attention_viewpage).adapter = myPagerAdapter
        // The listener's callbacks are all empty, so page changes do nothing beyond what the
        // indicator binding does.
        findViewById<ViewPager>(R.id.attention_viewpage).addOnPageChangeListener(MineAttentionPageListener())
    }
    @SuppressLint("ResourceType")
    private fun initIndicator() {
        findViewById<MagicIndicator>(R.id.attention_mag).setBackgroundResource(2131231484)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // As on the member-audit screen, the line is the dimension minus 2dp on top and
            // bottom, with rounded ends of half its height, offset 2dp from the bottom and sides.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val lineH = context.resources.getDimension(2131165551)
                val padding = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineHeight = lineH - 2 * padding
                indicator.roundRadius = (lineH - 2 * padding) / 2
                indicator.yOffset = padding
                indicator.xOffset = padding
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textColor = Color.parseColor("#ffffff")
                // The part of the title covered by the white indicator is drawn in clipColor, and
                // the rest stays white.
                simplePagerTitleView.clipColor = Color.parseColor("#1B7DF4")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Moves the pager to the tapped tab, and the bound indicator follows
                        // through the pager's events.
                        findViewById<ViewPager>(R.id.attention_viewpage).currentItem = index
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                        } catch (e: Throwable) {
                            // tracking failures must not affect the click
                        }
                    }
                })
                return simplePagerTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.attention_mag).navigator = commonNavigator
        // Connects the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.attention_mag),
            findViewById<ViewPager>(R.id.attention_viewpage)
        )
    }
}
