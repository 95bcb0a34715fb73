/*
 * FrameLayout that, from a finger down until it lifts, asks its parent chain not to intercept
 * touches, so a scrolling parent cannot take over gestures inside it; the event is still
 * dispatched normally.
 */
package com.elsafen.guangqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

//按下时禁止父布局拦截触摸事件的FrameLayout
class MyMapView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    //触摸处理
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //通知父布局,不要阻止本View的事件,
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_UP) {
            //通知父布局,要阻止本View的事件
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
