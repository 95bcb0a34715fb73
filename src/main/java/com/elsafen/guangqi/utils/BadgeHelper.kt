package com.elsafen.guangqi.utils

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.R

object BadgeHelper {

    fun showBadge(
        position: Int,
        bottomNavigationView: BottomNavigationView,
        qBadgeView: q.rorbin.badgeview.e_2?,
        unreadCount: Int
    ) {
        try {
            val itemView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            if (position < itemView.childCount) {
                val itemView1 = itemView.getChildAt(position)
                val actionView = itemView1.findViewById<View>(R.id.icon)
                val iconWidth = actionView.width
                val defaultOffsetX = com.blankj.utilcode.util.k_2.b() / 10 - when {
                    unreadCount < 0 -> {
                        com.blankj.utilcode.util.m.a(15f)
                    }
                    unreadCount < 10 -> {
                        com.blankj.utilcode.util.m.a(20f)
                    }
                    unreadCount < 100 -> {
                        com.blankj.utilcode.util.m.a(25f)
                    }

                    else -> {
                        com.blankj.utilcode.util.m.a(30f)
                    }
                }
                qBadgeView?.let { badge ->
                    badge.x(false)
                    badge.v(4f, true)
                    badge.w(10f, true)
                    val badgeNumber = badge
                        .d(itemView1)
                        .b((defaultOffsetX).toFloat(), 15f, false)
                    badgeNumber
                        .a(unreadCount)
                }
            }
        } catch (e: Exception) {
        }
    }
}
