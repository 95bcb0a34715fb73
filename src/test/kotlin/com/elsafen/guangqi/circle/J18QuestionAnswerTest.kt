package com.elsafen.guangqi.circle

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.circle.PublishQuestionsAct
import com.elsafen.guangqi.ui.activity.circle.QuestionAnsDetailAct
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
class J18QuestionAnswerTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    private fun myQuestions() = api().getMyQuestions(1).blockingFirst().string()

    @Test
    fun aQuestionIsAskedAndAnswered() {
        val ask = open(PublishQuestionsAct::class.java, Intent().putExtra("tag_id", "1"))
        ask.findViewById<EditText>(R.id.et_content).setText("这车冬天续航多少 J18")
        ask.findViewById<View>(R.id.tv_publish_question).performClick()
        waitUntil("the question published") { ask.isFinishing }
        val qs = myQuestions()
        assertTrue(qs.contains("这车冬天续航多少 J18"))
        val qid = Regex("\"id\":\"?(\\d+)").find(qs)!!.groupValues[1]

        val detail = open(QuestionAnsDetailAct::class.java, Intent().putExtra("question_id", qid))
        detail.findViewById<EditText>(R.id.et_send).setText("大概三百五十公里 J18")
        detail.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("the answer stored") {
            api().getAnswers(qid, 0, 1).blockingFirst().string().contains("大概三百五十公里 J18")
        }
        waitUntil("the answer shown") {
            layout(detail.window.decorView)
            texts(detail.window.decorView).any { it.contains("大概三百五十公里 J18") }
        }
    }

    @Test
    fun anEmptyQuestionIsRefusedWithTheAppsMessage() {
        val ask = open(PublishQuestionsAct::class.java, Intent().putExtra("tag_id", "1"))
        ask.findViewById<View>(R.id.tv_publish_question).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入内容后发布哦~", ShadowToast.getTextOfLatestToast())
        assertFalse(ask.isFinishing)
    }
}
