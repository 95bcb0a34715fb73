package com.elsafen.guangqi.adapter.searchAdapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.circle.AnswersInfo
import com.elsafen.guangqi.bean.circle.HotQuestionBean

/**
 * Question rows of the Q&A lists (问答专区, 我的提问 / 我的回答): the question and its like count, the
 * answer shown with it (answers_info, if any) and that answer's like count, and the number of
 * answers. The title and the answer count open the question; the two counts like the question or
 * the answer. Callers redraw a like with notifyItemChanged(position, questionPayload or
 * answerPayload). questionType (the tab) is taken as the callers pass it; every tab's row looks
 * the same.
 */
class QuestionOuterAdapter(list: MutableList<HotQuestionBean>, questionType: Int) :
    BaseQuickAdapter<HotQuestionBean, BaseViewHolder>(R.layout.item_question_outer, list) {

    val questionPayload = 10086
    val answerPayload = 10087

    init {
        addChildClickViewIds(R.id.id_question_title_tv,
            R.id.id_question_detail_check_more_tv,
            R.id.id_question_detail_good_tv,
            R.id.id_anser_detail_good_tv
        )
    }

    override fun convert(holder: BaseViewHolder, item: HotQuestionBean) {
        val answer: AnswersInfo? = item.answers_info
        holder.setText(R.id.id_question_title_tv, item.content)
        holder.setText(R.id.id_question_detail_check_more_tv, "共" + item.answers + "个回答")
        holder.setGone(R.id.id_anser_detail_content_tv, answer == null)
        holder.setGone(R.id.id_anser_detail_good_tv, answer == null)
        holder.setText(R.id.id_anser_detail_content_tv, answer?.content)
        bindPraise(holder, item)
    }

    /** Either payload redraws the two like counts; the rest of the row stays as it was bound. */
    override fun convert(holder: BaseViewHolder, item: HotQuestionBean, payloads: List<Any>) {
        bindPraise(holder, item)
    }

    private fun bindPraise(holder: BaseViewHolder, item: HotQuestionBean) {
        val answer: AnswersInfo? = item.answers_info
        showPraise(holder.getView(R.id.id_question_detail_good_tv), item.praise, item.is_praise)
        if (answer != null) {
            showPraise(holder.getView(R.id.id_anser_detail_good_tv), answer.praise, answer.is_praise)
        }
    }

    private fun showPraise(view: TextView, praise: String, isPraise: Int) {
        view.text = praise
        val icon = if (isPraise == 1) R.mipmap.icon_q_dz else R.mipmap.icon_q_dz2
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
