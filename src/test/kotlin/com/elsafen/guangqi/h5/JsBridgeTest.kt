/*
 * Opens WebViewActivity on the test server's /h5/page and drives it through Page, which plays the
 * web page's side of the JS bridge. The test object subscribes to every event on the default
 * EventBus and collects the handlers' posts in events. setUp drains the activities started while
 * the page opened, so later checks see only what a bridge call starts. The tests cover handlers
 * that answer a callback, handlers that post refresh events or close the page, thirdJSAction types
 * that open screens, and unknown names that must do nothing.
 */
package com.elsafen.guangqi.h5

import android.content.Intent
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.event.RefreshEnjoyEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.event.RefreshWowEvent
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An H5 page in WebViewActivity calls the app's handlers through the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest : CircleSupport() {
    private lateinit var page: Page
    private val events = ArrayList<Any>()
    /**
     * A getter, so each use takes the shadow of the current test's application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Taking Any receives every event posted on the default bus while this object is registered.
     */
    @Subscribe
    fun on(event: Any) {
        events.add(event)
    }

    @Before
    fun openPage() {
        start()
        // The data extra is a JSON string giving the page's url and style.
        page = Page(open(WebViewActivity::class.java, Intent().putExtra("data", "{\"url\":\"${Backend.server.baseUrl()}/h5/page\",\"style\":\"style02\"}")))
        // Each nextStartedActivity call removes one queued Intent, so the empty loop empties the
        // queue.
        while (app.nextStartedActivity != null) Unit
        // Registered after the page has opened, so events posted while it loads are not collected.
        EventBus.getDefault().register(this)
    }

    @After
    fun closeAll() {
        // The default bus outlives the test, so this instance is removed before the next test
        // registers a new one.
        EventBus.getDefault().unregister(this)
        close()
    }

    /**
     * Runs the queued main tasks without collecting the page's messages, unlike Page.waitUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageGetsTheMemberIdAndAppVersion() {
        page.call("getMemberId", callbackId = "cb_1")
        val memberId = page.answer("cb_1")
        assertTrue(memberId.toString().isNotEmpty())
        // The answer must equal the member_id stored in Hawk.
        assertEquals(Hawk.get<String>("member_id"), memberId)
        val app = RuntimeEnvironment.getApplication()
        // Sets the versionName on the package info, so the answer can be checked against 3.2.1.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.2.1"
        page.call("getAppVersion", callbackId = "cb_2")
        assertEquals("3.2.1", page.answer("cb_2"))
    }

    @Test
    fun loginAndTabRefreshPostTheRefreshEventsAndBackClosesThePage() {
        page.call("loginSuccess", callbackId = "cb_login")
        // loginSuccess posts four refresh events, and their order is asserted as well.
        waitUntil("the refresh events") { events.size >= 4 }
        assertEquals(listOf(RefreshWowEvent::class, RefreshEnjoyEvent::class, RefreshLoveCarEvent::class, RefreshMemberEvent::class),
            events.map { it::class })
        events.clear()
        page.call("refreshTabBar", MainActivity.memberTab)
        // The unknown tab name must post nothing, so only memberTab's RefreshMemberEvent is
        // expected.
        page.call("refreshTabBar", "noSuchTab")
        // idle() is enough here because no callback answer is awaited.
        idle()
        assertEquals(listOf(RefreshMemberEvent::class), events.map { it::class })
        page.call("back")
        waitUntil("the page closed") { page.activity.isFinishing }
    }

    @Test
    fun thirdJSActionTypesOpenTheirScreens() {
        fun action(json: String): Intent {
            page.call("thirdJSAction", JSON.parseObject(json))
            var next: Intent? = null
            // Polls until the action has started a screen; each found Intent leaves the queue, so
            // the next action starts from an empty queue.
            waitUntil("the screen for $json") { next = app.nextStartedActivity; next != null }
            return next!!
        }
        val calculator = action("{\"type\":\"caclutePage\"}")
        assertEquals(WebViewActivity::class.java.name, calculator.component!!.className)
        // The calculator opens as another WebViewActivity, with calculatorUrl() as the url in its
        // data JSON.
        assertEquals(ApiService.calculatorUrl(), JSON.parseObject(calculator.getStringExtra("data")).getString("url"))
        val friend = action("{\"type\":\"pushToFriendsDetail\",\"member_id\":\"7\"}")
        assertEquals(FriendDetailActivity::class.java.name, friend.component!!.className)
        assertEquals("7", friend.getStringExtra("id"))
        assertEquals(NearbyElectricPileActivity::class.java.name, action("{\"type\":\"dianzhuang\"}").component!!.className)
        val circles = action("{\"type\":\"circleList\"}")
        // circleList starts a screen whose switchData extra names circleTab.
        assertEquals(MainActivity.circleTab, circles.getStringExtra("switchData"))
    }

    @Test
    fun unknownHandlersAndTypesDoNothing() {
        page.call("getMemberId", callbackId = "cb_known")
        // Answering a known call first shows the bridge works, so silence below comes from the
        // unknown names alone.
        page.answer("cb_known")
        page.call("noSuchHandler", "x", "cb_unknown")
        page.call("thirdJSAction", JSON.parseObject("{\"type\":\"noSuchType\"}"), "cb_type")
        // A condition of true still runs the looper until it is idle, collecting whatever messages
        // the unknown calls produce.
        page.waitUntil("the messages handled") { true }
        // Only cb_known has a response; cb_unknown and cb_type got none.
        assertEquals(listOf("cb_known"), page.messages.map { it.getString("responseId") })
        assertNull(app.nextStartedActivity)
        assertFalse(page.activity.isFinishing)
    }
}
