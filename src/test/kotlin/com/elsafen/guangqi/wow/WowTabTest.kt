/*
 * Robolectric tests of the WOW tab for a signed-in member. The first test checks which fragment
 * class each pager page holds and the indicator's titles, then taps titles and reads the pager's
 * current item. The second test taps the two header views and reads the url passed to the web view
 * activity started by each tap.
 */
package com.elsafen.guangqi.wow

import android.view.View
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.carcontrol.CarControlFragment
import com.elsafen.guangqi.carcontrol.InformationFragment
import com.elsafen.guangqi.carcontrol.WowActivityFragment
import com.elsafen.guangqi.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The WOW tab and its three pages. */
@RunWith(RobolectricTestRunner::class)
class WowTabTest : WowScreens() {

    @Test
    fun aMemberWithoutACarGetsTheRecommendNewsAndActivityPagesAndSwitchesByTitle() {
        val wow = wowTab(signIn())
        val pager = pager(wow)
        // The list is built from the adapter's count, so an extra or missing page fails here, as
        // well as a wrong order.
        assertEquals(
            listOf(CarControlFragment::class.java, InformationFragment::class.java, WowActivityFragment::class.java),
            (0 until pager.adapter!!.count).map { page(pager, it).javaClass }
        )
        val indicator = wow.requireView().findViewById<View>(R.id.magic_indicator)
        // The titles are in page order, so 活动 is index 2 and 资讯 is index 1 in the clicks below.
        assertEquals(listOf("推荐", "资讯", "活动"), texts(indicator))

        shown(indicator, "活动").performClick()
        assertEquals(2, pager.currentItem)
        shown(indicator, "资讯").performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theHeaderButtonsOpenTheGradeAndMemberPages() {
        val wow = wowTab(signIn())
        wow.requireView().findViewById<View>(R.id.ll_grade).performClick()
        // The web view activity receives its target as a JSON string in the "data" extra, and only
        // that object's url field is compared.
        assertEquals(ApiService.gradeUrl(), JSON.parseObject(started(WebViewActivity::class.java).getStringExtra("data")).getString("url"))
        wow.requireView().findViewById<View>(R.id.ll_user).performClick()
        assertEquals(ApiService.userUrl(), JSON.parseObject(started(WebViewActivity::class.java).getStringExtra("data")).getString("url"))
    }
}
