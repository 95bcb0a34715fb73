/*
 * Lists topic search results from CircleTopicContentList items, so the same type serves both the
 * topic list and this search list. Each row's text comes from highlightKeyword, which copies the
 * text into a SpannableStringBuilder. It colors the first case-sensitive match of the keyword set
 * at construction with the theme color.
 */
package com.elsafen.guangqi.adapter2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleTopicContentList

class TopicSearchAdapter(private val circleList: MutableList<CircleTopicContentList>,searchTv: String) :
    BaseQuickAdapter<CircleTopicContentList, BaseViewHolder>(R.layout.rv_search_content_item, circleList) {
    private var keyword=searchTv

    /**
     * The highlighted text is the item's title, not its content. A null or empty title skips
     * highlighting and clears the label, which the !! relies on.
     */
    override fun convert(holder: BaseViewHolder, item: CircleTopicContentList) {
        val content = item.title
        val layoutPosition: Int = holder.layoutPosition
        val titleLabelTv: TextView = holder.getView(R.id.title_tv)
        if (!TextUtils.isEmpty(content)) {//搜索内容高亮
            val color = ContextCompat.getColor(context, R.color.theme_color)
            titleLabelTv.text = highlightKeyword(color, content!!, keyword)
        } else {
            titleLabelTv.text = ""
        }
    }
    /**
     * indexOf returns -1 when the keyword is absent, and then no span is added. For example, the
     * title "new topic" with keyword "topic" gets the span over indices 4 to 9, end exclusive.
     * Later repeats of the keyword stay uncolored.
     */
    fun highlightKeyword(color: Int, string: String, keyWord: String): CharSequence {
        val builder = SpannableStringBuilder(string)
        val len = string.indexOf(keyWord, 0, false)
        if (len != -1) {
            val foregroundColorSpan = ForegroundColorSpan(color)
            builder.setSpan(foregroundColorSpan, len, len + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

}
