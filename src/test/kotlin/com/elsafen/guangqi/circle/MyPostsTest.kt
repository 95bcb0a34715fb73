/*
 * Checks a member's own post list, CircleMeListActivity opened with a member id: liking, unliking
 * and deleting a post, and the empty view for a member with no posts. Each screen action is
 * confirmed on the server through stored and then on screen through row, which lays the list out
 * again on every call.
 */
package com.elsafen.guangqi.circle

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CircleMeListActivity
import com.elsafen.guangqi.utils.AppConstants
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyPostsTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /**
     * Page 1 of the circle list filtered by member id, each entry as a JSON object.
     */
    private fun posts(memberId: String) = JSON.parseObject(api().getCircleList(1, "", "", memberId).blockingFirst().string())
        .getJSONArray("list").map { it as JSONObject }

    /**
     * Null when the member's list has no post with this circle id, which is how the deletion is
     * detected.
     */
    private fun stored(memberId: String, cid: String) = posts(memberId).firstOrNull { it.getString("circle_id") == cid }

    @Test
    fun theMembersOwnPostsCanBeLikedAndDeleted() {
        publish("我自己的动态")
        // Takes the first entry of the circle list as the post just published.
        val mine = JSON.parseObject(circleList()).getJSONArray("list").getJSONObject(0)
        val (cid, memberId) = mine.getString("circle_id") to mine.getString("member_id")
        // As FriendDetailActivity and CircleImageAdapter open it.
        val a = open(CircleMeListActivity::class.java, Intent().putExtra("memberId", memberId))
        val list = a.findViewById<RecyclerView>(R.id.recycler)
        waitUntil("the post listed") { row(list, "我自己的动态") != null }
        assertEquals("普通用户", row(list, "我自己的动态")!!.findViewById<TextView>(R.id.tv_grade).text.toString())

        row(list, "我自己的动态")!!.findViewById<View>(R.id.llLove).performClick()
        // The first tap must set praise_status on the server and show a count of 1 in the row; the
        // second tap withdraws both.
        waitUntil("the like stored") { stored(memberId, cid)!!.getBooleanValue("praise_status") }
        waitUntil("the like shown") { row(list, "我自己的动态")!!.findViewById<TextView>(R.id.tv_sc).text == "1" }
        row(list, "我自己的动态")!!.findViewById<View>(R.id.llLove).performClick()
        waitUntil("the like withdrawn") { !stored(memberId, cid)!!.getBooleanValue("praise_status") }
        assertEquals(0, stored(memberId, cid)!!.getIntValue("praise"))

        row(list, "我自己的动态")!!.findViewById<View>(R.id.ll_cancel).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil("the post deleted") { stored(memberId, cid) == null }
        waitUntil("the row removed") { row(list, "我自己的动态") == null }
    }

    @Test
    fun aMemberWithoutPostsSeesTheEmptyView() {
        // A fresh member is signed in only to read their id, then the demo member signs in again.
        start("13900000016")
        val memberId = Hawk.get<String>(AppConstants.MEMBER_ID)
        start()
        val list = open(CircleMeListActivity::class.java, Intent().putExtra("memberId", memberId))
            .findViewById<RecyclerView>(R.id.recycler)
        // The list must show only the empty view's text and nothing else.
        waitUntil("the empty view") { layout(list); texts(list) == listOf("暂无数据") }
    }
}
