/*
 * Checks the circle feed as the demo member sees another member's post. The author signs in and
 * publishes, then the demo member opens the main screen on the circle tab. The view checks, the
 * follow tap and the friend profile all go through the row that shows the post text.
 */
package com.elsafen.guangqi.circle

import android.content.Intent
import android.widget.TextView
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.mine.CircleHomeFragment
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.utils.AppConstants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CircleFeedTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    @Test
    fun theCircleTabListsPostsFromTheBackend() {
        // Signs in as the author only to record their member id from Hawk and to publish; start()
        // then signs the demo member back in.
        start("13900000011")
        val author = Hawk.get<String>(AppConstants.MEMBER_ID)
        publish("圈子首页能看到这条")
        start()
        // The switchData extra "circle" opens the main screen on the circle tab, which the next
        // assertion checks.
        val main = open(MainActivity::class.java, Intent().putExtra("switchData", "circle"))
        assertEquals(R.id.navigation_circle, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        val home = main.supportFragmentManager.fragments.first { it is CircleHomeFragment && it.isVisible }
        waitUntil("the post in the circle feed") {
            // Measures and lays out the fragment's view at 1080 by 4000 on each try, so its list
            // creates rows whose texts can be read.
            layout(home.requireView())
            texts(home.requireView()).any { it.contains("圈子首页能看到这条") }
        }

        // Another member's post: no audit or topic-manager control, their label, and 添加好友, which befriends them.
        fun view(id: Int) = item(home.requireView(), id, "圈子首页能看到这条")
        for (id in listOf(R.id.fail_pass_tv, R.id.self_visible_tv, R.id.success_pass_tv, R.id.qulity_top_tv, R.id.qulity_add_tv)) {
            assertFalse(view(id).isShown)
        }
        assertEquals("普通用户", (view(R.id.tv_grade) as TextView).text.toString())
        assertTrue(view(R.id.ll_add_friend).isShown)
        view(R.id.ll_add_friend).performClick()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "关注成功" }
        // Opened on the author's id; a friend button reading 删除好友 shows that the earlier tap made
        // them friends.
        val profile = open(FriendDetailActivity::class.java, Intent().putExtra("id", author))
        waitUntil("the profile of a friend") { profile.findViewById<TextView>(R.id.tv_friend).text.toString() == "删除好友" }
    }
}
