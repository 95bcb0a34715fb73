/*
 * Edits the member's nickname through MeInfoActivity and MeNameChangeActivity. It then checks the
 * result on a freshly opened member tab, which loads the name again. One test saves a new name and
 * restores the default name at the end; the other saves an empty field and expects the original
 * name to remain. Both wait for MeInfoActivity's private nickName field before tapping, to be sure
 * the profile has loaded.
 */
package com.elsafen.guangqi.member

import android.content.Intent
import android.widget.TextView
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.MeNameChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : MemberScreens() {

    /** A new name saved on MeNameChangeActivity is what the member tab shows when it reloads from the stand-in. */
    @Test
    fun aChangedNameStaysChanged() {
        signIn()
        val info = open(MeInfoActivity::class.java)
        // nickName is read by reflection; a non-null value means the profile has arrived.
        waitUntil("the profile loaded") { MeInfoActivity::class.java.getDeclaredField("nickName").apply { isAccessible = true }.get(info) != null }
        click(info, R.id.rl_name)
        val change = open<MeNameChangeActivity>(started(info))
        type(change, R.id.et_name, "新名字")
        click(change, R.id.tv_save)
        waitUntil("the name saved") { change.isFinishing }

        // A new MainActivity is opened so the member tab loads the name again instead of reusing
        // an old screen.
        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.rb_my)
        waitUntil("the new name on the member tab") { main.findViewById<TextView>(R.id.tvName)?.text?.toString() == "新名字" }

        // the demo member is shared by the other tests: give it its name back
        click(info, R.id.rl_name)
        // The restore only runs if the assertions above pass; a failure leaves the changed name
        // for later tests.
        val back = open<MeNameChangeActivity>(started(info))
        type(back, R.id.et_name, "演示用户")
        click(back, R.id.tv_save)
        waitUntil("the name restored") { back.isFinishing }
    }

    /** Saving with the name field emptied keeps the original name (the app submits it unchanged). */
    @Test
    fun anEmptiedNameKeepsTheOriginal() {
        signIn()
        val info = open(MeInfoActivity::class.java)
        waitUntil("the profile loaded") { MeInfoActivity::class.java.getDeclaredField("nickName").apply { isAccessible = true }.get(info) != null }
        // The loaded name is kept to compare with the member tab after the empty save.
        val original = MeInfoActivity::class.java.getDeclaredField("nickName").apply { isAccessible = true }.get(info)
        click(info, R.id.rl_name)
        val change = open<MeNameChangeActivity>(started(info))
        type(change, R.id.et_name, "")
        click(change, R.id.tv_save)
        // The wait accepts either outcome, the screen finishing or a toast, because the test only
        // needs the save to have been answered.
        waitUntil("the save answered") { change.isFinishing || org.robolectric.shadows.ShadowToast.getLatestToast() != null }

        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.rb_my)
        waitUntil("the member name") { main.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        assertEquals(original, text(main, R.id.tvName))
    }
}
