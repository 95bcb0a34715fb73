/*
 * Receives the ViewPager's scroll-state, scroll-progress and page-selection callbacks; each
 * override here returns without using its arguments.
 */
package com.elsafen.guangqi.mine

import androidx.viewpager.widget.ViewPager

internal class PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {

    }
}
