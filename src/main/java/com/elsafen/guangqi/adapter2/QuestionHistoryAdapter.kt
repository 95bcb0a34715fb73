/*
 * Shows saved question search history: each SaveSearchQuestionHistoryBean fills one
 * rv_item_search_history row with its title only.
 */
package com.elsafen.guangqi.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.SaveSearchQuestionHistoryBean

class QuestionHistoryAdapter(private val circleList: MutableList<SaveSearchQuestionHistoryBean>) :
    BaseQuickAdapter<SaveSearchQuestionHistoryBean, BaseViewHolder>(R.layout.rv_item_search_history, circleList) {


    override fun convert(holder: BaseViewHolder, item: SaveSearchQuestionHistoryBean) {
        // This literal id is the same one the circle and topic history adapters use to find the
        // row's TextView.
        val titleLabelTv: TextView = holder.getView(2131297632)
        titleLabelTv.text = item.title
    }

}
