/*
 * Tests the report flow reached from a post's share dialog. A reason typed on CircleReportActivity
 * is counted, trimmed and stored in the fake server's report records. A blank reason, or a member
 * who has logged out, leaves the screen open and stores nothing. openReport() publishes a post,
 * extracts its circle_id from circleList(), opens the detail screen and follows the share sheet to
 * the report screen; reports() lists the stored contents.
 */
package com.elsafen.guangqi.circle

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CircleReportActivity
import com.elsafen.guangqi.ui.activity.CircleReportIntroduceActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /** A post's share sheet → 举报, as the detail screen opens it. */
    private fun openReport(): CircleReportActivity {
        publish("举报入口")
        // The first circle_id in the raw list JSON is taken, quoted or not: "circle_id":"42" and
        // "circle_id":42 both give 42. The test relies on that first match being the post just
        // published.
        val cid = Regex("\"circle_id\":\"?(\\d+)").find(circleList())!!.groupValues[1]
        val post = open(NewCircleDetail2Activity::class.java, Intent().putExtra("cid", cid))
        // The share icon is visible only once the detail has loaded, so it is waited for before
        // the click.
        waitUntil("the share button") { post.findViewById<View>(R.id.iv_share).visibility == View.VISIBLE }
        post.findViewById<View>(R.id.iv_share).performClick()
        // The share sheet is a dialog, so its report entry is found in the latest dialog and not
        // in the activity's views.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_report).performClick()
        val started = shadowOf(post).nextStartedActivity
        assertEquals(CircleReportActivity::class.java.name, started.component!!.className)
        return open(CircleReportActivity::class.java, started)
    }

    private fun reports() = Backend.server.records("report").map { it["content"] }

    @Test
    fun aReasonTypedOnTheReportScreenIsStored() {
        val report = openReport()
        report.findViewById<View>(R.id.ll_report_know).performClick()
        assertEquals(CircleReportIntroduceActivity::class.java.name,
            shadowOf(report).nextStartedActivity.component!!.className)
        report.findViewById<EditText>(R.id.et_content).setText("  这条内容涉嫌广告  ")
        // The text has 12 characters, 8 of them between two leading and two trailing spaces, and
        // the counter shows 8/500, so it counts the trimmed text.
        assertEquals("8/500", report.findViewById<TextView>(R.id.tv_number).text.toString())
        report.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("the report sent") { report.isFinishing }
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast())
        // The stored content is trimmed as well.
        assertEquals("这条内容涉嫌广告", reports().last())
    }

    @Test
    fun anEmptyReasonOrARefusedReportKeepsTheScreenOpen() {
        val report = openReport()
        // The count is taken before both attempts, so the final check shows neither one added a
        // record.
        val before = reports().size
        report.findViewById<EditText>(R.id.et_content).setText("   ")
        report.findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("发布内容不能为空!", ShadowToast.getTextOfLatestToast())

        // Logging out through the API makes the next submission be refused with 请先登录 (please log
        // in first).
        api().logout().blockingFirst()
        report.findViewById<EditText>(R.id.et_content).setText("未登录时的举报")
        report.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertFalse(report.isFinishing)
        assertEquals(before, reports().size)
    }
}
