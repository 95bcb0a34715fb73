/*
 * Binds hot question cards, each showing the question with its author, time, praise count and
 * answer count. When answers_info is present, the card also shows a preview of one answer; when it
 * is null, a no-answer panel shows instead. mode is set at construction: mode 1 lets the hot
 * marker show, while 0 and 2 keep it hidden, and the adopted-question panel is hidden in all
 * three. Two payload tokens let the screen refresh only the question's praise views or only the
 * answer's, with a short animation when one becomes praised. Taps on both praise buttons, the
 * no-answer panel and the share button go to the adapter's child click listener.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.glide.ImageLoader

class HotQuestionDetailAdapter(
    private val hotQuestions: MutableList<HotQuestionBean>,
    private var mode: Int) : BaseQuickAdapter<HotQuestionBean,BaseViewHolder>(
    R.layout.item_hot_question_detail,
    hotQuestions) {

    /**
     * Token for a refresh of the question's praise; the payload convert compares the first payload
     * against it.
     */
    private val questionPayload:Int
    /**
     * Token for a refresh of the shown answer's praise. It has to differ from questionPayload,
     * because the payload convert checks questionPayload first and would never reach the answer
     * branch if the two were equal.
     */
    private val answerPayload: Int
    init {
        questionPayload = 10086
        answerPayload = 10087
        addChildClickViewIds(R.id.ivPraise,
            R.id.ivPraiseDel,
            R.id.ivDelAcceptNoAnswers,
            R.id.btnShare
        )
    }


    override fun convert(holder: BaseViewHolder, item: HotQuestionBean) {
        val member_info=item.member_info
        val answers_info=item.answers_info
        val position=holder.layoutPosition

        //用户头像
        val ivImage=holder.getView<ImageView>(R.id.ivImage)
        //用户等级
        val tvLevel=holder.getView<TextView>(R.id.tvLevel)
        //用户昵称
        val tvNickName=holder.getView<TextView>(R.id.tvNickName)
        //是否是认证车主的标识
        val ivIsOwner=holder.getView<ImageView>(R.id.ivIsOwner)
        //问题正文
        val tvContent=holder.getView<TextView>(R.id.tvContent)
        //发布时间
        val tvTime=holder.getView<TextView>(R.id.tvTime)
        val tvPraise=holder.getView<TextView>(R.id.tvPraise)
        //有无采纳消息
        val ivDelAccept=holder.getView<LinearLayout>(R.id.ivDelAccept)
        val ivDelAcceptNoAnswers=holder.getView<RelativeLayout>(R.id.ivDelAcceptNoAnswers)
        //点赞按钮
        val ivPraise=holder.getView<ImageView>(R.id.ivPraise)
        //子评论头像
        val ivAvatar=holder.getView<ImageView>(R.id.ivAvatar)
        //认证车主标识
        val ivIsOwnerDel=holder.getView<ImageView>(R.id.ivIsOwnerDel)
        //子评论昵称
        val tvNickNameDel=holder.getView<TextView>(R.id.tvNickNameDel)
        //发布者类型标识
        val tvLevelDel=holder.getView<TextView>(R.id.tvLevelDel)
        //子评论内容
        val tvContentDel=holder.getView<TextView>(R.id.tvContentDel)
        //点赞数
        val tvPraiseDel=holder.getView<TextView>(R.id.tvPraiseDel)
        //子评论回复数
        val tvAnswersDel=holder.getView<TextView>(R.id.tvAnswersDel)
        //子评论点赞按钮
        val ivPraiseDel=holder.getView<ImageView>(R.id.ivPraiseDel)
        //点赞数
        val tvPraiseOfTheme=holder.getView<TextView>(R.id.tvPraiseOfTheme)
        //回复数
        val tvAnswersOfTheme=holder.getView<TextView>(R.id.tvAnswersOfTheme)

        // The question's praise icon follows is_praise: 1 gives icon_q_dz, and anything else gives
        // icon_q_dz2.
        if (item.is_praise == 1) {
            ivPraise.setBackgroundResource(R.mipmap.icon_q_dz)
        } else {
            ivPraise.setBackgroundResource(R.mipmap.icon_q_dz2)
        }
        tvNickName.setText(member_info.nickname)
        ImageLoader.loadAvatar(context,member_info.avatar,ivImage)
        // The role rules match the answer preview below: is_sales 1 wins, user_type "2" also shows
        // the owner badge, and an unmatched type keeps the previous label text.
        ivIsOwner.setVisibility(View.GONE)
        if (member_info.is_sales == 1) {
            tvLevel.setText("特约店销售顾问")
        } else {
            when (member_info.user_type) {
                "1" -> tvLevel.setText("官方账号")
                "2" -> {
                    ivIsOwner.setVisibility(View.VISIBLE)
                    tvLevel.setText("认证车主")
                }
                "3" -> tvLevel.setText("普通用户")
            }
        }
        tvContent.setText(item.content)
        tvTime.setText(item.pubtime)
        tvPraiseOfTheme.setText(item.praise)
        tvAnswersOfTheme.setText(item.answers)

        // answers_info decides between the answer preview card and the no-answer panel, and after
        // each bind exactly one of the two is visible.
        if (answers_info != null) {
            //有回复的时候显示卡片布局
            ivDelAccept.setVisibility(View.VISIBLE)
            ivDelAcceptNoAnswers.setVisibility(View.GONE)
            val member_infoDel=answers_info.member_info
            //有答案的时候才给答案进行赋值处理
            ImageLoader.loadAvatar(context,member_infoDel.avatar,ivAvatar)
            ivIsOwnerDel.setVisibility(View.GONE)
            if (member_infoDel.is_sales == 1) {
                tvLevelDel.setText("特约店销售顾问")
            } else {
                // user_type is matched through toString() here, so the same "1", "2" and "3" cases
                // apply to the answer's author.
                when(member_infoDel.user_type.toString()) {
                    "1"->tvLevelDel.setText("官方账号")
                    "2"->{ ivIsOwnerDel.setVisibility(View.VISIBLE)
                        tvLevelDel.setText("认证车主")}
                    "3"->tvLevelDel.setText("普通用户")
                }
            }
            tvNickNameDel.setText(member_infoDel.nickname)
            tvContentDel.setText(answers_info.content)
            tvPraiseDel.setText(answers_info.praise)
            // The preview's reply count shows the question's answers total, which is the same
            // value written to tvAnswersOfTheme.
            tvAnswersDel.setText(item.answers)

            // The answer's praise icon follows answers_info.is_praise by the same 1-or-other rule
            // as the question's icon.
            if(answers_info.is_praise==1){
                ivPraiseDel.setBackgroundResource(R.mipmap.icon_q_dz)
            }else{
                ivPraiseDel.setBackgroundResource(R.mipmap.icon_q_dz2)
            }
        } else {
            ivDelAccept.setVisibility(View.GONE)
            ivDelAcceptNoAnswers.setVisibility(View.VISIBLE)
        }

        // In mode 1, an is_hots of 1 shows the hot marker; modes 0 and 2 hide it. Any other mode
        // matches no branch, so both views keep the visibility set by the layout or by an earlier
        // bind.
        when(mode){
            1->{
                holder.getView<LinearLayout>(R.id.ivAdoptedQuestion).setVisibility(View.GONE)
                //热门标识
                if (item.is_hots == 1) {
                    holder.getView<ImageView>(R.id.ivHot).setVisibility(View.VISIBLE)
                } else {
                    holder.getView<ImageView>(R.id.ivHot).setVisibility(View.GONE)
                }
            }
            0,2->{
                holder.getView<LinearLayout>(R.id.ivAdoptedQuestion).setVisibility(View.GONE)
                holder.getView<ImageView>(R.id.ivHot).setVisibility(View.GONE)
            }
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: HotQuestionBean,
        payloads: List<Any>
    ) {
        // super runs first, and then only the views named by the first payload change; an empty
        // payload list changes nothing more. The first payload is cast to Int, so a payload of any
        // other type fails at that cast.
        super.convert(holder, item, payloads)

        val answers_info=item.answers_info

        //主评论的点赞与点赞数目
        val tvPraiseOfTheme=holder.getView<TextView>(R.id.tvPraiseOfTheme)
        val tvPraiseDel=holder.getView<TextView>(R.id.tvPraiseDel)
        val ivPraiseOfTheme=holder.getView<ImageView>(R.id.ivPraise)
        val ivPraiseDel=holder.getView<ImageView>(R.id.ivPraiseDel)
        if (!payloads.isEmpty()) {
            val payload = payloads[0] as Int
            if (payload == questionPayload) {
                // The question branch updates the praise count and icon but leaves
                // tvAnswersOfTheme unchanged.
                tvPraiseOfTheme.setText(item.praise)
                if (item.is_praise == 1) {
                    ivPraiseOfTheme.setBackgroundResource(R.mipmap.icon_q_dz)
                    ivPraiseOfTheme.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.anim_alpha_scale
                        )
                    )
                } else {
                    ivPraiseOfTheme.setBackgroundResource(R.mipmap.icon_q_dz2)
                }

            } else if (payload == answerPayload) {
                // The answer branch reads answers_info directly, so this payload is meant only for
                // rows that have an answer preview.
                if (answers_info.is_praise == 1) {
                    ivPraiseDel.setBackgroundResource(R.mipmap.icon_q_dz)
                    ivPraiseDel.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.anim_alpha_scale
                        )
                    )
                } else {
                    ivPraiseDel.setBackgroundResource(R.mipmap.icon_q_dz2)
                }
                tvPraiseDel.setText(answers_info.praise)
            }
        }
    }

    /**
     * The two getters give the screen the tokens to pass as payload for a partial refresh of the
     * answer's or the question's praise.
     */
    fun getAnswerPayload(): Int {
        return answerPayload
    }
    fun getQuestionPayload():Int{
        return questionPayload
    }



}
