package com.elsafen.guangqi.view.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that is laid out in full inside a scrolling page: it does not scroll itself, so the page
 * scrolls it with the rest of the content.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
