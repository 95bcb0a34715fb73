/*
 * Drives the circle tab's question-and-answer area against the test backend and checks each step
 * on screen and through api(). The first test asks a question from the list, answers it twice as
 * another member, and then, as the asker, likes, deletes and adopts. questionList() walks
 * MainActivity's fragment tree down to the visible QuestionOuterFragment, and openQuestion() taps
 * a row and opens the detail activity that tap started. question() and answers() read the stored
 * state back. The other tests check the detail list's paging after a new answer and the toast for
 * an empty question.
 */
package com.elsafen.guangqi.circle

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.Backend.pullUp
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.mine.CircleDynamicsFragment
import com.elsafen.guangqi.mine.CircleHomeFragment
import com.elsafen.guangqi.mine.QuestionOuterFragment
import com.elsafen.guangqi.ui.activity.circle.PublishQuestionsAct
import com.elsafen.guangqi.ui.activity.circle.QuestionAnsDetailAct
import com.elsafen.guangqi.utils.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionAnswerTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /** The list a member reaches from the circle tab's 问答专区, at its first tab (热门问答), with its labels loaded. */
    private fun questionList(): QuestionOuterFragment {
        // A fresh MainActivity is opened on each call, so the list is rebuilt after every start()
        // in the first test.
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_circle).performClick()
        var home: Fragment? = null
        // The circle tab's fragment appears only after later main-thread work, so the fragment
        // manager is polled until a visible CircleHomeFragment exists; home is kept for the steps
        // below.
        waitUntil("the circle tab") {
            home = main.supportFragmentManager.fragments.firstOrNull { it is CircleHomeFragment && it.isVisible }
            home != null
        }
        shown(home!!.requireView(), "问答专区")!!.performClick()
        var list: QuestionOuterFragment? = null
        // The zone and the list sit two child managers deep, and userVisibleHint skips pager pages
        // that are not on screen; a non-empty tagList marks the labels as loaded.
        waitUntil("the list's labels") {
            val zone = home!!.childFragmentManager.fragments.firstOrNull { it is CircleDynamicsFragment && it.userVisibleHint }
            list = zone?.childFragmentManager?.fragments?.firstOrNull { it is QuestionOuterFragment && it.userVisibleHint } as QuestionOuterFragment?
            list?.tagList?.isNotEmpty() == true
        }
        return list!!
    }

    private fun rows(list: QuestionOuterFragment) = list.requireView().findViewById<RecyclerView>(R.id.question_child_recycler)

    private fun rows(detail: QuestionAnsDetailAct) = detail.findViewById<RecyclerView>(R.id.question_detail_rcl)

    /** Taps the question's title in the list; the detail screen it starts. */
    private fun openQuestion(list: QuestionOuterFragment, question: String): QuestionAnsDetailAct {
        // The row may not be bound right after the list loads, so it is waited for and then looked
        // up again for the click.
        waitUntil("the question listed") { row(rows(list), question) != null }
        row(rows(list), question)!!.findViewById<View>(R.id.id_question_title_tv).performClick()
        // The tap only records an Intent on the shadow activity; nextStartedActivity takes it, and
        // the detail screen is opened from it.
        return open(QuestionAnsDetailAct::class.java, shadowOf(list.requireActivity()).nextStartedActivity)
    }

    /**
     * Parses the stored question and returns its data object, whose is_praise and answers_accept
     * fields the test checks.
     */
    private fun question(qid: String) = JSON.parseObject(api().getQuestionDetail(qid).blockingFirst().string()).getJSONObject("data")

    /**
     * Returned as raw JSON text, so callers can either parse it or search it for an answer's text.
     */
    private fun answers(qid: String) = api().getAnswers(qid, 0, 1).blockingFirst().string()

    @Test
    fun aQuestionAskedFromTheListIsAnsweredThenTheAskerLikesDeletesAndAdoptsAnswers() {
        val (q, a1, a2) = listOf("这车冬天续航多少", "大概三百五十公里", "开空调少一百公里")
        val asking = questionList()
        asking.requireView().findViewById<View>(R.id.question_iv_public).performClick()
        val ask = open(PublishQuestionsAct::class.java, shadowOf(asking.requireActivity()).nextStartedActivity)
        ask.findViewById<EditText>(R.id.et_content).setText(q)
        ask.findViewById<View>(R.id.tv_publish_question).performClick()
        waitUntil("the question published") { ask.isFinishing }
        // The first entry of getMyQuestions page 1 has to be the question just asked, because its
        // id drives every later API check.
        val qid = JSON.parseObject(api().getMyQuestions(1).blockingFirst().string()).getJSONArray("data").getJSONObject(0).getString("id")

        // Another member answers twice; only the asker may adopt or delete.
        start("13900000018")
        val answering = openQuestion(questionList(), q)
        for (a in listOf(a1, a2)) {
            answering.findViewById<EditText>(R.id.et_send).setText(a)
            answering.findViewById<View>(R.id.tv_send).performClick()
            waitUntil("the answer shown") { row(rows(answering), a) != null }
        }
        // For a member who did not ask, the adopt icon is INVISIBLE, keeping its space, while
        // delete is GONE.
        assertEquals(View.INVISIBLE, row(rows(answering), a1)!!.findViewById<View>(R.id.ivAccept).visibility)
        assertEquals(View.GONE, row(rows(answering), a1)!!.findViewById<View>(R.id.ivDelete).visibility)

        // start() with no number returns to the member from setUp, who asked the question.
        start()
        val list = questionList()
        waitUntil("the question listed") { row(rows(list), q) != null }
        row(rows(list), q)!!.findViewById<View>(R.id.id_question_detail_good_tv).performClick()
        // The count is polled until it reads "1", so the backend is read only after the like
        // request has been handled.
        waitUntil("the question's like shown") { row(rows(list), q)!!.findViewById<TextView>(R.id.id_question_detail_good_tv).text == "1" }
        assertEquals(1, question(qid).getIntValue("is_praise"))

        val detail = openQuestion(list, q)
        waitUntil("both answers shown") { row(rows(detail), a1) != null && row(rows(detail), a2) != null }
        assertEquals("普通用户", detail.findViewById<TextView>(R.id.tv_grade).text.toString())
        Thread.sleep(1000) // ClickThrottle takes a like a second (of the clock) after the last one
        row(rows(detail), a2)!!.findViewById<View>(R.id.ivPraiseDel).performClick()
        waitUntil("the answer's like shown") { row(rows(detail), a2)!!.findViewById<TextView>(R.id.tvPraiseDel).text == "1" }
        // Reads is_praise from the first answer the API returns.
        assertEquals(1, JSON.parseObject(answers(qid)).getJSONArray("data").getJSONObject(0).getIntValue("is_praise"))
        // Each step waits for the screen's reloads after the one before.
        row(rows(detail), a1)!!.findViewById<View>(R.id.ivDelete).performClick()
        // Besides the row disappearing, the count text must drop to 共1个回答 (one answer).
        waitUntil("the answer deleted") { row(rows(detail), a1) == null && detail.findViewById<TextView>(R.id.answers_num_tv).text == "共1个回答" }
        assertFalse(a1 in answers(qid))
        row(rows(detail), a2)!!.findViewById<View>(R.id.ivAccept).performClick()
        // The safe call (?.) tolerates the row being missing while the list reloads after the
        // click.
        waitUntil("the adoption shown") { row(rows(detail), a2)?.findViewById<View>(R.id.ivAdoptedAnswers)?.visibility == View.VISIBLE }
        // answers_accept of 1 on the stored question confirms the adoption.
        assertEquals(1, question(qid).getIntValue("answers_accept"))
    }

    @Test
    fun anAnswerPostedAfterTheNextPageIsShownWithTheFirstPage() {
        // The question and eleven answers are seeded through api(). With a first page of 10 rows,
        // exactly one answer is left for the next page.
        val q = JSON.parseObject(api().publishQuestion(1, "保养多久一次").blockingFirst().string()).getString("id")
        (1..11).forEach { api().postAnswer(q, "第${it}条回答").blockingFirst() }
        val detail = open(QuestionAnsDetailAct::class.java, Intent().putExtra(AppConstants.AppKeys.questionId, q))
        waitUntil("the first page") { rows(detail).adapter!!.itemCount == 10 }
        // Pulling up the refresh layout loads the next page: 10 + 1 = 11 rows.
        pullUp(detail.findViewById(R.id.question_detail_smr))
        waitUntil("the next page") { rows(detail).adapter!!.itemCount == 11 }
        detail.findViewById<EditText>(R.id.et_send).setText("第12条回答")
        detail.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("the new answer shown") { row(rows(detail), "第12条回答") != null }
        // After the 12th answer is posted, the list shows 10 rows rather than 12, so it reloaded
        // from the first page instead of appending.
        assertEquals(10, rows(detail).adapter!!.itemCount)
    }

    @Test
    fun anEmptyQuestionIsRefusedWithTheAppsMessage() {
        val ask = open(PublishQuestionsAct::class.java, Intent().putExtra("tag_id", "1"))
        ask.findViewById<View>(R.id.tv_publish_question).performClick()
        // No text is entered, so the publish click must be refused once the queued tasks run.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入内容后发布哦~", ShadowToast.getTextOfLatestToast())
        assertFalse(ask.isFinishing)
    }
}
