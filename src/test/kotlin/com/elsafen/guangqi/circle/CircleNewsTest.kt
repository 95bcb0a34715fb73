/*
 * Checks circle messages: another member's comment on the demo member's post reaches the app
 * through its message service and shows as a new-message row on the circle tab. commentedPost sets
 * this up in a fixed order. The tests then open the messages screen from that row and check the
 * server's unread count, the count stored in Hawk, and where each message leads.
 */
package com.elsafen.guangqi.circle

import android.view.View
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CircleNewsActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.websocket.JWebSocketClientService
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CircleNewsTest : CircleSupport() {
    /**
     * Null until commentedPost starts the message service; teardown destroys it before the screens
     * are closed.
     */
    private var service: ServiceController<JWebSocketClientService>? = null

    @Before fun setUp() = start()
    @After fun tearDown() { service?.destroy(); close() }

    /**
     * The demo member posts and keeps the app open (its main screen outside the screens start() closes,
     * with the message service it started) while another member comments; then signs in again.
     */
    private fun commentedPost(post: String, comment: String): Pair<String, ActivityController<MainActivity>> {
        publish(post)
        // Takes the first circle_id in the list response, quoted or not: both "circle_id":"42" and
        // "circle_id":42 give 42.
        val cid = Regex("\"circle_id\":\"?(\\d+)").find(circleList())!!.groupValues[1]
        // Built directly rather than through open(), so the start() calls below do not close it;
        // it joins the controllers only after them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The service is built from the intent the main screen started, then created and given one
        // start command.
        service = Robolectric.buildService(JWebSocketClientService::class.java, shadowOf(main.get()).nextStartedService)
            .create().startCommand(0, 1)
        waitUntil("the message server connected") { service!!.get().webSocketClient.isOpen }
        start("13900000015")
        // The other member comments through the API alone, with no screen involved.
        api().submitCircleComment2(comment, cid, "").blockingFirst()
        start()
        controllers.add(main)
        // Hawk gives the default "0" until the message count arrives, so this waits for any other
        // value.
        waitUntil("the server's count received") { Hawk.get(ConstantsK.circle_msg_count, "0") != "0" }
        return cid to main
    }

    private fun unread() = JSON.parseObject(api().unreadCounts().blockingFirst().string()).getIntValue("interactionCount")

    /** Taps the circle tab and its "N 条新消息" row, N the member's unread messages. */
    private fun openNews(main: MainActivity): CircleNewsActivity {
        main.findViewById<View>(R.id.navigation_circle).performClick()
        // The row text is built from the server's current unread count, so the tab must show that
        // same number.
        item(main.window.decorView, R.id.ll_circle_newsg, "${unread()} 条新消息").performClick()
        return open(CircleNewsActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    private fun row(news: CircleNewsActivity, text: String) = item(news.findViewById(R.id.recycler), R.id.all_item, text)

    @Test
    fun aCommentByAnotherMemberIsANewMessageOnTheCircleTabUntilRead() {
        val (cid, main) = commentedPost("我的帖子", "另一位会员的评论")
        val news = openNews(main.get())
        val comment = row(news, "另一位会员的评论")
        // A comment shows neither the like icon nor the liked comment of a like message.
        val likeViews = listOf(R.id.iv_good, R.id.tv_good_comment).map { (comment.parent as View).findViewById<View>(it) }
        assertEquals(listOf(false, false), likeViews.map { it.isShown })
        comment.performClick()
        val detail = shadowOf(news).nextStartedActivity
        assertEquals(NewCircleDetail2Activity::class.java.name, detail.component!!.className)
        assertEquals(cid, detail.getStringExtra("cid"))

        // Leaving the screen marks the messages read, both in Hawk and on the server.
        news.findViewById<View>(R.id.llBack).performClick()
        waitUntil("the messages marked read") { news.isFinishing }
        assertEquals("0", Hawk.get<String>(ConstantsK.circle_msg_count))
        assertEquals(0, unread())
    }

    @Test
    fun aMessageAboutADeletedPostSaysSo() {
        val (cid, main) = commentedPost("随后删除的帖子", "对已删帖子的评论")
        // The post is deleted after the comment, so the message still exists but leads to a
        // deleted post.
        api().deleteCircle(cid).blockingFirst()
        val news = openNews(main.get())
        row(news, "对已删帖子的评论").performClick()
        // Runs the main looper so the toast from the tap has been posted before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("该条圈子已被删除", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(news).nextStartedActivity)
    }
}
