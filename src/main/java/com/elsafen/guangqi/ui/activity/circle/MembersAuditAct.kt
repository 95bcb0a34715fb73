/*
 * Shows two swipeable pages for one topic, with a tab strip above them. initView reads the topic
 * id from the launching intent and gives it to both page fragments through their arguments. It
 * then sets up the pager adapter and calls initIndicator, which builds the tabs and binds them to
 * the same pager so swipes and tab taps stay in step. The back button finishes the activity, and
 * the tracker methods return a fixed page name and title.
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
import com.elsafen.guangqi.mine.MyCreatedTopicFragment
import com.elsafen.guangqi.mine.MyTopicsFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class MembersAuditAct : BaseActivity(), ANSAutoPageTracker {

    /**
     * Filled in initView from the "topic_id" extra and copied into both fragments' arguments; it
     * stays empty before that.
     */
    var topicId = ""

    /**
     * Pages are kept in tab order: position 0 pairs with tabTitles[0] and position 1 with
     * tabTitles[1], because a title tap sets the pager's current item to that tab's index.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()
    private val tabTitles = arrayOf("我的审核", "我的成员")
    override fun layoutId(): Int = 2131492950

    override fun initListener() {
        findViewById<ImageView>(R.id.member_audit_back).setOnClickListener(object : View.OnClickListener {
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

    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is missing, and toString then gives the text
        // "null" rather than an empty string, which is what both fragments receive.
        topicId = intent.getStringExtra("topic_id").toString()
        var myTopicsFragment: Fragment = MyTopicsFragment()
        var myCreatedTopicFragment: Fragment = MyCreatedTopicFragment()
        // Each fragment gets its own Bundle, so changing one fragment's arguments cannot affect
        // the other.
        val bundle1= Bundle()
        bundle1.putString("topic_id", topicId)
        myTopicsFragment.arguments=bundle1
        val bundle2= Bundle()
        bundle2.putString("topic_id", topicId)
        myCreatedTopicFragment.arguments=bundle2
        fragmentList.add(myTopicsFragment)
        fragmentList.add(myCreatedTopicFragment)
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them instead of rebuilding them on each swipe.
        findViewById<ViewPager>(R.id.member_audit_viewpage).offscreenPageLimit = 2

        val myPagerAdapter =
            BaseViewPagerAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.member_audit_viewpage).adapter = myPagerAdapter
        findViewById<ViewPager>(R.id.member_audit_viewpage).addOnPageChangeListener(MembersAuditPageListener()
        )

        initIndicator()
    }

    override fun initData() {
    }

    override fun registerPageUrl(): String {
        return "MembersAuditAct";
    }

    override fun registerPageProperties(): MutableMap<String, Any>? {
        var properties: MutableMap<String, Any> = HashMap<String, Any>()
        // The backslash stops Kotlin treating $title as a string template, so the map key is
        // literally "$title".
        properties.put("\$title", "成员审核")
        return properties;
    }

    @SuppressLint("ResourceType")
    private fun initIndicator() {
        findViewById<MagicIndicator>(R.id.member_audit_mag).setBackgroundResource(2131231484)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // The highlight line is the dimension minus 2dp on top and bottom, with a radius of
            // half its height. At 3x density the padding is 6px, so a 30px dimension gives an 18px
            // line with a 9px radius, raised 6px and inset 6px.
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
                // ClipPagerTitleView draws the text white and switches to clipColor where the
                // white indicator passes under it, so the selected title stays readable.
                simplePagerTitleView.clipColor = Color.parseColor("#1B7DF4")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        findViewById<ViewPager>(R.id.member_audit_viewpage).currentItem = index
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
        findViewById<MagicIndicator>(R.id.member_audit_mag).navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.member_audit_mag),
            findViewById<ViewPager>(R.id.member_audit_viewpage)
        )
    }
}
