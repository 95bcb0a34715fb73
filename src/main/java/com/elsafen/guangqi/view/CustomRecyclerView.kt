/*
 * RecyclerView that slows horizontal flings by scale and passes vertical flings through unchanged.
 */
package com.elsafen.guangqi.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView{
    /** 惯性滑动系数 */
    var scale = 0.5
    constructor(context: Context) : super(context)
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // At 0.5, a horizontal fling of 4000 px/s becomes 2000.
        return super.fling((velocityX * scale).toInt(), velocityY)
    }
}
