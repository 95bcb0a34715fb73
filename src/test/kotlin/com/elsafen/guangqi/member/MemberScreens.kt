/*
 * Base class for the member-area tests. It starts the app's backend before each test, opens
 * activities through Robolectric controllers and destroys them in reverse order afterwards.
 * Subclasses use the click, text and type helpers on views found by id, and signIn to log in as a
 * phone number before opening member screens.
 */
package com.elsafen.guangqi.member

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.ui.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens the member area's screens the way the app does and closes them after each test. */
open class MemberScreens {
    /**
     * Filled by open in opening order; closeScreens uses it to tear down every screen a test
     * opened.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @org.junit.Before
    fun startBackend() {
        Backend.startApp()
    }

    @org.junit.After
    fun closeScreens() {
        // Reversed, so the screen opened last is paused, stopped and destroyed first.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * setup() takes the activity through creation to a resumed, visible state before it is
     * returned.
     */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        open(Class.forName(intent.component!!.className) as Class<T>, intent)

    fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
    }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    fun type(a: Activity, id: Int, value: String) {
        a.findViewById<EditText>(id).setText(value)
    }

    /** Signs [phone] in on the SMS-code page with the code the stand-in issued. */
    fun signIn(phone: String = "13800000000") {
        // Signs in through LoginActivity using the backend helper for the SMS code.
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, phone)
        started(login)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Empties the application's queue of started activities, so later nextStartedActivity
        // checks only see intents started after sign-in.
        while (app.nextStartedActivity != null) {
        }
    }
}
