/*
 * Checks the circle's publish screen under Robolectric: a text post must reach the stored circle
 * list, and a blank one must be refused with a toast while the screen stays open.
 */
package com.elsafen.guangqi.circle

import android.view.View
import android.widget.EditText
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CirclePublishActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PublishPostTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    @Test
    fun aTextPostIsPublishedAndStored() {
        publish("周末一起去跑山")
        assertTrue(circleList().contains("周末一起去跑山"))
    }

    @Test
    fun anEmptyPostIsRefusedWithTheAppsMessage() {
        val a = open(CirclePublishActivity::class.java)
        // Whitespace only, so the check covers content that is blank after trimming, not just an
        // empty field.
        a.findViewById<EditText>(R.id.et_content).setText("   ")
        a.findViewById<View>(R.id.tv_publish).performClick()
        // Runs the queued main-thread tasks so the toast is shown before its text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("发布内容不能为空!", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
    }
}
