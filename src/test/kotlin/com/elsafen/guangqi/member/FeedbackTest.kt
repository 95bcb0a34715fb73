/*
 * Checks the feedback screen reached from settings. A submitted text is stored on the test backend
 * with the member's phone and the thank-you screen opens; an empty text is refused with a toast
 * and no screen starts. The feedback() helper signs in first, so both tests run as the default
 * member.
 */
package com.elsafen.guangqi.member

import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.FeedbackActivity
import com.elsafen.guangqi.ui.activity.FeedbackSuccessActivity
import com.elsafen.guangqi.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : MemberScreens() {

    /**
     * The helper signs in, taps the feedback row in settings and opens whatever activity that tap
     * started.
     */
    private fun feedback(): FeedbackActivity {
        signIn()
        val setting = open(SettingActivity::class.java)
        click(setting, R.id.rl_yjfk)
        return open(started(setting))
    }

    /** Feedback text is stored in the stand-in with the member's phone, and the thank-you screen opens. */
    @Test
    fun feedbackIsStoredAndThanked() {
        val text = "反馈-${System.nanoTime()}"
        val feedback = feedback()
        type(feedback, R.id.et_content, text)
        click(feedback, R.id.tv_submit)
        assertEquals(FeedbackSuccessActivity::class.java.name, started(feedback).component!!.className)
        // single fails on zero or several matches; the nanoTime text makes exactly one match
        // expected.
        val stored = Backend.server.records("feedback").single { it["content"] == text }
        assertEquals("13800000000", stored["phone"])
    }

    /** An empty feedback text is refused on the screen; nothing is sent. */
    @Test
    fun emptyFeedbackIsRefused() {
        val feedback = feedback()
        click(feedback, R.id.tv_submit)
        // The refusal is only a toast; the check that follows confirms no next screen was started.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入反馈内容" }
        assertNull(shadowOf(feedback).nextStartedActivity)
    }
}
