/*
 * Checks a post's detail screen, NewCircleDetail2Activity, reached by tapping the post in the
 * circle feed. Comments are sent from its input box and likes from its like control. openFromFeed
 * returns the cid from the intent the feed started, together with the screen. Each test then
 * checks the screen against the server's comments or post detail for that cid.
 */
package com.elsafen.guangqi.circle

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostCommentsTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /** Opens the post as a user does: taps it in the circle tab's feed. */
    private fun openFromFeed(text: String): Pair<String, NewCircleDetail2Activity> {
        val main = open(MainActivity::class.java, Intent().putExtra("switchData", "circle"))
        // Waits for the row showing the text, then taps its all_item view, which starts the detail
        // screen.
        item(main.window.decorView, R.id.all_item, text).performClick()
        val opened = shadowOf(main).nextStartedActivity
        // Builds the detail screen from the very intent the feed started, so it gets the same
        // extras.
        val a = open(NewCircleDetail2Activity::class.java, opened)
        waitUntil("the post content") { a.findViewById<TextView>(R.id.tv_content).text.toString() == text }
        // The cid extra comes from that intent; !! fails the test if the feed did not set it.
        return opened.getStringExtra("cid")!! to a
    }

    private fun openPost(text: String) = publish(text).let { openFromFeed(text) }

    private fun comments(cid: String) = api().getCircleComments("1", cid, "").blockingFirst().string()

    @Test
    fun aCommentIsStoredAndShownUnderThePost() {
        val (cid, a) = openPost("帖子详情与评论")
        // Comment count shown before sending; the checks below expect one more for each comment
        // sent.
        val count = a.findViewById<TextView>(R.id.tv_comment_number).text.toString().toInt()
        a.findViewById<EditText>(R.id.et_send).setText("这是一条足够长的评论内容")
        a.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("the comment stored") { comments(cid).contains("这是一条足够长的评论内容") }
        val list = a.findViewById<RecyclerView>(R.id.recycler)
        // Waits for the adapter to have items before laying out, then for the comment text itself.
        waitUntil("the comment shown") { (list.adapter?.itemCount ?: 0) > 0 }
        layout(list)
        waitUntil("the comment text shown") { texts(list).any { it.contains("这是一条足够长的评论内容") } }
        assertEquals((count + 1).toString(), a.findViewById<TextView>(R.id.tv_comment_number).text.toString())
        // The next comment is a comment too, not a reply to nothing.
        a.findViewById<EditText>(R.id.et_send).setText("紧接着的第二条评论内容")
        a.findViewById<View>(R.id.tv_send).performClick()
        // The second send must raise the count to two above the start and must also reach the
        // server.
        waitUntil("the second comment counted") { a.findViewById<TextView>(R.id.tv_comment_number).text.toString() == (count + 2).toString() }
        assertTrue(comments(cid).contains("紧接着的第二条评论内容"))
    }

    @Test
    fun anotherMembersPostTakesALikeFromItsDetailScreen() {
        // Another member publishes, and then the demo member opens that post from the feed.
        start("13900000012")
        publish("另一位会员的帖子")
        start()
        val (cid, a) = openFromFeed("另一位会员的帖子")
        // Its detail shows no audit control to this member, the author's label and 添加好友.
        for (id in listOf(R.id.fail_pass_tv, R.id.self_visible_tv, R.id.success_pass_tv)) assertFalse(a.findViewById<View>(id).isShown)
        assertEquals("普通会员", a.findViewById<TextView>(R.id.tv_grade).text.toString()) // this screen's word for user_type 3
        assertTrue(a.findViewById<View>(R.id.ll_add_friend).isShown)
        a.findViewById<View>(R.id.ll_good).performClick()
        waitUntil("the like shown") { a.findViewById<TextView>(R.id.tv_good_number).text == "1" }
        val stored = JSON.parseObject(api().getCircleDetail(cid).blockingFirst().string()).getJSONObject("list")
        // Compares the like count and the like status as one pair: 1 and true.
        assertEquals(1 to true, stored.getIntValue("praise") to stored.getBooleanValue("praise_status"))
    }

    @Test
    fun aCommentShorterThanEightCharactersIsRefused() {
        val (cid, a) = openPost("短评论被拒")
        // Seven characters, one fewer than the eight the test name requires.
        a.findViewById<EditText>(R.id.et_send).setText("1234567")
        a.findViewById<View>(R.id.tv_send).performClick()
        ShadowLooper.idleMainLooper()
        // Only the presence of some toast is checked, not its text; the server must hold no such
        // comment.
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertFalse(comments(cid).contains("1234567"))
    }
}
