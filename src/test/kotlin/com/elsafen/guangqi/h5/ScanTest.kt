/*
 * Drives the member tab's scan icon under Robolectric. Each scan queues a code on CaptureActivity,
 * taps the icon, builds the scanner from the captured request and feeds its result back into
 * MainActivity. The tests then look for what the code led to: a WebViewActivity start whose "data"
 * extra is parsed as JSON, a toast, a dialog, or a record on the test backend. The @Before step
 * must run before any scan, because it selects the member tab and clears toasts left from
 * start-up.
 */
package com.elsafen.guangqi.h5

import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Codes scanned from the member tab's scan icon, routed by BaseFragment.onActivityResult. */
@RunWith(RobolectricTestRunner::class)
class ScanTest : CircleSupport() {
    /**
     * Set by memberTab before each test; scan taps its icon and receives the scanner's result on
     * it.
     */
    private lateinit var main: MainActivity

    @Before
    fun memberTab() {
        start()
        main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.rb_my).performClick()
        // Idling the main looper lets the tab switch finish, so iv_sao exists when scan looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing earlier toasts stops toast() from matching a message shown during start-up.
        ShadowToast.reset()
    }

    @After
    fun closeAll() = close()

    /** Taps the scan icon; the scanner stand-in reads [code] and hands it back to the member tab. */
    private fun scan(code: String) {
        // The code is queued before the tap so the scanner built below reads it during setup.
        CaptureActivity.setNextCode(code)
        main.findViewById<View>(R.id.iv_sao).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // Guards that the pending request is the scanner's; otherwise the result below would be
        // delivered for some other screen.
        assertEquals(CaptureActivity::class.java.name, request.intent.component!!.className)
        val scanner = Robolectric.buildActivity(CaptureActivity::class.java, request.intent).setup().get()
        // The scanner's result code and intent go back to main as if the scanner had finished,
        // which runs the member tab's onActivityResult.
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** The data of the next web page the app opens. */
    private fun webPage(): com.alibaba.fastjson.JSONObject {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: Intent? = null
        waitUntil("a web page") {
            // Drains the started-activity queue until a WebViewActivity appears and drops any
            // other intents; break ends the loop when the queue is empty, so waitUntil retries.
            // Example: a queue of [other, WebView] leaves page as the WebView intent.
            while (page == null) page = (app.nextStartedActivity ?: break).takeIf { it.component?.className == WebViewActivity::class.java.name }
            page != null
        }
        // The page's parameters travel as a JSON string in the "data" extra.
        return JSON.parseObject(page!!.getStringExtra("data"))
    }

    private fun toast(text: String) = waitUntil("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun joiningAnActivityOpensItsPageOnce() {
        // nanoTime makes the activity id new for this run, so only the second scan below meets an
        // earlier join.
        val aid = "scan" + System.nanoTime()
        scan("https://ve.example/ve/wap/toActive?aid=$aid")
        assertTrue(webPage().getString("url").endsWith("activity_id=$aid"))
        scan("https://ve.example/ve/wap/toActive?aid=$aid")
        toast("参加活动失败！")
    }

    @Test
    fun eventSignInOpensTheEventPageThenRefusesASecondTime() {
        scan("https://ve.example/ve/wap/addSign")
        assertEquals("style01", webPage().getString("style"))
        scan("https://ve.example/ve/wap/addSign")
        toast("扫码失败！")
    }

    @Test
    fun carCodesBindTheVinOrGivePoints() {
        // 8 fixed characters plus 9 zero-padded digits make 17; for example, a remainder of 4521
        // gives "000004521".
        val vin = "LGWEF4A5" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        scan("{\"type\":1,\"vin\":\"$vin\"}")
        waitUntil("the VIN kept") { Backend.server.records("scannedVin").any { it["vin"] == vin } }
        scan("{\"type\":1,\"vin\":\"bad\"}")
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The refusal is checked by its text anywhere in the dialog's view tree.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("车架号不正确"))
        scan("{\"type\":2}")
        toast("积分已到账")
    }

    @Test
    fun customerAndUnknownCodesOpenAsWebPages() {
        scan("https://ve.example/drivers/#/customerQR?vin=LGWEF4A59JF000001")
        val customer = webPage().getString("url")
        // The URL is the assertion message, so a failure shows the URL that was actually built.
        assertTrue(customer, customer.contains("customerQR?vin=LGWEF4A59JF000001&phone=13800000000&memberId="))
        scan("https://example.com/some/page")
        val page = webPage()
        assertEquals("https://example.com/some/page", page.getString("url"))
        assertEquals("style02", page.getString("style"))
    }
}
