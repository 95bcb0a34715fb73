/*
 * Checks the circle search screen: suggestions first, results for a typed word, and the search
 * history kept in the suggestion list's footer. openSearch waits until the list has an adapter,
 * search types a word and submits it through the keyboard action, and history reads the footer's
 * texts. Each test's word carries a varying suffix.
 */
package com.elsafen.guangqi.circle

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter2.CircleMemberAdapter
import com.elsafen.guangqi.adapter2.CircleSearchAdapter
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.circle.CircleSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CircleSearchTest : CircleSupport() {
    /**
     * The suffix is the clock's nanoseconds modulo 100000, so it runs from 0 to 99999.
     */
    private val word = "山顶咖啡" + System.nanoTime() % 100000

    @Before fun setUp() = start()
    @After fun tearDown() = close()

    /** The search screen as the circle home opens it, once its circle tab shows its list. */
    private fun openSearch(): CircleSearchActivity = open(CircleSearchActivity::class.java).also { screen ->
        waitUntil("the circle tab") { layout(screen.window.decorView); results(screen)?.adapter != null }
    }

    /** Types [text] in the search box and presses the keyboard's search key. */
    private fun search(text: String): CircleSearchActivity = openSearch().also {
        // Sets the text, then fires the editor action that the keyboard's search key sends.
        it.findViewById<EditText>(R.id.et_search).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun results(screen: CircleSearchActivity): RecyclerView? = screen.findViewById(R.id.search_circle_recycler)

    /** The texts in the circle tab's search history, the footer below the suggestions. */
    private fun history(screen: CircleSearchActivity): List<String> {
        // The history lives in the footer of the suggestion adapter; the cast and !! fail the test
        // if the list has another adapter or no footer.
        val footer = (results(screen)!!.adapter as BaseQuickAdapter<*, *>).footerLayout!!
        layout(footer)
        return texts(footer.findViewById(R.id.search_circle_history_recycler))
    }

    @Test
    fun aPublishedPostIsFoundAndTheWordIsKeptInTheHistory() {
        publish("周末去${word}看日出")
        val screen = search(word)
        // The results replace the suggestions (which may hold the post too) in the same list.
        waitUntil("the post found") {
            val list = results(screen)!!.also { layout(it) }
            list.adapter is CircleSearchAdapter && texts(list).any { it.contains("周末去${word}看日出") }
        }
        // Closes the screens and reopens search, so the word must be kept after the screen is
        // gone.
        close()
        assertTrue(history(openSearch()).contains(word))
    }

    /** A suggested post outside any topic opens its detail. */
    @Test
    fun aSuggestedPostWithoutATopicOpensItsDetail() {
        publish("没有话题的帖子 $word")
        val list = results(openSearch())!!
        val adapter = list.adapter as CircleMemberAdapter
        waitUntil("the suggestions") { adapter.data.any { it.topic_id == null } }
        val at = adapter.data.indexOfFirst { it.topic_id == null }
        layout(list)
        // Adapter positions include header rows: with one header, data index 2 is position 3.
        list.findViewHolderForAdapterPosition(at + adapter.headerLayoutCount)!!.itemView.performClick()
        assertEquals(adapter.data[at].circle_id, started(NewCircleDetail2Activity::class.java).getStringExtra("cid"))
    }

    @Test
    fun aBlankSearchIsNotKeptAndAWordWithoutPostsSaysSo() {
        val before = history(openSearch())
        // A search of three spaces must leave the history as it was.
        search("   ")
        assertEquals(before, history(openSearch()))
        search("无人发过$word")
        waitUntil("the empty result told") { ShadowToast.getTextOfLatestToast() == "暂无数据" }
    }
}
