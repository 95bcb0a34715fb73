/*
 * Shows saved topic search history: each SaveSearchTopicHistoryBean becomes an
 * rv_item_search_history row that displays only its title.
 */
package com.elsafen.guangqi.adapter2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.SaveSearchTopicHistoryBean

class TopicHistoryAdapter(private val circleList: MutableList<SaveSearchTopicHistoryBean>) :
    BaseQuickAdapter<SaveSearchTopicHistoryBean, BaseViewHolder>(R.layout.rv_item_search_history, circleList) {


    override fun convert(holder: BaseViewHolder, item: SaveSearchTopicHistoryBean) {
        // The same literal id appears in the circle and question history adapters and finds the
        // TextView of the shared history row layout.
        val titleLabelTv: TextView = holder.getView(2131297632)
        titleLabelTv.text = item.title
    }

}
