/*
 * Draws an unread-count badge on one item of a bottom navigation bar. The badge's horizontal
 * offset shrinks as the count gains digits. The caller supplies the badge view, and each call
 * binds it to the item.
 */
package com.elsafen.guangqi.utils

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.youth.banner.R

object BadgeHelper {

    fun showBadge(
        position: Int,
        bottomNavigationView: BottomNavigationView,
        qBadgeView: q.rorbin.badgeview.QBadgeView?,
        unreadCount: Int
    ) {
        // Any exception is swallowed and leaves the badge unchanged, for example when the first
        // child is not a BottomNavigationMenuView.
        try {
            val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            // A position at or past the item count is silently ignored.
            if (position < menuView.childCount) {
                val itemView = menuView.getChildAt(position)
                val actionView = itemView.findViewById<View>(R.id.icon)
                val iconWidth = actionView.width
                // The offset is a tenth of the screen width minus a width chosen by count: 15dp if
                // negative, 20dp for 0–9, 25dp for 10–99, else 30dp. For example, on a 1080px
                // screen at density 3, a count of 7 gives 108 - 60 = 48px.
                val defaultOffsetX = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 10 - when {
                    unreadCount < 0 -> {
                        com.blankj.utilcode.util.SizeUtils.dp2px(15f)
                    }
                    unreadCount < 10 -> {
                        com.blankj.utilcode.util.SizeUtils.dp2px(20f)
                    }
                    unreadCount < 100 -> {
                        com.blankj.utilcode.util.SizeUtils.dp2px(25f)
                    }

                    else -> {
                        com.blankj.utilcode.util.SizeUtils.dp2px(30f)
                    }
                }
                // With a null badge view nothing is drawn, although the offset has still been
                // computed.
                qBadgeView?.let { badge ->
                    badge.setShowShadow(false)
                    badge.setBadgePadding(4f, true)
                    badge.setBadgeTextSize(10f, true)
                    val badgeNumber = badge
                        .bindTarget(itemView)
                        .setGravityOffset((defaultOffsetX).toFloat(), 15f, false)
                    badgeNumber
                        .setBadgeNumber(unreadCount)
                }
            }
        } catch (e: Exception) {
        }
    }
}
