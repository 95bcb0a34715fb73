package com.elsafen.guangqi.member

import android.content.Intent
import android.os.Looper
import android.widget.TextView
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

    /** J32: the member tab shows the signed-in member's nickname from the stand-in. */
    @Test
    fun memberTabShowsTheDemoMember() {
        signIn()
        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.rb_my)
        waitUntil("the member name") { main.findViewById<TextView>(R.id.tvName)?.text?.toString() == "演示用户" }
        assertEquals(true, text(main, R.id.tvActivity).matches(Regex("\\d+")))
    }

    /** J31: the enjoy tab loads its page. */
    @Test
    fun enjoyTabLoads() {
        signIn()
        val main = open(MainActivity::class.java, Intent())
        click(main, R.id.tabHelp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fragment = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it is com.elsafen.guangqi.lovecar.EnjoyFragment }
        assertEquals(true, fragment?.isVisible)
        val list = fragment!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        assertEquals(com.elsafen.guangqi.adapter.ShoppingAdapter::class.java, list.adapter!!.javaClass)
    }
}
