/*
 * Drives the shipping-address screens end to end. From the member info screen it reaches the
 * address list and checks where the add button leads. It then saves a prefilled default address
 * through the add screen and reads it back in a freshly opened list. It edits the address through
 * the row's edit icon and deletes it through the row's clear icon. Each save finishes its screen,
 * and the test waits for that before opening the list again, so every check reads a list loaded
 * after the change.
 */
package com.elsafen.guangqi.member

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.MeShoppingAddressList
import com.elsafen.guangqi.ui.activity.MeAddShoppingAddressActivity
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.ui.activity.MeShoppingAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShoppingAddressTest : MemberScreens() {

    /** An address saved as default is listed (name, default mark), its edit opens with it, and deleting it empties the list. */
    @Test
    fun addListEditAndDeleteAnAddress() {
        signIn()
        val info = open(MeInfoActivity::class.java)
        click(info, R.id.rl_shipping_address)
        // started(info) gives the intent the info screen launched for the shipping-address row;
        // opening it shows the address list.
        val list = open<MeShoppingAddressActivity>(started(info))
        click(list, R.id.tv_add_address)
        assertEquals(MeAddShoppingAddressActivity::class.java.name, started(list).component!!.className)

        // The only Boolean argument is true, and the visible default mark on the listed row later
        // confirms it. The bean goes in as the "bean" extra, so the add screen opens already
        // filled in and only needs saving.
        val bean = MeShoppingAddressList("人民路1号", "", ":广东省/广州市/天河区:", "", "", true, "", "13900000000", "张三", "", "", "", "", "")
        val add = open(MeAddShoppingAddressActivity::class.java, Intent(list, MeAddShoppingAddressActivity::class.java).putExtra("bean", bean))
        click(add, R.id.tv_save)
        // Saving finishes the add screen; waiting on isFinishing keeps the list from being opened
        // before the address exists.
        waitUntil("the address saved") { add.isFinishing }

        val addresses = open(MeShoppingAddressActivity::class.java)
        val recycler = addresses.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the address listed") { recycler.adapter!!.itemCount == 1 }
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null. The width is exactly 1080 and the height at
        // most 1920.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 1920)
        val row = recycler.getChildAt(0)
        assertEquals("张三", row.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_default).visibility)

        // The edit icon starts the add screen again, and the test opens it from the intent the
        // list started, so the form carries the saved address.
        row.findViewById<View>(R.id.iv_change_address).performClick()
        val edit = open<MeAddShoppingAddressActivity>(started(addresses))
        assertEquals("张三", text(edit, R.id.et_name))
        type(edit, R.id.et_name, "李四")
        click(edit, R.id.tv_save)
        waitUntil("the edit saved") { edit.isFinishing }
        // A new list screen is opened so that the edited name comes from a fresh load.
        val again = open(MeShoppingAddressActivity::class.java)
        val list2 = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the edited address listed") { list2.adapter!!.itemCount == 1 }
        list2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list2.layout(0, 0, 1080, 1920)
        assertEquals("李四", list2.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())

        // The delete is checked on the same list instance, whose adapter count must fall to 0.
        list2.getChildAt(0).findViewById<View>(R.id.iv_clear).performClick()
        waitUntil("the address deleted") { list2.adapter!!.itemCount == 0 }
        // If no toast was shown, the safe call gives null rather than false, so the missing toast
        // also fails this assertion.
        assertEquals(true, ShadowToast.getTextOfLatestToast()?.isNotEmpty())
    }
}
