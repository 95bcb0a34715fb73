package com.elsafen.guangqi.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.CirclePublishActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared steps of the circle tests: a signed-in member, screens opened and closed, the app's API. */
open class CircleSupport {
    val controllers = ArrayList<ActivityController<out Activity>>()

    /**
     * Signs in the member with this phone (the demo member by default) by SMS code. Screens left open
     * are closed first: each open sign-in screen would answer the sign-in button.
     */
    fun start(phone: String = "13800000000") {
        close()
        controllers.clear()
        Backend.startApp()
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, phone)
        // The sign-in screen closes itself once it has the member; then its next screen is taken off the
        // app-wide list of started screens (an earlier test's leftover there must not pass for the sign-in).
        waitUntil("sign-in") { login.isFinishing }
        shadowOf(login).nextStartedActivity
    }

    fun close() = controllers.forEach { runCatching { it.pause().stop().destroy() } }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type))
            .also { controllers.add(it) }.setup().get()

    fun api(): ApiService = ServiceFactory.getRetrofit(null, ApiService.getBaseUrl()).create(ApiService::class.java)

    fun circleList(): String = api().getCircleList(1, "", "", "").blockingFirst().string()

    /** Publishes a text post through the app's publish screen. */
    fun publish(text: String): CirclePublishActivity {
        val a = open(CirclePublishActivity::class.java)
        a.findViewById<EditText>(R.id.et_content).setText(text)
        a.findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the post published") { a.isFinishing }
        return a
    }

    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The row of [list] that shows [text], once laid out. */
    fun row(list: ViewGroup, text: String): View? {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /** The text view under [root] that shows [text]. */
    fun shown(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.text.toString() == text }

    /** Waits until [root] (laid out) shows [text]; returns the view with this id in the nearest parent (row) that has one. */
    fun item(root: View, id: Int, text: String): View {
        var found: View? = null
        waitUntil("\"$text\" shown") {
            layout(root)
            found = views(root).filter { it is TextView && it.isShown && text in it.text }.firstNotNullOfOrNull { shown ->
                generateSequence(shown) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(id) }
            }
            found != null
        }
        return found!!
    }
}
