/*
 * Exercises the IM chat opened from a friend's profile. friendProfile() makes the member a friend
 * through the API, opens the profile, and waits until both the send button and the profile's bean
 * have arrived. The first test waits for MainActivity's IM sign-in, sends a message from the chat
 * layout, and finds it in the conversation list reached from the member tab. The second checks
 * that without the stored sig nothing starts, and that a chat opened with no partner finishes.
 * first() finds chat views by class, not id.
 */
package com.elsafen.guangqi.social

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.tim.chat.ChatActivity
import com.elsafen.guangqi.tim.conversation.ConversationActivity
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.orhanobut.hawk.Hawk
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChatTest : SocialSupport() {
    @After fun tearDown() = close()

    /**
     * Pre-order depth-first search: v itself if it is a T, otherwise its children in index order.
     * A non-matching view that is not a ViewGroup gives null.
     */
    private fun <T : View> first(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    private fun friendProfile(f: Friend): FriendDetailActivity {
        // blockingFirst makes the friendship exist on the server before the profile loads, so the
        // profile shows the send button.
        api().addFriend(f.id).blockingFirst()
        val detail = open(FriendDetailActivity::class.java, Intent().putExtra("id", f.id))
        // the button shows with the profile; the chat also needs the friend's IM id, which comes in its own reply
        waitUntil("the send-message button") { detail.findViewById<View>(R.id.tv_send_news).visibility == View.VISIBLE && detail.bean != null }
        return detail
    }

    /** After the IM sign-in MainActivity makes as it starts, a friend's profile opens the chat; the sent message shows in the conversation list. */
    @Test
    fun aMessageSentFromAFriendsProfileShowsInTheConversationList() {
        val f = friend()
        val main = open(MainActivity::class.java)
        val profile = friendProfile(f)
        // the send button reads the IM sign-in that MainActivity's start stores
        waitUntil("the IM sign-in") { Hawk.get("sig", "").isNotEmpty() }
        profile.findViewById<View>(R.id.tv_send_news).performClick()
        // started(ChatActivity::class.java) gives the intent the click launched for the chat
        // screen.
        val chatIntent = started(ChatActivity::class.java)
        assertEquals(f.id, (chatIntent.getSerializableExtra("chatInfo") as ChatInfo).id)
        val chat = open(ChatActivity::class.java, chatIntent).findViewById<View>(R.id.chat_layout)
        val text = "你好 ${f.nick}"
        // The first EditText and the first Button in tree order are taken as the chat's input box
        // and send button.
        first(chat, EditText::class.java)!!.setText(text)
        first(chat, Button::class.java)!!.performClick()

        main.findViewById<View>(R.id.rb_my).performClick()
        waitUntil("the message icon") { main.findViewById<View>(R.id.ivMsg) != null }
        main.findViewById<View>(R.id.ivMsg).performClick()
        val conversations = open(ConversationActivity::class.java, started(ConversationActivity::class.java))
        // Assigned inside the wait below, so the matching row is kept for the checks after it.
        var row: View? = null
        waitUntil("the message in the conversation list") {
            // The conversation layout may not exist yet; returning false keeps the wait going.
            val shown = conversations.findViewById<ViewGroup>(R.id.conversation_layout) ?: return@waitUntil false
            // Laid out again on every try, so the list has created the rows for the latest
            // conversations.
            layout(shown)
            val list = first(shown, ConversationListLayout::class.java)!!
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
            row != null
        }
        assertEquals(View.VISIBLE, conversations.findViewById<View>(R.id.conversation_layout).visibility)
        assertTrue(texts(row!!).any { it.contains(f.nick) })
        // Tapping the conversation opens the chat with the same partner.
        row!!.performClick()
        assertEquals(f.id, (started(ChatActivity::class.java).getSerializableExtra("chatInfo") as ChatInfo).id)
    }

    /** Without IM credentials the send button opens nothing; a chat started without a partner closes. */
    @Test
    fun noChatWithoutImSignInOrPartner() {
        val detail = friendProfile(friend())
        Hawk.delete("sig")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the starts already recorded, so the assertNull below sees only what the click
        // started.
        while (app.nextStartedActivity != null) continue
        detail.findViewById<View>(R.id.tv_send_news).performClick()
        // Runs any start the click posted before checking that none happened.
        ShadowLooper.idleMainLooper()
        assertNull(app.nextStartedActivity)
        // ChatActivity opened without a chatInfo extra must finish at once.
        assertTrue(open(ChatActivity::class.java).isFinishing)
    }
}
