/*
 * Exercises sharing from an H5 page opened in WebViewActivity, whose "data" extra points the page
 * at the test backend's /h5/news. The tests call the page's share bridges and tap rows in the
 * sheet dialog or cells in ShareActivity's grid. They then check what reached each ShareSDK
 * platform, the answers the page received through its named callbacks, and the share and score
 * records on the backend. The page is opened fresh before each test and closed afterwards.
 */
package com.elsafen.guangqi.h5

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.R
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.thirdparty.share.ShareActivity
import com.elsafen.guangqi.thirdparty.share.SharePosterActivity
import com.elsafen.guangqi.ui.activity.CircleReportActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sharing from an H5 page, through the share sheet (ShareDialog) and the share screen (ShareActivity). */
@RunWith(RobolectricTestRunner::class)
class ShareTest : CircleSupport() {
    /**
     * Set by openPage before each test; every bridge call and wait goes through it.
     */
    private lateinit var page: Page
    /**
     * nanoTime keeps the title unique, so the poster check matches this run's share only.
     */
    private val title = "分享标题" + System.nanoTime()
    /**
     * The base share payload; tests copy it with JSONObject(content) before adding a type, leaving
     * this object unchanged.
     */
    private val content = JSONObject().fluentPut("title", title).fluentPut("desc", "分享描述")
        .fluentPut("icon", "https://cdn.example/share.png").fluentPut("url", "https://ve.example/news/1")

    @Before
    fun openPage() {
        start()
        page = Page(open(WebViewActivity::class.java, Intent().putExtra("data", "{\"url\":\"${Backend.server.baseUrl()}/h5/news\"}")))
    }

    @After
    fun closeAll() = close()

    /** Text, link and image reached [platform] (Weibo takes no title). */
    private fun assertShared(platform: String) {
        // The last entry is the share made most recently on that platform.
        val shared = ShareSDK.getPlatform(platform).shares.last()
        val link = "https://ve.example/news/1"
        // Weibo is exempt from the title check; every platform must carry the description at the
        // start of its text.
        assertTrue(platform, shared.text.startsWith("分享描述") && (platform == SinaWeibo.NAME || shared.title == title))
        // Platforms put the link in different places: the url, the titleUrl or the end of the
        // text. Any one of these is accepted.
        assertTrue(platform, link == shared.url || link == shared.titleUrl || shared.text.endsWith(link))
        assertEquals(platform, "https://cdn.example/share.png", shared.imageUrl)
    }

    @Test
    fun shareSheetSharesToEachTargetAndEarnsPoints() {
        // Counts are taken first, so the final wait checks growth of 3 whatever earlier tests
        // stored.
        val saved = Backend.server.records("share").size
        val scored = Backend.server.records("shareScore").size
        // Each triple is the sheet row, the platform it shares to, and the position string the
        // page is expected to receive.
        for ((row, platform, position) in listOf(Triple(R.id.ll_wx, Wechat.NAME, "1"),
                Triple(R.id.ll_wx_moment, WechatMoments.NAME, "0"), Triple(R.id.ll_sina, SinaWeibo.NAME, "2"))) {
            // A callback name per platform keeps each round's answers apart.
            page.call("share", JSONObject(content).fluentPut("type", "content"), "cb_$platform")
            page.waitUntil("the share sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
            // A completed share answers twice: the tapped position and then "onComplete".
            page.waitUntil("the share done") { page.answers("cb_$platform").containsAll(listOf(position, "onComplete")) }
            assertShared(platform)
            // the member then backs out in the platform's app: the cancel names the platform tapped
            val target = ShareSDK.getPlatform(platform)
            // The listener is called directly, as the platform's app would on a cancel; that adds
            // a third answer, which must repeat the position.
            target.platformActionListener.onCancel(target, Platform.ACTION_SHARE)
            page.waitUntil("the cancel reported") { page.answers("cb_$platform").size == 3 }
            assertEquals(position, page.answers("cb_$platform").last())
        }
        // The wait uses >= because other records may arrive alongside these three.
        page.waitUntil("shares saved and scored") {
            Backend.server.records("share").size >= saved + 3 && Backend.server.records("shareScore").size >= scored + 3
        }
        assertEquals("article", Backend.server.records("share").last()["shareType"])
    }

    @Test
    fun cancelSharesNothingAndReportOpensTheReportScreen() {
        val before = ShareSDK.getPlatform(Wechat.NAME).shares.size
        page.call("share", content, "cb_cancel")
        page.waitUntil("the share sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        // Cancel answers the page with "1000" and shares nothing, which the unchanged Wechat count
        // confirms.
        assertEquals("1000", page.answer("cb_cancel"))
        assertEquals(before, ShareSDK.getPlatform(Wechat.NAME).shares.size)
        // otherShare opens the sheet that has a report row; tapping it must start
        // CircleReportActivity.
        page.call("otherShare", content, "cb_other")
        page.waitUntil("the sheet with report") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_report).performClick()
        assertEquals(CircleReportActivity::class.java.name, shadowOf(page.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareScreenSharesLinkAndPoster() {
        page.call("shareGoods", JSONObject(content).fluentPut("type", "product").fluentPut("price", "99").fluentPut("mktText", "官网价").fluentPut("mktPrice", "120"))
        var intent: Intent? = null
        // The started intent is kept so the share screen can be opened again for each tap.
        page.waitUntil("the share screen") { intent = shadowOf(page.activity).nextStartedActivity; intent != null }
        // Each tap opens a new ShareActivity from a copy of the intent, clicks one grid cell and
        // expects the screen to finish.
        fun tap(position: Int): ShareActivity = open(ShareActivity::class.java, Intent(intent)).also {
            it.findViewById<GridView>(R.id.gridView).performItemClick(null, position, position.toLong())
            assertTrue(it.isFinishing)
        }
        val grid = open(ShareActivity::class.java, Intent(intent)).findViewById<GridView>(R.id.gridView)
        // This label order fixes the positions used below: 0 moments, 1 WeChat friends, 2 Weibo, 3
        // QQ, 4 link, 5 poster.
        assertEquals(listOf("微信朋友圈", "微信好友", "新浪微博", "QQ好友", "网址链接", "二维码海报"),
            (0 until grid.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.text).text.toString() })
        listOf(WechatMoments.NAME, Wechat.NAME, SinaWeibo.NAME, QQ.NAME).forEachIndexed { position, platform ->
            tap(position)
            assertShared(platform)
        }
        // Position 4 copies the link to the clipboard instead of calling a platform.
        tap(4)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://ve.example/news/1", clipboard.primaryClip!!.getItemAt(0).text)
        // Position 5 starts the poster screen, which is opened and checked for this run's title.
        val poster = shadowOf(tap(5)).nextStartedActivity
        assertEquals(SharePosterActivity::class.java.name, poster.component!!.className)
        val posterScreen = open(SharePosterActivity::class.java, Intent(poster))
        assertEquals(title, posterScreen.findViewById<TextView>(R.id.tv_title).text.toString())
        // Sending from the poster screen goes back to ShareActivity for a result.
        posterScreen.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(ShareActivity::class.java.name, shadowOf(posterScreen).nextStartedActivityForResult.intent.component!!.className)
        // A "groupbooking" payload changes the poster's scan caption.
        val group = open(SharePosterActivity::class.java, Intent().putExtra("data", JSONObject(content).fluentPut("type", "groupbooking").toJSONString()))
        assertEquals("长按识别二维码参团", group.findViewById<TextView>(R.id.tvScanTitle).text.toString())
    }
}
