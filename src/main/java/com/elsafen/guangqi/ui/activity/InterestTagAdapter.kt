package com.elsafen.guangqi.ui.activity

import com.cy.cyflowlayoutlibrary.a_2
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.FriendDetail

/**
 * Flow-layout adapter for interest tags. Each string becomes one item_interest view. result is
 * held but never read here.
 */
class InterestTagAdapter(private val result: FriendDetail?, list: List<String>) :
        a_2<String>(list) {
    override fun b(holder: a_2.d_2?, position: Int, t: String?) {
        // Writes the tag text into R.id.tv; the holder must be non-null.
        holder!!.c(R.id.tv, t)
    }

    /**
     * Item taps on a tag have no effect.
     */
    override fun f(position: Int, t: String?) {
    }

    override fun d(position: Int, t: String?): Int {
        return R.layout.item_interest
    }

}
