/*
 * Shows saved circle search history: each SaveSearchCircleHistoryBean becomes one
 * rv_item_search_history row, and its title is the only field bound.
 */
package com.elsafen.guangqi.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.SaveSearchCircleHistoryBean

class CircleHistoryAdapter(private val circleList: MutableList<SaveSearchCircleHistoryBean>) :
    BaseQuickAdapter<SaveSearchCircleHistoryBean, BaseViewHolder>(R.layout.rv_item_search_history, circleList) {


    override fun convert(holder: BaseViewHolder, item: SaveSearchCircleHistoryBean) {
        // The TextView is looked up by a literal id, not an R.id constant; the same literal is
        // used by the other two history adapters.
        val titleLabelTv: TextView = holder.getView(2131297632)
        titleLabelTv.text = item.title
    }

}
