/*
 * Feeds interest strings into a flow layout. Each item inflates item_interest and puts its string
 * into the tv text view, and taps on an item do nothing.
 */
package com.elsafen.guangqi.ui.activity

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.FriendDetail

class InterestTagAdapter(private val result: FriendDetail?, list: List<String>) :
        FlowLayoutAdapter<String>(list) {
    override fun onBindView(holder: FlowLayoutAdapter.ViewHolder?, position: Int, t: String?) {
        // holder!! throws if the flow layout passes a null holder.
        holder!!.setText(R.id.tv, t)
    }

    override fun onItemClick(position: Int, t: String?) {
    }

    override fun getItemLayoutID(position: Int, t: String?): Int {
        // Every position uses the same item layout.
        return R.layout.item_interest
    }

}
