package com.elsafen.guangqi.circle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CircleNewsActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.utils.ConstantsK
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J15CircleNewsTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /** The demo member posts; another member comments on it; the demo member signs in again. */
    private fun commentedPost(post: String, comment: String): String {
        publish(post)
        val cid = Regex("\"circle_id\":\"?(\\d+)").find(circleList())!!.groupValues[1]
        start("13900000015")
        api().submitCircleComment2(comment, cid, "").blockingFirst()
        start()
        return cid
    }

    private fun unread() = JSON.parseObject(api().unreadCounts().blockingFirst().string()).getIntValue("interactionCount")

    /** The unread count is kept as the app keeps it when the server reports new messages, then the screen opens. */
    private fun openNews(): CircleNewsActivity {
        Hawk.put(ConstantsK.circle_msg_count, unread().toString())
        return open(CircleNewsActivity::class.java)
    }

    private fun row(news: CircleNewsActivity, text: String): View {
        val list = news.findViewById<RecyclerView>(R.id.recycler)
        var row: View? = null
        waitUntil("the message \"$text\"") {
            layout(list)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    @Test
    fun aCommentByAnotherMemberIsAMessageUntilRead() {
        val cid = commentedPost("我的帖子 J15", "另一位会员的评论 J15")
        val news = openNews()
        row(news, "另一位会员的评论 J15").findViewById<View>(R.id.all_item).performClick()
        val detail = shadowOf(news).nextStartedActivity
        assertEquals(NewCircleDetail2Activity::class.java.name, detail.component!!.className)
        assertEquals(cid, detail.getStringExtra("cid"))

        news.findViewById<View>(R.id.llBack).performClick()
        waitUntil("the messages marked read") { news.isFinishing }
        assertEquals("0", Hawk.get<String>(ConstantsK.circle_msg_count))
        assertEquals(0, unread())
    }

    @Test
    fun aMessageAboutADeletedPostSaysSo() {
        val cid = commentedPost("随后删除的帖子 J15", "对已删帖子的评论 J15")
        api().deleteCircle(cid).blockingFirst()
        val news = openNews()
        row(news, "对已删帖子的评论 J15").findViewById<View>(R.id.all_item).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("该条圈子已被删除", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(news).nextStartedActivity)
    }
}
