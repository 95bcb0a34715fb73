/*
 * ViewPager whose swipe paging is off until setScroll(true). While isScroll is false,
 * onInterceptTouchEvent returns false so the pager never steals touches from its pages, and
 * onTouchEvent returns true, consuming touches that reach it without paging.
 */
package com.elsafen.guangqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动的VIewPager
 */
class NoScrollViewPager : ViewPager {

    /**
     * False by default, so a new pager cannot be swiped and pages change only from code.
     */
    private var isScroll = false


    /**
     * A null context throws here because of the !! before reaching ViewPager.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?) : super(context!!){}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        return  super.dispatchTouchEvent(ev)
    }

    /**
     * 是否可以进行滑动
     * @param isScroll true 可以滑动  false 不可滑动
     */
    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    // 重写该方法
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else {
            true
        }
    }

    // 重写该方法
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
