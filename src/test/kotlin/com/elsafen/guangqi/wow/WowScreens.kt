package com.elsafen.guangqi.wow

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.base.BaseViewPagerAdapter
import com.elsafen.guangqi.lovecar.WowFragment
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket
import java.time.Duration

/**
 * What the WOW-tab tests share: the backend stand-in, signing in through the app, opening the WOW
 * tab, editorial content seeded in the stand-in's store, and reading what a screen shows.
 */
abstract class WowScreens {

    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** Tells this test's seeded content apart from other tests'. */
    protected val n = nextId++

    @Before
    fun backend() {
        Backend.startApp()
    }

    @After
    fun closeScreens() {
        ApiService.setBaseUrl(Backend.server.baseUrl())
        // screens unregister from the app-wide event bus when destroyed
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** Opens the screen [intent] names (one the app started). */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> openStarted(intent: Intent): T =
        open(Class.forName(intent.component!!.className) as Class<T>, intent)

    /** Signs the demo member (who owns no car) in with the SMS code; returns the tabs screen login opens. */
    protected fun signIn(): MainActivity {
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, PHONE)
        return open(MainActivity::class.java, started(MainActivity::class.java))
    }

    /** Taps the first tab (WOW) and returns it with its pages in place. */
    protected fun wowTab(main: MainActivity): WowFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.rb_home
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<WowFragment>().single()
    }

    protected fun pager(wow: WowFragment): ViewPager = wow.requireView().findViewById(R.id.viewpager)

    /** The pager's page [index] as a fragment. */
    protected fun page(pager: ViewPager, index: Int): Fragment = (pager.adapter as BaseViewPagerAdapter).getItem(index)

    /** Lays the screen out at phone size, so lists hold the rows they show. */
    protected fun layOut(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
    }

    /** Every text shown under [view], in layout order. */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [root] that shows [text]; fails if none does. */
    protected fun shown(root: View, text: String): View = find(root, text) ?: throw AssertionError("nothing shows \"$text\"")

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The row of [list] that shows [text], scrolled to and laid out; fails if none does or the list is hidden. */
    protected fun row(activity: Activity, list: RecyclerView, text: String): View {
        var found: View? = null
        var position = 0
        waitUntil("a row showing \"$text\"") {
            layOut(activity)
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.isShown && text in texts(it) }
            val count = list.adapter?.itemCount ?: 0
            if (found == null && count > 0) list.scrollToPosition(position++ % count)
            found != null
        }
        return found!!
    }

    /** Points the app at a port nothing listens on, so its requests fail; closeScreens points it back. */
    protected fun backendUnreachable() {
        val port = ServerSocket(0).use { it.localPort }
        ApiService.setBaseUrl("http://127.0.0.1:$port")
    }

    protected fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** An article as the editors publish it; returns its id. */
    protected fun seedArticle(title: String, node: String = "新车"): String {
        val id = (nextId++).toString()
        Backend.server.seed(
            "article", mapOf(
                "id" to id, "article_id" to id, "title" to title, "node_id" to "node$id", "node_name" to node,
                "image_url" to image, "image" to image, "pubtime" to "1700000000", "uptime" to "1700000000",
                "read" to "3", "comment_count" to "0", "collection" to "0", "article_praise" to 0,
                "bodys" to mapOf("content" to "<p>$title</p>", "seo_title" to title, "seo_description" to title)
            )
        )
        return id
    }

    /** A brand activity running from [from] to [to] (seconds); returns its id. */
    protected fun seedActivity(name: String, from: Long, to: Long, apply: String = "1", limit: String = "10"): String {
        val id = (nextId++).toString()
        Backend.server.seed(
            "activity", mapOf(
                "huodong_id" to id, "name" to name, "image_id" to "img$id", "img_url" to image,
                "apply" to apply, "limit" to limit, "is_custom" to false, "url" to "", "auth" to "0", "desc" to "",
                "from_time" to from.toString(), "to_time" to to.toString(), "is_msg" to "0", "is_online" to "false",
                "is_pub" to "1", "is_vote" to "0", "last_modify" to "", "ordernum" to "1", "s_score" to "0",
                "status" to 1, "t_score" to "0"
            )
        )
        return id
    }

    protected val image: String get() = Backend.server.baseUrl() + "/images/none"

    protected val now: Long get() = System.currentTimeMillis() / 1000

    companion object {
        const val PHONE = "13800000000"
        private var nextId = 7_000_001
    }
}
