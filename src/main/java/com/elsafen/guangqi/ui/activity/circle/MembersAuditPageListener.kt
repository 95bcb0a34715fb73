/*
 * Implements ViewPager's page-change callbacks with empty bodies, so the member-audit pager's
 * scrolling and selection trigger nothing extra here.
 */
package com.elsafen.guangqi.ui.activity.circle

import androidx.viewpager.widget.ViewPager

class MembersAuditPageListener : ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
