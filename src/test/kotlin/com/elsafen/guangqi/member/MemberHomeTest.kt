/*
 * Checks the two main tabs after sign-in. The member tab must show the nickname loaded from the
 * test backend and a numeric activity count. The enjoy tab must list a seeded points-only product
 * that shows a price but no owner price. Both tests wait, because the data arrives after the
 * click.
 */
package com.elsafen.guangqi.member

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemberHomeTest : MemberScreens() {

    /** The member tab shows the signed-in member's nickname from the stand-in. */
    @Test
    fun memberTabShowsTheDemoMember() {
        signIn()
        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.rb_my)
        // The safe calls allow for the name view not existing yet, so the wait keeps retrying.
        waitUntil("the member name") { main.findViewById<TextView>(R.id.tvName)?.text?.toString() == "演示用户" }
        // The activity count must consist of digits only; an empty text fails the match.
        assertEquals(true, text(main, R.id.tvActivity).matches(Regex("\\d+")))
    }

    /** The enjoy tab loads its page; a product priced in points only shows no owner price. */
    @Test
    fun enjoyTabLoads() {
        val name = "积分商品${System.nanoTime()}"
        // The product costs 1200 points with no deduction and is not for VIP members; the nanoTime
        // name picks out this row among any others.
        Backend.server.seed("shopItem", mapOf("goods_id" to "g1", "name" to name, "image" to "", "integral" to 1200.0, "deduction" to 0.0, "type_vip" to false))
        signIn()
        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.tabHelp)
        // Two seconds of main-looper time let the tab's posted loading work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The cast reaches supportFragmentManager, which finds the EnjoyFragment the tab shows.
        val fragment = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it is com.elsafen.guangqi.lovecar.EnjoyFragment }
        assertEquals(true, fragment?.isVisible)
        val list = fragment!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        assertEquals(com.elsafen.guangqi.adapter.ShoppingAdapter::class.java, list.adapter!!.javaClass)
        var row: View? = null
        waitUntil("the product row") {
            // Only children already laid out are searched, so the wait retries until the row is
            // bound.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName).text.toString() == name }
            row != null
        }
        // The regular price shows and the owner price is hidden.
        assertEquals(listOf(true, false), listOf(R.id.tvPrice, R.id.tvOwnerPrice).map { row!!.findViewById<View>(it).isShown })
    }
}
