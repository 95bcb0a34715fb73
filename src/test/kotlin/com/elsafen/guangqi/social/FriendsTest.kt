/*
 * Covers finding members and managing friendship through FriendAddActivity and
 * FriendDetailActivity against the test server. isFriend() reads the server's friend-detail reply
 * for an isFriend true flag, so friendship checks do not depend on the screen. detail() opens a
 * profile by id, and search() types a query and taps the search area. The tests cover the
 * recommended and searched lists and which one is visible, and a reused result row not keeping the
 * previous member's avatar or tags. They also cover blank, missing and cleared queries, adding and
 * removing a friend from the profile, a cancelled account, and a refused removal.
 */
package com.elsafen.guangqi.social

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleImageAdapter
import com.elsafen.guangqi.adapter.FriendAdapter
import com.elsafen.guangqi.ui.activity.FriendAddActivity
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendsTest : SocialSupport() {
    @After fun tearDown() = close()

    /**
     * Matches the raw JSON text, so the reply must contain "isFriend":true written without spaces.
     */
    private fun isFriend(f: Friend) = api().getFriendDetail(f.id).blockingFirst().string().contains("\"isFriend\":true")

    /**
     * The member id travels as the String extra "id", the same key the search row's tap is checked
     * for.
     */
    private fun detail(id: String): FriendDetailActivity = open(FriendDetailActivity::class.java, Intent().putExtra("id", id))

    private fun search(a: FriendAddActivity, text: String) {
        a.findViewById<EditText>(R.id.et_search).setText(text)
        a.findViewById<View>(R.id.ll_search).performClick()
    }

    /** The member is recommended, a nickname search finds it and its row opens its profile. */
    @Test
    fun searchByNicknameFindsTheMemberAndTheRowOpensItsProfile() {
        val f = friend()
        val a = open(FriendAddActivity::class.java)
        // The recommendations are read from the adapter, so the check works before any row is laid
        // out.
        val recommended = a.findViewById<RecyclerView>(R.id.recycler_one).adapter as FriendAdapter
        waitUntil("the recommendations") { recommended.getFriends().any { it.nickname == f.nick } }
        search(a, f.nick)
        val results = a.findViewById<RecyclerView>(R.id.recycler_two)
        waitUntil("the search result") { results.adapter!!.itemCount == 1 }
        // Showing results hides the recommendation block ll_one.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_one).visibility)
        // on screen: the results without the recommendations
        assertEquals(listOf(false, true), listOf(R.id.recycler_one, R.id.recycler_two).map { a.findViewById<View>(it).isShown })
        // Lays the list out so its rows exist before their texts are read.
        layout(results)
        assertTrue(texts(results).contains(f.nick))
        // The row's tv_add_friend opens the member's profile with its id as the "id" extra.
        results.getChildAt(0).findViewById<View>(R.id.tv_add_friend).performClick()
        assertEquals(f.id, started(FriendDetailActivity::class.java).getStringExtra("id"))
    }

    /** A result row drawn again for a member with no avatar or tags keeps neither from the member before. */
    @Test
    fun aResultRowReusedForAMemberWithoutAvatarOrTagsShowsNeither() {
        // The last eight digits of nanoTime make phones and nicknames unique per run. For example,
        // 123456789012 gives 56789012 and the phone 13756789012.
        val tag = System.nanoTime().toString().takeLast(8)
        api().register("137$tag", "有头像$tag", "secret1", "secret1", "true").blockingFirst()
        // start with the new phone comes before the interest and avatar calls, which the second
        // test relies on to belong to the first member.
        start("137$tag")
        api().saveInterests("[\"摄影\"]").blockingFirst()
        api().updateAvatar(Backend.server.baseUrl() + "/images/a$tag.png").blockingFirst()
        api().register("139$tag", "无头像$tag", "secret1", "secret1", "true").blockingFirst()
        // start() without a phone is called before the screen opens, so the search runs as a
        // different member than the two being searched for.
        start()
        val a = open(FriendAddActivity::class.java)
        val results = a.findViewById<RecyclerView>(R.id.recycler_two)
        // Each call searches, waits until the adapter holds exactly that nickname, lays the list
        // out and returns its first row. The second call therefore draws into a row the first
        // member used.
        val row = { nick: String ->
            search(a, nick)
            waitUntil("the result for $nick") { (results.adapter as FriendAdapter).getFriends().singleOrNull()?.nickname == nick }
            layout(results)
            results.getChildAt(0)
        }
        val first = row("有头像$tag")
        // The member with an avatar gets a drawable and the 摄影 tag.
        assertNotNull(first.findViewById<ImageView>(R.id.ivAvatar).drawable)
        assertTrue(texts(first.findViewById(R.id.fl)).contains("摄影"))
        val second = row("无头像$tag")
        // The row drawn again must have no drawable and no tag left from the previous member.
        assertNull(second.findViewById<ImageView>(R.id.ivAvatar).drawable)
        assertFalse(texts(second.findViewById(R.id.fl)).contains("摄影"))
    }

    /** A blank query is not searched; a miss empties the results; clearing brings the recommendations back. */
    @Test
    fun blankQueryAndMissAndClear() {
        val f = friend()
        val a = open(FriendAddActivity::class.java)
        // A query of spaces only is not searched: the recommendations stay and the results list
        // stays hidden.
        search(a, "   ")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_one).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.recycler_two).visibility)
        // The adapter is taken once; later searches are expected to update this same instance.
        val results = a.findViewById<RecyclerView>(R.id.recycler_two).adapter!!
        search(a, f.nick)
        waitUntil("the search result") { results.itemCount == 1 }
        // The friend's id appended to a nickname that matches nobody must empty the results.
        search(a, "无此昵称${f.id}")
        waitUntil("the empty result") { results.itemCount == 0 }
        // The close icon clears the query and brings the recommendations back on screen.
        a.findViewById<View>(R.id.iv_close).performClick()
        assertEquals("", a.findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_one).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.recycler_two).visibility)
        assertTrue(a.findViewById<View>(R.id.recycler_one).isShown)
    }

    /** The profile shows nickname, interest tags and circle pictures; adding then removing changes the friend list. */
    @Test
    fun profileShowsTagsAndPicturesAndAddThenRemoveChangesTheFriendList() {
        val f = friend()
        val a = detail(f.id)
        val button = a.findViewById<TextView>(R.id.tv_friend)
        // The nickname is waited for first, then the button label, since the friendship state can
        // arrive separately.
        waitUntil("the profile") { a.findViewById<TextView>(R.id.tv_nick_name).text.toString() == f.nick }
        waitUntil("the add button") { button.text.toString() == "添加好友" }
        val pictures = a.findViewById<RecyclerView>(R.id.recycler_circle).adapter as CircleImageAdapter
        // The profile is expected to list exactly one circle picture.
        waitUntil("the circle picture") { pictures.itemCount == 1 }
        // Laid out so the tag views exist before their texts are read.
        layout(a.findViewById(R.id.fl))
        assertTrue(texts(a.findViewById(R.id.fl)).contains("摄影"))

        button.performClick()
        // The server is checked first, then the success toast.
        waitUntil("the friend added") { isFriend(f) }
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "关注成功" }

        // A profile reopened for the friend shows the remove label and the send-message button.
        val again = detail(f.id)
        val remove = again.findViewById<TextView>(R.id.tv_friend)
        waitUntil("the remove button") { remove.text.toString() == "删除好友" }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_send_news).visibility)
        remove.performClick()
        // Removing finishes the profile, and the server then no longer reports friendship.
        waitUntil("the profile closed") { again.isFinishing }
        assertFalse(isFriend(f))
    }

    /** An unknown member shows as cancelled with no actions; removing a friend already removed is refused. */
    @Test
    fun unknownMemberAndRefusedRemoval() {
        val f = friend()
        // This id is expected not to exist. The profile shows the cancelled-account label with no
        // bottom bar and no actions.
        val gone = detail("99999999")
        waitUntil("the cancelled account") { gone.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "该用户已注销" }
        assertEquals(View.GONE, gone.findViewById<View>(R.id.ll_bottom).visibility)
        assertEquals(listOf(false, false), listOf(R.id.tv_friend, R.id.tv_send_news).map { gone.findViewById<View>(it).isShown })

        api().addFriend(f.id).blockingFirst()
        val a = detail(f.id)
        val remove = a.findViewById<TextView>(R.id.tv_friend)
        waitUntil("the remove button") { remove.text.toString() == "删除好友" }
        // The friendship is removed through the API after the screen loaded, so the screen still
        // offers removal. Tapping it gets the refusal toast, and the profile stays open.
        api().removeFriend(f.id).blockingFirst()
        remove.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "未关注该用户" }
        assertFalse(a.isFinishing)
    }
}
