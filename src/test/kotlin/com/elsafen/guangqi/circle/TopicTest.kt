/*
 * Covers topics end to end. The owner creates one in CreateTopAct with a cover from a faked
 * picture selector. A second member follows the topic and asks to join, and the owner agrees in
 * MembersAuditAct and then finds that member listed. A post the member makes in the topic appears
 * in the owner's audit list. form() opens the create form from TopicListAct and fills in
 * everything but the cover; pickCover() feeds the selector's result back and waits until the
 * upload leaves an id in Hawk.
 */
package com.elsafen.guangqi.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.lovecar.CircleListFragment
import com.elsafen.guangqi.ui.activity.CircleAuditContentAct
import com.elsafen.guangqi.ui.activity.CreateTopAct
import com.elsafen.guangqi.ui.activity.CreateTopicSuccessAct
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.TopicListAct
import com.elsafen.guangqi.ui.activity.circle.MembersAuditAct
import com.elsafen.guangqi.utils.AppConstants
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class TopicTest : CircleSupport() {
    /**
     * nanoTime modulo 100000 appends a number from 0 to 99999, so rows left by earlier runs on the
     * same backend are unlikely to match this run's title.
     */
    private val title = "J17露营" + System.nanoTime() % 100000

    // The topic list shows its create button to topic owners (APP_ROLE 1), a role nothing in the app stores yet.
    @Before fun setUp() = start().also { Hawk.put(AppConstants.AppKeys.APP_ROLE, 1) }
    @After fun tearDown() = close()

    private fun topicList() = open(TopicListAct::class.java, Intent().putExtra(AppConstants.AppKeys.TYPE_PAGE, "1"))

    /** The form opened by the topic list's create button, filled in but for the cover. */
    private fun form(description: String): CreateTopAct {
        val list = topicList()
        list.findViewById<View>(R.id.create_topic_tv).performClick()
        val form = open(CreateTopAct::class.java, shadowOf(list).nextStartedActivity)
        form.findViewById<EditText>(R.id.input_name_et).setText(title)
        form.findViewById<EditText>(R.id.topic_des_et).setText(description)
        val labels = form.findViewById<ViewGroup>(R.id.select_topic_flowlayout)
        // The labels come from the backend, so the flow layout starts empty; the first label is
        // clicked once any have arrived.
        waitUntil("the topic labels") { labels.childCount > 0 }
        labels.getChildAt(0).performClick()
        return form
    }

    /** Picks a cover in the form's picture selector; the form uploads it. */
    private fun pickCover(form: CreateTopAct) {
        form.findViewById<View>(R.id.topic_cover_ll).performClick()
        // The tap starts the picker for a result, and its Intent is needed to send a matching
        // result back.
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        // A real 4x4 RGB PNG in the cache dir gives the upload a file to read.
        val png = File(form.cacheDir, "cover.png").also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        val media = LocalMedia().apply { path = png.path; mimeType = "image/png" }
        // Delivers the picker's result to the form as a finished selection would, with the media
        // list packed by PictureSelector's own helper.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The cover id in Hawk stays empty until the upload answers, so a non-empty value means it
        // is done.
        waitUntil("the cover uploaded") { Hawk.get(AppConstants.AppKeys.getCoverImageIdKey(), "") != "" }
    }

    @Test
    fun aTopicIsCreatedFollowedJoinedAndTheJoinAgreedByItsOwner() {
        val form = form("周末一起去山里露营")
        pickCover(form)
        form.findViewById<View>(R.id.submit_topic_tv).performClick()
        waitUntil("the topic created") { form.isFinishing }
        assertEquals(CreateTopicSuccessAct::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        val list = topicList()
        val rows = list.findViewById<RecyclerView>(R.id.topic_list_rcl)
        // The rows' texts are read on every poll until the new title appears among them.
        waitUntil("the topic listed") { layout(rows); texts(rows).contains(title) }
        // The adapter position is looked up by title in topicListData, so the holder clicked is
        // the created topic even when others are listed.
        rows.findViewHolderForAdapterPosition(list.topicListData.indexOfFirst { it.title == title })!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        // The topic id travels in the detail Intent under topicIdAltKey() and is used for the API
        // checks below.
        val id = opened.getStringExtra(AppConstants.topicIdAltKey())!!

        start("13900001717")
        // The same Intent opens the detail again, now for the second member.
        val topic = open(NewCircleActiveTopicActivity::class.java, opened)
        val follow = topic.findViewById<TextView>(R.id.edit_tv)
        val join = topic.findViewById<TextView>(R.id.join_tv)
        waitUntil("the topic detail") { topic.findViewById<TextView>(R.id.title_tv).text == title && follow.text == "关注" }
        assertFalse(topic.findViewById<View>(R.id.audit_content_rl).isShown)
        follow.performClick()
        join.performClick()
        // Both labels change right on the click; whether the backend stored the change is checked
        // separately below.
        assertEquals("取消关注" to "待审核", follow.text to join.text)
        // The raw detail JSON is matched as text: is_follow as the string "1" and isJoin as the
        // number 1.
        waitUntil("follow and join request stored") { api().getTopicDetail(id).blockingFirst().string().let { it.contains("\"is_follow\":\"1\"") && it.contains("\"isJoin\":1") } }

        start()
        // The owner as a team user (user_type 1, a type nothing in the app stores yet) has the audit bar.
        Hawk.put(AppConstants.userTypeKey(), 1)
        val owned = open(NewCircleActiveTopicActivity::class.java, opened)
        // edit_tv showing 权限设置 instead of 关注 marks the owner's view of the detail.
        waitUntil("the owner's topic detail") { owned.findViewById<TextView>(R.id.edit_tv).text == "权限设置" }
        assertTrue(owned.findViewById<View>(R.id.audit_content_rl).isShown)
        owned.findViewById<View>(R.id.members_audit_rl).performClick()
        val audit = open(MembersAuditAct::class.java, shadowOf(owned).nextStartedActivity)
        val requests = audit.findViewById<RecyclerView>(R.id.member_review_rcl)
        // The first holder is looked up again on every call, because the adapter rebinds after
        // each reload.
        fun row() = requests.also { layout(it) }.findViewHolderForAdapterPosition(0)?.itemView
        fun on(row: View?, id: Int) = row!!.findViewById<View>(id).isShown
        waitUntil("the join request listed") { row() != null }
        // The members tab loads with the screen; its first (empty) answer is waited for, so it can't land after the reload.
        val members = audit.fragmentList[1].requireView().findViewById<RecyclerView>(R.id.member_review_rcl)
        fun member() = members.also { layout(it) }.findViewHolderForAdapterPosition(0)?.itemView
        waitUntil("the members tab loaded") { member() != null }
        // A pending request shows the reject button and hides the status; after the agree click,
        // the add button is hidden and the status shows 通过 (passed).
        assertEquals(true to false, on(row(), R.id.btnReject) to on(row(), R.id.tvStatus))
        row()!!.findViewById<View>(R.id.btnAdd).performClick()
        waitUntil("the request shown agreed") { row()?.findViewById<TextView>(R.id.tvStatus)?.text == "通过" }
        assertEquals(false to true, on(row(), R.id.btnAdd) to on(row(), R.id.tvStatus))
        // The members tab lists the agreed member with its result, without the request's buttons or an owner badge (no car).
        views(audit.findViewById(R.id.member_audit_mag)).first { (it as? ClipPagerTitleView)?.text == "我的成员" }.performClick()
        waitUntil("the member listed") { member()?.findViewById<View>(R.id.tvNickName) != null }
        val member = member()
        assertEquals(listOf(false, true, false), listOf(on(member, R.id.btnAdd), on(member, R.id.tvStatus), on(member, R.id.ivIsOwner)))
        // The join record stored for the topic carries status "1" once the owner has agreed.
        assertTrue(api().getJoinRecords(1, id.toInt()).blockingFirst().string().contains("\"status\":\"1\""))

        // The member posts in the topic; its creator finds the post in the topic's audit list, with the audit controls.
        start("13900001717")
        // The topic id is passed so the post belongs to the topic; the other arguments are empty
        // or "0".
        api().publish("", "0", "话题里待审核的动态", id, "", "").blockingFirst()
        start()
        val page = open(NewCircleActiveTopicActivity::class.java, opened)
        page.findViewById<View>(R.id.audit_content_rl).performClick()
        val audits = open(CircleAuditContentAct::class.java, shadowOf(page).nextStartedActivity)
        for (control in listOf(R.id.fail_pass_tv, R.id.self_visible_tv, R.id.success_pass_tv)) {
            // Each of the three audit controls must be showing on the entry with the member's
            // post.
            assertTrue(item(audits.window.decorView, control, "话题里待审核的动态").isShown)
        }
        // The comment tab is pulled to refresh and the screen closed before the refresh's delay ends.
        views(audits.findViewById(R.id.magic_indicator)).first { (it as? ClipPagerTitleView)?.text == "评论审核" }.performClick()
        ShadowLooper.idleMainLooper()
        audits.supportFragmentManager.fragments.filterIsInstance<CircleListFragment>().single().requireView()
            .findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(0)
        ShadowLooper.idleMainLooper()
        close()
        // Moving the main looper's clock on two seconds lets the refresh's pending work run after
        // the screen has closed; the test fails only if that work throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun theFormRefusesAnEmptyTitleAndAMissingCover() {
        val form = form("没有封面的话题")
        // The title is cleared first, so the name message has to appear before the missing cover
        // is reported.
        form.findViewById<EditText>(R.id.input_name_et).setText("")
        form.findViewById<View>(R.id.submit_topic_tv).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入话题名称", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.input_name_et).setText(title)
        form.findViewById<View>(R.id.submit_topic_tv).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请上传话题封面", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // The topic list must not contain the title, so neither refused submit reached the
        // backend.
        assertFalse(api().getTopicList(1, 0).blockingFirst().string().contains(title))
    }
}
