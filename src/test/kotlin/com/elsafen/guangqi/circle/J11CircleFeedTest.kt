package com.elsafen.guangqi.circle

import android.content.Intent
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.mine.CircleHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J11CircleFeedTest : CircleSupport() {
    @Before fun setUp() = start()
    @After fun tearDown() = close()

    @Test
    fun theCircleTabListsPostsFromTheBackend() {
        publish("圈子首页能看到这条 J11")
        val main = open(MainActivity::class.java, Intent().putExtra("switchData", "circle"))
        assertEquals(R.id.navigation_circle, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        val home = main.supportFragmentManager.fragments.first { it is CircleHomeFragment && it.isVisible }
        waitUntil("the post in the circle feed") {
            layout(home.requireView())
            texts(home.requireView()).any { it.contains("圈子首页能看到这条 J11") }
        }
    }
}
