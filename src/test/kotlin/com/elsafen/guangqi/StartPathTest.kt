/*
 * Drives the sign-in start path through real activities against the test backend. The tests cover
 * a first run from splash through the guide to login and the profile screen, a known member
 * reaching the tabs, a code sent outside the screen, and a refused phone number. Screens opened
 * through open() have their controllers recorded, so closeScreens() can destroy them after each
 * test. backend() runs before each test so the granted permissions and device info are in place.
 */
package com.elsafen.guangqi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.ui.activity.CompleteInfoActivity
import com.elsafen.guangqi.ui.activity.GuideActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /**
     * These are the controllers of every screen opened through open(), kept for teardown.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Before
    fun backend() {
        Backend.startApp()
    }

    @After
    fun closeScreens() {
        // screens unregister from the app-wide event bus when destroyed
        controllers.forEach { it.pause().stop().destroy() }
    }

    /**
     * A null intent gives a plain launch; the controller is recorded before setup() runs the
     * lifecycle.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** Logs in on the SMS-code page with the code the backend stand-in issued to [phone]. */
    private fun smsLogin(phone: String): LoginActivity {
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, phone)
        return login
    }

    @Test
    fun firstRunGoesFromSplashThroughGuideToLoginAndANewMemberCompletesTheProfile() {
        val splash = open(SplashActivity::class.java)
        // the 4 s countdown starts once the splash picture's reply has arrived
        var guideIntent: Intent? = null
        // Each pass advances the main looper's clock 1 s, so the 4 s countdown ends within a few
        // passes; waitUntil's 20 s wall-clock default bounds the loop.
        waitUntil("the guide after the splash countdown") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            guideIntent = shadowOf(splash).nextStartedActivity
            guideIntent != null
        }
        assertEquals(GuideActivity::class.java.name, guideIntent!!.component!!.className)

        val guide = open(GuideActivity::class.java, guideIntent)
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        // count - 1 is the last page, which the enter button is tapped from.
        pager.currentItem = pager.adapter!!.count - 1
        guide.findViewById<Button>(R.id.btn_enter).performClick()
        assertEquals(LoginActivity::class.java.name, started(guide).component!!.className)

        // The test expects this number to take the new-member path, so login starts
        // CompleteInfoActivity rather than the tabs.
        val login = smsLogin("13912345678")
        val profile = started(login)
        assertEquals(CompleteInfoActivity::class.java.name, profile.component!!.className)
        open(CompleteInfoActivity::class.java, profile)
    }

    @Test
    fun aKnownMemberLogsInWithTheSmsCodeAndReachesTheTabs() {
        // The demo member signs in and is expected to go straight to MainActivity.
        val login = smsLogin("13800000000")
        val mainIntent = started(login)
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val main = open(MainActivity::class.java, mainIntent)
        // the demo member owns no car, so the app opens on the circle tab
        assertEquals("circle", mainIntent.getStringExtra("switchData"))
        assertEquals(R.id.navigation_circle, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        // At least one visible fragment shows that the selected tab's content is attached.
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull { it.isVisible })
    }

    /** A code sent earlier, not from this screen (so no countdown runs here), still signs the member in. */
    @Test
    fun aCodeSentEarlierSignsIn() {
        val phone = "13800000000"
        // This requests the code with the app's own API client and blocks for the reply. The login
        // screen never asked for it, so no countdown runs there. The reply body is read and
        // dropped.
        ServiceFactory.getRetrofit(null, ApiService.getBaseUrl()).create(ApiService::class.java).sendSmsCode(phone).blockingFirst().string()
        val login = open(LoginActivity::class.java)
        // Passing the code explicitly stops smsSignIn from tapping send-code.
        Backend.smsSignIn(login, phone, Backend.server.lastSmsCode(phone))
        assertEquals(MainActivity::class.java.name, started(login).component!!.className)
    }

    @Test
    fun malformedPhoneNumberIsRefused() {
        val login = open(LoginActivity::class.java)
        // rl_left switches to the SMS-code page, as smsSignIn does.
        login.findViewById<android.view.View>(R.id.rl_left).performClick()
        // This is an 11-digit number starting with 2, which the screen must refuse.
        login.findViewById<EditText>(R.id.phoneNumberEditT).setText("23912345678")
        login.findViewById<EditText>(R.id.passwordEditT).setText("123456")
        login.findViewById<Button>(R.id.signButton).performClick()
        // One idle runs the click's posted work before the hint is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机格式！", login.findViewById<TextView>(R.id.tvShowHint).text.toString())
    }
}
