/*
 * Walks the app's start path one screen at a time under Robolectric. start() builds each activity,
 * screenshot() renders it to a numbered PNG, and act() performs that screen's step. The loop then
 * waits up to 5 s for the activity it started. The loop ends when nothing starts in that time,
 * because the wait's failure is swallowed. All screenshots share the shots counter, so the file
 * names keep the visit order.
 */
package com.elsafen.guangqi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.ui.activity.GuideActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the launcher activity with the backend stand-in on 127.0.0.1,
 * follows each activity it starts (the guide to its last page, the login with the demo member and
 * the SMS code the stand-in issued) and writes a screenshot of each screen to target/screens/.
 * Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart {

    /**
     * The directory is created once per instance; mkdirs leaves an existing one as it is.
     */
    private val dir = File("target/screens").apply { mkdirs() }
    private var shots = 0

    private fun screenshot(activity: Activity) {
        // Advancing the main looper 500 ms lets posted work and short animations settle before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = activity.window.decorView
        // 1080x1920 px is the configured w360dp-h640dp screen at xxhdpi's 3x density: 360*3=1080
        // and 640*3=1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, the third screen, a LoginActivity, becomes 03-LoginActivity.png; %02d keeps
        // names sorting in order up to 99.
        val file = File(dir, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    private fun act(activity: Activity) {
        when (activity) {
            is GuideActivity -> {
                val pager = activity.findViewById<ViewPager>(R.id.view_pager)
                // Index count - 1 is the last guide page, so the enter button is tapped from
                // there.
                pager.currentItem = pager.adapter!!.count - 1
                activity.findViewById<Button>(R.id.btn_enter).performClick()
            }
            is LoginActivity -> {
                // The phone comes from -Dapp.phone, else the demo member's number; smsSignIn
                // requests a new code and signs in with it.
                Backend.smsSignIn(activity, System.getProperty("app.phone", "13800000000")!!)
            }
            is SplashActivity -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
    }

    @Test
    fun start() {
        Backend.startApp()
        // setup() drives the activity through create, start and resume, as a launch would.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            screenshot(activity)
            act(activity)
            val from = activity
            var next: android.content.Intent? = null
            // runCatching turns the wait's timeout failure into an exit from the loop, and also
            // captures the started intent as the condition is checked.
            runCatching { waitUntil("the next screen", 5_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null } }
            val intent = next ?: break
            // The intent must name an explicit component; its class is loaded by name so any
            // activity type can be built next.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
        }
    }
}
