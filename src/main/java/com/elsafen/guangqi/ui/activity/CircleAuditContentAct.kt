/*
 * Hosts two audit tabs for one topic: tab 0 shows CircleListFragment2 and tab 1 shows
 * CircleListFragment, selected through a MagicIndicator. There is no ViewPager; tab clicks drive
 * both the indicator, through FragmentContainerHelper, and a manual fragment transaction. initView
 * reads the topic id, which addFragments then copies into each fragment's arguments, so initView
 * must run before initData. Fragments are tagged "audit_<index>", so after recreation the restored
 * instances are reused rather than added again.
 */
package com.elsafen.guangqi.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.lovecar.CircleListFragment
import com.elsafen.guangqi.lovecar.CircleListFragment2
import com.elsafen.guangqi.lovecar.NewCircleFragment
import com.elsafen.guangqi.utils.AppConstants
import kotlinx.android.synthetic.main.activity_circle_audit_content.*
import net.lucode.hackware.magicindicator.MagicIndicator

class CircleAuditContentAct : BaseActivity(),ANSAutoPageTracker {

    /**
     * The tab count and order come from this array, and index 0 is the tab shown first.
     */
    private val titles = arrayOf("动态审核", "评论审核")
    private val fragments = mutableListOf<Fragment>()
    private val navigator = net.lucode.hackware.magicindicator.FragmentContainerHelper()
    /**
     * Receives the topic extra in initView; a missing extra becomes the string "null" because
     * null.toString() is used.
     */
    var t_id = ""
    override fun registerPageUrl(): String {
        return "NewCircleActiveTopicActivity"
    }

    override fun registerPageProperties(): Map<String, Any>? {
        return hashMapOf(Pair("\$title", "话题活动内容列表"))
    }

    companion object {
        /**
         * Writes the id under topicIdExtraKey, the same key initView reads.
         */
        fun start(context: Context, topid: String) {
            val intent = Intent()
            intent.putExtra(AppConstants.AppKeys.topicIdExtraKey(), topid)
            intent.setClass(context, CircleAuditContentAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_circle_audit_content
    }

    override fun initData() {
        addFragments()
        initIndicator()
        // Selects tab 0 without animation so the indicator matches the fragment that
        // switchFragment(0) shows.
        navigator.handlePageSelected(0, false)
        switchFragment(0)
    }
    /**
     * 添加Fragment
     */
    private fun addFragments() {
        titles.indices.forEach {
            // FragmentManager restores previously added fragments with their tags, so reusing them
            // avoids stacking duplicates in the container; list order still follows the tab
            // indices.
            val restored = supportFragmentManager.findFragmentByTag("audit_$it")
            if (restored != null) {
                fragments.add(restored)
                return@forEach
            }
            val fragment= if(it == 0){
                CircleListFragment2()
            }else{
                CircleListFragment()
            }
            val bundle = Bundle()
            // Key names are read from throwaway NewCircleFragment instances; both the tag id and
            // the topic id are set to t_id, and the enter type is "20".
            bundle.putString(NewCircleFragment().tagIdKey, t_id)
            bundle.putString(NewCircleFragment().jumpEnterTypeKey, "20")
            bundle.putString(NewCircleFragment().topicIdKey, t_id)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.setBackgroundResource(R.drawable.shape_circle_tab)
        val commonNavigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this@CircleAuditContentAct)
        commonNavigator.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                val lineHeight = context.resources.getDimension(R.dimen._23mdp)
                val padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.5).toFloat()
                // Insets the pill inside the tab background. Example: a 60 px dimen and 1.5 dp
                // rounded to 3 px give height 54, radius 27 and 3 px offsets.
                indicator.lineHeight = lineHeight - 2 * padding
                indicator.roundRadius = (lineHeight - 2 * padding) / 2
                indicator.yOffset = padding
                indicator.xOffset = padding
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val clipPagerTitleView = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textColor = Color.parseColor("#ffffff")
                // ClipPagerTitleView draws this colour where the white indicator covers the text,
                // and white elsewhere.
                clipPagerTitleView.clipColor = Color.parseColor("#1B7DF4")
                clipPagerTitleView.setOnClickListener {
                    // Without a ViewPager, the indicator and the fragment must each be updated
                    // here.
                    navigator.handlePageSelected(index)
                    switchFragment(index)
                }
                return clipPagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        navigator.attachMagicIndicator(magicIndicator)
    }

    /**
     * 切换Fragment
     */
    private fun switchFragment(position: Int) {
        // Hides every other added fragment and shows or adds the target in a single transaction,
        // so only one tab is visible at a time.
        val transaction = supportFragmentManager.beginTransaction()
        fragments.indices.forEach {
            if (it != position) {
                val fragment = fragments[it]
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        val targetFragment = fragments[position]
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            // The tag lets addFragments find this instance after the activity is recreated.
            transaction.add(R.id.audit_fragment, targetFragment, "audit_$position")
        }
        transaction.commit()
    }

    override fun initListener() {
        audit_back.setOnClickListener {
            finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        t_id= intent.getStringExtra(AppConstants.AppKeys.topicIdExtraKey()).toString()
    }

}
