/*
 * Checks the Live800 customer-service chat in two ways. Through the screens, it opens the chat
 * from the member tab, sends a text and a picture, and marks the service notice resolved. Through
 * the SDK's resource id tables, it checks that they agree with the app's R class both when read
 * directly and when looked up by name. Screens are closed after each test by close(). rows()
 * settles the main looper and lays out the window before reading list rows, because ListView
 * children exist only after layout.
 */
package com.elsafen.guangqi.services

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.circle.CircleSupport
import com.lornetec.lib.util.ResourceLookup
import com.lornetec.live800lib.live800sdk.ui.activity.LIVChatActivity
import com.lornetec.live800sdk.DrawableIds
import com.lornetec.live800sdk.LayoutIds
import com.lornetec.live800sdk.ResourceIds2
import com.lornetec.live800sdk.StyleableIds
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Online customer service, the Live800 chat the member tab opens. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : CircleSupport() {
    /**
     * Read on each access, so every test sees the application Robolectric set up for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = close()

    /**
     * Returns only the rows the ListView has created after layout, in display order. Rows that
     * would fall outside the window are not included.
     */
    private fun rows(chat: Activity): List<View> {
        // Runs queued main-thread work first, such as adapter updates posted by the send or the
        // picture result, so the layout sees the latest list.
        shadowOf(Looper.getMainLooper()).idle()
        layout(chat.window.decorView)
        val list = chat.findViewById<ListView>(R.id.liv_chat_lv)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theMemberTabOpensTheChatWhichLaysOutTheServiceNoticeAndTheVisitorsTextAndPicture() {
        start()
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.rb_my).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.ivZnkf).performClick()
        // The ivZnkf click launched the chat, so the application's next started activity is the
        // chat intent, and the chat is opened with it.
        val chat = open(LIVChatActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("演示用户", chat.findViewById<TextView>(R.id.liv_tv).text.toString())

        // The nanoTime suffix makes the message unique, so single() below matches exactly this
        // message and not one from an earlier run.
        val text = "充电桩怎么预约 ${System.nanoTime()}"
        chat.findViewById<EditText>(R.id.input_et).setText(text)
        chat.findViewById<View>(R.id.msg_send_btn).performClick()
        // Writes a 40 by 30 RGB PNG into the cache directory to serve as the picture the visitor
        // picks.
        val picture = File(app.cacheDir, "car.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        chat.findViewById<View>(R.id.multi_panel_plus_iv).performClick()
        // The plus button starts a picker. Handing RESULT_OK with the file's Uri back as that
        // picker's result makes the chat send the picture without any real picker running.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val rows = rows(chat)
        val notice = rows.first { chat.getString(R.string.unconnected_status_prompt) in texts(it) }
        val sent = rows.single { text in texts(it) }
        assertTrue("演示用户" in texts(sent))
        // The picture is expected as the last row, and a positive width and height show it was
        // actually laid out.
        val image = rows.last().findViewById<View>(R.id.message_iv)
        assertTrue(image.isShown && image.width > 0 && image.height > 0)

        assertTrue(notice.findViewById<View>(R.id.unresolved_iv).isShown)
        // Marking the notice resolved redraws the list, so the rows are read again before checking
        // that the unresolved icon is gone.
        notice.findViewById<View>(R.id.resolved_iv).performClick()
        val evaluated = rows(chat).first { chat.getString(R.string.unconnected_status_prompt) in texts(it) }
        assertEquals(View.GONE, evaluated.findViewById<View>(R.id.unresolved_iv).visibility)
    }

    @Test
    fun theSdkResourceTablesFindANameTheAppHoldsAndGiveZeroForOneItLacks() {
        ResourceLookup.init(app) // as the chat screen does
        // compiled is a static field, hence set(null, ...). It is made accessible by reflection so
        // the test can switch the SDK between its two lookup modes.
        val compiled = Class.forName("com.lornetec.lib.core.sdk.LiveSdkHolder").getDeclaredField("compiled").apply { isAccessible = true }
        try {
            for (mode in listOf(true, false)) { // the SDK's R class, or (without it) the lookup by name
                compiled.set(null, mode)
                assertEquals(R.id.message_tv, ResourceIds2.getIdMessageTv())
                assertEquals(R.layout.liv_view_evaluation, LayoutIds.getLivViewEvaluation())
                assertEquals(R.drawable.liv_chat_resolved, DrawableIds.getLivChatResolved())
                assertArrayEquals(R.styleable.RoundImageView, StyleableIds.getRoundImageViewStyleable())
            }
        } finally {
            // Leaves the field null after the test, even when an assertion in the loop throws.
            compiled.set(null, null)
        }
        // A name the app does not hold yields 0 instead of an exception, for both the id and the
        // layout types.
        assertEquals(0, ResourceLookup.getResourceId("id", "no_such_view"))
        assertEquals(0, ResourceLookup.getResourceId("layout", "no_such_layout"))
    }
}
