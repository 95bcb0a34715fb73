/*
 * Checks the WOW 活动 page in Robolectric against activities seeded on Backend.server. Each test
 * seeds activities with start and end times in seconds around now, signs the demo member in, opens
 * the page through its title and reads its rows, its filter drawer or its search screen. Every
 * name carries the per-test number n, so rows seeded by other tests never match. Opened screens
 * come from the intents the app started, which openStarted turns into live activities.
 */
package com.elsafen.guangqi.wow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.pullUp
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.ActiveSearchActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The WOW "活动" page, its state filter and the activity search. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest : WowScreens() {

    /**
     * Seconds in one day; seedActivity takes seconds, the same unit as now, which is
     * currentTimeMillis divided by 1000.
     */
    private val day = 86_400L

    /** The 活动 page, reached by its title. */
    private fun activityPage(main: MainActivity): View {
        val wow = wowTab(main)
        shown(wow.requireView().findViewById(R.id.magic_indicator), "活动").performClick()
        // After the title tap, page asks the pager's adapter for index 2 directly; requireView
        // fails if that fragment has no view yet.
        return page(pager(wow), 2).requireView()
    }

    @Test
    fun theListShowsEachActivitysStateAndQuotaAndOpensItsPage() {
        seedActivity("已结束活动$n", now - 3 * day, now - 2 * day)
        // Ended runs from three to two days ago, running from yesterday to tomorrow, and
        // not-started from tomorrow on.
        val running = seedActivity("进行中活动$n", now - day, now + day, apply = "3", limit = "20")
        seedActivity("未开始活动$n", now + day, now + 2 * day, limit = "-1")
        val main = signIn()
        val list = activityPage(main).findViewById<RecyclerView>(R.id.recyclerView)

        assertTrue(texts(row(main, list, "已结束活动$n")).contains("已结束"))
        val runningRow = row(main, list, "进行中活动$n")
        assertTrue(texts(runningRow).containsAll(listOf("进行中", "名额：3/20")))
        // A limit of "-1" shows as 不限, while apply 3 and limit 20 above show as 名额：3/20.
        assertTrue(texts(row(main, list, "未开始活动$n")).containsAll(listOf("未开始", "名额：不限")))

        runningRow.performClick()
        val url = JSON.parseObject(started(WebViewActivity::class.java).getStringExtra("data")).getString("url")
        // The url carries the seeded is_online "false", is_vote "0" and the running activity's id,
        // so the row passed on its own data.
        assertTrue(url, url.endsWith("/htmlrouter/dist/pages/activity/detail/detail?is_online=false&is_vote=0&activity_id=$running"))
    }

    /** One frame of the screen drawn: the drawer slides while it is drawn. */
    private fun drawn(main: MainActivity) {
        layOut(main)
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        // Each call draws a full 1080 by 1920 frame and then advances the main looper by 16 ms, so
        // each waitUntil try below moves the drawer's slide on by one frame.
        idleFor(Duration.ofMillis(16))
    }

    @Test
    fun theFilterDrawerOffersTheStatesAndChoosingOneReloadsTheList() {
        seedActivity("筛选活动$n", now - day, now + day)
        val main = signIn()
        val page = activityPage(main)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        row(main, list, "筛选活动$n")

        page.findViewById<View>(R.id.iv_bq).performClick()
        val drawer = page.findViewById<DrawerLayout>(R.id.drawer_layout)
        // iv_bq opens the drawer on the END side, and it counts as open only once the slide has
        // finished.
        waitUntil("the drawer") { drawn(main); drawer.isDrawerOpen(Gravity.END) }
        val tags = page.findViewById<RecyclerView>(R.id.recyclerTag)
        // Laid out again so recyclerTag has bound children, since texts reads only views that are
        // attached.
        layOut(main)
        assertEquals(listOf("全部", "未开始", "进行中", "已结束"), texts(tags))

        row(main, tags, "进行中").performClick()
        waitUntil("the drawer to close") { drawn(main); !drawer.isDrawerVisible(Gravity.END) }
        // The running activity still shows after the list reloads under the 进行中 filter.
        row(main, list, "筛选活动$n")
    }

    @Test
    fun searchFindsActivitiesByNameAndRefusesAnEmptyKeyword() {
        val id = seedActivity("搜索活动$n", now - day, now + day)
        val main = signIn()
        activityPage(main).findViewById<View>(R.id.ll_serch).performClick()
        val search = openStarted<ActiveSearchActivity>(started(ActiveSearchActivity::class.java))

        search.findViewById<View>(R.id.ll_search).performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        search.findViewById<EditText>(R.id.et_search).setText("没有这个活动$n")
        search.findViewById<View>(R.id.ll_search).performClick()
        // A keyword that matches nothing shows ll_empty instead of results.
        waitUntil("the empty view") { search.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }

        search.findViewById<EditText>(R.id.et_search).setText("搜索活动$n")
        search.findViewById<View>(R.id.ll_search).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recycler)
        val found = row(search, results, "搜索活动$n")
        assertFalse(search.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE)
        found.performClick()
        val url = JSON.parseObject(started(WebViewActivity::class.java).getStringExtra("data")).getString("url")
        assertTrue(url, url.endsWith("activity_id=$id"))
    }

    @Test
    fun aSearchWithMoreThanAPageShowsTheNextPageWhenPulledUp() {
        // Taken once, so all 11 seeded activities share the same running window.
        val now = System.currentTimeMillis() / 1000
        (1..11).forEach { seedActivity("多页活动$n-$it", now - day, now + day) }
        val main = signIn()
        activityPage(main).findViewById<View>(R.id.ll_serch).performClick()
        val search = openStarted<ActiveSearchActivity>(started(ActiveSearchActivity::class.java))
        search.findViewById<EditText>(R.id.et_search).setText("多页活动$n")
        search.findViewById<View>(R.id.ll_search).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recycler)
        // All 11 match, yet the first page is expected to hold only 10.
        waitUntil("the first page") { results.adapter!!.itemCount == 10 }
        results.scrollToPosition(9)
        // Scrolled to the last row and held until the list cannot move further down, so the
        // pull-up starts from the end.
        waitUntil("the end of the list") { !results.canScrollVertically(1) }
        pullUp(search.findViewById(R.id.refreshLayout))
        // The next page adds the eleventh result.
        waitUntil("the next page") { results.adapter!!.itemCount == 11 }
    }
}
