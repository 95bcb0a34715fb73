/*
 * Robolectric tests drive the news screens end to end against the stub backend held by Backend.
 * Each test seeds articles, either signs in and navigates or opens a screen directly, clicks views
 * and then waits for the screen, a toast or a started intent to show the result. Navigation,
 * seeding and polling come from WowScreens and Backend. The private helpers here open an article,
 * wait for it to load, post a comment and read view state.
 */
package com.elsafen.guangqi.wow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.stub.server.StubServer
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.InformationSearchActivity
import com.elsafen.guangqi.ui.activity.InformationTypeContentActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The news page, reading an article and its comments, news categories and search. */
@RunWith(RobolectricTestRunner::class)
class NewsTest : WowScreens() {

    /**
     * Reads a TextView's current text as a String, so waits and assertions can compare plain
     * strings.
     */
    private fun text(screen: InformationContentActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The article screen opened from [host] the way the app's links open it, with the article loaded. */
    private fun article(host: Activity, id: String, title: String): InformationContentActivity {
        // Robolectric only records an activity start; started retrieves that recorded intent and
        // openStarted builds the screen from it.
        InformationContentActivity.startById(host, id)
        return loaded(openStarted(started(InformationContentActivity::class.java)), title)
    }

    private fun loaded(screen: InformationContentActivity, title: String): InformationContentActivity {
        // The article arrives asynchronously, so this polls until the title view shows the
        // expected title instead of reading the views at once.
        waitUntil("the article") { text(screen, R.id.tv_title) == title }
        return screen
    }

    private fun comment(screen: InformationContentActivity, words: String) {
        // Typing and tapping send goes through the screen's own validation, so the outcome appears
        // as a toast, a login request or a new comment row.
        screen.findViewById<EditText>(R.id.et_send).setText(words)
        screen.findViewById<View>(R.id.tv_send).performClick()
    }

    /**
     * The shadow drawable keeps the resource id it was created from, so an icon's state can be
     * compared directly with R.mipmap ids.
     */
    private fun imageRes(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aReaderOpensAnArticleFromTheNewsPage() {
        val title = "资讯标题$n"
        val id = seedArticle(title)
        val main = signIn()
        val wow = wowTab(main)
        // The tab is found by its visible label; page 1 of the pager is the news list the row is
        // read from.
        shown(wow.requireView().findViewById(R.id.magic_indicator), "资讯").performClick()
        val list = page(pager(wow), 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        row(main, list, title).performClick()

        val intent = started(InformationContentActivity::class.java)
        // The row click must pass the seeded article's id under the "id" extra, the same key
        // startById uses.
        assertEquals(id, intent.getStringExtra("id"))
        val screen = loaded(openStarted(intent), title)
        // the stand-in counted this read on top of the 3 seeded
        assertEquals("4人浏览", text(screen, R.id.tv_look))
    }

    @Test
    fun theNewsPageListsItsArticlesWhenTheHomeInfoRequestFails() {
        val title = "首页信息失败$n"
        seedArticle(title)
        // Reflection reaches the stub server's private route table so one endpoint can be swapped
        // for a throwing one.
        @Suppress("UNCHECKED_CAST")
        val routes = StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(Backend.server) as MutableMap<String, StubServer.Endpoint>
        // put returns the previous handler, and !! makes the test fail at once if no getHomeInfo
        // route existed to restore.
        val homeInfo = routes.put("getHomeInfo", StubServer.Endpoint { throw IllegalStateException("home info down") })!!
        try {
            val main = signIn()
            val list = page(pager(wowTab(main)), 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // row waits for the seeded title, showing the news list still fills while the home
            // info request throws.
            row(main, list, title)
        } finally {
            // Restoring in finally keeps the shared server intact for later tests even when the
            // row lookup fails.
            routes["getHomeInfo"] = homeInfo
        }
    }

    @Test
    fun aSignedInReadersCommentLikeAndCollectionAreStoredAndShownWhenTheArticleIsOpenedAgain() {
        val title = "评论文章$n"
        val id = seedArticle(title)
        val main = signIn()
        val screen = article(main, id, title)
        val words = "这篇文章写得很好很有帮助$n"
        comment(screen, words)
        val comments = screen.findViewById<RecyclerView>(R.id.recycler)
        row(screen, comments, words)
        // One accepted comment moves the counter from 0 to 1.
        assertEquals("1", text(screen, R.id.tv_comment_number))
        screen.findViewById<View>(R.id.ll_good).performClick()
        waitUntil("the like") { text(screen, R.id.tv_good_number) == "1" }
        screen.findViewById<View>(R.id.ll_collect).performClick()
        waitUntil("the collection") { text(screen, R.id.tv_collect_number) == "1" }

        // A second, fresh screen loads everything from the server again, so the count and the
        // praised and collected icons prove the like and collection were stored.
        val again = article(main, id, title)
        row(again, again.findViewById(R.id.recycler), words)
        assertEquals("1", text(again, R.id.tv_good_number))
        assertEquals(R.mipmap.ic_article_praised, imageRes(again.findViewById(R.id.iv_good)))
        assertEquals(R.mipmap.ic_article_collected, imageRes(again.findViewById(R.id.iv_collect)))
    }

    @Test
    fun aCommentUnderEightCharactersOrWithALinkIsRefusedAndAValidOneAsksASignedOutReaderToSignIn() {
        val title = "拒绝评论$n"
        // as a tapped news push opens it
        val push = Intent(RuntimeEnvironment.getApplication(), InformationContentActivity::class.java).putExtra("id", seedArticle(title))
        val screen = loaded(open(InformationContentActivity::class.java, push), title)
        // Both inputs get the same toast: one is too short, the other contains a web address.
        for (words in listOf("太短的评论", "好文推荐看看www.example.com")) {
            ShadowToast.reset()
            comment(screen, words)
            // The input is the assertion message, so a failure names which comment was wrongly
            // accepted.
            assertEquals(words, "评论内容至少为8个字", ShadowToast.getTextOfLatestToast())
        }
        comment(screen, "这篇文章写得很好很有帮助")
        // A valid comment from a signed-out reader requests LoginActivity, and started looks up
        // that request.
        started(LoginActivity::class.java)
        // Neither the list nor the counter changes, so nothing was posted.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        assertEquals("0", text(screen, R.id.tv_comment_number))
    }

    @Test
    fun aLikeThatCannotReachTheServerSaysSoAndKeepsTheCount() {
        val title = "点赞失败$n"
        val id = seedArticle(title)
        val screen = article(signIn(), id, title)
        // The server is cut off only after the article has loaded, so just the like request fails.
        backendUnreachable()
        screen.findViewById<View>(R.id.ll_good).performClick()
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast() == "点赞失败" }
        // The count stays 0 rather than rising on a failed request.
        assertEquals("0", text(screen, R.id.tv_good_number))
    }

    @Test
    fun aCategoryChipListsTheCategorysArticles() {
        val title = "分类文章$n"
        val node = "分类$n"
        val id = seedArticle(title, node)
        val main = signIn()
        val wow = wowTab(main)
        val list = page(pager(wow), 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        row(main, list, node).performClick()

        val intent = started(InformationTypeContentActivity::class.java)
        // The category key is "node" followed by the article id, e.g. id "42" gives "node42".
        assertEquals("node$id", intent.getStringExtra(AppConstants.AppKeys.ContentId))
        val category = openStarted<InformationTypeContentActivity>(intent)
        assertEquals(node, category.findViewById<TextView>(R.id.tv_title).text.toString())
        val articles = category.findViewById<RecyclerView>(R.id.recyclerView)
        row(category, articles, title).performClick()
        assertEquals(id, started(InformationContentActivity::class.java).getStringExtra("id"))
        // the row, drawn again, counts the read: 3 becomes 4
        articles.adapter!!.notifyDataSetChanged()
        assertEquals("4", row(category, articles, title).findViewById<TextView>(R.id.tv_look_number).text.toString())
    }

    @Test
    fun searchListsTheArticlesWhoseTitleHasTheKeywordAndRefusesAnEmptyOne() {
        seedArticle("搜索命中$n")
        seedArticle("另一篇$n")
        val main = signIn()
        val wow = wowTab(main)
        page(pager(wow), 1).requireView().findViewById<View>(R.id.llSearch).performClick()
        val search = openStarted<InformationSearchActivity>(started(InformationSearchActivity::class.java))

        search.findViewById<View>(R.id.ll_search).performClick()
        // An empty keyword is refused with a toast before any search request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        search.findViewById<EditText>(R.id.et_search).setText("搜索命中$n")
        search.findViewById<View>(R.id.ll_search).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recycler)
        row(search, results, "搜索命中$n")
        // Only the matching title may appear among the result rows' texts.
        assertFalse(texts(results).any { it == "另一篇$n" })

        search.findViewById<EditText>(R.id.et_search).setText("没有这篇$n")
        search.findViewById<View>(R.id.ll_search).performClick()
        // A keyword with no match leaves the list empty and makes the empty view visible.
        waitUntil("the empty view") { search.findViewById<View>(R.id.rl_empty).visibility == View.VISIBLE }
    }
}
