/*
 * Lists question search results, one QuestionBean per rv_search_content_item row. In each row, the
 * first place where the item's content contains the keyword given at construction is drawn in the
 * theme color. convert fetches the color per bind and hands the content and keyword to
 * highlightKeyword.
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
import com.elsafen.guangqi.bean.QuestionBean

class QuestionSearchAdapter(private val circleList: MutableList<QuestionBean>,searchTv: String) :
    BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.rv_search_content_item, circleList) {
    private var keyword=searchTv

    /**
     * Null or empty content clears the row's text. The !! further down depends on that guard.
     */
    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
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
     * Matches case-sensitively, so the keyword "Car" does not color "car". Only the first
     * occurrence gets the span, which runs from the match index to that index plus the keyword
     * length. Content without the keyword is returned as plain text.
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
