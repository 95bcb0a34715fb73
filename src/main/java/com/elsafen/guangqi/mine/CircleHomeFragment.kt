/*
 * Hosts a two-tab circle screen: a pager holding a circle-feed fragment and a Q&A fragment, a
 * title strip bound to that pager, and buttons that open the friend-adding and search screens.
 * onViewCreated runs setup in a fixed order: it registers with EventBus, builds the fragment list,
 * attaches that list to the pager, then builds the title strip and binds it to the pager, and
 * finally wires the buttons. A ChangeQAEvent posted on the bus switches the visible page. The
 * fragment leaves the bus in onDestroy.
 */
package com.elsafen.guangqi.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.event.ChangeQAEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.FriendAddActivity
import com.elsafen.guangqi.ui.activity.circle.CircleSearchActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class CircleHomeFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * Tab labels by index; they must keep the same order and count as fragments, because a title's
     * index is used directly as the pager page.
     */
    private val titles = arrayOf("圈子动态", "问答专区")

    private val fragments = mutableListOf<Fragment>()

    private fun initFragments() {
        // Cleared first because onViewCreated runs again whenever the view is recreated; without
        // this the list would grow past two entries.
        fragments.clear()
        // 圈子动态
        val hot = com.elsafen.guangqi.lovecar.CircleHomeFragment()
        // 问答专区
        val dynamics = CircleDynamicsFragment()
        fragments.add(hot)
        fragments.add(dynamics)
    }

    /**
     * 初始化指示器
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            // Clicking a title moves the pager to that title's index, so tapping index 1 shows the
            // Q&A page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                // Unselected titles are white with alpha 0x88, about half transparent; the
                // selected title is opaque white.
                simplePagerTitleView.normalColor = Color.parseColor("#88ffffff")
                simplePagerTitleView.selectedColor = Color.WHITE
                simplePagerTitleView.setOnClickListener {
                    val circleHomeVp = requireView().findViewById<ViewPager>(R.id.circle_home_vp)
                    circleHomeVp.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null leaves the strip with no underline indicator, so selection shows only
            // through title colour.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            // Equal weights make each of the two titles take half the strip's width.
            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
        val circleHomeMag = requireView().findViewById<MagicIndicator>(R.id.circle_home_mag)
        circleHomeMag.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer
        // A divider is drawn only between titles, so two titles get one divider, inset by 15dp
        // converted to pixels.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(context, 15.0)
        titleContainer.dividerDrawable = resources.getDrawable(2131231501)
        // Binding forwards pager scrolling and selection to the strip, so swiping updates the
        // highlighted title.
        ViewPagerHelper.bind(
            requireView().findViewById(R.id.circle_home_mag),
            requireView().findViewById(R.id.circle_home_vp)
        )
    }

    private fun initViewPager() {
        val circleHomeVp = requireView().findViewById<ViewPager>(R.id.circle_home_vp)
        // With two pages, a limit of 2 keeps both fragments alive instead of recreating one on
        // each swipe.
        circleHomeVp.offscreenPageLimit = 2
        //给ViewPager设置适配器
        val myViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, fragments)
        circleHomeVp.adapter = myViewPagerAdapter
        requireView().findViewById<ViewPager>(R.id.circle_home_vp)
            .addOnPageChangeListener(PageChangeListener())
    }

    private fun initData() {
        requireView().findViewById<ImageView>(R.id.rl_add_friend).setOnClickListener {
            FriendAddActivity.start(requireActivity())
        }
        requireView().findViewById<ImageView>(R.id.ll_search_go).setOnClickListener { _ ->
            CircleSearchActivity.start(requireActivity())
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment CircleHomeFragment.
         */
        fun newInstance(param1: String) =
            CircleHomeFragment().apply {
                // Stores the given value in the arguments bundle under the key "param1".
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    /**
     * Properties reported to the page tracker; the escaped dollar sign makes the key the literal
     * string $title.
     */
    override fun registerPageProperties(): MutableMap<String, Any> =
        hashMapOf("\$title" to "最外层圈子")

    override fun registerPageUrl(): String = "CircleHomeFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun changeQuestion(qaEvent: ChangeQAEvent) {
        // The event's changePosition is used directly as the page index, so 0 shows the circle
        // feed and 1 shows the Q&A page.
        val circleHomeVp = requireView().findViewById<ViewPager>(R.id.circle_home_vp)
        circleHomeVp.currentItem = qaEvent.changePosition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(2131493107, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // EventBus throws if an already registered subscriber registers again, and onViewCreated
        // can run more than once per instance, hence the check.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        // Order matters: the adapter needs the filled fragment list, and the strip binding needs
        // the pager already configured.
        initFragments()
        initViewPager()
        initMagicIndicator()
        initData()
    }
}
