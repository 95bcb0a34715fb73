package com.elsafen.guangqi

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.ui.activity.GuideActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Before
    fun backend() {
        Backend.server
    }

    private fun started(from: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    private fun login(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (!Hawk.get("agree_reader", false)) login.findViewById<android.view.View>(R.id.rl_left).performClick()
        login.findViewById<EditText>(R.id.phoneNumberEditT).setText(phone)
        return login
    }

    @Test
    fun firstRunGoesFromSplashThroughGuideAndSmsLoginToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val guideIntent = started(splash)
        assertEquals(GuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = pager.adapter!!.count - 1
        guide.findViewById<Button>(R.id.btn_enter).performClick()
        assertEquals(LoginActivity::class.java.name, started(guide).component!!.className)

        val phone = "13912345678"
        val login = login(phone)
        login.findViewById<TextView>(R.id.sendVerificationBtn).performClick()
        waitUntil("the SMS code") { Backend.server.lastSmsCode(phone) != null }
        login.findViewById<EditText>(R.id.passwordEditT).setText(Backend.server.lastSmsCode(phone))
        login.findViewById<Button>(R.id.signButton).performClick()
        // a new member fills in the profile first; the demo member goes straight to the tabs
        assertEquals("com.elsafen.guangqi.ui.activity.CompleteInfoActivity", started(login).component!!.className)

        val demo = login("13800000000")
        demo.findViewById<TextView>(R.id.sendVerificationBtn).performClick()
        waitUntil("the SMS code") { Backend.server.lastSmsCode("13800000000") != null }
        demo.findViewById<EditText>(R.id.passwordEditT).setText(Backend.server.lastSmsCode("13800000000"))
        demo.findViewById<Button>(R.id.signButton).performClick()
        val main = started(demo)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    @Test
    fun malformedPhoneNumberIsRefused() {
        val login = login("23912345678")
        login.findViewById<EditText>(R.id.passwordEditT).setText("123456")
        login.findViewById<Button>(R.id.signButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机格式！", login.findViewById<TextView>(R.id.tvShowHint).text.toString())
    }
}
