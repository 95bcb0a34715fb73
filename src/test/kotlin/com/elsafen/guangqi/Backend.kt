package com.elsafen.guangqi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.startup.AppInitializer
import com.elsafen.guangqi.stub.server.StubServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The backend stand-in on 127.0.0.1 for the tests, and a wait that lets its replies reach the main thread. */
object Backend {
    val server: StubServer by lazy {
        // Android's runtime always sets the user agent that DeviceInfo reads; the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        StubServer.start().also { ApiService.setBaseUrl(it.baseUrl()) }
    }

    /**
     * What an app process holds when a test starts: the permissions the user granted at the first
     * start, and the device info AppInitializer (a process-wide singleton that ran in an earlier
     * test, whose stored values Robolectric has since wiped) keeps in Hawk.
     */
    fun startApp() {
        // points the app's message service at this stand-in; the setting is the JVM's, shared with the stand-in of another sandbox (a test class with its own shadows)
        System.setProperty("app.webSocketPort", server.messagePort().toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE
        )
        AppInitializer::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }

    /** The WeChat app on the phone as the WeChat SDK checks for it: its package, signed with WeChat's certificate. */
    fun installWechat() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERTIFICATE))
        })
    }

    /** The certificate the WeChat SDK (WXApiImplComm.validateAppSignature) requires of the WeChat app. */
    private const val WECHAT_CERTIFICATE =
        "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836" +
        "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c" +
        "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603" +
        "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365" +
        "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433" +
        "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713" +
        "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043" +
        "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263" +
        "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a" +
        "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6" +
        "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba" +
        "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302" +
        "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458" +
        "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9" +
        "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914" +
        "99"

    /**
     * Taps [screen]'s send-code button and returns the new SMS code the stand-in issued to [phone] (a code from an
     * earlier test may still be held), once the screen has taken the reply and counts down to a resend, as a member
     * sees it before typing the code (the sign-in and binding screens' timers are set by that reply).
     */
    fun newSmsCode(phone: String, screen: Activity): String {
        val before = server.lastSmsCode(phone)
        val button = screen.findViewById<TextView>(R.id.sendVerificationBtn)
        val label = button.text.toString()
        button.performClick()
        waitUntil("the SMS code and the resend countdown") {
            server.lastSmsCode(phone).let { it != null && it !== before } && button.text.toString() != label
        }
        return server.lastSmsCode(phone)!!
    }

    /** Signs [phone] in on LoginActivity's SMS-code page with [code], by default a new code sent from that page. */
    fun smsSignIn(login: Activity, phone: String, code: String? = null) {
        login.findViewById<View>(R.id.rl_left).performClick()
        login.findViewById<EditText>(R.id.phoneNumberEditT).setText(phone)
        login.findViewById<EditText>(R.id.passwordEditT).setText(code ?: newSmsCode(phone, login))
        login.findViewById<View>(R.id.signButton).performClick()
    }

    /** The next activity [from] started, once it has started one. */
    fun started(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("an activity started by ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The next activity of [type] the app started, waiting for the stand-in's replies meanwhile (others started on the way are skipped). */
    fun started(type: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitUntil("${type.simpleName} to start") {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** Drags the list up past the footer, as a member pulls for the next page. */
    fun pullUp(layout: View) {
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS)
    }

    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
