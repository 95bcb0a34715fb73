/*
 * Checks three settings actions for a signed-in member. A file written into the app's cache makes
 * the cache size show in KB, and confirming the clear deletes it. A seeded contact with id 1
 * supplies the number shown in the call dialog. Logout, with the IM SDK's logout replaced by
 * NoNativeImSdk, returns to LoginActivity and sets the stored login flag to false.
 */
package com.elsafen.guangqi.member

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.R
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.SettingActivity
import com.elsafen.guangqi.utils.ConstantsK
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest : MemberScreens() {

    /** The cache size shows, and confirming the clear empties the cache and says so. */
    @Test
    fun cacheSizeShowsAndClears() {
        signIn()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // 300 KB are written, so the size label shows a KB amount instead of "无缓存".
        val cached = File(app.cacheDir, "picture.bin").apply { writeBytes(ByteArray(300 * 1024)) }
        val setting = open(SettingActivity::class.java)
        assertNotEquals("无缓存", text(setting, R.id.tv_qlhc))
        assertEquals(true, text(setting, R.id.tv_qlhc).contains("KB"))
        click(setting, R.id.rl_qlhc)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // One second of looper time lets the clearing work finish before the file and label are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(cached.exists())
        assertEquals("无缓存", text(setting, R.id.tv_qlhc))
    }

    /** The service line with id 1 in the contact list is offered for calling. */
    @Test
    fun theServiceLineIsOfferedForCalling() {
        // Only the contact with id 1 is expected to supply the number shown.
        Backend.server.seed("contact", mapOf("id" to "1", "telephone" to "4008001234"))
        signIn()
        // The call permission is granted before the tap, as dialling a number needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        click(open(SettingActivity::class.java), R.id.tv_call_me)
        waitUntil("the call dialog") {
            val dialog = ShadowDialog.getLatestDialog() as? MaterialDialog
            // A missing dialog or text turns into the string "null", so the check keeps failing
            // until the number appears.
            dialog?.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text.toString() == "4008001234"
        }
    }

    /** Logging out clears the session and returns to the login screen. */
    @Test
    @Config(shadows = [NoNativeImSdk::class])
    fun logoutReturnsToLogin() {
        // With the NoNativeImSdk shadow, the IM logout answers with an error callback and never
        // loads the native library.
        signIn()
        val setting = open(SettingActivity::class.java)
        click(setting, R.id.tv_out_login)
        waitUntil("the login screen") {
            shadowOf(setting).nextStartedActivity?.component?.className == LoginActivity::class.java.name
        }
        // Logout must leave false, not null, under loginKey.
        assertFalse(Hawk.get<Boolean>(ConstantsK.loginKey))
    }
}
