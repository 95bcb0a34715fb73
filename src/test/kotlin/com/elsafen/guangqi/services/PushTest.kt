/*
 * Simulates JPush's notification broadcasts to the app's own package and checks which screens the
 * app's receiver starts. broadcast() sends the intent, idles the main looper so the receiver runs,
 * then drains every activity start the application recorded. tap() builds the payload shape the
 * receiver reads: an event_params map whose params carry type, detail_id 91 and an optional url.
 * The tests cover storing the registration id, the type-to-screen routes and their extras, routing
 * inside the main screen's pager, and payloads that are unreadable or lack a type.
 */
package com.elsafen.guangqi.services

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.lovecar.WowFragment
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.InformationTypeContentActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.lornetec.live800lib.live800sdk.ui.activity.LIVChatActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes reach thirdparty.MyJPushReceiver as the JPush SDK broadcasts them. */
@RunWith(RobolectricTestRunner::class)
class PushTest : CircleSupport() {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = close()

    /** Sends the broadcast the SDK sends; returns the screens the app started, in order. */
    private fun broadcast(intent: Intent): List<Intent> {
        // setPackage limits delivery to receivers in the app's own package, as the SDK's own
        // broadcast is.
        app.sendBroadcast(intent.setPackage(app.packageName))
        // The receiver runs on the main looper, so nothing is started until the queue is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is read until it returns null, which also empties the record, so the
        // next call sees only its own starts. reversed() turns the drained sequence into the order
        // promised by the doc comment above.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    /**
     * Every started intent is expected to name its component; an implicit intent would fail here
     * on the !!.
     */
    private fun List<Intent>.screens() = map { it.component!!.className }

    /** The user taps a notification whose payload names [type]. */
    private fun tap(type: String?, url: String? = null): List<Intent> = broadcast(
        Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, JSON.toJSONString(mapOf(
            "event_type" to "push",
            "event_params" to mapOf("style" to "1", "params" to mapOf("type" to type, "detail_id" to "91", "url" to url))
        )))
    )

    @Test
    fun theRegistrationIdIsKeptAndATappedNotificationOpensTheScreenItsTypeNames() {
        Backend.startApp() // initialises JPush, which broadcasts the registration
        // The id JPush hands out must end up stored in Hawk under RegistrationId.
        waitUntil("the registration id") { Hawk.get<String>("RegistrationId") == JPushInterface.getRegistrationID(app) }

        // Each route gives a payload type, the screen it must open, and the extra key that must
        // carry the payload's detail_id "91".
        val routes = listOf(
            Triple("zixun_list", InformationTypeContentActivity::class.java, "ContentId"),
            Triple("zixun_detail", InformationContentActivity::class.java, "id"),
            Triple("topic_list", NewCircleActiveTopicActivity::class.java, "topicIdAltKey"),
            Triple("topic_detail", NewCircleDetail2Activity::class.java, "cid")
        )
        for ((type, screen, key) in routes) {
            val opened = tap(type).single()
            // The type is used as the assertion message, so a failure names the route that went
            // wrong.
            assertEquals(type, screen.name, opened.component!!.className)
            assertEquals(type, "91", opened.getStringExtra(key))
        }
        // This type opens the nearby-pile screen with an Int extra "type" of 0. The default of -1
        // makes a missing extra fail.
        val piles = tap("dianzhaung").single()
        assertEquals(NearbyElectricPileActivity::class.java.name, piles.component!!.className)
        assertEquals(0, piles.getIntExtra("type", -1))
        // An H5 push with a url opens the web view; the url arrives inside the JSON string in its
        // "data" extra.
        val web = tap("H5", "https://example.com/news").single()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/news", JSON.parseObject(web.getStringExtra("data")).getString("url"))
    }

    @Test
    fun onTheWowTabActivityPushesTurnToTheActivityPageAndServicePushesOpenTheChat() {
        start()
        val main = open(MainActivity::class.java)
        // Exactly one WowFragment is expected among the main screen's fragments; its ViewPager
        // shows which page a push selected.
        val pager = main.supportFragmentManager.fragments.filterIsInstance<WowFragment>().single()
            .requireView().findViewById<ViewPager>(R.id.viewpager)

        // With the main screen already open, an activity push starts only MainActivity and moves
        // the pager to page 2. A service push starts MainActivity and then the chat, and moves the
        // pager to page 1.
        assertEquals(listOf(MainActivity::class.java.name), tap("huodong_list").screens())
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(MainActivity::class.java.name, LIVChatActivity::class.java.name), tap("customerService").screens())
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun anActivityPushTappedBeforeTheMainScreenExistsOpensItOnTheActivityPage() {
        start()
        // No main screen exists yet, so the single started intent is used to create it. This
        // checks that the intent alone carries the page choice.
        val main = open(MainActivity::class.java, tap("huodong_list").single())
        val pager = main.supportFragmentManager.fragments.filterIsInstance<WowFragment>().single()
            .requireView().findViewById<ViewPager>(R.id.viewpager)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aPayloadThatCannotBeReadOpensTheMainScreenAndOneWithoutATypeOrUrlOpensNothing() {
        Backend.startApp()
        val main = listOf(MainActivity::class.java.name)
        // A notification with no extra at all, or with the unparsable payload "{", still starts
        // the main screen.
        assertEquals(main, broadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)).screens())
        assertEquals(main, broadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{")).screens())

        // Three payloads must start nothing: one with a null type, an H5 push without a url, and
        // an unknown type. Their concatenated results must be empty.
        assertEquals(emptyList<Intent>(), tap(null) + tap("H5") + tap("unknown_type"))
    }
}
