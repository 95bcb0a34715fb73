/*
 * Walks a first sign-in through onboarding. The SMS login leads to CompleteInfoActivity, which
 * leads to InterestInfoActivity; a certification offer then appears, and declining it opens
 * MainActivity on its "index" tab. The test finally opens MeInfoActivity to check that the
 * nickname, occupation, default sex and the two chosen interests were stored. Each screen is
 * opened from the intent its predecessor started, so the steps must run in this order.
 */
package com.elsafen.guangqi.member

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.CompleteInfoActivity
import com.elsafen.guangqi.ui.activity.InterestInfoActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : MemberScreens() {

    /** A new member's profile and two interests, filled in after the first sign-in, are stored; then the tabs open. */
    @Test
    fun aNewMemberCompletesProfileAndInterests() {
        // This phone differs from the default member's, and the test expects the complete-info
        // screen right after sign-in.
        val phone = "13900000302"
        val login = open(LoginActivity::class.java)
        Backend.smsSignIn(login, phone)
        val complete = open<CompleteInfoActivity>(started(login))

        type(complete, R.id.tvNickEdit, "新车友")
        type(complete, R.id.tvProfession, "工程师")
        click(complete, R.id.tvSex)
        // The sex picker is confirmed without a change; the stored value checked later is "男".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        click(complete, R.id.commitBtn)
        val interests = open<InterestInfoActivity>(started(complete))

        val list = interests.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until at least two interest labels have loaded.
        waitUntil("the interest labels") { list.adapter!!.itemCount >= 2 }
        // Measuring and laying out at 1080 by 2000 makes the RecyclerView create child views;
        // without this, getChildAt finds no children to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val chosen = (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.item_tv) }
        chosen.forEach { it.performClick() }
        click(interests, R.id.commitBtn)
        // the new member owns no car: the app offers owner certification, which the member declines
        var offer: MaterialDialog? = null
        // Stores the dialog in offer once the latest dialog is a MaterialDialog.
        waitUntil("the certification offer") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.also { offer = it } != null }
        offer!!.getActionButton(WhichButton.NEGATIVE).performClick()
        val main = started(interests)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Declining the offer starts MainActivity with "switchData" set to "index".
        assertEquals("index", main.getStringExtra("switchData"))

        val info = open(MeInfoActivity::class.java)
        waitUntil("the stored profile") { text(info, R.id.tv_name) == "新车友" }
        assertEquals("工程师", text(info, R.id.tv_occupation))
        assertEquals("男", text(info, R.id.tv_sex))
        click(info, R.id.rl_int)
        // The interests row passes the stored labels in a "list" extra; they must equal the two
        // chosen, in the same order.
        assertEquals(chosen.map { it.text.toString() }, started(info).getStringArrayListExtra("list"))
    }
}
