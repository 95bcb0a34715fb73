/*
 * Binds answer rows under a hot question, each with an avatar, a nickname, a role label, the
 * content, a praise count, and praise, accept and delete icons. The full convert picks which icons
 * a row shows from that item's own flags. The payload convert lets a caller refresh only the
 * praise icon and count by using the value from getPraisePayload as the first payload, and it
 * plays a short animation when the item becomes praised. Taps on the praise, accept and delete
 * icons go to the adapter's child click listener.
 */
package com.elsafen.guangqi.adapter2

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.circle.HotQuestionBean
import com.elsafen.guangqi.glide.ImageLoader

class HotQuestionAdapter(private val hotQuestions: MutableList<HotQuestionBean>) : BaseQuickAdapter<HotQuestionBean,BaseViewHolder>(
    R.layout.item_hot_question
    ,hotQuestions) {

    /**
     * Token that marks a praise-only refresh. It must be the first payload of a partial update for
     * the payload convert to touch the praise views.
     */
    private val praisePayload: Int

    init {
        this.praisePayload = 10087
        addChildClickViewIds(R.id.ivPraiseDel,
            R.id.ivAccept,
            R.id.ivDelete,
            R.id.ivDelete
        )
    }

    override fun convert(holder: BaseViewHolder, item: HotQuestionBean) {
       val member_info=item.member_info
        val answers_info=item.answers_info
        val position=holder.layoutPosition
        //是否是自己发布的
        val is_oneself=item.is_oneself
        //是否被采纳
        val is_accept=item.is_accept
        //用户id
        val member_id=item.member_id


        val ivIsOwner=holder.getView<ImageView>(R.id.ivIsOwnerDel)
        val ivImage=holder.getView<ImageView>(R.id.ivAvatar)
        val tvNickName=holder.getView<TextView>(R.id.tvNickNameDel)
        val tvLevel=holder.getView<TextView>(R.id.tvLevelDel)
        val tvContent=holder.getView<TextView>(R.id.tvContentDel)
        val tvPraise=holder.getView<TextView>(R.id.tvPraiseDel)
        //采纳图标
        val ivAccept=holder.getView<ImageView>(R.id.ivAccept)
        //被采纳图标
        val ivAdoptedAnswers=holder.getView<ImageView>(R.id.ivAdoptedAnswers)
        //点赞图标
        val ivPraise=holder.getView<ImageView>(R.id.ivPraiseDel)
        //删除图标
        val ivDelete=holder.getView<ImageView>(R.id.ivDelete)
        //点赞状态变化
        if (item.is_praise == 1) {
            // An is_praise of 1 shows icon_q_dz, and any other value shows icon_q_dz2.
            ivPraise.setBackgroundResource(R.mipmap.icon_q_dz)
        } else {
            ivPraise.setBackgroundResource(R.mipmap.icon_q_dz2)
        }
        //被采纳问题的标识
        if (is_accept == "1") {
            ivAdoptedAnswers.setVisibility(View.VISIBLE)
        } else {
            ivAdoptedAnswers.setVisibility(View.GONE)
        }
        //自己可删除未采纳的评论
         if(item.is_acceptTotail==1){//已采纳答案后，评论不允许删除
             // The checks run in order. If is_acceptTotail is 1, delete is hidden on every row.
             // Otherwise delete shows only when member_id is not "1" and is_oneself is 1. For
             // example, is_acceptTotail 0, member_id "5" and is_oneself 1 gives visible, while
             // member_id "1" gives gone.
             ivDelete.setVisibility(View.GONE)
         }else if (member_id != "1") {
             if (is_oneself == 1) {
                 ivDelete.setVisibility(View.VISIBLE)
             } else {
                 ivDelete.setVisibility(View.GONE)
             }
         } else {
             ivDelete.setVisibility(View.GONE)
         }
        //是否采纳该答案
        if (is_oneself == 1) {
            if (is_accept == "1") {
                ivAccept.setVisibility(View.INVISIBLE)
            } else {
                ivAccept.setVisibility(View.VISIBLE)
            }
        } else {
            ivAccept.setVisibility(View.INVISIBLE)
        }

        ImageLoader.loadAvatar(context,member_info.avatar,ivImage)

        // The badge is hidden first, and only user_type "2" shows it. An is_sales of 1 takes
        // precedence over user_type, and any other user_type value leaves tvLevel with its
        // previous text.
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
        tvNickName.setText(member_info.nickname)
        tvContent.setText(item.content)
        // praise goes straight to setText, the same way the payload convert writes it, so both
        // kinds of bind show the same count.
        tvPraise.setText(item.praise)

    }

    /**
     * Partial bind for payload updates. It calls super, then refreshes the praise icon and count
     * only if the first payload equals praisePayload; any other payload changes nothing here. The
     * first payload is cast to Int, so a payload of any other type fails at that cast.
     */
    override fun convert(holder: BaseViewHolder, item: HotQuestionBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        val ivPraise=holder.getView<ImageView>(R.id.ivPraiseDel)
        val tvPraise=holder.getView<TextView>(R.id.tvPraiseDel)

        if (!payloads.isEmpty()) {
            val payload = payloads[0] as Int
            if (payload == praisePayload) {
                if (item.is_praise == 1) {
                    ivPraise.setBackgroundResource(R.mipmap.icon_q_dz)
                    // The animation plays only when the item changes to praised, not when the
                    // praise is removed.
                    ivPraise.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.anim_alpha_scale
                        )
                    )
                } else {
                    ivPraise.setBackgroundResource(R.mipmap.icon_q_dz2)
                }
                tvPraise.setText(item.praise)
            }
        }
    }

    /**
     * Gives the screen the token it needs to request a praise-only refresh of one row.
     */
    fun getPraisePayload(): Int {
        return praisePayload
    }

}
