/*
 * Lists circle search results and colors, in the theme color, the first match of the search
 * keyword inside each item's content. The keyword is fixed when the adapter is built. convert
 * passes each row's content to highlightKeyword, which returns a styled CharSequence for the row's
 * TextView.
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
import com.elsafen.guangqi.bean.CircleList

class CircleSearchAdapter(private val circleList: MutableList<CircleList>,searchTv: String) :
    BaseQuickAdapter<CircleList, BaseViewHolder>(R.layout.rv_search_content_item, circleList) {
    private var keyword=searchTv

    /**
     * Null or empty content clears the row's text, and the !! below relies on this check.
     */
    override fun convert(holder: BaseViewHolder, item: CircleList) {
        val content = item.content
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
     * Searches from index 0, case-sensitively, and colors only the first hit. For example, content
     * "abcab" with keyword "ab" colors characters 0 to 1. With no match the text comes back
     * unstyled. EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at the span's
     * edges.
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
